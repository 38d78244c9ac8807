/*
 * Loads a stored URL into PayActivity's WebView once the preceding HTTP request succeeds. The
 * response body is ignored, and a failed request leaves the WebView as it was.
 */
package com.caldania.carrental.Activity;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class PayLoadUrlHandler extends AsyncHttpResponseHandler {
    final PayActivity payActivity;
    final String url;

    PayLoadUrlHandler(PayActivity payActivity, String url) {
        this.payActivity = payActivity;
        this.url = url;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.e("tag", url);
        payActivity.webView.loadUrl(url);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
