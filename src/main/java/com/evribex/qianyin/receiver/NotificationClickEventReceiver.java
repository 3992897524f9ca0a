/*
 * Opens the chat screen when a chat notification is tapped. Creating an instance subscribes it to
 * JMessageClient events, so onEvent receives each NotificationClickEvent. From the tapped
 * message's target it finds the single or group conversation and resets its unread count. It then
 * starts ChatActivity with the ids and title that screen needs.
 */
package com.evribex.qianyin.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;

/**
 * 类描述: 通知栏点击事件接收
 */
public class NotificationClickEventReceiver {
    private Context mContext;

    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        // Registration happens in the constructor, so building an instance is enough to start
        // receiving events; the context kept above is later used to start the activity.
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent event) {
        if (event == null) return;
        Message msg = event.getMessage();
        if (msg == null) return;
        String targetId = msg.getTargetID();
        String targetAppKey = msg.getFromAppKey();
        ConversationType conversationType = msg.getTargetType();
        Intent notificationIntent = new Intent(mContext, ChatActivity.class);
        Conversation conv;
        // Single chats are keyed by user id plus app key; any other type is treated as a group,
        // whose target id is parsed as a numeric group id.
        if (conversationType == ConversationType.single) {
            conv = JMessageClient.getSingleConversation(targetId, targetAppKey);
            notificationIntent.putExtra("targetId", targetId);
            notificationIntent.putExtra("targetAppKey", targetAppKey);
        } else {
            conv = JMessageClient.getGroupConversation(Long.parseLong(targetId));
            notificationIntent.putExtra("groupId", Long.parseLong(targetId));
        }
        notificationIntent.putExtra("conv_title", conv.getTitle());
        conv.resetUnreadCount();
        notificationIntent.putExtra("fromGroup", false);
        // NEW_TASK lets startActivity run from a context that may not be an Activity; CLEAR_TOP
        // brings an existing chat screen forward by closing the activities above it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(notificationIntent);
    }
}
