/*
 * Carries a group's numeric id, held as a long, and its display name. Its accessors only read or
 * write these two fields.
 */
package com.evribex.qianyin.web_view;

/**
 * A group chat the web page opens.
 */
public class WebIntoChat {
    private long groupid;
    private String groupname;

    public long getGroupid() {
        return groupid;
    }

    public void setGroupid(long groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
}
