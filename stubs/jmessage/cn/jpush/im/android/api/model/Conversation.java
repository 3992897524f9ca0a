package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a single or group chat of the
 * logged-in user, holding its messages oldest first. Each user has its own list of conversations.
 */
public class Conversation {
    private static final Map<String, List<Conversation>> LISTS = new HashMap<>();
    private final String mId = UUID.randomUUID().toString();
    private final ConversationType mType;
    private final String mTargetId;
    private final Object mTargetInfo;
    private final List<Message> mMessages = new ArrayList<>();
    private long mLastMsgDate = System.currentTimeMillis();
    private int mUnReadMsgCnt;

    private Conversation(ConversationType type, String targetId, Object targetInfo) {
        mType = type;
        mTargetId = targetId;
        mTargetInfo = targetInfo;
    }

    /**
     * The logged-in user's conversations, newest created first. Used by JMessageClient.
     */
    public static List<Conversation> all() {
        UserInfo me = JMessageClient.getMyInfo();
        String key = me == null ? "" : me.getAppKey() + "/" + me.getUserName();
        List<Conversation> list = LISTS.get(key);
        if (list == null) {
            LISTS.put(key, list = new ArrayList<>());
        }
        return list;
    }

    /**
     * Returns the chat with this user, created if there is none yet.
     */
    public static Conversation createSingleConversation(String userName, String appKey) {
        Conversation conversation = JMessageClient.getSingleConversation(userName, appKey);
        if (conversation == null) {
            all().add(0, conversation = new Conversation(ConversationType.single, userName, UserInfo.get(userName, appKey)));
        }
        return conversation;
    }

    /**
     * Returns the chat of this group, created if there is none yet.
     */
    public static Conversation createGroupConversation(long groupId) {
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        if (conversation == null) {
            all().add(0, conversation = new Conversation(ConversationType.group, String.valueOf(groupId), GroupInfo.get(groupId)));
        }
        return conversation;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    void add(Message message) {
        mMessages.add(message);
        mLastMsgDate = message.getCreateTime();
    }

    /**
     * Used by JMessageClient.receiveMessage: stores a message from another user, unread unless
     * this conversation is entered. A sender joins the group it writes to.
     */
    public Message receive(UserInfo fromUser, MessageContent content, boolean entered) {
        if (mTargetInfo instanceof GroupInfo) {
            ((GroupInfo) mTargetInfo).addMember(fromUser);
        }
        Message message = new Message(this, fromUser, content, MessageDirect.receive);
        add(message);
        if (!entered) {
            mUnReadMsgCnt++;
        }
        return message;
    }

    public Message createSendMessage(MessageContent content) {
        return new Message(this, JMessageClient.getMyInfo(), content, MessageDirect.send);
    }

    /**
     * The mentioned users and the custom sender name are not kept: nothing reads them back.
     */
    public Message createSendMessage(MessageContent content, List<UserInfo> atList, String customFromName) {
        return createSendMessage(content);
    }

    public Message createSendMessageAtAllMember(MessageContent content, String customFromName) {
        return createSendMessage(content);
    }

    /**
     * Up to limit messages, newest first, after skipping the offset newest ones.
     */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> messages = new ArrayList<>();
        for (int i = mMessages.size() - 1 - offset; i >= 0 && messages.size() < limit; i--) {
            messages.add(mMessages.get(i));
        }
        return messages;
    }

    public Message getLatestMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    /**
     * Time of the latest message, or of the creation while there was none.
     */
    public long getLastMsgDate() {
        return mLastMsgDate;
    }

    public boolean deleteAllMessage() {
        mMessages.clear();
        mUnReadMsgCnt = 0;
        return true;
    }

    public int getUnReadMsgCnt() {
        return mUnReadMsgCnt;
    }

    public boolean resetUnreadCount() {
        mUnReadMsgCnt = 0;
        return true;
    }

    public String getId() {
        return mId;
    }

    public ConversationType getType() {
        return mType;
    }

    /**
     * The other user's name, or the group id as text.
     */
    public String getTargetId() {
        return mTargetId;
    }

    /**
     * The other user's UserInfo, or the GroupInfo.
     */
    public Object getTargetInfo() {
        return mTargetInfo;
    }

    /**
     * The other user's display name; for a group its name, or else its members' names.
     */
    public String getTitle() {
        if (mTargetInfo instanceof UserInfo) {
            return ((UserInfo) mTargetInfo).getDisplayName();
        }
        GroupInfo group = (GroupInfo) mTargetInfo;
        if (!TextUtils.isEmpty(group.getGroupName())) {
            return group.getGroupName();
        }
        List<String> names = new ArrayList<>();
        for (UserInfo user : group.getGroupMembers()) {
            names.add(user.getDisplayName());
        }
        return TextUtils.join(",", names);
    }

    /**
     * No conversation is pinned here, so the extra is always empty.
     */
    public String getExtra() {
        return "";
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("id", mId).put("type", mType.name()).put("targetId", mTargetId)
                    .put("title", getTitle()).put("unReadMsgCnt", mUnReadMsgCnt)
                    .put("lastMsgDate", mLastMsgDate).toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
