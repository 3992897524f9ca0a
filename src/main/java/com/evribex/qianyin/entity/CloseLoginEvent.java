/*
 * Carries one close-login flag; it is false until setCloseLogin changes it.
 */
package com.evribex.qianyin.entity;

public class CloseLoginEvent {

    private boolean isCloseLogin;

    public boolean isCloseLogin() {
        return isCloseLogin;
    }

    public void setCloseLogin(boolean closeLogin) {
        isCloseLogin = closeLogin;
    }
}
