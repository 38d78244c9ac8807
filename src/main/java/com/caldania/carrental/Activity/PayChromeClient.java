/*
 * Mirrors WebView load progress on PayActivity's progress bar: values below 100 show the bar at
 * that value, for example 40 sets it to 40, and 100 hides it.
 */
package com.caldania.carrental.Activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PayChromeClient extends WebChromeClient {
    final PayActivity payActivity;

    PayChromeClient(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress < 100) {
            payActivity.progressBar.setVisibility(View.VISIBLE);
            payActivity.progressBar.setProgress(newProgress);
        } else {
            payActivity.progressBar.setVisibility(View.GONE);
        }
    }
}
