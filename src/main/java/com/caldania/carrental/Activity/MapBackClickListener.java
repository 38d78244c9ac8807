/*
 * Click handler that expands the map on MapModeActivity through expandMap.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class MapBackClickListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;

    MapBackClickListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View view) {
        mapModeActivity.expandMap();
    }
}
