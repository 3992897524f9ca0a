/*
 * Holds the fields of an authorization result as plain mutable state. Each getter returns its
 * field as stored, and each setter overwrites it with no checks, conversions or derived values.
 * Nothing here ties one field to another or requires an order of calls. An instance that was never
 * filled reads null for every String and 0 for every int.
 */
package com.evribex.qianyin.ui.activity.register.bean;

/*
 * 请求结果
 */
public class AuthorizationResultBean {
    private String access_token;
    private String token_type;
    /**
     * This is a primitive int, so a bean whose expiry was never set reads 0. A 0 here cannot be
     * told apart from an explicit zero.
     */
    private int expires_in;
    private String jtoken;
    private String key;
    private String avatar;
    private String name;
    /**
     * gender and status are ints with no range check, so any value, including a negative one, is
     * stored as given.
     */
    private int gender;
    private int status;
    /**
     * Kept as raw text and never parsed. Nothing links it to expires_in, so the two can disagree
     * when they are set separately.
     */
    private String expired_at;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getJtoken() {
        return jtoken;
    }

    public String getKey() {
        return key;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public int getStatus() {
        return status;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setJtoken(String jtoken) {
        this.jtoken = jtoken;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }
}
