/*
 * Forwards a click on its view straight to FillOrderActivity.validateAndSubmit without looking at
 * which view it was.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class FillOrderButtonListener implements View.OnClickListener {
    final FillOrderActivity activity;

    FillOrderButtonListener(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }
}
