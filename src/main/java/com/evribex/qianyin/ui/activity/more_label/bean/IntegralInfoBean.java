/*
 * Carries what one popup needs: the issuing author's id, name and avatar, plus a credit count and
 * a state text. Unlike the reply beans, its fields use camelCase and it has no nested types;
 * values enter only through its setters.
 */
package com.evribex.qianyin.ui.activity.more_label.bean;

/** What BottomIntegralPopupWindow shows: a tago issuer and the credits the tago rewards. */
public class IntegralInfoBean {
    private int authId;
    private String authName;
    private String authAvatar;
    /**
     * integralCount has no bounds and integralState is free text rather than an enum, so any value
     * set is stored as given; unset, they read as 0 and null.
     */
    private int integralCount;
    private String integralState;

    public int getAuthId() {
        return authId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getAuthAvatar() {
        return authAvatar;
    }

    public void setAuthAvatar(String authAvatar) {
        this.authAvatar = authAvatar;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }

    public String getIntegralState() {
        return integralState;
    }

    public void setIntegralState(String integralState) {
        this.integralState = integralState;
    }
}
