/*
 * Map-screen city callback: records the chosen city in MapModeActivity.currentCity, which other
 * map listeners read later, then loads that city's places.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Fragment.CityListFragment;

class CityPickListener implements CityListFragment.OnCitySelectListener {
    final MapModeActivity mapModeActivity;
    CityPickListener(MapModeActivity mapModeActivity) {
        this.mapModeActivity = mapModeActivity;
    }

    @Override
    public void onCitySelected(String city) {
        mapModeActivity.currentCity = city;
        mapModeActivity.loadPlaces(city);
    }
}
