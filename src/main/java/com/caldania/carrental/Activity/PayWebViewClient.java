/*
 * Routes pay-page navigations: the CMB keyboard helper gets each URL first, a fixed success URL
 * returns to the order detail, and everything else falls to WebViewClient's default.
 */
package com.caldania.carrental.Activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cmb.pb.util.CMBKeyboardFunc;

class PayWebViewClient extends WebViewClient {
    final PayActivity payActivity;
    PayWebViewClient(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Starts true so that handled calls and the success URL stop the WebView from loading the
        // page itself.
        boolean ret = true;
        CMBKeyboardFunc kbFunc = new CMBKeyboardFunc(payActivity);
        if (!kbFunc.HandleUrlCall(payActivity.webView, url)) {
            if ("http://127.0.0.1/success".equals(url)) {
                payActivity.returnToOrderDetail();
            } else {
                ret = super.shouldOverrideUrlLoading(webView, url);
            }
        }
        return ret;
    }
}
