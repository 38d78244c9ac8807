package com.caldania.carrental.Fragment;

import android.view.View;

/**
 * Tapping this view opens the return date picker.
 */
class DetermineTravelPickerClickListener implements View.OnClickListener {
	final DetermineTravelFragment fragment;

	DetermineTravelPickerClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.pickReturnDate(v);
	}
}
