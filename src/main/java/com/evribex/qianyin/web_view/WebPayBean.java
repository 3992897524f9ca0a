package com.evribex.qianyin.web_view;

/**
 * A payment the web page asks for: type "12" Alipay or "25" WeChat, info the pay data, callback the
 * JS function told the result.
 */
public class WebPayBean {
    private String type;
    private Object info;
    private String callback;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
