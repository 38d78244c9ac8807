/*
 * Handles popup menu choices for one place row: the call item opens the adapter's dial dialog and
 * the place item calls dialPlace, both using the place held by the given MoreClickListener and the
 * anchor view's context.
 */
package com.caldania.carrental.Adapter;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.caldania.carrental.R;

class CarPlaceMenuListener implements PopupMenu.OnMenuItemClickListener {
	final MoreClickListener moreListener;
	final View view;

	CarPlaceMenuListener(MoreClickListener moreListener, View view) {
		this.moreListener = moreListener;
		this.view = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_call:
				moreListener.adapter.showDialDialog(view.getContext(), moreListener.place);
				break;
			case R.id.action_place:
				moreListener.adapter.dialPlace(view.getContext(), moreListener.place);
				break;
		}
		// Returns false for every item, and any id other than the two cases is ignored by the
		// switch.
		return false;
	}
}
