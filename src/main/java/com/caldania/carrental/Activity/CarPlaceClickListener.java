/*
 * Opens the map screen for the get-car city held in CarActivity's booking request, together with
 * the activity's current place.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class CarPlaceClickListener implements View.OnClickListener {
    final CarActivity activity;

    CarPlaceClickListener(CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CarPlaceBaiduMapActivity.start(activity, activity.bookCarReq.getGetCarCity(), activity.place);
    }
}
