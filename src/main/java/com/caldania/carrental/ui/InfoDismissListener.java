package com.caldania.carrental.ui;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Tells the owner's WindowDimmer when the info pop-up has been dismissed.
 */
class InfoDismissListener implements PopupWindow.OnDismissListener {
    final InfoPopup owner;
    final Activity activity;

    InfoDismissListener(InfoPopup owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        owner.windowDimmer.onPopupDismiss(activity);
    }
}
