/*
 * Holds one page of refund order records as a plain data tree: a list of DataBean entries plus
 * LinksBean and MetaBean paging details, all reached from the root through getters and filled
 * through setters. No method computes or checks anything; each getter returns what its matching
 * setter stored, so unset object fields read as null and unset numeric fields read as 0. Each
 * DataBean nests status, item, payment, refund and creation-time objects, and the item nests
 * goods, which nests company, so readers walk the tree top down and must null-check at each level.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

import java.util.List;

public class OrderRefundBean {

    /**
     * Null until setData is called; an empty list and a null list are different states, so code
     * iterating it must handle both.
     */
    private List<DataBean> data;
    private LinksBean links;
    /**
     * Kept beside links as page bookkeeping; nothing here ties its numbers to the size of data, so
     * a page holding 10 entries can carry any total.
     */
    private MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public static class DataBean {

        /**
         * Held as long rather than int, so identifiers above 2147483647 fit without overflow; an
         * unset value reads as 0, which cannot be told apart from a real zero.
         */
        private long order_no;
        private long trade_no;
        private StatusBean status;
        /**
         * Entry point to the deepest chain: getOrder_item().getGoods().getCompany() passes through
         * three references, and any of them may be null if never set.
         */
        private OrderItemBean order_item;
        private PaymentBean payment;
        private RefundBean refund;
        private CreatedAtBean created_at;

        public long getOrder_no() {
            return order_no;
        }

        public long getTrade_no() {
            return trade_no;
        }

        public StatusBean getStatus() {
            return status;
        }

        public OrderItemBean getOrder_item() {
            return order_item;
        }

        public PaymentBean getPayment() {
            return payment;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setOrder_no(long order_no) {
            this.order_no = order_no;
        }

        public void setTrade_no(long trade_no) {
            this.trade_no = trade_no;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setOrder_item(OrderItemBean order_item) {
            this.order_item = order_item;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        /**
         * Pairs a numeric status code with a free-text remark; nothing maps one to the other, so a
         * value of 3 with any remark is accepted as given.
         */
        public static class StatusBean {

            private int value;
            private String remark;

            public int getValue() {
                return value;
            }

            public String getRemark() {
                return remark;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        public static class OrderItemBean {

            private String cover_pic;
            private String name;
            /**
             * Kept as a String, unlike PaymentBean's float fee, so the text comes back exactly as
             * stored and any arithmetic needs the caller to parse it first.
             */
            private String sale_price;
            private GoodsBean goods;

            public String getCover_pic() {
                return cover_pic;
            }

            public String getName() {
                return name;
            }

            public String getSale_price() {
                return sale_price;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            /**
             * Carries its own name and cover_pic besides the ones on OrderItemBean; the two copies
             * are separate fields, so setting one leaves the other unchanged.
             */
            public static class GoodsBean {

                private int id;
                private String name;
                private String cover_pic;
                private CompanyBean company;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover_pic() {
                    return cover_pic;
                }

                public CompanyBean getCompany() {
                    return company;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setCover_pic(String cover_pic) {
                    this.cover_pic = cover_pic;
                }

                public void setCompany(CompanyBean company) {
                    this.company = company;
                }

                /**
                 * type is a bare int with no named constants here, so its meaning lives with
                 * whoever reads it; unset it is 0.
                 */
                public static class CompanyBean {

                    private int id;
                    private String name;
                    private String logo;
                    private String description;
                    private int type;
                    private String link;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public int getType() {
                        return type;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }
            }
        }

        public static class PaymentBean {

            /**
             * A float keeps about seven significant digits and cannot hold most decimal fractions
             * exactly, so 0.1 is stored as an approximation; round or format before showing or
             * comparing amounts.
             */
            private float settlement_fee;

            public float getSettlement_fee() {
                return settlement_fee;
            }

            public void setSettlement_fee(float settlement_fee) {
                this.settlement_fee = settlement_fee;
            }
        }

        /**
         * Both fields are optional text; a null code or reason only means that setter was not
         * called.
         */
        public static class RefundBean {

            private String code;
            private String refund_reason;

            public String getCode() {
                return code;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setRefund_reason(String refund_reason) {
                this.refund_reason = refund_reason;
            }
        }

        /**
         * Holds three renderings of one moment as separate strings; nothing parses them or keeps
         * them consistent with each other.
         */
        public static class CreatedAtBean {

            private String datetime;
            private String date;
            private String friendly_time;

            public String getDatetime() {
                return datetime;
            }

            public String getDate() {
                return date;
            }

            public String getFriendly_time() {
                return friendly_time;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setFriendly_time(String friendly_time) {
                this.friendly_time = friendly_time;
            }
        }
    }

    public static class LinksBean {

        private String first;
        private String last;
        /**
         * prev and next are typed as Object rather than String, so callers must check for null and
         * for the runtime type before using either one as a link.
         */
        private Object prev;
        private Object next;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

        public Object getPrev() {
            return prev;
        }

        public Object getNext() {
            return next;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setPrev(Object prev) {
            this.prev = prev;
        }

        public void setNext(Object next) {
            this.next = next;
        }
    }

    /**
     * Counts are ints that the setters accept unchecked, negatives included, while per_page is a
     * String, so comparing it with the int fields needs a parse that can fail on non-numeric text.
     */
    public static class MetaBean {

        private int total;
        private int current_page;
        private int last_page;
        private int from;
        private int to;
        private String per_page;
        private String path;

        public int getTotal() {
            return total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }

        public String getPer_page() {
            return per_page;
        }

        public String getPath() {
            return path;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
