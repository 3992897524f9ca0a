/*
 * Carries one flag, spelled isOrthersUserInfo, that is false until setOrthersUserInfo changes it.
 */
package com.evribex.qianyin.entity;

/**
 * 其他用户的信息
 */
public class OthersUserInfoEvent {

    private boolean isOrthersUserInfo;

    public boolean isOrthersUserInfo() {
        return isOrthersUserInfo;
    }

    public void setOrthersUserInfo(boolean orthersUserInfo) {
        isOrthersUserInfo = orthersUserInfo;
    }
}
