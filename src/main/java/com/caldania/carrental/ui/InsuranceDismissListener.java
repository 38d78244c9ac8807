package com.caldania.carrental.ui;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Passes dismissal of the insurance pop-up on to the owner's WindowDimmer.
 */
class InsuranceDismissListener implements PopupWindow.OnDismissListener {
    final InsurancePopup owner;
    final Activity activity;

    InsuranceDismissListener(InsurancePopup owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        owner.windowDimmer.onPopupDismiss(activity);
    }
}
