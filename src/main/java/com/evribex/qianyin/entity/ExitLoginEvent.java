/*
 * Carries one exit-login flag; it is false until setExitLogin changes it.
 */
package com.evribex.qianyin.entity;

public class ExitLoginEvent {

    private boolean isExitLogin;

    public boolean isExitLogin() {
        return isExitLogin;
    }

    public void setExitLogin(boolean exitLogin) {
        isExitLogin = exitLogin;
    }
}
