package cn.jpush.im.android.api.content;

import java.util.List;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a group event shown in the chat,
 * with the user names it concerns.
 */
public class EventNotificationContent extends MessageContent {
    private final EventNotificationType mType;
    private final List<String> mUserNames;
    private final String mEventText;

    public EventNotificationContent(EventNotificationType type, List<String> userNames, String eventText) {
        super(ContentType.eventNotification);
        mType = type;
        mUserNames = userNames;
        mEventText = eventText;
    }

    public EventNotificationType getEventNotificationType() {
        return mType;
    }

    public List<String> getUserNames() {
        return mUserNames;
    }

    public String getEventText() {
        return mEventText;
    }

    public enum EventNotificationType {
        group_member_added, group_member_removed, group_member_exit, group_info_updated,
        group_dissolved, group_owner_changed, group_member_keep_silence,
        group_member_keep_silence_cancel, group_keeper_added, group_keeper_removed,
        group_max_member_count_changed, group_type_changed
    }
}
