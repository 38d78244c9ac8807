/*
 * On a click, opens DetermineTravelActivity with the map activity's current city and place, using
 * the clicked view's Context to start it.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class CarPlaceMapClickListener implements View.OnClickListener {
    final CarPlaceBaiduMapActivity activity;

    CarPlaceMapClickListener(CarPlaceBaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DetermineTravelActivity.start(v.getContext(), activity.city, activity.place);
    }
}
