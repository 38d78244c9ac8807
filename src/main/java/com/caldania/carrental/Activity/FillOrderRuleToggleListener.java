/*
 * Click handler that opens or closes FillOrderActivity's rule popup, depending on whether
 * showRuleLyp is currently shown.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class FillOrderRuleToggleListener implements View.OnClickListener {
    final FillOrderActivity activity;
    FillOrderRuleToggleListener(FillOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Only GONE counts as closed; VISIBLE and INVISIBLE both lead to hide.
        if (activity.showRuleLyp.getVisibility() == View.GONE) {
            activity.rulePopup.show(activity);
        } else {
            activity.rulePopup.hide(activity);
        }
    }
}
