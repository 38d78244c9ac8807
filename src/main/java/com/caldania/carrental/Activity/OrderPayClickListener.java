/*
 * Click handler that starts payment for the shown order through OrderDetailActivity.goToPay.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class OrderPayClickListener implements View.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderPayClickListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(View v) {
        orderDetailActivity.goToPay();
    }
}
