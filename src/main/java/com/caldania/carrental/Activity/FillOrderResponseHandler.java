package com.caldania.carrental.Activity;

import com.caldania.carrental.Model.ActivityInfo;
import com.caldania.carrental.net.JsonUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * Same as CarResponseHandler: the first activity entry's coupon is applied before the cars are
 * priced again. With no activity that day, or no answer, they are priced without one.
 */
class FillOrderResponseHandler extends AsyncHttpResponseHandler {
    final FillOrderActivity activity;

    FillOrderResponseHandler(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
        activity.searchCars();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
        ActivityInfo info = JsonUtil.fromJson(new String(bytes), ActivityInfo.class);
        List<ActivityInfo.DatasBean> datas = info.getDatas();
        if (datas != null && !datas.isEmpty()) {
            activity.activityData = datas.get(0);
            activity.bookCarReq.setCouponcode(activity.activityData.getCouponcode());
        }
        activity.searchCars();
    }
}
