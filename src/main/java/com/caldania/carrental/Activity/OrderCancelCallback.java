/*
 * Handles the order-cancel API result. Orders whose payType equals 在线支付 go on to
 * cancelOnlinePayment. Others are closed out here by dismissing the dialog, marking the order
 * cancelled, showing the success alert and reloading the order. Errors close the dialog and toast
 * the message.
 */
package com.caldania.carrental.Activity;

import app.xun.api.callback.ApiCallback;
import com.caldania.carrental.Api.CarOrderCancelResp;
import com.caldania.carrental.net.ToastUtil;

class OrderCancelCallback implements ApiCallback<CarOrderCancelResp> {
    final OrderDetailActivity orderDetailActivity;
    OrderCancelCallback(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onSuccess(CarOrderCancelResp carOrderCancelResp) {
        if(orderDetailActivity.payType.equals("在线支付")){
            // This branch leaves the progress dialog open and cancelled unset.
            orderDetailActivity.cancelOnlinePayment();
        }else {
            orderDetailActivity.progressDialog.dismiss();
            orderDetailActivity.cancelled = true;
            orderDetailActivity.cancelSucessAlert();
            orderDetailActivity.loadOrder();
        }
    }

    @Override
    public void onError(String error) {
        orderDetailActivity.progressDialog.dismiss();
        ToastUtil.showToast(error);
    }
}
