/*
 * Click handler that logs a verbose trace tagged by this listener and then collapses the map on
 * MapModeActivity through collapseMap.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.log.TagLogger;

class MapCloseClickListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;

    MapCloseClickListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View view) {
        TagLogger.logVerbose(this, "closeIv");
        mapModeActivity.collapseMap();
    }
}
