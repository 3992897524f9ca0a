package cn.jpush.im.android.api.model;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a user, one object per user name
 * and app key. There is no profile server, so the nickname is the user name and no one has an
 * avatar.
 */
public class UserInfo {
    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private final String mUserName;
    private final String mAppKey;

    private UserInfo(String userName, String appKey) {
        mUserName = userName;
        mAppKey = appKey;
    }

    /**
     * The user with this name; an empty app key means my own app's. Used by JMessageClient.
     */
    public static UserInfo get(String userName, String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            UserInfo me = JMessageClient.getMyInfo();
            appKey = me == null ? "" : me.getAppKey();
        }
        String key = appKey + "/" + userName;
        UserInfo user = USERS.get(key);
        if (user == null) {
            USERS.put(key, user = new UserInfo(userName, appKey));
        }
        return user;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getNickname() {
        return mUserName;
    }

    public String getDisplayName() {
        return getNickname();
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAvatar() {
        return null;
    }

    public File getAvatarFile() {
        return null;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        noAvatar(callback);
    }

    /**
     * Answers an avatar request on the main thread with a non-zero code and no bitmap.
     */
    static void noAvatar(final GetAvatarBitmapCallback callback) {
        Conversation.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(1, "no avatar", null);
            }
        });
    }
}
