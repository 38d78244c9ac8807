/*
 * When a city is picked in the city list, swaps the content of R.id.container for a
 * CarPlaceFragment built for that city.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Fragment.CarPlaceFragment;
import com.caldania.carrental.Fragment.CityListFragment;
import com.caldania.carrental.R;

class CarPlaceCityListener implements CityListFragment.OnCitySelectListener {
    final CarPlaceActivity activity;

    CarPlaceCityListener(CarPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(String city) {
        // replace adds no back-stack entry, so Back does not bring the list back. commit() applies
        // the change later and throws if called after the activity state is saved.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CarPlaceFragment.newInstance(city))
                .commit();
    }
}
