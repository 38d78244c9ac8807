/*
 * Connects SmsCodeController's submit event to UpdatePersonActivity.submitUpdate, so the
 * controller's submit starts the profile update.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.auth.SmsCodeController;

class UpdatePersonListener implements SmsCodeController.SubmitListener {
    final UpdatePersonActivity activity;

    UpdatePersonListener(UpdatePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        activity.submitUpdate();
    }
}
