/*
 * Builds a fresh TimePickerPopup on every click from the CarActivity and its bookCarReq, then
 * shows it with carActivity.carmain passed to show.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.carrental.ui.TimePickerPopup;

class CarPopupClickListener implements View.OnClickListener {
    final CarActivity carActivity;

    CarPopupClickListener(CarActivity carActivity) {
        this.carActivity = carActivity;
    }

    @Override
    public void onClick(View view) {
        TimePickerPopup pop = new TimePickerPopup(carActivity, carActivity.bookCarReq);
        pop.show(carActivity.carmain);
    }
}
