/*
 * Handles a tap on the get-code button: if the phone number passes validation, it sends the SMS
 * code request, locks the phone field and starts the countdown.
 */
package com.caldania.carrental.auth;

import android.view.View;

class GetCodeClickListener implements View.OnClickListener {

    final SmsCodeController controller;

    GetCodeClickListener(SmsCodeController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (!controller.isPhoneValid()) {
            return;
        }
        controller.requestSmsCode();
        controller.phoneEditText.setEnabled(false);
        controller.startCountdown();
    }
}
