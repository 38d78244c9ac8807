/*
 * Recenters the map on the last known user location with an animated move when the locate control
 * is tapped.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

class MapLocateClickListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;

    MapLocateClickListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View view) {
        // currentLocation stays null until LocationReceiver gets its first fix, so taps before
        // then do nothing.
        if (mapModeActivity.currentLocation != null) {
            LatLng ll = new LatLng(
                    mapModeActivity.currentLocation.latitude,
                    mapModeActivity.currentLocation.longitude
            );
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
            mapModeActivity.mapview.getMap().animateMapStatus(u);
        }
    }
}
