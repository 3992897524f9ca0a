/*
 * Carries the four inputs of a price calculation: coupon, equity_tago and event ids plus the
 * original price. Only setters exist, so Java code can fill it but not read it back, and any field
 * left unset stays 0, or 0.0f for original_price.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

public class CalculatePriceBody {
    private int coupon_id;
    private int equity_tago_id;
    private int event_id;
    private float original_price;

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setEquity_tago_id(int equity_tago_id) {
        this.equity_tago_id = equity_tago_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }
}
