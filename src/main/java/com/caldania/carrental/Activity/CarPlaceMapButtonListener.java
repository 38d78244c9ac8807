/*
 * Starts DetermineTravelActivity from the clicked view's Context, passing the map activity's city
 * and place as they are at click time.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class CarPlaceMapButtonListener implements View.OnClickListener {
    final CarPlaceBaiduMapActivity activity;

    CarPlaceMapButtonListener(CarPlaceBaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DetermineTravelActivity.start(v.getContext(), activity.city, activity.place);
    }
}
