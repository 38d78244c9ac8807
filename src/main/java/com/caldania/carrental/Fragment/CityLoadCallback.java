/*
 * Sorts the loaded cities, binds them to the list, checks the first city and reports it as the
 * current selection; errors become a toast.
 */
package com.caldania.carrental.Fragment;

import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Model.City;
import com.caldania.carrental.ui.CitySorter;
import com.caldania.carrental.net.ToastUtil;

import java.util.List;

class CityLoadCallback implements ApiCallback<List<City>> {
	final CityListFragment fragment;

	CityLoadCallback(CityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(List<City> list) {
		CitySorter sorter = new CitySorter(list);

		fragment.adapter.setData(sorter.sort(list));
		// The sorted list must hold at least one city, since index 0 is read here and below.
		fragment.adapter.getData().get(0).setChecked(true);
		fragment.recyclerView.setAdapter(fragment.adapter);
		String city = fragment.adapter.getData().get(0).getCity();
		if (null != fragment.listener) {
			fragment.listener.onCitySelected(city);
		}
	}

	@Override
	public void onError(String message) {
		ToastUtil.show(message);
	}
}
