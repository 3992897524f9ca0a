/*
 * Holds one group for the expandable friends list: a group name, a display count, and the
 * SubFriends rows under it. The count is stored and set on its own and is not derived from the
 * sub-list, so callers must keep the two in step for the header to match the rows shown.
 */
package com.evribex.qianyin.ui.activity.personal.friends.bean;

import java.util.ArrayList;

/**
 * 好友model
 */
public class Friends {
    private String group;
    private int count;
    /**
     * Stays null until setSubFriends is called; the adapter calls size() on it, so it must be set
     * before the group is shown.
     */
    private ArrayList<SubFriends> mSubFriends;

    public int getCount() {
        return count;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the adapter.
     */
    public ArrayList<SubFriends> getSubFriends() {
        return mSubFriends;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setSubFriends(ArrayList<SubFriends> subFriends) {
        mSubFriends = subFriends;
    }

    @Override
    public String toString() {
        return "Friends{" +
                "group='" + group + '\'' +
                ", count=" + count +
                ", mSubFriends=" + mSubFriends +
                '}';
    }

    /**
     * One contact row: the display name, the portrait value passed to GlideImageUtil, and a
     * collected flag.
     */
    public static class SubFriends {
        private String friend;
        private String portrait;
        private boolean isCollected;

        public String getFriend() {
            return friend;
        }

        public String getPortrait() {
            return portrait;
        }

        public boolean isCollected() {
            return isCollected;
        }

        public void setCollected(boolean collected) {
            isCollected = collected;
        }

        public void setFriend(String friend) {
            this.friend = friend;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        @Override
        public String toString() {
            return "SubFriends{" +
                    "friend='" + friend + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", isCollected=" + isCollected +
                    '}';
        }
    }
}
