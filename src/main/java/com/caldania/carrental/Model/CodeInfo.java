package com.caldania.carrental.Model;

import com.caldania.carrental.Api.core.ApiResp;

/**
 * Answer to the pay-code call (index.php?ctl=public&act=cmbGetPayCode with BillNo): the bank's
 * page address (payurl), the merchant's branch (branchid) and number (cono), and the merchant
 * code signed for that bill (merchantcode). The pay screen adds BillNo, Amount and Date to build
 * the bank page's address.
 */
public class CodeInfo extends ApiResp<CodeInfo.DatasBean> {

	/**
	 * Any field missing from the answer stays null and must be checked before the bank page
	 * address is built.
	 */
	public static class DatasBean {
		private String payurl;
		private String branchid;
		private String cono;
		private String merchantcode;

		public String getPayurl() {
			return payurl;
		}

		public String getBranchid() {
			return branchid;
		}

		public String getCono() {
			return cono;
		}

		public String getMerchantcode() {
			return merchantcode;
		}
	}
}
