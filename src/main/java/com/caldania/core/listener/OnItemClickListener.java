/*
 * Click callback that carries the clicked view and its adapter position.
 */
package com.caldania.core.listener;

import android.view.View;

/**
 * recyclerview点击监听
 */
public interface OnItemClickListener {
    public void onItemClick(View view, int position);
}
