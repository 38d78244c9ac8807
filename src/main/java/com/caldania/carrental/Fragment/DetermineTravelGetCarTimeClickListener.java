/*
 * Tapping the pickup time opens the fragment's pickup date picker, passing the tapped view along.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

class DetermineTravelGetCarTimeClickListener implements View.OnClickListener {

	final DetermineTravelFragment fragment;

	DetermineTravelGetCarTimeClickListener(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.pickGetDate(v);
	}
}
