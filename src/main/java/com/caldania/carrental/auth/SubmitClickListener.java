/*
 * Forwards a submit-button tap to SmsCodeController.submit, which does the validation and notifies
 * the submit listener.
 */
package com.caldania.carrental.auth;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final SmsCodeController controller;

    SubmitClickListener(SmsCodeController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {

        controller.submit();
    }
}
