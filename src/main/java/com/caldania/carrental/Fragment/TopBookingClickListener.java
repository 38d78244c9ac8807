/*
 * The booking entry opens the travel screen from the tapped view's context, passing true to its
 * start method.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import com.caldania.carrental.Activity.DetermineTravelActivity;

class TopBookingClickListener implements View.OnClickListener {
	final TopFragment fragment;

	TopBookingClickListener(TopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		DetermineTravelActivity.start(view.getContext(), true);
	}
}
