/*
 * Holds a title and a callback string, both null until set, with plain getters and setters.
 */
package com.evribex.qianyin.entity;

/**
 * 需要的参数
 */

public class WebRequestBean {

    private String title;
    private String callback;

    public String getCallback() {
        return callback;
    }

    public String getTitle() {
        return title;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
