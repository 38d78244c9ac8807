package com.caldania.carrental.Activity;

import android.view.View;

class FillOrderRuleShowListener implements View.OnClickListener {
    final FillOrderActivity activity;
    FillOrderRuleShowListener(FillOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.rulePopup.hide(activity);
    }
}
