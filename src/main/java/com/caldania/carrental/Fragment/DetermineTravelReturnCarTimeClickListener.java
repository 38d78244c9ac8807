/*
 * Tapping the return time opens the fragment's return date picker, passing the tapped view along.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

class DetermineTravelReturnCarTimeClickListener implements View.OnClickListener {
	final DetermineTravelFragment fragment;

	DetermineTravelReturnCarTimeClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.pickReturnDate(v);
	}
}
