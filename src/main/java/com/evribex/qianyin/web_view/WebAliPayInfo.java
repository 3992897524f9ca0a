package com.evribex.qianyin.web_view;

/**
 * The Alipay part of a web payment: the signed order string.
 */
public class WebAliPayInfo {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
