package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a conversation changed, for the
 * given reason.
 */
public class ConversationRefreshEvent {
    private final Conversation mConversation;
    private final Reason mReason;

    public ConversationRefreshEvent(Conversation conversation, Reason reason) {
        mConversation = conversation;
        mReason = reason;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public Reason getReason() {
        return mReason;
    }

    public enum Reason {
        UNREAD_CNT_UPDATED
    }
}
