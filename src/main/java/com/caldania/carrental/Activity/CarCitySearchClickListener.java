/*
 * Ends the city picker with whatever text is in the search field, using the String form of
 * finishWithCity rather than a City.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class CarCitySearchClickListener implements View.OnClickListener {
    final CarCityActivity activity;

    CarCitySearchClickListener(CarCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithCity(activity.cityTv.getText().toString());
    }
}
