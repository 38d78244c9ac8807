/*
 * Reads the day's activity answer for CarActivity. The first entry becomes activityInfo and its
 * coupon code goes into the booking request, then loadData reloads the cars so the coupon applies.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.ActivityInfo;
import com.caldania.carrental.net.JsonUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

class CarResponseHandler extends AsyncHttpResponseHandler {
    final CarActivity activity;

    CarResponseHandler(CarActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure does nothing here, so loadData is reached only through onSuccess.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        // The body is decoded with the platform default charset before it is parsed as JSON;
        // entries after the first are ignored.
        ActivityInfo info = JsonUtil.fromJson(new String(bytes), ActivityInfo.class);
        List<ActivityInfo.DatasBean> datas = info.getDatas();
        // With no activity that day the list is reloaded without a coupon.
        if (datas != null && !datas.isEmpty()) {
            activity.activityInfo = datas.get(0);
            activity.bookCarReq.setCouponcode(activity.activityInfo.getCouponcode());
        }
        activity.loadData();
    }
}
