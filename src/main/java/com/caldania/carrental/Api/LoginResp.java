package com.caldania.carrental.Api;

import com.caldania.carrental.Api.core.ApiResp;
import com.caldania.carrental.Model.User;

/**
 * Answer to a login: the envelope plus the logged-in user in data.
 */
public class LoginResp extends ApiResp {
    /**
     * gson leaves this null when the answer has no data object, so check the envelope before use.
     */
    private User data;

    public User getData() {
        return data;
    }
}
