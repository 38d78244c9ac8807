/*
 * Fetches the list of car types from SimpleApi.cartype and passes the reply's success flag, list
 * and message straight into an ApiResult, with no log-in mapping and no empty-list check.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.CarType;

import java.util.List;

public class CarTypeListTask extends ApiTask<List<CarType>> {

    public CarTypeListTask(Context context, ApiCallback<List<CarType>> callback) {
        super(context, callback, true);
    }

    @Override
    protected ApiResult<List<CarType>> execute(Context context) {
        ApiResp<CarType> model = SimpleApi.get(context).cartype();
        return new ApiResult(model.isResult(), model.getDatas(), model.getMsg());
    }
}
