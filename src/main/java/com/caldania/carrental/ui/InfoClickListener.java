/*
 * Toggles the info pop-up when its icon is tapped: a showing pop-up is dismissed; otherwise it is
 * shown and the owner's WindowDimmer is told through onPopupShow.
 */
package com.caldania.carrental.ui;

import android.app.Activity;
import android.view.View;

class InfoClickListener implements View.OnClickListener {
    final InfoPopup owner;
    final Activity activity;

    InfoClickListener(InfoPopup owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (owner.popupWindow.isShowing()) {
            owner.popupWindow.dismiss();
        } else {
            owner.show(v);
            owner.windowDimmer.onPopupShow(activity);
        }
    }
}
