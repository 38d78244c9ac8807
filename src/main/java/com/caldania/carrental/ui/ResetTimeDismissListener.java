/*
 * Undims the window whenever the time-picker pop-up closes, whether through cancel, OK or a tap
 * outside, using the owner's activity.
 */
package com.caldania.carrental.ui;

import android.widget.PopupWindow;

/**
 * Passes pop-up dismissal on to the owner's WindowDimmer.
 */
class ResetTimeDismissListener implements PopupWindow.OnDismissListener {
    final TimePickerPopup owner;

    ResetTimeDismissListener(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.windowDimmer.onPopupDismiss(owner.activity);
    }
}
