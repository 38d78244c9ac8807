/*
 * Routes a tap on a banner slide by the type string in the slide's bundle under "extra": WEB opens
 * the banner URL through the fragment, SEARCH starts the travel screen with that URL, and any
 * other or missing type does nothing.
 */
package com.caldania.carrental.Fragment;

import cn.lightsky.infiniteindicator.slideview.BaseSliderView;

import com.caldania.carrental.Activity.DetermineTravelActivity;
import com.caldania.carrental.Model.Banner;

import java.util.HashMap;

class BannerSliderClickListener implements BaseSliderView.OnSliderClickListener {
	final TopFragment fragment;
	final HashMap banners;
	final String bannerKey;

	BannerSliderClickListener(TopFragment fragment, HashMap banners, String bannerKey) {
		this.fragment = fragment;
		this.banners = banners;
		this.bannerKey = bannerKey;
	}

	@Override
	public void onSliderClick(BaseSliderView slider) {
		String type = slider.getBundle().getString("extra");
		if (type != null) {
			if (type.equals("WEB")) {
				// The banner is looked up by the key captured at construction, not by anything
				// read from the tapped slide.
				fragment.openActivity(((Banner) banners.get(bannerKey)).getUrl());
			} else if (type.equals("SEARCH")) {
				DetermineTravelActivity.start(fragment.getActivity(), ((Banner) banners.get(bannerKey)).getUrl());
			}
		}

	}
}
