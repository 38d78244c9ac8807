package com.caldania.carrental.Activity;

import android.view.View;

/**
 * Opens full login with request code 110; the activity's result handling must match that code.
 */
class FastLoginButtonListener implements View.OnClickListener {
    final FastLoginActivity activity;

    FastLoginButtonListener(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startForResult(activity, 110);
    }
}
