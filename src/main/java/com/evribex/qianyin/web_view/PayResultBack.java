/*
 * Holds whether the payment succeeded and an accompanying text. It is a plain bean with getters
 * and setters and no logic of its own.
 */
package com.evribex.qianyin.web_view;

/**
 * Payment result handed back to the web page.
 */
public class PayResultBack {
    private boolean success;
    private String info;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
