package com.evribex.qianyin.ui.activity.message.bean;

/** Posted by the message tabs to show or hide the red dot of the tab at position. */
public class UnreadMsgEvent {
    private int position;
    private boolean haveUnreadMsg;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHaveUnreadMsg() {
        return haveUnreadMsg;
    }

    public void setHaveUnreadMsg(boolean haveUnreadMsg) {
        this.haveUnreadMsg = haveUnreadMsg;
    }
}
