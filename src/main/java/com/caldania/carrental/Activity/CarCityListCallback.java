/*
 * Fills CarCityActivity's city screen when the city list arrives. The raw list goes to
 * showPointCities, the adapter gets CitySorter's result, and the adapter is attached to the
 * recycler only after its data is set.
 */
package com.caldania.carrental.Activity;

import android.view.View;
import android.widget.Toast;

import com.caldania.carrental.Model.City;
import com.caldania.carrental.ui.CitySorter;

import app.xun.api.callback.ApiCallback;

import java.util.List;

class CarCityListCallback implements ApiCallback<List<City>> {
    final CarCityActivity activity;

    CarCityListCallback(CarCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<City> valueList) {
        // The sorter is built from the list and is also given the list again. Only its output
        // reaches the adapter, so showPointCities sees the list in the order it arrived.
        CitySorter sort = new CitySorter(valueList);
        activity.showPointCities(valueList);
        activity.pointTv.setVisibility(View.VISIBLE);
        activity.cityListTv.setVisibility(View.VISIBLE);
        activity.cityAdapter.setData(sort.sort(valueList));
        activity.recyclerView.setAdapter(activity.cityAdapter);
    }

    @Override
    public void onError(String msg) {
        // On error only a short toast appears; the labels and the adapter are left as they were.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
