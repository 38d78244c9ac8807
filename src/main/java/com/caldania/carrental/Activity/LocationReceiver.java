/*
 * Turns each location fix into MyLocationData stored on MapModeActivity.currentLocation and, when
 * the map view exists, shows it as the user's position on the map.
 */
package com.caldania.carrental.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;

class LocationReceiver implements BDLocationListener {
    final MapModeActivity mapModeActivity;

    LocationReceiver(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Accuracy comes from the fix radius, while direction is a fixed 100 rather than a value
        // taken from the fix.
        mapModeActivity.currentLocation =
                new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(100)
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
        // The location is stored even when there is no map view, so MapLocateClickListener can
        // still center on it later.
        if (mapModeActivity.mapview != null) {
            mapModeActivity.mapview.getMap().setMyLocationData(mapModeActivity.currentLocation);
        }
    }
}
