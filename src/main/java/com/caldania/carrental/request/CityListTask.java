/*
 * Loads the rental city list through SimpleApi.carcity, which returns its own CityResp type. The
 * success flag, city list and message are copied into an ApiResult unchanged, so an empty list
 * still counts as success.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.CityResp;
import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Model.City;

import java.util.List;

/**
 * 租车-查询城市列表
 */
public class CityListTask extends ApiTask<List<City>> {

    public CityListTask(Context context, ApiCallback<List<City>> callback) {
        super(context, callback, true);
    }

    @Override
    protected ApiResult<List<City>> execute(Context context) {
        CityResp model = SimpleApi.get(context).carcity();
        return new ApiResult(model.isResult(), model.getDatas(), model.getMsg());
    }
}
