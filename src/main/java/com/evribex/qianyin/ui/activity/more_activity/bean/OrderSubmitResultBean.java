/*
 * Carries the result of submitting an order, an order number and a trade number, wrapped in data.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

/** Reply of POST user/events/{id}: the new order and its trade number for payment. */
public class OrderSubmitResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A long holds values past the int limit of 2,147,483,647.
         */
        private long order_no;
        /**
         * Kept as a String, unlike order_no.
         */
        private String trade_no;

        public long getOrder_no() {
            return order_no;
        }

        public void setOrder_no(long order_no) {
            this.order_no = order_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }
}
