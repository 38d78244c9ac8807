/*
 * Picks a default store from the loaded place list and shows its name on the travel form; a failed
 * load only shows a toast.
 */
package com.caldania.carrental.Fragment;

import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Model.Place;
import com.caldania.carrental.net.ToastUtil;

import java.util.List;

class CarMarketPlaceCallback implements ApiCallback<List<Place>> {
	final DetermineTravelFragment fragment;

	CarMarketPlaceCallback(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(List<Place> list) {
		// The first store after airport-first sorting becomes the default; with no store the
		// choice stays open.
		List<Place> places = CarPlaceFragment.sortAirportFirst(list);
		if (places.isEmpty()) {
			return;
		}
		fragment.place = places.get(0);
		String carPlaceName = fragment.place.getName();
		// The default place is stored even when the store labels are not bound; only the label
		// update is skipped.
		if (fragment.getCarMarketTv != null && fragment.returnCarMarketTv != null) {
			fragment.setMarketName(carPlaceName);
		}
	}

	@Override
	public void onError(String message) {
		ToastUtil.show(message);
	}
}
