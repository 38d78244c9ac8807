package com.caldania.carrental.Activity;

import android.view.View;

class OrderCancelClickListener implements View.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderCancelClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Looks the bill up first; its answer goes on with the cancel.
        orderDetailActivity.refreshOrderInfo();
    }
}
