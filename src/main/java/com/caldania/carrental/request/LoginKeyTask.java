/*
 * Requests an SMS code for the given phone number through SimpleApi.carloginkey. SmsCodeController
 * posts this task with its callback, and the whole ApiResp becomes the result payload.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;

/**
 * 发送短信验证码
 */
public class LoginKeyTask extends ApiTask<ApiResp> {

    private String user;

    public LoginKeyTask(Context context, String user, ApiCallback<ApiResp> callback) {
        super(context, callback, true);
        this.user = user;
    }

    @Override
    protected ApiResult<ApiResp> execute(Context context) {
        ApiResp model = SimpleApi.get(context).carloginkey(user);
        return new ApiResult(model.isResult(), model, model.getMsg());
    }
}
