/*
 * Hands the banner list from the asynchronous load to the owning TopFragment for display, or shows
 * the error message in a short toast when the load fails.
 */
package com.caldania.carrental.Fragment;

import android.widget.Toast;

import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Model.Banner;

import java.util.List;

class BannerLoadCallback implements ApiCallback<List<Banner>> {
	final TopFragment fragment;

	BannerLoadCallback(TopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(List<Banner> bannerList) {
		fragment.showBanners(bannerList);
	}

	@Override
	public void onError(String message) {
		Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
	}
}
