package com.evribex.qianyin.ui.activity.personal.order.bean;

/**
 * Request body of a refund application.
 */
public class SubmitRefundBody {
    private int reason_id;

    public int getReason_id() {
        return reason_id;
    }

    public void setReason_id(int reason_id) {
        this.reason_id = reason_id;
    }
}
