/*
 * Swipe-to-refresh handler that reloads the order through OrderDetailActivity.loadOrder.
 */
package com.caldania.carrental.Activity;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrderDetailActivity orderDetailActivity;

    OrderRefreshListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onRefresh() {
        orderDetailActivity.loadOrder();
    }
}
