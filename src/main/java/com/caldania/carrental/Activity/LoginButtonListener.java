/*
 * Click handler that passes the login button tap to LoginActivity.validateInput.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class LoginButtonListener implements View.OnClickListener {
    final LoginActivity activity;
    LoginButtonListener(LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.validateInput();
    }
}
