/*
 * Click handler that reports the clicked view and its bound position to the ShareListAdapter's
 * item click listener when one is set.
 */
package com.caldania.carrental.Adapter;

import android.view.View;

class ShareItemClickListener implements View.OnClickListener {
	final ShareListAdapter adapter;
	final int position;

	ShareItemClickListener(ShareListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (adapter.itemClickListener != null) {
			adapter.itemClickListener.onItemClick(view, position);
		}
	}
}
