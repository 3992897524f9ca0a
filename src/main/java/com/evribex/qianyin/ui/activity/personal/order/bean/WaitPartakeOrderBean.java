/*
 * Models one page of the paid-order list as Gson fills it from JSON: meta gives the page count and
 * data the orders on this page. Each order nests its status, the sold item with its sale price,
 * and the goods with cover picture and company. A row's company line is read through
 * order_item.goods.company.name, and any missing level along that chain reads as null. Field names
 * follow the JSON keys exactly, which is why they keep underscores; renaming one makes Gson skip
 * that key and leave the field at its default.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

import java.util.List;

/**
 * A page of paid orders whose activity is still to come; status.value 4 shows the row's actions.
 */
public class WaitPartakeOrderBean {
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
         * Number of the final page as sent by the server. It stays 0 when meta lacks the key,
         * because Gson leaves primitives at their default.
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
         * Held as a long, so order numbers up to about 9.2e18 parse; an int field would make
         * parsing fail on any value above 2147483647.
         */
        private long order_no;
        /**
         * The code comes wrapped in its own object rather than as a bare int, so reading it takes
         * getStatus().getValue() and a null check when status is missing.
         */
        private StatusBean status;
        private OrderItemBean order_item;

        public long getOrder_no() {
            return order_no;
        }

        public void setOrder_no(long order_no) {
            this.order_no = order_no;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public OrderItemBean getOrder_item() {
            return order_item;
        }

        public void setOrder_item(OrderItemBean order_item) {
            this.order_item = order_item;
        }

        public static class StatusBean {
            private int value;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        public static class OrderItemBean {
            /**
             * Kept as a string, so the price is shown exactly as sent with no float rounding;
             * convert it before doing any arithmetic with it.
             */
            private String sale_price;
            private GoodsBean goods;

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public static class GoodsBean {
                private String name;
                private String cover_pic;
                /**
                 * Null when the reply omits the company, so reading its name needs a check first.
                 */
                private CompanyBean company;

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

                public CompanyBean getCompany() {
                    return company;
                }

                public void setCompany(CompanyBean company) {
                    this.company = company;
                }

                public static class CompanyBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
