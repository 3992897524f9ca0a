/*
 * Carries one login-success flag; it is false until setLoginSuccess changes it.
 */
package com.evribex.qianyin.entity;

public class LoginSuccessEvent {

    private boolean isLoginSuccess;

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        isLoginSuccess = loginSuccess;
    }
}
