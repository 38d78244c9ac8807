/*
 * Handles a login-required signal by opening FastLoginActivity for a result with request code 111.
 * The result goes back to whichever fragment or activity this callback was built with, so that
 * host's onActivityResult should check REQUEST_LOGIN.
 */
package com.caldania.carrental.Api.core;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import app.xun.api.callback.LoginCallback;

import com.caldania.carrental.Activity.FastLoginActivity;

public class MyOAuthApiCallback implements LoginCallback {
    public static final int REQUEST_LOGIN = 111;
    private Activity activity;
    private Fragment fragment;

    public MyOAuthApiCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    public MyOAuthApiCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNeedLogin() {
        // Each constructor sets only one of the two hosts. If both are null, nothing is launched.
        if (fragment != null)
            fragment.startActivityForResult(new Intent(fragment.getActivity(), FastLoginActivity.class), REQUEST_LOGIN);
        else if (activity != null)
            activity.startActivityForResult(new Intent(activity, FastLoginActivity.class), REQUEST_LOGIN);
    }
}
