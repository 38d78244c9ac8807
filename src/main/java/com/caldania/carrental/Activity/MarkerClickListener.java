/*
 * Marker tap handler: passes the tapped marker's title and position, together with the Place
 * captured at construction, to MapModeActivity.selectPlace, then returns false.
 */
package com.caldania.carrental.Activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.caldania.carrental.Model.Place;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final MapModeActivity mapModeActivity;
    final Place place;

    MarkerClickListener(MapModeActivity mapModeActivity, Place place) {
        this.mapModeActivity = mapModeActivity;
        this.place = place;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mapModeActivity.selectPlace(marker.getTitle(), marker.getPosition(), place);
        return false;
    }
}
