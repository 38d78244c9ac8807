/*
 * Shows the car-type answer on CarTypeActivity. Both outcomes hide the progress bar; only success
 * reveals the list view and hands the types to showCarTypes.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.carrental.Model.CarType;

import app.xun.api.callback.ApiCallback;

import java.util.List;

class CarTypeCallback implements ApiCallback<List<CarType>> {
    final CarTypeActivity activity;

    CarTypeCallback(CarTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CarType> carTypes) {
        activity.progressBarCar.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
        activity.showCarTypes(carTypes);
    }

    @Override
    public void onError(String msg) {
        // On error no message is shown, and the list view keeps its current visibility.
        activity.progressBarCar.setVisibility(View.GONE);
    }
}
