/*
 * Toggles the map panel by its label: if changeTv reads 收起 the map is collapsed, and any other
 * text expands it.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class MapToggleClickListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;

    MapToggleClickListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View view) {
        if (mapModeActivity.changeTv.getText().equals("收起")) {
            mapModeActivity.collapseMap();
        } else {
            mapModeActivity.expandMap();
        }
    }
}
