/*
 * Wraps the reply to a balance payment. data holds a single is_pay flag, which is primitive and so
 * reads false when the reply never set it.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

/**
 * Reply to paying from the balance.
 */
public class BalancePayResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean is_pay;

        public boolean isIs_pay() {
            return is_pay;
        }

        public void setIs_pay(boolean is_pay) {
            this.is_pay = is_pay;
        }
    }
}
