/*
 * Saves the API base URL from the splash config answer into ApiUrlPrefs when it is usable. The raw
 * Callback hands success an Object that is cast to ConfResp.
 */
package com.caldania.carrental.Activity;

import android.text.TextUtils;
import android.util.Log;

import com.caldania.carrental.Api.ConfResp;
import com.caldania.carrental.prefs.ApiUrlPrefs;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SplashConfCallback implements Callback {
    final SplashActivity activity;

    SplashConfCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        // A success object of any other type throws ClassCastException at this cast.
        handleConf((ConfResp) o, response);
    }

    /**
     * Failure is ignored, so whatever URL ApiUrlPrefs already holds is left unchanged.
     */
    @Override
    public void failure(RetrofitError error) {

    }

    public void handleConf(ConfResp resp, Response response) {
        if (resp == null) {
            return;
        }
        String url = resp.getUrl();
        if (!TextUtils.isEmpty(url)) {
            url = url.trim();
            Log.v(SplashActivity.class.getSimpleName(), url);
            if (url.startsWith("http://") || url.startsWith("https://")) {
                ApiUrlPrefs.setApiUrl(activity, url);
            }
        }
    }
}
