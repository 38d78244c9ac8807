/*
 * Opens the order detail screen for a tapped order. It passes the order id and sets the
 * order_cancel and is_list flags to true, then waits for a result with request code 1.
 */
package com.caldania.carrental.Fragment;

import android.content.Intent;
import android.view.View;

import com.caldania.carrental.Activity.OrderDetailActivity;
import com.caldania.carrental.Model.Order;
import com.caldania.core.listener.OnSimpleItemClickListener;

class OrderItemClickListener implements OnSimpleItemClickListener<Order> {
	final OrdersFragment fragment;
	final View view;

	OrderItemClickListener(OrdersFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onItemClick(Order order) {
		// The intent is built from the context of the view captured at construction, not from the
		// fragment.
		Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
		intent.putExtra("extra_order_id", order.getOrderid());
		intent.putExtra("order_cancel", true);
		intent.putExtra("is_list", true);
		fragment.startActivityForResult(intent, 1);
	}
}
