package com.evribex.qianyin.ui.activity.personal.person_info.bean;

/**
 * Request body: starred 1 stars the friend, 0 unstars.
 */
public class SetStarFriendBody {
    private int starred;

    public int getStarred() {
        return starred;
    }

    public void setStarred(int starred) {
        this.starred = starred;
    }
}
