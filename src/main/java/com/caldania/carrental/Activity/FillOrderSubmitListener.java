/*
 * Click handler that forwards a tap to FillOrderActivity.submitOrder and adds no checks of its
 * own.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class FillOrderSubmitListener implements View.OnClickListener {
    final FillOrderActivity activity;
    FillOrderSubmitListener(FillOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.submitOrder();
    }
}
