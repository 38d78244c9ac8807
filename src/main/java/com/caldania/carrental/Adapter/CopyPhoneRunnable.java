/*
 * Delayed task that copies one phone number from the CarPlaceAdapter's phones array to the system
 * clipboard and shows a long toast with it, but only while CarPlaceFragment.stopped is false.
 */
package com.caldania.carrental.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.caldania.carrental.Fragment.CarPlaceFragment;

class CopyPhoneRunnable implements Runnable {
	final PhoneDialListener dialListener;
	final int position;

	CopyPhoneRunnable(PhoneDialListener dialListener, int position) {
		this.dialListener = dialListener;
		this.position = position;
	}

	@Override
	public void run() {
		// position indexes phones directly, so it must be in range or run throws
		// ArrayIndexOutOfBoundsException.
		if (!CarPlaceFragment.stopped) {
			ClipboardManager clipboard = (ClipboardManager) dialListener.context.getSystemService(Context.CLIPBOARD_SERVICE);
			// The number serves both as the clip label and as the clip text.
			clipboard.setPrimaryClip(ClipData.newPlainText(dialListener.adapter.phones[position], dialListener.adapter.phones[position]));
			Toast.makeText(dialListener.context, "电话号码已复制:" + dialListener.adapter.phones[position], Toast.LENGTH_LONG).show();
			CarPlaceFragment.stopped = false;
		}
	}
}
