package com.caldania.carrental.Model;

import com.caldania.carrental.Api.core.ApiResp;

import java.io.Serializable;

/**
 * Answer to the activities-by-date query; each entry carries a coupon code and its description.
 */
public class ActivityInfo extends ApiResp<ActivityInfo.DatasBean> {

	/**
	 * Serializable, so an entry can go into an Intent or Bundle as it is.
	 */
	public static class DatasBean implements Serializable {
		private String couponcode;//优惠券
		private String detail;//活动说明

		public String getCouponcode() {
			return couponcode;
		}

		public String getDetail() {
			return detail;
		}
	}
}
