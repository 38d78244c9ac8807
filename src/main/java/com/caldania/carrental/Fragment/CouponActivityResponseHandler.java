package com.caldania.carrental.Fragment;

import com.caldania.carrental.Activity.CarActivity;
import com.caldania.carrental.Model.ActivityInfo;
import com.caldania.carrental.net.JsonUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

class CouponActivityResponseHandler extends AsyncHttpResponseHandler {
	final DetermineTravelFragment fragment;

	CouponActivityResponseHandler(DetermineTravelFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * A failed request opens the car screen with no coupon, as a day without activity does.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		CarActivity.start(fragment.getActivity(), fragment.place, fragment.bookReq, fragment.isActivity);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// Takes only the first activity entry's coupon code, then opens the car screen with the
		// place, the booking request and the activity flag; a day without activity opens it with
		// no coupon.
		String json = new String(responseBody);
		ActivityInfo info = JsonUtil.fromJson(json, ActivityInfo.class);
		List<ActivityInfo.DatasBean> data = info.getDatas();
		if (data != null && !data.isEmpty()) {
			fragment.activityData = data.get(0);
			fragment.bookReq.setCouponcode(fragment.activityData.getCouponcode());
		}
		CarActivity.start(fragment.getActivity(), fragment.place, fragment.bookReq, fragment.isActivity);
	}

}
