/*
 * Click handler on the order detail screen that calls OrderDetailActivity.dialPhone.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class OrderCallClickListener implements View.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderCallClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        orderDetailActivity.dialPhone();
    }
}
