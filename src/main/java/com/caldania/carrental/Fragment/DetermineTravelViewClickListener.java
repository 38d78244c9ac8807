package com.caldania.carrental.Fragment;

import android.view.View;

/**
 * Tapping this view opens the pick-up date picker.
 */
class DetermineTravelViewClickListener implements View.OnClickListener {

	final DetermineTravelFragment fragment;

	DetermineTravelViewClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.pickGetDate(v);
	}
}
