package com.caldania.carrental.Activity;

import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.prefs.LoginStatePrefs;

import app.xun.api.callback.ApiCallback;

/**
 * Unlike SplashLoginCallback, this persists the server's result flag as the login state and shows
 * no toast on error.
 */
class SplashSaveLoginCallback implements ApiCallback<LoginResp> {
    final SplashActivity activity;

    SplashSaveLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResp loginResp) {
        // The saved login state comes from isResult(), yet isReady is set to true whichever value
        // it holds.
        LoginStatePrefs.setLoginState(activity, loginResp.isResult());
        activity.user = loginResp.getData();
        activity.isReady = true;
    }

    @Override
    public void onError(String s) {
        activity.isReady = false;
        // A refused login answers here, not in onSuccess, so the user is logged out here too.
        LoginStatePrefs.setLoginState(activity, false);
    }
}
