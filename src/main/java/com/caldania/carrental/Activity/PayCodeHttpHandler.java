/*
 * Parses the code list response as CodeInfo and hands its datas to PayActivity.handleCodes when
 * the result flag is true or the message equals 执行成功. Failures are ignored.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.CodeInfo;
import com.caldania.carrental.net.JsonUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class PayCodeHttpHandler extends AsyncHttpResponseHandler {
    final PayActivity payActivity;

    PayCodeHttpHandler(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        CodeInfo codes = JsonUtil.fromJson(new String(responseBody), CodeInfo.class);
        // The message is consulted only when isResult() is false, because of short-circuit
        // evaluation.
        if (codes.isResult() || codes.getMsg().equals("执行成功")) {
            payActivity.handleCodes(codes.getDatas());
        }
    }
}
