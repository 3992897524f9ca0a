/*
 * Models the coupon reply as groups. Each DataBean pairs a platform with its items, and
 * SelectCouponAdapter shows one row per group with the items in a nested list. The coupon type
 * decides which value field matters, and the beans compute nothing themselves.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

import java.util.List;

/** Reply of user/coupons for one company: the user's usable coupons, in groups. */
public class SelectCouponsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One group: the coupons of one platform. */
    public static class DataBean {
        /**
         * May be null, in which case SelectCouponAdapter shows an empty platform name.
         */
        private PlatformBean platform;
        /**
         * Given as it is to the nested adapter, so its order is the order shown.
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

        public static class PlatformBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /** One coupon: type 1 cash (reduce_cost), 2 discount (discount/10), 3 free. */
        public static class ItemsBean {
            private int id;
            private String name;
            private String cover_pic;
            /**
             * SelectCouponAdapter shows only types 1, 2 and 3; any other value hides all three
             * value views.
             */
            private int type;
            /**
             * An int that SelectCouponAdapter shows as plain text.
             */
            private int reduce_cost;
            /**
             * Shown divided by ten with int division, so 80 reads as 8.
             */
            private int discount;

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
        }
    }
}
