package com.caldania.carrental.Activity;

import android.view.View;

class OrderCloseClickListener implements View.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderCloseClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Despite its name, this listener places a phone call.
        orderDetailActivity.dialPhone();
    }
}
