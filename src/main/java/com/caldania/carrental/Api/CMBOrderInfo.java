package com.caldania.carrental.Api;

import com.google.gson.annotations.SerializedName;

/**
 * The bank's answer to an order query, as JSON {"Body": {"BillNo", "Date", "Amount", "Status"}}:
 * the body holds the bill's amount and payment status.
 */
public class CMBOrderInfo {
    /**
     * Only Amount and Status are mapped; gson drops BillNo and Date from the answer.
     */
    @SerializedName("Body")
    private Body body;

    /**
     * Null when the answer carries no Body object.
     */
    public Body getBody() {
        return body;
    }

    /**
     * Status "0" means the bill is paid; anything else means it is not.
     */
    public static class Body {
        @SerializedName("Amount")
        private String amount;
        @SerializedName("Status")
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
