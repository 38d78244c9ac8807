/*
 * Turns a raw ApiResp into an ApiResult, copying the success flag and data, and replaces a message
 * that contains "no authority" with a log-in prompt.
 */
package com.caldania.carrental.auth;

import android.text.TextUtils;

import app.xun.api.ApiResult;

import com.caldania.carrental.Api.core.ApiResp;

/**
 * 结果转换器
 */

public class ResultConverter {
    public static ApiResult convert(ApiResp apiResp) {
        ApiResult result = new ApiResult();
        result.setSuccess(apiResp.isResult());
        result.setData(apiResp.getDatas());
        result.setMessage(!TextUtils.isEmpty(apiResp.getMsg()) && apiResp.getMsg().contains("no authority") ? "请先登录" : apiResp.getMsg());

        // 未授权时设置错误码 1
        if (!TextUtils.isEmpty(apiResp.getMsg())
                && (apiResp.getMsg().contains("no authority")
                ||
                apiResp.getErorcode() == 25)
                ) {
            // Error code 1 requires a non-empty message, so a reply with error code 25 but an
            // empty message keeps the default error code.
            result.setErrorCode(1);
        }
        return result;
    }
}
