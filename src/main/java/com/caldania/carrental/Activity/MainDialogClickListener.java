/*
 * Dialog button handler that calls MainActivity.onDialogConfirmed for any button, since the which
 * argument is not checked.
 */
package com.caldania.carrental.Activity;

import android.content.DialogInterface;

class MainDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    MainDialogClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mainActivity.onDialogConfirmed();
    }
}
