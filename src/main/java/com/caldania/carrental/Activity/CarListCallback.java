/*
 * Shows the car list answer on CarActivity. The progress bar is hidden on both outcomes, but the
 * recycler is made visible and filled through showSortedCars only on success.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.carrental.Model.Car;
import com.caldania.carrental.net.ToastUtil;

import app.xun.api.callback.ApiCallback;

import java.util.List;

class CarListCallback implements ApiCallback<List<Car>> {
    final CarActivity activity;

    CarListCallback(CarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Car> cars) {
        activity.progressBarCar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.showSortedCars(cars);
    }

    @Override
    public void onError(String msg) {
        activity.progressBarCar.setVisibility(View.GONE);
        // On error the recycler's visibility is left unchanged and only the message is shown.
        ToastUtil.show(msg);
    }
}
