/*
 * Loads the pickup and return places for a city through SimpleApi.carplace and wraps the place
 * list and server message in an ApiResult.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.Place;

import java.util.List;

/**
 * 租车-查询取还车地点
 */
public class PlaceListTask extends ApiTask<List<Place>> {

    private String city;

    public PlaceListTask(Context context, String city, ApiCallback<List<Place>> callback) {
        super(context, callback, true);
        this.city = city;
    }

    @Override
    protected ApiResult<List<Place>> execute(Context context) {
        ApiResp<Place> model = SimpleApi.get(context).carplace(city);
        // Success is narrowed here: a null or empty place list turns a successful reply into a
        // failure, so a city with zero places yields false with the server's message.
        return new ApiResult(model.isResult() && model.getDatas() != null && !model.getDatas().isEmpty(), model.getDatas(), model.getMsg());
    }
}
