/*
 * Opens the car type screen using the context of the tapped view.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import com.caldania.carrental.Activity.CarTypeActivity;

class TopCarTypeClickListener implements View.OnClickListener {
	final TopFragment fragment;

	TopCarTypeClickListener(TopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		CarTypeActivity.start(view.getContext());
	}
}
