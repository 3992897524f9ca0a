package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Stand-in for the JMessage SDK written for this app's callers: my login ended from outside, e.g.
 * user_logout when the account logged in on another device.
 */
public class LoginStateChangeEvent {
    private final Reason mReason;
    private final UserInfo mMyInfo;

    public LoginStateChangeEvent(Reason reason, UserInfo myInfo) {
        mReason = reason;
        mMyInfo = myInfo;
    }

    public Reason getReason() {
        return mReason;
    }

    public UserInfo getMyInfo() {
        return mMyInfo;
    }

    public enum Reason {
        user_logout
    }
}
