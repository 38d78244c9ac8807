/*
 * Builds a Retrofit proxy for a subclass's API interface. Subclasses supply the base URL through
 * getRoot() and the interface through getAPIClass(), and get() wires both into a RestAdapter over
 * OkHttp. The OkHttp client carries one of two interceptor pairs, picked from the API URL stored
 * in ApiUrlPrefs.
 */
package com.caldania.carrental.Api.core;

import android.content.Context;

import com.caldania.carrental.prefs.ApiUrlPrefs;

import app.xun.api.AddAdminsidInterceptor;
import app.xun.api.AddCookiesInterceptor;
import app.xun.api.ReceivedAdminsidInterceptor;
import app.xun.api.ReceivedCookiesInterceptor;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public abstract class BaseApiClient<API> {
    /**
     * Holds the proxy from the latest get() call; each call replaces it.
     */
    private API restClient;
    private Context mContext;

    protected BaseApiClient(Context context) {
        mContext = context;
    }

    protected abstract String getRoot();

    protected abstract Class<API> getAPIClass();

    /**
     * Each call builds a new OkHttp client and adapter, so the interceptor choice always follows
     * the URL stored at that moment.
     */
    public API get() {
        return setupRestClient();
    }

    private API setupRestClient() {
        // The interceptor pair is chosen from the preference URL, while the endpoint comes from
        // getRoot(), so the two sources can differ.
        OkHttpClient okHttpClient = new OkHttpClient();
        // "mhair" roots use the cookie interceptors, all others the adminsid ones
        if (ApiUrlPrefs.getApiUrl(mContext).contains("mhair")) {
            okHttpClient.interceptors().add(new AddCookiesInterceptor(mContext));
            okHttpClient.interceptors().add(new ReceivedCookiesInterceptor(mContext));
        } else {
            okHttpClient.interceptors().add(new AddAdminsidInterceptor(mContext));
            okHttpClient.interceptors().add(new ReceivedAdminsidInterceptor(mContext));
        }
        // Nothing of the requests is logged, since their headers and bodies carry the session and
        // the user's data.
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(getRoot())
                .setClient(new OkClient(okHttpClient));
        RestAdapter restAdapter = builder.build();
        restClient = restAdapter.create(getAPIClass());
        return restClient;
    }
}
