/*
 * Holds a list of organizer notices, each keeping its topic, read state, message text, sender
 * avatar and a display time string; unlike the paged list replies here, it has no meta. All
 * members are plain accessors with no checks, so nested holders may be null.
 */
package com.evribex.qianyin.ui.activity.message.bean;

import java.util.List;

/** Reply of organizer/notices/types: the latest notice of each organizer topic. */
public class SignerNoticeMsgBean {
    /**
     * No initializer, so this is null until it is set, not an empty list.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {
        private String topic; // remind, notice or announcement
        private String read_at; // null while unread
        /**
         * Only the message text of the payload is kept.
         */
        private DataBean data;
        /**
         * Only the sender's avatar string is kept.
         */
        private SenderBean sender;
        /**
         * A display string rather than a timestamp, so entries can't be ordered by it numerically.
         */
        private CreatedAtBean created_at;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getRead_at() {
            return read_at;
        }

        public void setRead_at(String read_at) {
            this.read_at = read_at;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public SenderBean getSender() {
            return sender;
        }

        public void setSender(SenderBean sender) {
            this.sender = sender;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public static class DataBean {
            private String message;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        public static class SenderBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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
