/*
 * Opens the share list screen using the context of the tapped view.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import com.caldania.carrental.Activity.ShareListActivity;

class TopShareClickListener implements View.OnClickListener {

	final TopFragment fragment;

	TopShareClickListener(TopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ShareListActivity.start(v.getContext());
	}
}
