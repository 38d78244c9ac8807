package com.caldania.carrental.Fragment;

import android.view.View;

/**
 * Tapping the return store also goes through the cross-city dialog.
 */
class DetermineTravelReturnCarMarketClickListener implements View.OnClickListener {
	final DetermineTravelFragment fragment;

	DetermineTravelReturnCarMarketClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Same action as tapping the return city, so the two taps cannot lead different ways.
		fragment.showCrossCityDialog();
	}
}
