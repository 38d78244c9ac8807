/*
 * On any dialog button, whatever the which value, returns to MainActivity and closes the order
 * form.
 */
package com.caldania.carrental.Activity;

import android.content.DialogInterface;
import android.content.Intent;

class FillOrderDialogListener implements DialogInterface.OnClickListener {
    final FillOrderActivity activity;

    FillOrderDialogListener(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP removes activities stacked above an existing MainActivity, and SINGLE_TOP
        // reuses that instance through onNewIntent instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
