package cn.jpush.im.android.api.event;

import java.util.List;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * Stand-in for the JMessage SDK written for this app's callers: messages of one conversation that
 * arrived while I was offline.
 */
public class OfflineMessageEvent {
    private final Conversation mConversation;
    private final List<Message> mOfflineMessageList;

    public OfflineMessageEvent(Conversation conversation, List<Message> offlineMessageList) {
        mConversation = conversation;
        mOfflineMessageList = offlineMessageList;
    }

    public Conversation getConversation() {
        return mConversation;
    }

    public List<Message> getOfflineMessageList() {
        return mOfflineMessageList;
    }
}
