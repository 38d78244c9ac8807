/*
 * Reads the bank's order query response for the order detail screen. A body containing BillNo is
 * parsed as CMBOrderInfo, and its amount is stored in orderTag and shown. Any other body marks the
 * order cancelled, shows the cancel alert and reloads the order. A network failure closes the
 * dialog and shows a toast.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Api.CMBOrderInfo;
import com.caldania.carrental.net.JsonUtil;
import com.caldania.carrental.net.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

class OrderQueryHttpHandler extends AsyncHttpResponseHandler {
    final OrderDetailActivity orderDetailActivity;
    OrderQueryHttpHandler(OrderDetailActivity orderDetailActivity) {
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
        // Decoded with the platform default charset, as are the other new String calls here.
        String s = new String(responseBody);
        orderDetailActivity.progressDialog.dismiss();
        // a response containing a bill number carries the bank's order info
        if (s.contains("BillNo")) {
            CMBOrderInfo cmbOrderInfo = JsonUtil.fromJson(new String(responseBody), CMBOrderInfo.class);
            orderDetailActivity.orderTag = cmbOrderInfo.getBody().getAmount();
            orderDetailActivity.showAmount(orderDetailActivity.orderTag);
        } else {
            orderDetailActivity.progressDialog.dismiss();
            orderDetailActivity.cancelled = true;
            orderDetailActivity.cancelSucessAlert();
            orderDetailActivity.loadOrder();
        }
    }
}
