/*
 * Carries a key and an expiry string as plain mutable fields with no validation, and renders both
 * as text in toString.
 */
package com.evribex.qianyin.ui.activity.register.bean;

//请求结果
public class SmsCodeResultBean {
    private String key;
    private String expired_at;

    public String getExpired_at() {
        return expired_at;
    }

    public String getKey() {
        return key;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes. For example, key k1 with no
        // expiry gives GetSmsCodeBean{key='k1', expired_at='null'}. The label is fixed text and is
        // not taken from the class name.
        return "GetSmsCodeBean{" +
                "key='" + key + '\'' +
                ", expired_at='" + expired_at + '\'' +
                '}';
    }
}
