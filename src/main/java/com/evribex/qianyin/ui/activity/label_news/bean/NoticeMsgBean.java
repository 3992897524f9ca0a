/*
 * Holds one page of notices: paging meta plus a list of entries, each with its text and a creation
 * time already formatted for display. Which text field is filled depends on the kind of notice, so
 * a reader chooses between content and message, and either can be null. Nothing here formats or
 * sorts; every getter returns the stored reference.
 */
package com.evribex.qianyin.ui.activity.label_news.bean;

import java.util.List;

/** A page of tago bulletins or announcements (CommonNoticeMsgActivity). */
public class NoticeMsgBean {
    private MetaBean meta;
    private List<DataBeanX> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class MetaBean {
        /**
         * Highest page number; reads 0 when unset.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    /** One notice: bulletins carry content, announcements message. */
    public static class DataBeanX {
        private String content;
        private String message;
        /**
         * Its only field is friendly_time, a ready-made display string; no raw timestamp is kept,
         * so nothing here can sort or reformat by time.
         */
        private CreatedAtBean created_at;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public static class CreatedAtBean {
            private String friendly_time;

            public String getFriendly_time() {
                return friendly_time;
            }

            public void setFriendly_time(String friendly_time) {
                this.friendly_time = friendly_time;
            }
        }
    }
}
