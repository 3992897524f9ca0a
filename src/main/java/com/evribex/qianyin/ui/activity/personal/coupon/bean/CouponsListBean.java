/*
 * Holds the user's coupons as a list of groups, each pairing an issuing platform's name with the
 * coupons under it. Each coupon keeps its status and type codes, amounts and an end date as plain
 * stored values. The classes do no decoding, so turning those codes into text or rules falls to
 * the code that reads them.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.bean;

import java.util.List;

/**
 * The user's coupons, grouped by the platform that issued them.
 */
public class CouponsListBean {
    /**
     * Null until setData runs; an empty list and a null list are different states for readers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private PlatformBean platform;
        /**
         * The coupons that belong to this group's platform; null when unset, so a group can exist
         * with no items list at all.
         */
        private List<ItemsBean> items;

        public PlatformBean getPlatform() {
            return platform;
        }

        public void setPlatform(PlatformBean platform) {
            this.platform = platform;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Keeps only the platform's name.
         */
        public static class PlatformBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One coupon; status 1 usable, 4 not usable yet, 5 expired; type 1 fixed amount, 2
         * discount, 3 no threshold.
         */
        public static class ItemsBean {
            private int id;
            private String name;
            private String cover_pic;
            /**
             * An int, so an unset status reads 0, which is none of the codes listed above.
             */
            private int status;
            /**
             * Also reads 0 when unset, which is outside the listed type codes, so a reader that
             * picks a layout by type needs a default branch.
             */
            private int type;
            /**
             * Holds whole numbers only, since the field is an int, so no fractional part survives.
             */
            private int reduce_cost;
            /**
             * An int like reduce_cost; nothing in this class ties it to a particular type value.
             */
            private int discount;
            private int serviceable;
            private CouponTimesBean coupon_times;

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

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getReduce_cost() {
                return reduce_cost;
            }

            public void setReduce_cost(int reduce_cost) {
                this.reduce_cost = reduce_cost;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getServiceable() {
                return serviceable;
            }

            public void setServiceable(int serviceable) {
                this.serviceable = serviceable;
            }

            public CouponTimesBean getCoupon_times() {
                return coupon_times;
            }

            public void setCoupon_times(CouponTimesBean coupon_times) {
                this.coupon_times = coupon_times;
            }

            /**
             * Holds only an end, so getCoupon_times().getEnd().getDate() is the one reachable
             * date, with a null check at both levels.
             */
            public static class CouponTimesBean {
                private EndBean end;

                public EndBean getEnd() {
                    return end;
                }

                public void setEnd(EndBean end) {
                    this.end = end;
                }

                public static class EndBean {
                    /**
                     * Kept as a string, so any date comparison needs parsing first.
                     */
                    private String date;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }
                }
            }
        }
    }
}
