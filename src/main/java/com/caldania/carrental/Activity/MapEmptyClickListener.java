/*
 * Click listener tied to MapModeActivity whose onClick has an empty body, so a click on its view
 * triggers no action.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class MapEmptyClickListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;

    MapEmptyClickListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View view) {

    }
}
