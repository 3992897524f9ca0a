/*
 * Holds one page of an article list. meta gives last_page, and data the articles on that page,
 * each with an id, subject, cover, author and author avatar. The classes only store references:
 * getData() returns the very list that was set, and an unset meta or data is null.
 */
package com.evribex.qianyin.ui.activity.more_goods.bean;

import java.util.List;

/** A page of articles. */
public class MoreGoodsBean {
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
         * last_page is 0 when unset, which makes every page look like the last.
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
        /**
         * id is the one field here that GoodsDetailBean.DataBean lacks, so it is the value to keep
         * when opening an article from this list.
         */
        private int id;
        private String subject;
        private String cover_pic;
        private String author;
        private String avatar; // of the author

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
