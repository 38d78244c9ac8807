package com.caldania.carrental.auth;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the get-code button's look in step with the phone text as it is typed.
 */
class PhoneTextWatcher implements TextWatcher {

    final SmsCodeController controller;

    PhoneTextWatcher(SmsCodeController controller) {
        this.controller = controller;
    }

    /**
     * Only onTextChanged acts; TextWatcher requires the other two.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current text, so the button follows deletions and pastes as well as
        // typing.
        controller.updateButtonBackground(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
