/*
 * Logs in with a user and a sign value through SimpleApi.carlogin and returns the whole LoginResp
 * as the payload, together with its success flag and message. It differs from FastLoginTask only
 * in the endpoint and the second credential.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.Api.SimpleApi;

/**
 * 用户登录获取登录凭据
 */
public class LoginTask extends ApiTask<LoginResp> {

    private String sign;
    private String user;

    /**
     * isShowMsg is passed through so the caller decides it, whereas the other tasks except
     * FastLoginTask all pass true.
     */
    public LoginTask(Context context, boolean isShowMsg, String user, String sign, ApiCallback<LoginResp> callback) {
        super(context, callback, isShowMsg);
        this.user = user;
        this.sign = sign;
    }

    @Override
    protected ApiResult<LoginResp> execute(Context context) {
        LoginResp model = SimpleApi.get(context).carlogin(user, sign);
        return new ApiResult(model.isResult(), model, model.getMsg());
    }
}
