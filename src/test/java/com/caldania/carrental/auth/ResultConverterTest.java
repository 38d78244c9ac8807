/*
 * Checks how ResultConverter turns a Gson-parsed ApiResp into an ApiResult. A false result whose
 * msg is "error: no authority" becomes the login prompt with error code 1. An erorcode of 25 gives
 * code 1 and keeps the server's message only when a msg is present, and 0 when it is absent.
 */
package com.caldania.carrental.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.xun.api.ApiResult;

import com.caldania.carrental.Api.core.ApiResp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultConverterTest {

    /**
     * Parses the JSON with Gson exactly as a server body would be, so the keys "result", "msg" and
     * "erorcode" must match ApiResp's fields.
     */
    private ApiResult convert(String json) {
        return ResultConverter.convert(new Gson().fromJson(json, ApiResp.class));
    }

    @Test
    public void noAuthorityBecomesLoginPromptWithCodeOne() {
        ApiResult result = convert("{\"result\":false,\"msg\":\"error: no authority\"}");

        assertFalse(result.isSuccess());
        assertEquals("请先登录", result.getMessage());
        assertEquals(1, result.getErrorCode());
    }

    @Test
    public void code25WithMessageNeedsLogin() {
        ApiResult result = convert("{\"result\":false,\"msg\":\"会话过期\",\"erorcode\":25}");

        assertEquals("会话过期", result.getMessage());
        assertEquals(1, result.getErrorCode());
    }

    @Test
    public void code25WithoutMessageDoesNotNeedLogin() {
        assertEquals(0, convert("{\"result\":false,\"erorcode\":25}").getErrorCode());
    }
}
