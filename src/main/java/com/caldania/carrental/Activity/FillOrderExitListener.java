/*
 * Dialog button handler that closes FillOrderActivity. It calls finish whatever button index
 * arrives, so every button it is attached to exits.
 */
package com.caldania.carrental.Activity;

import android.content.DialogInterface;

class FillOrderExitListener implements DialogInterface.OnClickListener {
    final FillOrderActivity activity;
    FillOrderExitListener(FillOrderActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();

    }
}
