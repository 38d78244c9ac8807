/*
 * Response type adding a boolean result, returned by the overridden isResult.
 */
package com.caldania.carrental.Model;

import com.caldania.carrental.Api.core.ApiResp;

public class Bind extends ApiResp{

    private boolean result;

    @Override
    public boolean isResult() {
        return result;
    }
}
