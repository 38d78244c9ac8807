/*
 * Opens DetermineTravelActivity for the activity's current city with a null place, unlike the
 * info-window path, which passes one.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class MapDetermineClickListener implements View.OnClickListener {
    final MapModeActivity mapModeActivity;

    MapDetermineClickListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onClick(View v) {
        DetermineTravelActivity.start(v.getContext(), mapModeActivity.currentCity, null);
    }
}
