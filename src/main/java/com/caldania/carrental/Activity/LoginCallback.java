/*
 * Handles the login API result. On success it copies deposit, points and driver name into their
 * preference stores, sets the login type to 0 and the login state from the response's result flag,
 * closes the progress dialog, calls finishWithResult, and saves user and user id in the PayID
 * preferences. On error it only clears the login state and closes the dialog.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.xun.api.callback.ApiCallback;
import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.prefs.DepositPrefs;
import com.caldania.carrental.prefs.DriverNamePrefs;
import com.caldania.carrental.prefs.LoginStatePrefs;
import com.caldania.carrental.prefs.LoginTypePrefs;
import com.caldania.carrental.prefs.PointPrefs;

class LoginCallback implements ApiCallback<LoginResp> {
    final LoginActivity loginActivity;
    final String username;
    final String md5Password;

    LoginCallback(LoginActivity loginActivity, String username, String md5Password) {
        this.loginActivity = loginActivity;
        this.username = username;
        this.md5Password = md5Password;
    }

    @Override
    public void onSuccess(LoginResp loginResp) {
        DepositPrefs.setDeposit(loginActivity, Float.valueOf(loginResp.getData().getDeposit()));
        PointPrefs.setPoint(loginActivity, Float.valueOf(loginResp.getData().getPoint()));
        DriverNamePrefs.setDriverName(loginActivity, loginResp.getData().getName());
        LoginTypePrefs.setLoginType(loginActivity, 0);
        // The state follows isResult(), so an onSuccess call carrying a false result flag still
        // leaves the user logged out.
        LoginStatePrefs.setLoginState(loginActivity, loginResp.isResult());
        loginActivity.progressDialog.dismiss();
        loginActivity.finishWithResult();
        SharedPreferences sp = loginActivity.getSharedPreferences("PayID", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("user", loginResp.getData().getUser());
        edit.putString("userId", loginResp.getData().getUserid());
        // commit writes synchronously, so user and userId are stored before the logging below
        // runs.
        edit.commit();
        Log.e("tag", "user:" + username);
        Log.e("tag", "comid:" + loginResp.getData().getComid());
        Log.e("tag", "name:" + loginResp.getData().getName());
        Log.e("tag", "userId:" + loginResp.getData().getUserid());
        Log.e("tag", "point:" + loginResp.getData().getPoint());
        Log.e("tag", "useend:" + loginResp.getData().getUseend());
        Log.e("tag", "deposit" + loginResp.getData().getDeposit());
        Log.e("tag", "user" + loginResp.getData().getUser());
    }

    @Override
    public void onError(String error) {
        LoginStatePrefs.setLoginState(loginActivity, false);
        loginActivity.progressDialog.dismiss();
    }
}
