package com.caldania.carrental.Adapter;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.caldania.carrental.R;

/**
 * Runs the call or the place action for the place the menu was opened for.
 */
class CarPlaceMenuListener implements PopupMenu.OnMenuItemClickListener {
	final MoreClickListener holder;
	final View view;

	CarPlaceMenuListener(MoreClickListener holder, View view) {
		this.holder = holder;
		this.view = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_call:
				holder.adapter.showDialDialog(view.getContext(), holder.place);
				break;
			case R.id.action_place:
				holder.adapter.dialPlace(view.getContext(), holder.place);
				break;
		}
		// Returning false reports the menu click as not consumed.
		return false;
	}
}
