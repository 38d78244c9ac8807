/*
 * Base adapter whose getItem always returns null and getItemId always returns 0, leaving count and
 * views to subclasses.
 */
package com.caldania.carrental.Adapter;

import android.widget.BaseAdapter;

/**
 * 默认返回null 数据
 */
public abstract class NullItemBaseAdapter extends BaseAdapter{
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
