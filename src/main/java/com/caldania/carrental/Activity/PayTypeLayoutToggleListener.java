/*
 * Click handler that shows or hides FillOrderActivity's pay type layout and turns ruleIvPay to
 * match.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class PayTypeLayoutToggleListener implements View.OnClickListener {
    final FillOrderActivity activity;
    PayTypeLayoutToggleListener(FillOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // This shares activity.expanded with DetailLayoutToggleListener: if that toggle has just
        // set the flag true, this click sets it false and hides the pay layout.
        activity.expanded = !activity.expanded;
        activity.rotateArrow(activity.expanded,activity.ruleIvPay);
        if (activity.expanded){
            activity.payTypeLayout.setVisibility(View.VISIBLE);
        }else {
            activity.payTypeLayout.setVisibility(View.GONE);
        }
    }
}
