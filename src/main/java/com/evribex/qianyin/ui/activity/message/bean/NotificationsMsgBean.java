/*
 * Holds one page of the notifications list: meta gives the paging bound and data the items, each
 * of which nests small holders for its type name, message text, sender avatar, target id and
 * display time. Every member is a plain getter or setter with no checks, so any reader must
 * null-check the nested objects itself.
 */
package com.evribex.qianyin.ui.activity.message.bean;

import java.util.List;

/** A page of the user's notifications (reminders, friend invitations, announcements). */
public class NotificationsMsgBean {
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
         * The highest page number; an int, so it stays 0 when not set.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    public static class DataBeanX {
        /**
         * Kept as a String while the target's id is an int, so the two are different kinds of key
         * and can't be swapped.
         */
        private String id;
        private String read_at; // null while unread
        /**
         * The kind of notification is the nested name, so code that branches on it must read
         * getType().getName() and handle a null type.
         */
        private TypeBean type;
        /**
         * Only the message text of the payload is kept.
         */
        private DataBean data;
        /**
         * Only the sender's avatar is kept.
         */
        private SenderBean sender;
        /**
         * Holds just an int id, which stays 0 when it is not set.
         */
        private TargetBean target;
        /**
         * The time is a ready-made display string, not a timestamp, so entries can't be sorted or
         * compared by it numerically.
         */
        private CreatedAtBean created_at;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRead_at() {
            return read_at;
        }

        public void setRead_at(String read_at) {
            this.read_at = read_at;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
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

        public TargetBean getTarget() {
            return target;
        }

        public void setTarget(TargetBean target) {
            this.target = target;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public static class TypeBean {
            private String name; // Announcement, FriendInvitation or a reminder

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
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

        /** The thing notified about, e.g. the friend invitation. */
        public static class TargetBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
