package com.evribex.qianyin.ui.activity.personal.order.bean;

/**
 * Reply to ordering an Alipay payment: the signed order string for the Alipay SDK.
 */
public class AlipayPaymentResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String prepayid;

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }
    }
}
