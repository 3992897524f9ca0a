package cn.jpush.im.android.api.event;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a friend request or contact change
 * from another user.
 */
public class ContactNotifyEvent {
    private final Type mType;
    private final String mReason;
    private final String mFromUsername;
    private final String mFromUserAppKey;

    public ContactNotifyEvent(Type type, String reason, String fromUsername, String fromUserAppKey) {
        mType = type;
        mReason = reason;
        mFromUsername = fromUsername;
        mFromUserAppKey = fromUserAppKey;
    }

    public Type getType() {
        return mType;
    }

    public String getReason() {
        return mReason;
    }

    public String getFromUsername() {
        return mFromUsername;
    }

    public String getfromUserAppKey() {
        return mFromUserAppKey;
    }

    public enum Type {
        invite_received, invite_accepted, invite_declined, contact_deleted
    }
}
