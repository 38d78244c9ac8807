/*
 * Dialog button handler that starts order cancellation through OrderDetailActivity.cancelOrder for
 * any button, ignoring which one was pressed.
 */
package com.caldania.carrental.Activity;

import android.content.DialogInterface;

class OrderConfirmDialogListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity orderDetailActivity;

    OrderConfirmDialogListener(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        orderDetailActivity.cancelOrder();
    }
}
