/*
 * Dismisses the owner's info pop-up when the close icon is tapped; the dismissal then reaches the
 * pop-up's dismiss listener.
 */
package com.caldania.carrental.ui;

import android.view.View;

class InfoCloseListener implements View.OnClickListener {
    final InfoPopup owner;

    InfoCloseListener(InfoPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popupWindow.dismiss();
    }
}
