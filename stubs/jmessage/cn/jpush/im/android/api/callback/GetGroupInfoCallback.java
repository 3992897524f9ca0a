package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

/**
 * Stand-in for the JMessage SDK written for this app's callers: receives a group's info. Results
 * always arrive on the main thread, whatever the constructor is given.
 */
public abstract class GetGroupInfoCallback {

    public GetGroupInfoCallback(boolean isRunInUIThread) {
    }

    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo);
}
