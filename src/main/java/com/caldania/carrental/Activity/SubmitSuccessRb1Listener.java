/*
 * Unchecks rb1 whenever the button this listener watches becomes checked. An uncheck event on the
 * watched button does nothing.
 */
package com.caldania.carrental.Activity;

import android.widget.CompoundButton;

class SubmitSuccessRb1Listener implements CompoundButton.OnCheckedChangeListener {
    final SubmitSuccessActivity activity;

    SubmitSuccessRb1Listener(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change to checked acts; when the button turns unchecked, rb1 keeps its current
        // state.
        if (isChecked == true) {
            activity.rb1.setChecked(false);
        }
    }
}
