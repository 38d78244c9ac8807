/*
 * Click handler that shows or hides FillOrderActivity's detail layout and turns its arrow to
 * match, using the activity's expanded flag.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class DetailLayoutToggleListener implements View.OnClickListener {
    final FillOrderActivity activity;
    DetailLayoutToggleListener(FillOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // This is the same expanded field that PayTypeLayoutToggleListener flips, so a click on
        // either toggle changes what the other one sees next.
        activity.expanded = !activity.expanded;
        activity.rotateArrow(activity.expanded,activity.ruleIvActivity);
        if (activity.expanded){
            activity.detailLayout.setVisibility(View.VISIBLE);
        }else {
            activity.detailLayout.setVisibility(View.GONE);
        }
    }
}
