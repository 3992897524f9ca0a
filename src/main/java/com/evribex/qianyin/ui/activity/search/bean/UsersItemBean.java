/*
 * Holds one page of user results: data is the list of users and meta carries last_page. There is
 * no logic; every getter returns the reference or value last set, or the Java default when never
 * set.
 */
package com.evribex.qianyin.ui.activity.search.bean;

import java.util.List;

/**
 * A page of users found by a search. gender 1 male, 2 female.
 */
public class UsersItemBean {
    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class MetaBean {
        /**
         * Reads 0 when meta arrives without it, and getMeta() is null when no meta was set, so a
         * caller comparing a page number with last_page, say 2 against 3, has to handle both
         * first.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    public static class DataBean {
        private int id;
        private String name;
        private String avatar;
        private String signature;
        /**
         * An int that reads 0 when unset, a value outside the two the class comment names.
         */
        private int gender;
        private int followers_count;
        private boolean is_signer;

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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public boolean isIs_signer() {
            return is_signer;
        }

        public void setIs_signer(boolean is_signer) {
            this.is_signer = is_signer;
        }
    }
}
