/*
 * Opens a fixed article page through the fragment's openActivity, the same path that banner taps
 * of type WEB take.
 */
package com.caldania.carrental.Fragment;

import android.view.View;

class TopWebLinkClickListener implements View.OnClickListener {
	final TopFragment fragment;

	TopWebLinkClickListener(TopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openActivity("http://www.carrental.example/index.php?m=weixinview&f=view&articleID=1");
	}
}
