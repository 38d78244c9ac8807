/*
 * Makes the tapped city the single checked entry in the city list, redraws the list and, if a
 * listener is set, reports the city to it.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import com.caldania.carrental.Model.City;
import com.caldania.core.listener.OnItemClickListener;

class CityItemClickListener implements OnItemClickListener {
	final CityListFragment fragment;

	CityItemClickListener(CityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position) {
		final int count = fragment.adapter.getData().size();
		// Every row is reset, so only the tapped row stays checked.
		for (int i = 0; i < count; i++) {
			fragment.adapter.getData().get(i).setChecked(position == i);
		}
		String city = fragment.adapter.getData().get(position).getCity();
		fragment.adapter.notifyDataSetChanged();

		if (null != fragment.listener) {
			fragment.listener.onCitySelected(city);
		}
	}
}
