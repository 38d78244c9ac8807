package com.caldania.core.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The linear layout manager the app's lists use.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Vertical and not reversed, the defaults of LinearLayoutManager's single-context constructor.
     */
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
