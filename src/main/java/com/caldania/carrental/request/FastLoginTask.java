/*
 * Logs in with a user and an SMS code through SimpleApi.carfastlogin, and the whole LoginResp, not
 * just its data, becomes the result payload. Unlike most tasks here, the caller chooses the
 * message flag passed to ApiTask.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.LoginResp;
import com.caldania.carrental.Api.SimpleApi;

public class FastLoginTask extends ApiTask<LoginResp> {

    private String smsKey;
    private String user;

    public FastLoginTask(Context context, boolean isShowMsg, String user, String smsCode, ApiCallback<LoginResp> callback) {
        super(context, callback, isShowMsg);
        this.user = user;
        // The SMS code is stored as smsKey and sent as the second argument of carfastlogin.
        this.smsKey = smsCode;
    }

    @Override
    protected ApiResult<LoginResp> execute(Context context) {
        LoginResp model = SimpleApi.get(context).carfastlogin(user, smsKey);
        return new ApiResult(model.isResult(), model, model.getMsg());
    }
}
