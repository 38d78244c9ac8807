/*
 * Looks up one order by the typed id. An entry that is empty after trimming shows a prompt toast;
 * otherwise an order view request is posted with the fragment's lookup callback, and the progress
 * dialog is shown.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

import com.caldania.carrental.net.ToastUtil;
import com.caldania.carrental.request.OrderViewTask;

class OrderSearchClickListener implements View.OnClickListener {
	final OrdersFragment fragment;

	OrderSearchClickListener(OrdersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String orderId = fragment.edtOrderId.getText().toString().trim();
		if (orderId.equals("")) {
			ToastUtil.show("请输入订单号");
		} else {
			fragment.apiManager.post(new OrderViewTask(fragment.getActivity(), orderId, fragment.new OrderLookupCallback()));
			fragment.progressDialog.show();
		}
	}
}
