package com.caldania.carrental.Activity;

import android.view.View;

class OrderClickListener implements View.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Opens payment.
        orderDetailActivity.goToPay();
    }
}
