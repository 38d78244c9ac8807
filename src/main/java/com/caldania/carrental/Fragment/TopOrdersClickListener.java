/*
 * Passes the orders entry tap to the fragment, along with the tapped view.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

class TopOrdersClickListener implements View.OnClickListener {
	final TopFragment fragment;

	TopOrdersClickListener(TopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openOrders(v);
	}
}
