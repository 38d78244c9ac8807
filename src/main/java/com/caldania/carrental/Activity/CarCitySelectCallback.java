/*
 * Forwards a tapped City row to CarCityActivity.finishWithCity, the same call CarCityCallback
 * makes, with nothing else done on the tap.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.City;
import com.caldania.core.listener.OnSimpleItemClickListener;

class CarCitySelectCallback implements OnSimpleItemClickListener<City> {
    final CarCityActivity activity;

    CarCitySelectCallback(CarCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(City model) {
        activity.finishWithCity(model);
    }
}
