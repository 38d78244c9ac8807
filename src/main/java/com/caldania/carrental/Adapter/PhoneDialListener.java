/*
 * Dialog click handler that opens the phone dialer prefilled with the chosen number, then posts a
 * task that copies the same number to the clipboard one second later.
 */
package com.caldania.carrental.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

class PhoneDialListener implements DialogInterface.OnClickListener {
	final CarPlaceAdapter adapter;
	final Context context;

	PhoneDialListener(CarPlaceAdapter adapter, Context context) {
		this.adapter = adapter;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// The dialog's index i is used as an index into phones, so the dialog entries must follow
		// the array's order.
		Log.i("phone", adapter.phones[i]);
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri
				.parse("tel:" + adapter.phones[i]));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 启动意图
		context.startActivity(intent);
		new Handler().postDelayed(new CopyPhoneRunnable(this, i), 1000);
	}
}
