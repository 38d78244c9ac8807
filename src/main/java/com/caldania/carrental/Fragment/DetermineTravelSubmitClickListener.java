package com.caldania.carrental.Fragment;

import android.view.View;

/**
 * Submitting goes through the cross-city dialog first.
 */
class DetermineTravelSubmitClickListener implements View.OnClickListener {

	final DetermineTravelFragment fragment;

	DetermineTravelSubmitClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showCrossCityDialog();
	}
}
