package com.caldania.carrental.Activity;

import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.net.ToastUtil;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.PassPrefs;

import app.xun.api.callback.ApiCallback;

/**
 * The name and password md5 are captured when the request is made, and are written to prefs only after
 * the server confirms.
 */
class UpdatePersonCallback implements ApiCallback<ApiResp> {
    final UpdatePersonActivity activity;
    final String name;
    final String passMd5;

    UpdatePersonCallback(UpdatePersonActivity activity, String name, String passMd5) {
        this.activity = activity;
        this.name = name;
        this.passMd5 = passMd5;
    }

    @Override
    public void onSuccess(ApiResp model) {
        activity.progressDialog.dismiss();
        ToastUtil.show("修改成功");
        DriverNamePrefs.setDriverName(activity, name);
        // PassPrefs keeps the password md5 that was sent for the next login.
        PassPrefs.setPass(activity, passMd5);
        activity.finish();
    }

    @Override
    public void onError(String msg) {
        // On error the screen stays open, so the user can retry.
        activity.progressDialog.dismiss();
        ToastUtil.show(msg);
    }
}
