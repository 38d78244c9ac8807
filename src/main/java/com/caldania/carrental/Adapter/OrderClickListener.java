/*
 * Click handler that passes the Order captured when its card was bound to the OrderAdapter's
 * simple click listener, or does nothing if none is set.
 */
package com.caldania.carrental.Adapter;

import android.view.View;

import com.caldania.carrental.Model.Order;

class OrderClickListener implements View.OnClickListener {
	final OrderAdapter adapter;
	final Order order;

	OrderClickListener(OrderAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		if (adapter.simpleClickListener != null) {
			adapter.simpleClickListener.onItemClick(order);
		}
	}

}
