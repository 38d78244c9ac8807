package com.caldania.carrental.Activity;

import com.caldania.carrental.net.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

/**
 * Handles the response to the online payment cancel request.
 */
class OrderCancelHttpHandler extends AsyncHttpResponseHandler {
    final OrderDetailActivity orderDetailActivity;
    OrderCancelHttpHandler(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failure closes the dialog and says so, with no change to the order state.
        orderDetailActivity.progressDialog.dismiss();
        ToastUtil.showToast("网络请求失败");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The raw response is logged under the "order" tag.
        Logger.t("order");
        Logger.json(new String(responseBody));
        orderDetailActivity.progressDialog.dismiss();
        // The bank's answer carries the bill only when the refund went through.
        if (!new String(responseBody).contains("BillNo")) {
            ToastUtil.showToast("退款失败");
            return;
        }
        orderDetailActivity.cancelled = true;
        orderDetailActivity.cancelSucessAlert();
        orderDetailActivity.loadOrder();
    }
}
