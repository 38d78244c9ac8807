package com.caldania.carrental.Activity;

import android.view.View;

class OrderRefreshClickListener implements View.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderRefreshClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Reloads the order information.
        orderDetailActivity.refreshOrderInfo();
    }
}
