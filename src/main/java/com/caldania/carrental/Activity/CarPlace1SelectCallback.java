/*
 * Forwards a tapped City row to CarPlace1Activity.finishWithCity, the same call
 * CarPlace1CityCallback makes, with nothing else done on the tap.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.City;
import com.caldania.core.listener.OnSimpleItemClickListener;

class CarPlace1SelectCallback implements OnSimpleItemClickListener<City> {
    final CarPlace1Activity activity;

    CarPlace1SelectCallback(CarPlace1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(City model) {
        activity.finishWithCity(model);
    }
}
