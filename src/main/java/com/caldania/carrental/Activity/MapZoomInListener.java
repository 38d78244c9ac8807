/*
 * Click handler that zooms the MapModeActivity map in by one step, applied at once through
 * setMapStatus rather than animated.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;

class MapZoomInListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;
    MapZoomInListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View view) {
        mapModeActivity.mapview.getMap().setMapStatus(MapStatusUpdateFactory.zoomIn());
    }
}
