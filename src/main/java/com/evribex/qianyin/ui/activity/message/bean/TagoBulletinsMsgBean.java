/*
 * Holds one page of tago bulletins plus paging meta; LabelNewsMsgFragment builds it from the
 * presenter's reply through GsonTools, so its fields are filled by name from that JSON. Each item
 * carries its id, text, unread count, owning tago and a display time.
 */
package com.evribex.qianyin.ui.activity.message.bean;

import java.util.List;

/** A page of user/bulletins: tago bulletins with their unread counts. */
public class TagoBulletinsMsgBean {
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
         * LabelNewsMsgFragment keeps this as its bound: with last_page 3 it loads pages 2 and 3,
         * then only shows a no-more-data toast.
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
         * Sent as the key when the fragment deletes this bulletin.
         */
        private int id;
        private String content;
        /**
         * If any loaded item has a count above 0, the fragment turns the tab dot on; if all are
         * zero, it turns the dot off.
         */
        private int unread_count;
        /**
         * Its id and name are passed to CommonNoticeMsgActivity when the item is tapped.
         */
        private TagoBean tago;
        private CreatedAtBean created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public TagoBean getTago() {
            return tago;
        }

        public void setTago(TagoBean tago) {
            this.tago = tago;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public static class TagoBean {
            private int id;
            private String name;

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
