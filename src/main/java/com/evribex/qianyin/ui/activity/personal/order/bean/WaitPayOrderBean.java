/*
 * Models one page of unpaid orders as Gson fills it from JSON: meta holds the page count and data
 * the orders. Each order carries two long numbers, an order number and a trade number. It also
 * carries a payment part with the amount to settle and the expiry time, and the item's goods with
 * id, name, cover and company. Field names match the JSON keys and must keep their underscores,
 * because Gson pairs them by name. Any nested object left out of the reply reads as null.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

import java.util.List;

/**
 * A page of unpaid orders; each must be paid before payment.expired_at.
 */
public class WaitPayOrderBean {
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
         * Final page number, or 0 when the key is missing.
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
         * Both numbers are longs, since an int would overflow past 2147483647 and make parsing
         * fail. Together with trade_no they are two separate values from the reply, and neither is
         * derived from the other here.
         */
        private long order_no;
        private long trade_no;
        private PaymentBean payment;
        private OrderItemBean order_item;

        public long getOrder_no() {
            return order_no;
        }

        public void setOrder_no(long order_no) {
            this.order_no = order_no;
        }

        public long getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(long trade_no) {
            this.trade_no = trade_no;
        }

        public PaymentBean getPayment() {
            return payment;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

        public OrderItemBean getOrder_item() {
            return order_item;
        }

        public void setOrder_item(OrderItemBean order_item) {
            this.order_item = order_item;
        }

        public static class PaymentBean {
            /**
             * Stored as a float, so an amount such as 0.1 is held only approximately
             * (0.100000001). Format it to two decimals before showing it, and avoid summing many
             * such values. This differs from the paid-order list, which keeps the price as a
             * string.
             */
            private float settlement_fee;
            /**
             * The expiry comes wrapped in an object whose datetime string is kept unparsed. Any
             * comparison with the clock needs a parser for whatever format the server sends.
             */
            private ExpiredAtBean expired_at;

            public float getSettlement_fee() {
                return settlement_fee;
            }

            public void setSettlement_fee(float settlement_fee) {
                this.settlement_fee = settlement_fee;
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

        public static class OrderItemBean {
            private GoodsBean goods;

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public static class GoodsBean {
                /**
                 * This goods part carries an id, which the paid-order list's goods does not. It
                 * reads 0 when the key is missing.
                 */
                private int id;
                private String name;
                private String cover_pic;
                /**
                 * Null when the reply leaves out the company.
                 */
                private CompanyBean company;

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
