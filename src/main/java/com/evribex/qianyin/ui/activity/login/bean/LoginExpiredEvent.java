package com.evribex.qianyin.ui.activity.login.bean;

/** Posted when the server says the token expired; MainActivity then opens the login screen. */
public class LoginExpiredEvent {
    private boolean needRelogin;

    public boolean isNeedRelogin() {
        return needRelogin;
    }

    public void setNeedRelogin(boolean needRelogin) {
        this.needRelogin = needRelogin;
    }
}
