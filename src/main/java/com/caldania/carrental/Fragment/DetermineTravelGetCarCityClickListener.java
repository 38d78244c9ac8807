/*
 * Tapping the pickup city opens the fragment's city picker, passing 100 as its argument.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

class DetermineTravelGetCarCityClickListener implements View.OnClickListener {
	final DetermineTravelFragment fragment;

	DetermineTravelGetCarCityClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startCityPicker(100);
	}
}
