/*
 * A swipe-to-refresh gesture on the orders list reloads the orders through the fragment.
 */
package com.caldania.carrental.Fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class OrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final OrdersFragment fragment;

	OrdersRefreshListener(OrdersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.refreshOrders();
	}
}
