/*
 * Opens the store screen with a plain intent built from the tapped view's context, started through
 * the fragment.
 */
package com.caldania.carrental.Fragment;

import android.content.Intent;
import android.view.View;

import com.caldania.carrental.Activity.CarPlace1Activity;

class TopCarPlaceClickListener implements View.OnClickListener {
	final TopFragment fragment;

	TopCarPlaceClickListener(TopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(v.getContext(), CarPlace1Activity.class));
	}
}
