/*
 * Click handler that leaves the order detail screen by calling OrderDetailActivity.exitPage.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class OrderBackClickListener implements View.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderBackClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        orderDetailActivity.exitPage();
    }
}
