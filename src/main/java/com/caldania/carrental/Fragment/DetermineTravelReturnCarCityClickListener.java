package com.caldania.carrental.Fragment;

import android.view.View;

/**
 * Tapping the return city goes through the cross-city dialog.
 */
class DetermineTravelReturnCarCityClickListener implements View.OnClickListener {

	final DetermineTravelFragment fragment;

	DetermineTravelReturnCarCityClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The return city and the return store share this action, so both taps behave alike.
		fragment.showCrossCityDialog();
	}
}
