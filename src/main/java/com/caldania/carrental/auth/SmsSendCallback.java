/*
 * Reports the outcome of the SMS code request as toasts: a fixed sent-please-wait message on
 * success, and the error text unchanged on failure.
 */
package com.caldania.carrental.auth;

import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.net.ToastUtil;

class SmsSendCallback implements ApiCallback<ApiResp> {

    final SmsCodeController controller;

    SmsSendCallback(SmsCodeController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(ApiResp model) {
        ToastUtil.show("发送成功，请耐心等待");
    }

    @Override
    public void onError(String s) {
        ToastUtil.show(s);
    }
}
