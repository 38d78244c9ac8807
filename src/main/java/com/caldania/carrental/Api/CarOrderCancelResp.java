package com.caldania.carrental.Api;

import com.caldania.carrental.Api.core.ApiResp;

/**
 * Answer to an order cancellation; only the envelope is read.
 */
public class CarOrderCancelResp extends ApiResp {
}
