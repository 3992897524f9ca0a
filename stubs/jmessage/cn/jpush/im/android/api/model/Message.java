package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a message of a conversation. Its
 * target is always the conversation's (the other user or the group); the server id is 0 until the
 * message is sent.
 */
public class Message {
    private static int sLastId;
    private static long sLastServerId;
    private final int mId = ++sLastId;
    private final Conversation mConversation;
    private final UserInfo mFromUser;
    private final MessageContent mContent;
    private final MessageDirect mDirect;
    private final long mCreateTime = System.currentTimeMillis();
    private MessageStatus mStatus;
    private long mServerMessageId;
    private BasicCallback mOnSendComplete;

    Message(Conversation conversation, UserInfo fromUser, MessageContent content, MessageDirect direct) {
        mConversation = conversation;
        mFromUser = fromUser;
        mContent = content;
        mDirect = direct;
        if (direct == MessageDirect.send) {
            mStatus = MessageStatus.created;
        } else {
            mStatus = MessageStatus.receive_success;
            mServerMessageId = ++sLastServerId;
        }
    }

    /**
     * Used by JMessageClient.sendMessage: the message joins its conversation as send_going, and on
     * the main thread it gets its server id, becomes send_success and reports to the callback set
     * with setOnSendCompleteCallback; undelivered (no network) it becomes send_fail with 871310.
     */
    public void send(final boolean delivered) {
        mStatus = MessageStatus.send_going;
        mConversation.add(this);
        Conversation.post(new Runnable() {
            @Override
            public void run() {
                if (delivered) {
                    mServerMessageId = ++sLastServerId;
                }
                mStatus = delivered ? MessageStatus.send_success : MessageStatus.send_fail;
                if (mOnSendComplete != null) {
                    mOnSendComplete.gotResult(delivered ? 0 : 871310, delivered ? "Success" : "network not available");
                }
            }
        });
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        mOnSendComplete = callback;
    }

    public int getId() {
        return mId;
    }

    public Long getServerMessageId() {
        return mServerMessageId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public ContentType getContentType() {
        return mContent.getContentType();
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public MessageDirect getDirect() {
        return mDirect;
    }

    public MessageStatus getStatus() {
        return mStatus;
    }

    public UserInfo getFromUser() {
        return mFromUser;
    }

    public String getFromAppKey() {
        return mFromUser.getAppKey();
    }

    public String getTargetID() {
        return mConversation.getTargetId();
    }

    public Object getTargetInfo() {
        return mConversation.getTargetInfo();
    }

    public ConversationType getTargetType() {
        return mConversation.getType();
    }
}
