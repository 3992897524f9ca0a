/*
 * Pairs a page of search results in data with meta, whose last_page gives the number of pages. A
 * caller reads getMeta().getLast_page() to decide whether more pages exist, and walks getData()
 * for the rows.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean;

import java.util.List;

/**
 * A page of certified publishers found by a search. type_id 1 person, 2 business, 3 organization;
 * type is its text.
 */
public class CompanyItemBean {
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
         * An int, so it reads 0 if never set; with last_page 3, pages 1 to 3 exist.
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
        /**
         * type and type_id describe the same kind in two forms, and setting one does not update
         * the other, so keep both in step when building rows by hand.
         */
        private String type;
        private int type_id;
        private int followers_count;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }
    }
}
