package com.evribex.qianyin.wxapi;

/**
 * Posted on the EventBus with the code of a WeChat authorization.
 */
public class WxOauthEvent {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
