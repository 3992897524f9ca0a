/*
 * Holds two int ids, a coupon id and an equity tago id. Each reads 0 until its setter is called,
 * and neither is range-checked.
 */
package com.evribex.qianyin.entity;

/**
 * 提交订单
 */

public class SubmitOrderBody {

    private int coupon_id;
    private int equity_tago_id;

    public int getCoupon_id() {
        return coupon_id;
    }

    public int getEquity_tago_id() {
        return equity_tago_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setEquity_tago_id(int equity_tago_id) {
        this.equity_tago_id = equity_tago_id;
    }
}
