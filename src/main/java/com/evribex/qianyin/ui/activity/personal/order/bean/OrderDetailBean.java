/*
 * Models a single order as plain data: identifiers, a status code with its remark, the purchased
 * item with its goods, sponsor company and chat group, the payment breakdown with coupon and
 * equity deductions, the ticket, and several timestamps. Each level is a nested static class
 * holding fields with getters and setters and no logic. Each timestamp is wrapped in its own small
 * class holding a datetime string, so reading one means going through its wrapper, and an unset
 * wrapper is null.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

/**
 * One order in full. status.value: 2 unpaid, 4 paid, 6/10/12 over with group, 7 not paid, 20
 * refunded.
 */
public class OrderDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Primitive fields default to zero and object fields to null, so a reply missing a block
     * leaves its getter returning null, and callers must check before chaining calls.
     */
    public static class DataBean {
        /**
         * Stored as long, so values above the int range fit; both numbers read 0 when unset.
         */
        private long order_no;
        private long trade_no;
        private StatusBean status;
        private OrderItemBean order_item;
        /**
         * Payment, tickets and created_at are separate objects, and any of them can be null
         * independently of the others.
         */
        private PaymentBean payment;
        private TicketsBean tickets;
        private CreatedAtBean created_at;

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

        public PaymentBean getPayment() {
            return payment;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

        public TicketsBean getTickets() {
            return tickets;
        }

        public void setTickets(TicketsBean tickets) {
            this.tickets = tickets;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        /**
         * remark is plain text stored alongside the numeric value; nothing here keeps the two
         * consistent.
         */
        public static class StatusBean {
            private int value;
            private String remark;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Prices here are strings while PaymentBean carries float amounts, so comparing them needs
         * a parse first; for example, a sale_price of "9.90" cannot be compared with a
         * settlement_fee of 9.9f until it is parsed.
         */
        public static class OrderItemBean {
            private String original_price;
            private String sale_price;
            private GoodsBean goods;

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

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

            /**
             * The goods the order is for. company and group are nested objects and stay null when
             * absent; id reads 0 when unset.
             */
            public static class GoodsBean {
                private int id;
                private String name;
                private String cover_pic;
                private CompanyBean company;
                private GroupBean group;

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

                public GroupBean getGroup() {
                    return group;
                }

                public void setGroup(GroupBean group) {
                    this.group = group;
                }

                /**
                 * Only the sponsor's name is kept.
                 */
                public static class CompanyBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                /**
                 * The activity's chat group; gid 0 means none, tip.status 1 means it can be joined.
                 */
                public static class GroupBean {
                    private long gid;
                    /**
                     * The group's display name and avatar image reference, both strings that stay
                     * null while unset.
                     */
                    private String name;
                    private String avatar;
                    private TipBean tip;

                    public long getGid() {
                        return gid;
                    }

                    public void setGid(long gid) {
                        this.gid = gid;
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

                    public TipBean getTip() {
                        return tip;
                    }

                    public void setTip(TipBean tip) {
                        this.tip = tip;
                    }

                    /**
                     * desc is a free-text string carried beside the numeric status; nothing here
                     * ties the two together.
                     */
                    public static class TipBean {
                        private int status;
                        private String desc;

                        public int getStatus() {
                            return status;
                        }

                        public void setStatus(int status) {
                            this.status = status;
                        }

                        public String getDesc() {
                            return desc;
                        }

                        public void setDesc(String desc) {
                            this.desc = desc;
                        }
                    }
                }
            }
        }

        /**
         * The money side of the order. Amounts are floats, so decimal sums such as 0.1 are held
         * only approximately, and a whole amount prints with a decimal when turned into text, for
         * example 20 as 20.0.
         */
        public static class PaymentBean {
            private float original_price;
            private float settlement_fee;
            /**
             * Deductions sit in their own block, and expired_at and paid_at are separate timestamp
             * wrappers, each of which may be null.
             */
            private CouponInfoBean coupon_info;
            private ExpiredAtBean expired_at;
            private PaidAtBean paid_at;

            public float getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(float original_price) {
                this.original_price = original_price;
            }

            public float getSettlement_fee() {
                return settlement_fee;
            }

            public void setSettlement_fee(float settlement_fee) {
                this.settlement_fee = settlement_fee;
            }

            public CouponInfoBean getCoupon_info() {
                return coupon_info;
            }

            public void setCoupon_info(CouponInfoBean coupon_info) {
                this.coupon_info = coupon_info;
            }

            public ExpiredAtBean getExpired_at() {
                return expired_at;
            }

            public void setExpired_at(ExpiredAtBean expired_at) {
                this.expired_at = expired_at;
            }

            public PaidAtBean getPaid_at() {
                return paid_at;
            }

            public void setPaid_at(PaidAtBean paid_at) {
                this.paid_at = paid_at;
            }

            /**
             * coupon and equity are separate objects, each with its own fee, and either may be
             * null.
             */
            public static class CouponInfoBean {
                private CouponBean coupon;
                private EquityBean equity;

                public CouponBean getCoupon() {
                    return coupon;
                }

                public void setCoupon(CouponBean coupon) {
                    this.coupon = coupon;
                }

                public EquityBean getEquity() {
                    return equity;
                }

                public void setEquity(EquityBean equity) {
                    this.equity = equity;
                }

                /**
                 * The coupon's fee as a float; it reads 0 when unset.
                 */
                public static class CouponBean {
                    private float fee;

                    public float getFee() {
                        return fee;
                    }

                    public void setFee(float fee) {
                        this.fee = fee;
                    }
                }

                /**
                 * Same shape as CouponBean but a distinct type, so one cannot be passed where the
                 * other is expected.
                 */
                public static class EquityBean {
                    private float fee;

                    public float getFee() {
                        return fee;
                    }

                    public void setFee(float fee) {
                        this.fee = fee;
                    }
                }
            }

            /**
             * Payment deadline as a datetime string; no parsing happens here.
             */
            public static class ExpiredAtBean {
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }

            /**
             * Time of payment, again as an unparsed string, and null until set.
             */
            public static class PaidAtBean {
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }
        }

        /**
         * qrcode is a string, and used_at wraps the time the ticket was used; it stays null while
         * unset.
         */
        public static class TicketsBean {
            private String qrcode;
            private UsedAtBean used_at;

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public UsedAtBean getUsed_at() {
                return used_at;
            }

            public void setUsed_at(UsedAtBean used_at) {
                this.used_at = used_at;
            }

            public static class UsedAtBean {
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }
        }

        /**
         * Order creation time, wrapped like the other timestamps.
         */
        public static class CreatedAtBean {
            private String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }
    }
}
