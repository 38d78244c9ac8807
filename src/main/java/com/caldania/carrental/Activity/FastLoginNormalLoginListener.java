package com.caldania.carrental.Activity;

import android.view.View;

/**
 * Opens full login with REQUEST_CODE_NORMAL_LOGIN; the activity's result handling must match
 * that code.
 */
class FastLoginNormalLoginListener implements View.OnClickListener {
    final FastLoginActivity activity;

    FastLoginNormalLoginListener(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startForResult(activity, FastLoginActivity.REQUEST_CODE_NORMAL_LOGIN);
    }
}
