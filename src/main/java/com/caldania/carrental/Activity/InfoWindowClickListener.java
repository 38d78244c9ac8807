/*
 * Opens DetermineTravelActivity when a map info window is tapped, passing the activity's current
 * city and the place captured at construction.
 */
package com.caldania.carrental.Activity;

import com.baidu.mapapi.map.InfoWindow;
import com.caldania.carrental.Model.Place;

class InfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
    final MapModeActivity mapModeActivity;
    final Place place;

    InfoWindowClickListener(MapModeActivity mapModeActivity, Place place) {
        this.mapModeActivity = mapModeActivity;
        this.place = place;
    }

    @Override
    public void onInfoWindowClick() {
        // currentCity is read at tap time, so a city chosen after this window was built is the one
        // passed.
        DetermineTravelActivity.start(mapModeActivity, mapModeActivity.currentCity, place);
    }
}
