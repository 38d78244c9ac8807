/*
 * Retrofit callback that casts each successful result to ApiResp and forwards it, with the
 * Response, to onApiSuccess; onApiSuccess and failure have empty bodies here.
 */
package com.caldania.carrental.Activity;

import com.caldania.carrental.Api.core.ApiResp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MainApiCallback implements Callback {
    final MainActivity mainActivity;

    MainApiCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void success(Object o, Response response) {
        onApiSuccess((ApiResp)o, response);
    }

    public void onApiSuccess(ApiResp apiResp, Response response) {

    }

    @Override
    public void failure(RetrofitError error) {

    }
}
