/*
 * Click handler that closes the notice on MainActivity by calling dismissNotice.
 */
package com.caldania.carrental.Activity;

import android.view.View;

class MainCloseClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainCloseClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.dismissNotice();
    }
}
