/*
 * Holds the reply for one friend's settings screen as Gson fills it from JSON. It has a single
 * data object with the friend's profile fields and four flags for the user's choices about that
 * friend. Field names must match the JSON keys, or the values stay at their defaults.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.bean;

/**
 * A friend's profile with the user's settings for that friend.
 */
public class FriendSettingsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * gender 1 male, 2 female; blocked hides the user's moments from the friend, hidden the
     * friend's from the user.
     */
    public static class DataBean {
        private String name;
        private String avatar;
        /**
         * Any value other than 1 or 2 is neither sex, including the default 0 when the key is
         * missing, so display code needs a fallback.
         */
        private int gender;
        private String signature;
        /**
         * The getter reads isIs_signer because an is prefix is added to a field already named
         * is_signer. Gson reads the field, not the getter, so parsing is unaffected.
         */
        private boolean is_signer;
        /**
         * Each of the four flags reads false when its key is missing.
         */
        private boolean starred;
        private boolean blocked;
        private boolean hidden;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public boolean isIs_signer() {
            return is_signer;
        }

        public void setIs_signer(boolean is_signer) {
            this.is_signer = is_signer;
        }

        public boolean isStarred() {
            return starred;
        }

        public void setStarred(boolean starred) {
            this.starred = starred;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }
    }
}
