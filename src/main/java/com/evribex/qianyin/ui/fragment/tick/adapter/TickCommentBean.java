/*
 * Flat row for the comment dialog with four string fields; the time is plain text that nothing
 * here parses or checks, and any field left unset stays null.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

/**
 * One row of the tick comment dialog.
 */
public class TickCommentBean {
    private String portrait;
    private String username;
    private String comment;
    private String time;

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
