/*
 * When a location lookup yields a city, fills both the pickup and return city labels with it, then
 * loads that city's stores.
 */
package com.caldania.carrental.Fragment;

import com.caldania.carrental.net.LocationHelper;

class CarCityCallback implements LocationHelper.OnLocationFinishListener {
	final DetermineTravelFragment fragment;

	CarCityCallback(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLocationFound(String city) {
		fragment.getCarCityTv.setText(city);
		fragment.returnCarCityTv.setText(city);
		fragment.loadMarkets(city);
	}
}
