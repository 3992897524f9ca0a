package cn.jpush.im.android.api.model;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a member of a group.
 */
public class GroupMemberInfo {
    private final UserInfo mUserInfo;

    GroupMemberInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }
}
