/*
 * Toggles the insurance pop-up from its icon: dismisses it when it is showing; otherwise calls
 * show, which also dims the window.
 */
package com.caldania.carrental.ui;

import android.view.View;

class InsuranceClickListener implements View.OnClickListener {
    final InsurancePopup owner;

    InsuranceClickListener(InsurancePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.popupWindow.isShowing()) {
            owner.popupWindow.dismiss();
        } else {
            owner.show(v);
        }
    }
}
