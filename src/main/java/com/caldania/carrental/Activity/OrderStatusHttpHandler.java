/*
 * Decides from the bank's order status response whether to show the pay card on the order detail
 * screen. The card is made visible when the body lacks BillNo or its status is anything other than
 * 0, and a status of 0 leaves the card as it was. A failure closes the dialog and shows a toast.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.carrental.Api.CMBOrderInfo;
import com.caldania.carrental.net.JsonUtil;
import com.caldania.carrental.net.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

class OrderStatusHttpHandler extends AsyncHttpResponseHandler {
    final OrderDetailActivity orderDetailActivity;

    OrderStatusHttpHandler(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        orderDetailActivity.progressDialog.dismiss();
        ToastUtil.showToast("网络请求失败");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Logger.t("order");
        Logger.d(new String(responseBody));
        String s = new String(responseBody);
        orderDetailActivity.progressDialog.dismiss();

        if (s.contains("BillNo")) {
            CMBOrderInfo cmbOrderInfo = JsonUtil.fromJson(new String(responseBody), CMBOrderInfo.class);
            // orderTag takes the amount whenever BillNo is present, whatever the status.
            orderDetailActivity.orderTag = cmbOrderInfo.getBody().getAmount();
            String code = cmbOrderInfo.getBody().getStatus();
            // Example: status 1 shows the card, and a null status also fails this check and shows
            // it.
            if (!"0".equals(code)) {
                orderDetailActivity.payCard.setVisibility(View.VISIBLE);
            }
        } else {
            orderDetailActivity.payCard.setVisibility(View.VISIBLE);
        }
    }
}
