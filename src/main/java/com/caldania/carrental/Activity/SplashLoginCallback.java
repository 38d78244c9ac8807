/*
 * Records the splash auto-login result. Success stores the user and sets isReady, the flag
 * SplashJumpRunnable checks; error clears isReady and the saved login state and shows the message.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.net.ToastUtil;
import com.caldania.carrental.prefs.LoginStatePrefs;

import app.xun.api.callback.ApiCallback;

class SplashLoginCallback implements ApiCallback<LoginResp> {
    final SplashActivity activity;

    SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResp loginResp) {
        // Success leaves the saved login state untouched.
        activity.user = loginResp.getData();
        activity.isReady = true;
    }

    @Override
    public void onError(String s) {
        activity.isReady = false;
        LoginStatePrefs.setLoginState(activity, false);
        ToastUtil.show(s);
    }
}
