/*
 * Unchecks rb2 whenever the watched button becomes checked; turning that button off leaves rb2
 * unchanged.
 */
package com.caldania.carrental.Activity;

import android.widget.CompoundButton;

class SubmitSuccessRb2Listener implements CompoundButton.OnCheckedChangeListener {
    final SubmitSuccessActivity activity;

    SubmitSuccessRb2Listener(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked acts; an unchecked event passes through without touching rb2.
        if (isChecked == true) {
            activity.rb2.setChecked(false);
        }
    }
}
