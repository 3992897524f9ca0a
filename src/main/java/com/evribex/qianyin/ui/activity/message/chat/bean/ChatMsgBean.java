/*
 * Mutable holder for one chat message, keeping its text, time, portrait and user name as plain
 * strings with no checks, so any field stays null until its setter runs.
 */
package com.evribex.qianyin.ui.activity.message.chat.bean;

public class ChatMsgBean {
    private String msg;
    private String time;
    private String portrait;
    private String userName;

    public String getMsg() {
        return msg;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
