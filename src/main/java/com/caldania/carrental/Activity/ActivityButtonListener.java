/*
 * Click handler that opens DetermineTravelActivity from the clicked view's context, passing true;
 * the stored activity reference is never read.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class ActivityButtonListener implements View.OnClickListener {
    final ActivityActivity activity;
    ActivityButtonListener(ActivityActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        DetermineTravelActivity.start(v.getContext(), true);
    }
}
