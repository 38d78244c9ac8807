package com.caldania.carrental.Activity;

import com.caldania.carrental.auth.SmsCodeController;

/**
 * Starts fast login when SMS code submission fires.
 */
class FastLoginDialogCallback implements SmsCodeController.SubmitListener {
    final FastLoginActivity activity;

    FastLoginDialogCallback(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        activity.fastLogin();
    }
}
