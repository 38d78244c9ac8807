/*
 * Click handler that zooms the MapModeActivity map out by one step, applied at once through
 * setMapStatus rather than animated.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;

class MapZoomOutListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;
    MapZoomOutListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View view) {
        mapModeActivity.mapview.getMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
    }
}
