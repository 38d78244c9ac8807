/*
 * When the map's info window is tapped, starts DetermineTravelActivity with the map activity's
 * city and place, using that activity as the Context.
 */
package com.caldania.carrental.Activity;

import com.baidu.mapapi.map.InfoWindow;

class CarPlaceInfoWindowListener implements InfoWindow.OnInfoWindowClickListener {
    final CarPlaceBaiduMapActivity activity;

    CarPlaceInfoWindowListener(CarPlaceBaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfoWindowClick() {
        DetermineTravelActivity.start(activity, activity.city, activity.place);
    }
}
