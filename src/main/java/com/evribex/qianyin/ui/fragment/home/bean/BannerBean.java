/*
 * Holds the parsed banner reply: data wraps a list of items, each with a cover_pic string that the
 * banner loads as a page and a target that says what a tap opens. HomeFragment reads the items in
 * order, so list order is page order.
 */
package com.evribex.qianyin.ui.fragment.home.bean;

import java.util.List;

/**
 * Items of a banner position; each opens its target (Tago, Challenge, Event, Article, Clock or
 * Test) by id.
 */
public class BannerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private String cover_pic;
            private TargetBean target;

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            public static class TargetBean {
                /**
                 * An int, so an absent id reads as 0, and HomeFragment still sends that 0 as the
                 * detail id when the type matches.
                 */
                private int id;
                /**
                 * HomeFragment compares this exactly with Event, Challenge, Clock, Tago, Test and
                 * Article; any other value opens nothing.
                 */
                private String type;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
