/*
 * Task that asks SimpleApi.carorderbind to bind an order to a user. It converts the reply with
 * ResultConverter, so an unauthorised reply gets error code 1 and a log-in prompt.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.Bind;
import com.caldania.carrental.auth.ResultConverter;

/**
 * 将订单绑定到用户下
 */
public class BindOrderTask extends ApiTask<Bind> {

    private int userId;
    private int orderId;

    /**
     * Note the argument order: orderId comes before userId both here and in the carorderbind call.
     */
    public BindOrderTask(Context context, int orderId, int userId, ApiCallback<Bind> callback) {
        super(context, callback, true);
        this.orderId = orderId;
        this.userId = userId;
    }

    @Override
    protected ApiResult<Bind> execute(Context context) {
        ApiResp apiResp = SimpleApi.get(context).carorderbind(orderId, userId);
        return ResultConverter.convert(apiResp);
    }
}
