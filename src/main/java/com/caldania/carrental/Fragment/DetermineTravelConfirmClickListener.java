package com.caldania.carrental.Fragment;

import android.view.View;

/**
 * Confirming also goes through the cross-city dialog.
 */
class DetermineTravelConfirmClickListener implements View.OnClickListener {
	final DetermineTravelFragment fragment;

	DetermineTravelConfirmClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.showCrossCityDialog();
	}
}
