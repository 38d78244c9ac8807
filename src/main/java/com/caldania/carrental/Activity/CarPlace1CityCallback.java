/*
 * Passes the City tapped in a list row to CarPlace1Activity.finishWithCity, so that method handles
 * the whole tap on its own.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.City;
import com.caldania.core.listener.OnSimpleItemClickListener;

class CarPlace1CityCallback implements OnSimpleItemClickListener<City> {
    final CarPlace1Activity activity;

    CarPlace1CityCallback(CarPlace1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(City model) {
        activity.finishWithCity(model);
    }
}
