/*
 * Fetches orders through SimpleApi.carorderview, passing the order id string, and converts the
 * reply with ResultConverter. A reply with a message containing "no authority", or with error code
 * 25 and a non-empty message, reaches the callback with error code 1.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.Order;
import com.caldania.carrental.auth.ResultConverter;

import java.util.List;

/**
 * 租车-查看用户的订单
 */
public class OrderViewTask extends ApiTask<List<Order>> {

    private String orderId;

    public OrderViewTask(Context context, String orderId, ApiCallback<List<Order>> callback) {
        super(context, callback, true);
        this.orderId = orderId;
    }

    @Override
    protected ApiResult<List<Order>> execute(Context context) {
        ApiResp<Order> apiResp = SimpleApi.get(context).carorderview(orderId);
        return ResultConverter.convert(apiResp);
    }
}
