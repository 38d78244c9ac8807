/*
 * Click handler that hands the Place captured at bind time to the CarPlaceAdapter's simple click
 * listener, and does nothing when that listener is unset.
 */
package com.caldania.carrental.Adapter;

import android.view.View;

import com.caldania.carrental.Model.Place;

class CarPlaceClickListener implements View.OnClickListener {
	final CarPlaceAdapter adapter;
	final Place place;

	CarPlaceClickListener(CarPlaceAdapter adapter, Place place) {
		this.adapter = adapter;
		this.place = place;
	}

	@Override
	public void onClick(View v) {
		if (adapter.simpleClickListener != null) {
			adapter.simpleClickListener.onItemClick(place);
		}
	}
}
