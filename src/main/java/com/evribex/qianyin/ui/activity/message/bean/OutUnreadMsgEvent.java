package com.evribex.qianyin.ui.activity.message.bean;

/** Posted by ChatActivity on entering a conversation, for the unread marker outside the message center. */
public class OutUnreadMsgEvent {
    private boolean haveUnreadMsg;

    public boolean isHaveUnreadMsg() {
        return haveUnreadMsg;
    }

    public void setHaveUnreadMsg(boolean haveUnreadMsg) {
        this.haveUnreadMsg = haveUnreadMsg;
    }
}
