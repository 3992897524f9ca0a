/*
 * Holds the banner reply. data wraps a list of items, each with a cover picture and a target that
 * names a model by type and id. The classes only store values; unset fields are null or 0.
 */
package com.evribex.qianyin.ui.activity.more_label.bean;

import java.util.List;

/** Reply of positions/13?include=items: the tago page's banner. */
public class TagosBannerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * items may be null or empty, and walking it by index keeps the order it was built with.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            /**
             * cover_pic and target are set independently, so an item may have a picture but a null
             * target; check target before reading type or id.
             */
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

            /** The model the banner opens: type is Event, Challenge, Clock, Tago, Test or Article. */
            public static class TargetBean {
                /**
                 * type is plain text, so a dispatcher must match the exact spelling and case (for
                 * example "Challenge") and decide what to do with a value outside the listed ones.
                 * id is 0 when unset.
                 */
                private String type;
                private int id;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
