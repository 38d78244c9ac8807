/*
 * Lets the Enter key submit the login form: on Enter key-down it hides the soft keyboard and then
 * calls performLogin.
 */
package com.caldania.carrental.Activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LoginEnterKeyListener implements View.OnKeyListener {
    final LoginActivity loginActivity;

    LoginEnterKeyListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the event is a key-down event on the "enter" button
        if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // close the keyboard
            InputMethodManager imm = (InputMethodManager)
                    loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

            loginActivity.performLogin();
            // Returning true consumes the key-down. The matching key-up and every other key return
            // false and fall through to the view's default handling.
            return true;
        }
        return false;
    }
}
