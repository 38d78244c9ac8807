/*
 * Drives an SMS-code login form. It binds the get-code button, phone field and submit button to
 * listener classes that call back into its package-private methods, and it checks that the phone
 * number is 11 characters long. It posts the code request to a BackgroundWorker and runs a
 * 60-second countdown on a Handler. Once both fields pass their checks, submit hands off to an
 * optional SubmitListener. countdownSeconds is shared between startCountdown and
 * CountdownRunnable, and it is reset to 60 when a countdown ends.
 */
package com.caldania.carrental.auth;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.xun.api.presenter.BackgroundWorker;

import com.caldania.carrental.R;
import com.caldania.carrental.net.ToastUtil;
import com.caldania.carrental.request.LoginKeyTask;

/**
 * 短信验证码逻辑
 */
public class SmsCodeController {

    private TextView getCodeButton;
    private TextView submitButton;
    private EditText codeEditText;
    EditText phoneEditText;

    private Context context;
    private Handler handler;

    /**
     * Seconds left in the current countdown; it drops by one per tick and is reset to 60 at zero,
     * so the next countdown starts full.
     */
    private int countdownSeconds = 60;
    private BackgroundWorker threadHandler;
    private SubmitListener submitListener;

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public SmsCodeController(Context context, BackgroundWorker threadHandler, EditText phoneEditText, TextView getCodeButton, EditText codeEditText, TextView submitButton) {
        this.codeEditText = codeEditText;
        this.context = context;
        this.getCodeButton = getCodeButton;
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.threadHandler = threadHandler;
        // new Handler() binds to the looper of the calling thread, so the constructor must run on
        // a thread with a looper, and every countdown tick runs there.
        this.handler = new Handler();
        // Colours the get-code button from whatever text is already in the phone field before any
        // listener is attached.
        syncButtonState();
        bindListeners();
    }

    private void bindListeners() {
        getCodeButton.setOnClickListener(new GetCodeClickListener(this));
        phoneEditText.addTextChangedListener(new PhoneTextWatcher(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    private void syncButtonState() {
        updateButtonBackground(phoneEditText.getText().toString());
    }

    /**
     * 验证码获取按钮的颜色变化
     * 输入之后，有效不有效
     */
    void updateButtonBackground(CharSequence charSequence) {
        // Only the length is checked, so any 11 characters show the active background, while 10 or
        // 12 show grey.
        if (charSequence.length() == 11) {
            getCodeButton.setBackgroundResource(R.drawable.primary_selector_bg);
        } else {
            getCodeButton.setBackgroundResource(R.drawable.grey_color_btn_bg_unclick_normal);
        }
    }

    /**
     * if the phone is valid
     */
    final boolean isPhoneValid() {
        // Shows a toast on failure as a side effect, so callers just return when this is false.
        if (TextUtils.isEmpty(phoneEditText.getText()) || phoneEditText.getText().length() != 11) {
            ToastUtil.show("请输入合法的手机号码!");
            return false;
        }
        return true;
    }

    /**
     * 发送验证请求
     */
    final void requestSmsCode() {
        // The phone text is read here on the calling thread, while the task itself runs on the
        // worker with an SmsSendCallback.
        threadHandler.post(new LoginKeyTask(context, phoneEditText.getText().toString(), new SmsSendCallback(this)));
    }

    final void startCountdown() {
        // Pinning the minimum width to the current width keeps the button from shrinking when its
        // label changes to the shorter seconds text.
        getCodeButton.setMinWidth(getCodeButton.getWidth());
        getCodeButton.setEnabled(false);
        Runnable updateText = new CountdownRunnable();
        getCodeButton.setBackgroundResource(R.drawable.grey_color_btn_bg_unclick_normal);
        // The first tick comes after one second, and each tick reposts itself until the count
        // reaches zero.
        handler.postDelayed(updateText, 1000);
    }


    final void submit() {
        if(!isPhoneValid()){
            return;
        }

        // Only emptiness of the code is checked here; its length and content are not.
        if (TextUtils.isEmpty(codeEditText.getText())) {
            ToastUtil.show("请您输入验证码");
            return;
        }

        // With no listener set, a submit that passes validation does nothing.
        if(submitListener != null){
            submitListener.onSubmit();
        }
    }

    public interface SubmitListener{
        void onSubmit();
    }

    class CountdownRunnable implements Runnable {

        public CountdownRunnable() {
        }

        @Override
        public void run() {
            // The count drops before it is shown, so the first tick shows "59s" and the last
            // briefly shows "0s" before the label is restored.
            countdownSeconds--;
            getCodeButton.setText(String.format("%ss", countdownSeconds));
            if (countdownSeconds == 0) {
                countdownSeconds = 60;
                phoneEditText.setEnabled(true);
                getCodeButton.setEnabled(true);
                getCodeButton.setText("获取验证码");
                getCodeButton.setBackgroundResource(R.drawable.primary_selector_bg);
                // This branch posts nothing more, so the chain stops, and removeCallbacks also
                // clears any pending copy of this runnable.
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    }
}
