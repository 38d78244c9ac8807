/*
 * Fills the store list once places load: hides the progress bar, shows the list, displays the
 * store count and binds the airport-first sorted list to the adapter; errors become a toast.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Model.Place;
import com.caldania.carrental.net.ToastUtil;

import java.util.List;

class CarPlaceLoadCallback implements ApiCallback<List<Place>> {
	final CarPlaceFragment fragment;

	CarPlaceLoadCallback(CarPlaceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(List<Place> list) {
		// If any of these three views is null, the loaded result is dropped.
		if (fragment.progressBarCarPlace != null && fragment.recyclerView != null && fragment.countTv != null) {
			// A null or empty list leaves the progress bar showing and the list hidden.
			if (list != null && !list.isEmpty()) {
				fragment.progressBarCarPlace.setVisibility(View.GONE);
				fragment.recyclerView.setVisibility(View.VISIBLE);
				fragment.countTv.setText(String.format("共%s家门店", list.size()));
				fragment.places = CarPlaceFragment.sortAirportFirst(list);
				fragment.adapter.setData(fragment.places);
				fragment.recyclerView.setAdapter(fragment.adapter);
			}
		}
	}

	@Override
	public void onError(String message) {
		ToastUtil.show(message);
	}
}
