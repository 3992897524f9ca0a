/*
 * Describes one order together with its refund as plain data: the order number, a status code with
 * remark, the item and goods, the payment breakdown with coupon and equity deductions, the refund
 * record and the ticket code. The refund record carries a code, a reason string, a rejection block
 * and three timestamps for creation, audit and completion. Each timestamp is wrapped in its own
 * class holding a datetime string. There is no logic, and every nested type is its own class even
 * where it matches one in OrderDetailBean field for field.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

/**
 * One order with its refund. status.value: 20/21 applied, 22 refunded, 23 refused
 * (refund.reject_reason set).
 */
public class RefundDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the order detail, no trade number, payment deadline or creation time is kept at this
     * level; missing blocks leave their getters returning null.
     */
    public static class DataBean {
        /**
         * Stored as long; it reads 0 if unset.
         */
        private long order_no;
        private StatusBean status;
        private OrderItemBean order_item;
        private PaymentBean payment;
        private RefundBean refund;
        private TicketsBean tickets;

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

        public PaymentBean getPayment() {
            return payment;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public TicketsBean getTickets() {
            return tickets;
        }

        public void setTickets(TicketsBean tickets) {
            this.tickets = tickets;
        }

        /**
         * value and remark are set independently, and nothing here keeps them in step.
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
         * Only the original price, as a string; the sale price is not part of this shape.
         */
        public static class OrderItemBean {
            private String original_price;
            private GoodsBean goods;

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            /**
             * No id or group, unlike the detail bean's goods.
             */
            public static class GoodsBean {
                private String name;
                private String cover_pic;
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

        /**
         * Float amounts, so a fee such as 19.9 is held approximately, and 20 prints as 20.0 when
         * turned into text. There is no deadline or paid time here.
         */
        public static class PaymentBean {
            private float original_price;
            private float settlement_fee;
            private CouponInfoBean coupon_info;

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

            /**
             * Deductions split into coupon and equity, each a separate object with its own float
             * fee; either may be null.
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

                public static class CouponBean {
                    private float fee;

                    public float getFee() {
                        return fee;
                    }

                    public void setFee(float fee) {
                        this.fee = fee;
                    }
                }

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
        }

        /**
         * The refund record itself. reject_reason is an object, not a string, and stays null
         * unless the reply fills it; the three timestamp wrappers also each stay null while unset.
         */
        public static class RefundBean {
            /**
             * code and refund_reason are plain strings; nothing here parses or validates them.
             */
            private String code;
            private String refund_reason;
            private RejectReasonBean reject_reason;
            private CreatedAtBean created_at;
            private AuditAtBean audit_at;
            private CompletedAtBean completed_at;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public void setRefund_reason(String refund_reason) {
                this.refund_reason = refund_reason;
            }

            public RejectReasonBean getReject_reason() {
                return reject_reason;
            }

            public void setReject_reason(RejectReasonBean reject_reason) {
                this.reject_reason = reject_reason;
            }

            public CreatedAtBean getCreated_at() {
                return created_at;
            }

            public void setCreated_at(CreatedAtBean created_at) {
                this.created_at = created_at;
            }

            public AuditAtBean getAudit_at() {
                return audit_at;
            }

            public void setAudit_at(AuditAtBean audit_at) {
                this.audit_at = audit_at;
            }

            public CompletedAtBean getCompleted_at() {
                return completed_at;
            }

            public void setCompleted_at(CompletedAtBean completed_at) {
                this.completed_at = completed_at;
            }

            /**
             * A rejection is split into a subject and a free-text remark.
             */
            public static class RejectReasonBean {
                private String subject;
                private String remark;

                public String getSubject() {
                    return subject;
                }

                public void setSubject(String subject) {
                    this.subject = subject;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }

            /**
             * The creation, audit and completion timestamps are three separate one-field classes,
             * so they are not interchangeable even though each holds only a datetime string.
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

            public static class AuditAtBean {
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }

            public static class CompletedAtBean {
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
         * Only the ticket code string; there is no used time, unlike OrderDetailBean's tickets.
         */
        public static class TicketsBean {
            private String qrcode;

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }
        }
    }
}
