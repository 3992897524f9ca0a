/*
 * Holds one page of platform system messages with paging meta and a contact string. Each message
 * carries a numeric type, two remaining-day counts, a display-ready creation time, the sender
 * shown beside it and the target it refers to. The type values are read elsewhere; these classes
 * only hold them, and every getter returns the stored value or reference.
 */
package com.evribex.qianyin.ui.activity.label_news.bean;

import java.util.List;

/** A page of platform system messages, with the service phone. */
public class UserSystemMsgBean {
    /**
     * Sent once per page rather than per message, so one value serves every entry on the page.
     */
    private String contact_way;
    private MetaBean meta;
    private List<DataBean> data;

    public String getContact_way() {
        return contact_way;
    }

    public void setContact_way(String contact_way) {
        this.contact_way = contact_way;
    }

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

    /** One message; type picks the text and the screen it links to (see UserSystemMsgActivity). */
    public static class DataBean {
        /**
         * Unset reads 0, so a switch on type sees a missing value as type 0.
         */
        private int type;
        /**
         * Days left before expiry; 0 both when unset and when no days remain, so the two cases
         * look the same.
         */
        private int expire_surplus_days;
        /**
         * Days left before the target turns invalid, kept apart from the expiry count; it has the
         * same 0 ambiguity.
         */
        private int invalid_surplus_days;
        private CreatedAtBean created_at;
        private SenderBean sender;
        private TargetBean target;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getExpire_surplus_days() {
            return expire_surplus_days;
        }

        public void setExpire_surplus_days(int expire_surplus_days) {
            this.expire_surplus_days = expire_surplus_days;
        }

        public int getInvalid_surplus_days() {
            return invalid_surplus_days;
        }

        public void setInvalid_surplus_days(int invalid_surplus_days) {
            this.invalid_surplus_days = invalid_surplus_days;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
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

        public static class CreatedAtBean {
            private String friendly_time;

            public String getFriendly_time() {
                return friendly_time;
            }

            public void setFriendly_time(String friendly_time) {
                this.friendly_time = friendly_time;
            }
        }

        public static class SenderBean {
            private int type; // 1, 2 or other: name colour
            private String name;
            /**
             * Image reference for the sender's picture; null when unset.
             */
            private String avatar;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
        }

        /** The challenge, clock, order, tago or application the message is about. */
        public static class TargetBean {
            /**
             * Id of the target record; which kind of record it names depends on the message's
             * type.
             */
            private int id;
            /**
             * A long, so order numbers above 2,147,483,647, the int limit, still fit; reads 0 when
             * unset.
             */
            private long order_no;
            /**
             * Text carried by the target itself, separate from the text the message type selects.
             */
            private String message;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getOrder_no() {
                return order_no;
            }

            public void setOrder_no(long order_no) {
                this.order_no = order_no;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
