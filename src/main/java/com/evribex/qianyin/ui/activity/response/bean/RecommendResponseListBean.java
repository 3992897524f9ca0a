/*
 * Holds one page of tago responses with meta.last_page for paging. Each row nests the response's
 * progress (passed_count against quantity, plus an expiry), requirement items, coupons and a share
 * message, with responsed and open on the row beside them. Each requirement item names a kind, a
 * required count and the options that count toward it. Nothing validates or copies, so each nested
 * read needs a null check down the chain.
 */
package com.evribex.qianyin.ui.activity.response.bean;

import java.util.List;

/**
 * A page of tago responses (recommended to the user, or the user's own).
 */
public class RecommendResponseListBean {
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
         * Reads 0 when unset; with last_page 2 a second page exists.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    /**
     * responsed is "up" once agreed, else disputed; open is the card's own expanded state.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String signature;
        private String description;
        /**
         * A String, not a boolean, so a null value is not "up" and falls in the disputed case
         * under that rule.
         */
        private String responsed;
        /**
         * Defaults to false, so each card starts collapsed unless something sets it.
         */
        private boolean open;
        private ResponseBean response;
        private RequirementsBean requirements;
        private CouponsBean coupons;
        private ShareMsgBean share_msg;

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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getResponsed() {
            return responsed;
        }

        public void setResponsed(String responsed) {
            this.responsed = responsed;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public ResponseBean getResponse() {
            return response;
        }

        public void setResponse(ResponseBean response) {
            this.response = response;
        }

        public RequirementsBean getRequirements() {
            return requirements;
        }

        public void setRequirements(RequirementsBean requirements) {
            this.requirements = requirements;
        }

        public CouponsBean getCoupons() {
            return coupons;
        }

        public void setCoupons(CouponsBean coupons) {
            this.coupons = coupons;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(ShareMsgBean share_msg) {
            this.share_msg = share_msg;
        }

        public static class ResponseBean {
            /**
             * passed_count and quantity are both ints: with passed_count 3 and quantity 10, the
             * integer division 3 / 10 gives 0, so cast to a floating type before computing a
             * ratio.
             */
            private int passed_count;
            private int quantity;
            /**
             * Nests the expiry in an object whose only field, datetime, is a string, so it must be
             * parsed before any time comparison; a null object means no expiry is given.
             */
            private ExpiredAtBean expired_at;

            public int getPassed_count() {
                return passed_count;
            }

            public void setPassed_count(int passed_count) {
                this.passed_count = passed_count;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public ExpiredAtBean getExpired_at() {
                return expired_at;
            }

            public void setExpired_at(ExpiredAtBean expired_at) {
                this.expired_at = expired_at;
            }

            public static class ExpiredAtBean {
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }
        }

        public static class RequirementsBean {
            /**
             * Null until set; an empty list means there are no requirement items.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * type Event, Challenge, Clock or Test: finish required_count of the options.
             */
            public static class ItemsBean {
                private String type;
                /**
                 * With required_count 2 and four options, any two of the four finish the item; a
                 * count larger than the number of options cannot be met.
                 */
                private int required_count;
                private List<OptionsBean> options;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getRequired_count() {
                    return required_count;
                }

                public void setRequired_count(int required_count) {
                    this.required_count = required_count;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                public static class OptionsBean {
                    private int id;
                    private String name;
                    /**
                     * Each option has its own type string beside the enclosing item's type, and
                     * nothing keeps the two equal.
                     */
                    private String type;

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

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }

        public static class CouponsBean {
            /**
             * Its own item type holds only a name, separate from the requirement items.
             */
            private List<ItemsBeanX> items;

            public List<ItemsBeanX> getItems() {
                return items;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }

            public static class ItemsBeanX {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class ShareMsgBean {
            /**
             * All four are plain strings with no format check, so link and img_url are passed on
             * exactly as stored.
             */
            private String title;
            private String desc;
            private String link;
            private String img_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
