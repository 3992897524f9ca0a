/*
 * Carries the three editable profile values, avatar, name and signature, as plain strings; each
 * setter stores its argument as given, so any field left unset stays null.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

/**
 * Request body of a profile edit.
 */
public class UpdateUserInfoBean {
    private String avatar;
    private String name;
    private String signature;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
