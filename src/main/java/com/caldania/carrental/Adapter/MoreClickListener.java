package com.caldania.carrental.Adapter;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.caldania.carrental.Model.Place;
import com.caldania.carrental.R;

/**
 * Opens the place's more menu under the tapped icon; CarPlaceMenuListener runs the chosen item.
 */
class MoreClickListener implements View.OnClickListener {
	final CarPlaceAdapter adapter;
	final Place place;

	MoreClickListener(CarPlaceAdapter adapter, Place place) {
		this.adapter = adapter;
		this.place = place;
	}

	@Override
	public void onClick(View v) {
		PopupMenu popup = new PopupMenu(v.getContext(), v);
		popup.inflate(R.menu.menu_place);
		// The menu listener gets this object and the tapped view, so it reaches both the adapter
		// and the place the menu was opened for.
		popup.setOnMenuItemClickListener(new CarPlaceMenuListener(this, v));
		popup.show();
	}
}
