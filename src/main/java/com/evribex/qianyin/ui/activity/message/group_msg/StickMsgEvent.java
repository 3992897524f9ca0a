/*
 * Plain mutable holder pairing a conversation with a stick flag; the fields start as null and
 * false until the setters run, and nothing here keeps them consistent with each other.
 */
package com.evribex.qianyin.ui.activity.message.group_msg;

import cn.jpush.im.android.api.model.Conversation;

public class StickMsgEvent {
    private Conversation mConversation;
    private boolean isStick;

    public Conversation getConversation() {
        return mConversation;
    }

    public boolean isStick() {
        return isStick;
    }

    public void setConversation(Conversation conversation) {
        mConversation = conversation;
    }

    public void setStick(boolean stick) {
        isStick = stick;
    }
}
