package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/**
 * Stand-in for the JMessage SDK written for this app's callers: the user tapped the notification
 * of a message.
 */
public class NotificationClickEvent {
    private final Message mMessage;

    public NotificationClickEvent(Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }
}
