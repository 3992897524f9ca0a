/*
 * Holds one coupon's detail as a tree of plain objects: the root wraps a single DataBean, which in
 * turn holds company, organizer, validity-time and count sub-objects alongside scalar fields.
 * Nothing here computes or validates; every getter returns exactly what its setter stored. Fields
 * follow snake_case names, and a reflection-based mapper such as Gson, used elsewhere in this
 * package, matches keys to field names, not to accessor names. Renaming a field therefore changes
 * which key fills it.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.bean;

public class CouponDetailBean {
    /**
     * Null until set, so callers reading getData().getX() need a non-null root first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Core coupon record; nested objects stay null when absent, while int and boolean fields fall
     * back to 0 and false.
     */
    public static class DataBean {
        /**
         * An int id, so a missing id reads as 0 and cannot be told apart from an explicit 0.
         */
        private int id;
        private String name;
        private String code;
        private String qrcode;
        /**
         * Stored as a raw int; no constants or range checks are applied here, so any value is
         * accepted.
         */
        private int status;
        /**
         * Company, organizer, coupon_times and count each stay null if not supplied, so chained
         * getters need a null check at that level.
         */
        private CompanyBean company;
        private OrganizerBean organizer;
        /**
         * Plain int with no unit or range enforced; a missing value reads as 0.
         */
        private int discount;
        private int type;
        /**
         * Field name keeps the underscore, so a name-matching mapper reads the coupon_times key
         * into it.
         */
        private CouponTimesBean coupon_times;
        private CountBean count;
        /**
         * Defaults to 0 when absent, the same as an explicit 0.
         */
        private int receiving_limited;
        /**
         * Booleans default to false, so a missing flag reads the same as an explicit false.
         */
        private boolean can_give_friend;
        private String cover_pic;
        private boolean can_share;
        private String description;
        private String remark;
        /**
         * Quantity, serviceable and is_insufficient are all plain ints with no bounds; negative
         * values would be stored as given.
         */
        private int quantity;
        private int serviceable;
        private int is_insufficient;
        /**
         * May be null; nothing here checks that it is a valid address before it is handed out.
         */
        private String custom_url;
        /**
         * Both cost fields are ints, so any fractional value would need converting before it could
         * be stored.
         */
        private int reduce_cost;
        private int least_cost;

        public String getCode() {
            return code;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public CountBean getCount() {
            return count;
        }

        public CouponTimesBean getCoupon_times() {
            return coupon_times;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public String getCustom_url() {
            return custom_url;
        }

        public String getDescription() {
            return description;
        }

        public int getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public int getIs_insufficient() {
            return is_insufficient;
        }

        public int getLeast_cost() {
            return least_cost;
        }

        public String getName() {
            return name;
        }

        public OrganizerBean getOrganizer() {
            return organizer;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getReceiving_limited() {
            return receiving_limited;
        }

        public int getReduce_cost() {
            return reduce_cost;
        }

        public String getRemark() {
            return remark;
        }

        public int getServiceable() {
            return serviceable;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        /**
         * Boolean getter uses the is-prefix over the underscored field name, giving
         * isCan_give_friend.
         */
        public boolean isCan_give_friend() {
            return can_give_friend;
        }

        public boolean isCan_share() {
            return can_share;
        }

        public void setCan_give_friend(boolean can_give_friend) {
            this.can_give_friend = can_give_friend;
        }

        public void setCan_share(boolean can_share) {
            this.can_share = can_share;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public void setCoupon_times(CouponTimesBean coupon_times) {
            this.coupon_times = coupon_times;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public void setCustom_url(String custom_url) {
            this.custom_url = custom_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_insufficient(int is_insufficient) {
            this.is_insufficient = is_insufficient;
        }

        public void setLeast_cost(int least_cost) {
            this.least_cost = least_cost;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganizer(OrganizerBean organizer) {
            this.organizer = organizer;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setReceiving_limited(int receiving_limited) {
            this.receiving_limited = receiving_limited;
        }

        public void setReduce_cost(int reduce_cost) {
            this.reduce_cost = reduce_cost;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServiceable(int serviceable) {
            this.serviceable = serviceable;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Company sub-record; its type field is a String, unlike DataBean.type, which is an int.
         */
        public static class CompanyBean {
            /**
             * Int id defaults to 0 when absent.
             */
            private int id;
            private String name;
            private String logo;
            private String link;
            private String type;
            private String description;

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public String getLink() {
                return link;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Organizer sub-record; user_no is a String, so any leading zeros in it are kept.
         */
        public static class OrganizerBean {
            private int id;
            private String name;
            private String avatar;
            private String description;
            private String user_no;

            public String getAvatar() {
                return avatar;
            }

            public String getDescription() {
                return description;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUser_no() {
                return user_no;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUser_no(String user_no) {
                this.user_no = user_no;
            }
        }

        /**
         * Validity window made of two distinct types, BeginBean and EndBean, with identical
         * fields, so one cannot be passed where the other is expected.
         */
        public static class CouponTimesBean {
            /**
             * Either end of the window may be null on its own; callers must check both.
             */
            private BeginBean begin;
            private EndBean end;

            public BeginBean getBegin() {
                return begin;
            }

            public EndBean getEnd() {
                return end;
            }

            public void setBegin(BeginBean begin) {
                this.begin = begin;
            }

            public void setEnd(EndBean end) {
                this.end = end;
            }

            /**
             * Three string forms of the end time; no parsing or ordering against begin is done
             * here.
             */
            public static class EndBean {
                /**
                 * Plain strings, so comparing dates relies on the caller parsing them.
                 */
                private String date;
                private String datetime;
                private String friendly_time;

                public String getDate() {
                    return date;
                }

                public String getDatetime() {
                    return datetime;
                }

                public String getFriendly_time() {
                    return friendly_time;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }

                public void setFriendly_time(String friendly_time) {
                    this.friendly_time = friendly_time;
                }
            }

            /**
             * Same three string fields as EndBean, kept as a separate class.
             */
            public static class BeginBean {
                private String date;
                private String datetime;
                private String friendly_time;

                public String getDate() {
                    return date;
                }

                public String getDatetime() {
                    return datetime;
                }

                public String getFriendly_time() {
                    return friendly_time;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }

                public void setFriendly_time(String friendly_time) {
                    this.friendly_time = friendly_time;
                }
            }
        }

        /**
         * Four independent counters; nothing here enforces that any of them sum to another, so
         * inconsistent totals are stored unchanged.
         */
        public static class CountBean {
            /**
             * All counters default to 0 when absent.
             */
            private int used;
            private int unused;
            private int receiving;
            private int remaining;

            public int getReceiving() {
                return receiving;
            }

            public int getRemaining() {
                return remaining;
            }

            public int getUnused() {
                return unused;
            }

            public int getUsed() {
                return used;
            }

            public void setReceiving(int receiving) {
                this.receiving = receiving;
            }

            public void setRemaining(int remaining) {
                this.remaining = remaining;
            }

            public void setUnused(int unused) {
                this.unused = unused;
            }

            public void setUsed(int used) {
                this.used = used;
            }
        }
    }
}
