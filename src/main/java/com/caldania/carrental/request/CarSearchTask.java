/*
 * Searches for rental cars. execute formats the pickup and return times, sends them to
 * SimpleApi.carsearch along with the city, place ids and coupon code, and wraps the reply's
 * success flag, car list and message in an ApiResult.
 */
package com.caldania.carrental.request;

import android.content.Context;
import android.util.Log;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.BookCarReqInfo;
import com.caldania.carrental.Model.Car;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 租车-查询
 */
public class CarSearchTask extends ApiTask<List<Car>> {

    private BookCarReqInfo request;

    public CarSearchTask(Context context, BookCarReqInfo request, ApiCallback<List<Car>> callback) {
        super(context, callback, true);
        this.request = request;
    }

    @Override
    protected ApiResult<List<Car>> execute(Context context) {
        // Times are sent as minute-precision strings in the default time zone, so a pickup at
        // 09:05:40 goes out as "yyyy-MM-dd 09:05" with the seconds dropped; a local formatter is
        // used because SimpleDateFormat is not meant for concurrent use.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String getCarTime = simpleDateFormat.format(request.getGetCarTime());
        String returnCarTime = simpleDateFormat.format(request.getReturnCarTime());
        Log.e("tag", "set:" + request.getCouponcode());
        ApiResp<Car> model = SimpleApi.get(context).carsearch(request.getGetCarCity(),
                getCarTime, request.getGetplaceid(), request.getReturnplaceid(), returnCarTime, request.getCouponcode());
        // Unlike the tasks that use ResultConverter, no error code is set here, so an unauthorised
        // reply arrives only as its raw message.
        return new ApiResult(model.isResult(), model.getDatas(), model.getMsg());
    }
}
