/*
 * Click handler that hides FillOrderActivity's rule popup, passing the activity to the popup's
 * hide call.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class FillOrderRuleHideListener implements View.OnClickListener {
    final FillOrderActivity activity;
    FillOrderRuleHideListener(FillOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.rulePopup.hide(activity);
    }
}
