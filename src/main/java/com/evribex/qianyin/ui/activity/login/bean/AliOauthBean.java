package com.evribex.qianyin.ui.activity.login.bean;

/** Reply of oauth/drivers/alipay: data is the signed auth info string handed to Alipay's AuthTask. */
public class AliOauthBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
