package com.evribex.qianyin.ui.activity.personal.person_info.bean;

/**
 * Request body of a friend request.
 */
public class AddFriendBody {
    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
