/*
 * Generic response envelope holding a success flag, a message, a numeric error code and a list of
 * payload items, all readable only through getters.
 */
package com.caldania.carrental.Api.core;

import java.io.Serializable;
import java.util.List;

public class ApiResp<T> implements Serializable {
    protected boolean result;
    protected String msg;
    private int erorcode;
    private List<T> datas;

    public int getErorcode() {
        return erorcode;
    }

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getDatas() {
        return datas;
    }
}
