/*
 * Holds the computed order price. settlement_fee carries the resulting fee, and preferential
 * records which coupon or equity was applied. Nothing is computed in this bean.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

/** Reply of the price calculation for an order. */
public class CalculateResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A float with no formatting applied here.
         */
        private float settlement_fee;
        private PreferentialBean preferential;

        public float getSettlement_fee() {
            return settlement_fee;
        }

        public void setSettlement_fee(float settlement_fee) {
            this.settlement_fee = settlement_fee;
        }

        public PreferentialBean getPreferential() {
            return preferential;
        }

        public void setPreferential(PreferentialBean preferential) {
            this.preferential = preferential;
        }

        /** The discounts applied; each is null when not used. */
        public static class PreferentialBean {
            /**
             * Typed as Object, so the inner shape is not fixed here; callers can test for null but
             * must cast to read anything more.
             */
            private Object coupon;
            private Object equity;

            public Object getCoupon() {
                return coupon;
            }

            public void setCoupon(Object coupon) {
                this.coupon = coupon;
            }

            public Object getEquity() {
                return equity;
            }

            public void setEquity(Object equity) {
                this.equity = equity;
            }
        }
    }
}
