package com.caldania.carrental.Api;

import com.caldania.carrental.Api.core.ApiResp;

/**
 * Answer to an order creation, handed between screens as an extra: the new order's id and its
 * total.
 */
public class CarOrderCreateResp extends ApiResp {
    private String orderid;
    /**
     * Kept as the server's string, not parsed; a missing field stays null.
     */
    private String total;

    public String getOrderid() {
        return orderid;
    }

    public String getTotal() {
        return total;
    }
}
