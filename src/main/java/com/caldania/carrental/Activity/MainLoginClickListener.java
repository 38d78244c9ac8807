/*
 * Login entry click: a logged-out user is sent to FastLoginActivity for a result with request code
 * 100, and a logged-in user gets the points page through showPoints.
 */
package com.caldania.carrental.Activity;

import android.view.View;

import com.caldania.carrental.prefs.LoginStatePrefs;

class MainLoginClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainLoginClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (LoginStatePrefs.getLoginState(mainActivity) == false) {
            FastLoginActivity.startForResult(mainActivity, 100);
        } else {
            mainActivity.showPoints();
        }
    }
}
