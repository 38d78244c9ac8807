/*
 * Connects SmsCodeController's submit event to FastLoginActivity.fastLogin, so the controller's
 * submit starts the login request.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.auth.SmsCodeController;

class FastLoginSubmitListener implements SmsCodeController.SubmitListener {
    final FastLoginActivity activity;

    FastLoginSubmitListener(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        activity.fastLogin();
    }
}
