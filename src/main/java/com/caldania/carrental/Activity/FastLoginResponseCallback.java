/*
 * Finishes a fast login. On success it stores the returned deposit, point, driver name and login
 * state, writes user and userid into the "PayID" preferences, and returns RESULT_OK to the caller.
 * On error it only clears the login state. The progress dialog is dismissed in both cases.
 */
package com.caldania.carrental.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.net.ToastUtil;
import com.caldania.carrental.prefs.DepositPrefs;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.PointPrefs;

import app.xun.api.callback.ApiCallback;

class FastLoginResponseCallback implements ApiCallback<LoginResp> {
    final FastLoginActivity activity;

    FastLoginResponseCallback(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResp loginResp) {
        ToastUtil.show("登陆成功");
        activity.progressDialog.dismiss();
        // Float.valueOf turns "12.5" into 12.5f. It throws NumberFormatException on non-numeric
        // text and NullPointerException on null, after the dialog is already gone, and every later
        // step, including finish, is then skipped.
        DepositPrefs.setDeposit(activity, Float.valueOf(loginResp.getData().getDeposit()));
        PointPrefs.setPoint(activity, Float.valueOf(loginResp.getData().getPoint()));
        DriverNamePrefs.setDriverName(activity, loginResp.getData().getName());
        LoginStatePrefs.setLoginState(activity, true);
        SharedPreferences sp = activity.getSharedPreferences("PayID", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("user", loginResp.getData().getUser());
        edit.putString("userId", loginResp.getData().getUserid());
        // commit() writes synchronously, so both ids are saved before the screen closes.
        edit.commit();
        Intent intent = new Intent();
        // The result is set before finish so the calling screen receives RESULT_OK with an intent
        // carrying no extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onError(String msg) {
        activity.progressDialog.dismiss();
        LoginStatePrefs.setLoginState(activity, false);
    }
}
