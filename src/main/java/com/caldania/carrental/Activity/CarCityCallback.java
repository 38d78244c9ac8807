/*
 * Hands the City tapped in a list row to CarCityActivity.finishWithCity, so that method handles
 * the whole tap.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.City;
import com.caldania.core.listener.OnSimpleItemClickListener;

class CarCityCallback implements OnSimpleItemClickListener<City> {
    final CarCityActivity activity;

    CarCityCallback(CarCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(City model) {
        activity.finishWithCity(model);
    }
}
