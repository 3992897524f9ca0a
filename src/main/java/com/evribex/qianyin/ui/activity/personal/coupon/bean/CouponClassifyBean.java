/*
 * Plain data holders for a coupon category: a name, an icon, an int state and a list of nested
 * CouponDetail entries. The outer object owns the list reference, and each CouponDetail carries
 * display strings plus a selection flag that a caller can toggle. All accessors store and return
 * values as given, with no checks or defaults beyond Java's own field defaults.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.bean;

import java.util.List;

public class CouponClassifyBean {
    private String icon;
    private int state;
    private String name;
    /**
     * Null until setCouponDetails is called; the getter hands back the same list object that was
     * stored, so changes made through it are seen by every holder of that reference.
     */
    private List<CouponDetail> mCouponDetails;

    public List<CouponDetail> getCouponDetails() {
        return mCouponDetails;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setCouponDetails(List<CouponDetail> mCouponDetails) {
        this.mCouponDetails = mCouponDetails;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * One coupon within a category, with five free-form strings and a selection flag.
     */
    public static class CouponDetail {
        private String icon;
        private String value;
        private String period;
        private String rule;
        private String belong;

        /**
         * Starts false, so a freshly built or parsed detail is unselected until setSelect(true) is
         * called.
         */
        private boolean isSelect;

        public String getBelong() {
            return belong;
        }

        public String getIcon() {
            return icon;
        }

        public String getPeriod() {
            return period;
        }

        public String getRule() {
            return rule;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
