package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a message of a conversation was
 * taken back by its sender.
 */
public class MessageRetractEvent {
    private final Conversation mConversation;
    private final Message mRetractedMessage;

    public MessageRetractEvent(Conversation conversation, Message retractedMessage) {
        mConversation = conversation;
        mRetractedMessage = retractedMessage;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public Message getRetractedMessage() {
        return mRetractedMessage;
    }
}
