package com.caldania.carrental.Api;

import com.caldania.carrental.Api.core.ApiResp;

/**
 * Answer to the config call: url is the API root the app should use from now on.
 */
public class ConfResp extends ApiResp {
    /**
     * Null when the answer carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
