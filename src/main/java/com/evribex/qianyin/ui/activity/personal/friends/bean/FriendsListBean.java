/*
 * Holds the user's friends as a list of entries, each with an id, name, avatar, index letter and
 * starred flag; entries can be sorted by their letter through compareTo.
 */
package com.evribex.qianyin.ui.activity.personal.friends.bean;

import java.util.List;

/**
 * The user's friends; each carries the index letter it is grouped under.
 */
public class FriendsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Ordered by letter, so "*" (starred) comes before A-Z.
     */
    public static class DataBean implements Comparable<DataBean> {
        private int id;
        private String name;
        private String avatar;
        private String letter;
        /**
         * Has no effect on ordering, because compareTo looks only at letter.
         */
        private boolean starred;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public boolean isStarred() {
            return starred;
        }

        public void setStarred(boolean starred) {
            this.starred = starred;
        }

        @Override
        public int compareTo(DataBean other) {
            // Plain String comparison by character code, so "*" (U+002A) sorts before "A"
            // (U+0041), and lowercase letters sort after uppercase. A null letter on either side
            // throws NullPointerException. Entries with equal letters compare as 0, so a stable
            // sort such as Collections.sort keeps them in list order.
            return letter.compareTo(other.letter);
        }
    }
}
