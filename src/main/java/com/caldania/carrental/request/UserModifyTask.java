/*
 * Updates user details through SimpleApi.carusermodify, sending the phone, SMS code, name, new
 * password and wechat value, and returns the whole ApiResp as the payload along with its success
 * flag and message.
 */
package com.caldania.carrental.request;

import android.content.Context;

import app.xun.api.ApiResult;
import app.xun.api.task.ApiTask;
import app.xun.api.callback.ApiCallback;

import com.caldania.carrental.Api.SimpleApi;
import com.caldania.carrental.Api.core.ApiResp;

/**
 * 修改用户信息
 */
public class UserModifyTask extends ApiTask<ApiResp> {

    private String userName;
    private String userPhone;
    private String smsKey;
    private String newPassword;
    private String wechat;

    /**
     * The five values reach carusermodify in the same order the constructor takes them, and none
     * of them is checked here, so empty or null values are passed through as given.
     */
    public UserModifyTask(Context context, String phone, String smsKey, String userName, String newPassword, String wechat, ApiCallback<ApiResp> callback) {
        super(context, callback, true);
        this.userName = userName;
        this.userPhone = phone;
        this.smsKey = smsKey;
        this.newPassword = newPassword;
        this.wechat = wechat;
    }

    @Override
    protected ApiResult<ApiResp> execute(Context context) {
        ApiResp model = SimpleApi.get(context).carusermodify(userPhone, smsKey, userName, newPassword, wechat);
        return new ApiResult(model.isResult(), model, model.getMsg());
    }
}
