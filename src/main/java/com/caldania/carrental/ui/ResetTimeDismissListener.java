package com.caldania.carrental.ui;

import android.widget.PopupWindow;

/**
 * Passes pop-up dismissal on to the owner's PaymentHelper.
 */
class ResetTimeDismissListener implements PopupWindow.OnDismissListener {
    final TimePickerPopup owner;

    ResetTimeDismissListener(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.ruleWindow.onPopupDismiss(owner.activity);
    }
}
