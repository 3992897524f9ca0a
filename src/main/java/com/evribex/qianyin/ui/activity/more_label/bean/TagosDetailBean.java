/*
 * Holds the parsed reply for one tago. TagosDetailBean wraps a DataBean whose scalars describe the
 * tago and whose nested beans cover the organizer, its validity, the conditions to earn it with
 * their options and results, the limited tagos, the reward coupons with their end time and claim
 * status, the grade list, the event tips, the share text and the form a postponement takes.
 * Everything is plain storage; the one field marked local is RequirementsBean.ItemsBean.open.
 * Unset fields keep null, 0 or false, so each level must be null-checked before reading below it.
 */
package com.evribex.qianyin.ui.activity.more_label.bean;

import java.util.List;

/** Reply of tagos/{id}: a tago with its conditions, limits, coupons, grades and rights. */
public class TagosDetailBean {
    /**
     * data is null until setData is called, so every chain starting at getData() needs that check
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is a primitive int, 0 when unset, and cannot show on its own that the tago is
         * missing.
         */
        private int id;
        private String name;
        /**
         * icon is the tago's own picture, kept apart from organizer.avatar; either may be null.
         */
        private String icon;
        /**
         * is_dress_up is a boolean while is_basic below is an int, so the two flags are tested
         * differently. is_basic needs a numeric comparison, and nothing here fixes which numbers
         * it takes.
         */
        private boolean is_dress_up;
        private String signature;
        private String description;
        private int is_basic;
        /**
         * reward_for_credits is a number and credits_desc is separate text; nothing keeps the text
         * in step with the number, and an unset reward reads as 0.
         */
        private int reward_for_credits;
        private String credits_desc;
        /**
         * organizer may be null; its type is text only, with no numeric form like
         * ChallengeDetailBean's type_id.
         */
        private OrganizerBean organizer;
        /**
         * effectiveness groups the expiry flags, the fixed term and the end date; reading any of
         * them needs a null check on this object first.
         */
        private EffectivenessBean effectiveness;
        /**
         * requirements is an object holding the list of conditions, not a count as in
         * ChallengeDetailBean's CitedTagosBean. The list itself is getRequirements().getItems().
         */
        private RequirementsBean requirements;
        /**
         * limited_tagos holds id and name pairs in this file's own LimitedTagosBean, a class
         * separate from ChallengeDetailBean's despite the matching fields.
         */
        private List<LimitedTagosBean> limited_tagos;
        /**
         * coupons wraps its list inside CouponsBean, so an absent coupons object and an empty
         * items list are two separate cases to handle.
         */
        private CouponsBean coupons;
        /**
         * systematic pairs a joined flag with the grade list; both sit behind one object that may
         * be null.
         */
        private SystematicBean systematic;
        /**
         * event_tips is a list of single-string beans, so each tip is read as
         * getEvent_tips().get(i).getTip().
         */
        private List<EventTipsBean> event_tips;
        private ShareMsgBean share_msg;
        /**
         * postponed_format describes the application form; its field names match
         * ApplyTagoPeriodBody, but its types do not.
         */
        private PostponedFormatBean postponed_format;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isIs_dress_up() {
            return is_dress_up;
        }

        public void setIs_dress_up(boolean is_dress_up) {
            this.is_dress_up = is_dress_up;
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

        public int getIs_basic() {
            return is_basic;
        }

        public void setIs_basic(int is_basic) {
            this.is_basic = is_basic;
        }

        public int getReward_for_credits() {
            return reward_for_credits;
        }

        public void setReward_for_credits(int reward_for_credits) {
            this.reward_for_credits = reward_for_credits;
        }

        public String getCredits_desc() {
            return credits_desc;
        }

        public void setCredits_desc(String credits_desc) {
            this.credits_desc = credits_desc;
        }

        public OrganizerBean getOrganizer() {
            return organizer;
        }

        public void setOrganizer(OrganizerBean organizer) {
            this.organizer = organizer;
        }

        public EffectivenessBean getEffectiveness() {
            return effectiveness;
        }

        public void setEffectiveness(EffectivenessBean effectiveness) {
            this.effectiveness = effectiveness;
        }

        public RequirementsBean getRequirements() {
            return requirements;
        }

        public void setRequirements(RequirementsBean requirements) {
            this.requirements = requirements;
        }

        public List<LimitedTagosBean> getLimited_tagos() {
            return limited_tagos;
        }

        public void setLimited_tagos(List<LimitedTagosBean> limited_tagos) {
            this.limited_tagos = limited_tagos;
        }

        public CouponsBean getCoupons() {
            return coupons;
        }

        public void setCoupons(CouponsBean coupons) {
            this.coupons = coupons;
        }

        public SystematicBean getSystematic() {
            return systematic;
        }

        public void setSystematic(SystematicBean systematic) {
            this.systematic = systematic;
        }

        public List<EventTipsBean> getEvent_tips() {
            return event_tips;
        }

        public void setEvent_tips(List<EventTipsBean> event_tips) {
            this.event_tips = event_tips;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(ShareMsgBean share_msg) {
            this.share_msg = share_msg;
        }

        public PostponedFormatBean getPostponed_format() {
            return postponed_format;
        }

        public void setPostponed_format(PostponedFormatBean postponed_format) {
            this.postponed_format = postponed_format;
        }

        /**
         * This OrganizerBean carries id, name, real_name, avatar and a text type; it is unrelated
         * to ChallengeDetailBean's OrganizerBean, which has only name and avatar.
         */
        public static class OrganizerBean {
            private int id;
            private String name;
            private String real_name;
            private String avatar;
            private String type; // 个人, 企业 or 组织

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

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class EffectivenessBean {
            /**
             * is_expired and is_opened are independent booleans that both read false when unset;
             * nothing here derives one from the other or from expired_at.
             */
            private boolean is_expired;
            private boolean is_opened; // has an end date
            /**
             * For example, fixed_term 7 means a tago that has been obtained stays usable for seven
             * days. Nothing here computes an end date from it, so a caller must add the days to
             * the date the tago was obtained.
             */
            private int fixed_term; // days a got tago stays usable, 0 = no limit
            /**
             * expired_at wraps the date as text, and nothing here parses it or ties it to
             * is_opened. Check is_opened and a null expired_at before showing a date.
             */
            private ExpiredAtBean expired_at;

            public boolean isIs_expired() {
                return is_expired;
            }

            public void setIs_expired(boolean is_expired) {
                this.is_expired = is_expired;
            }

            public boolean isIs_opened() {
                return is_opened;
            }

            public void setIs_opened(boolean is_opened) {
                this.is_opened = is_opened;
            }

            public int getFixed_term() {
                return fixed_term;
            }

            public void setFixed_term(int fixed_term) {
                this.fixed_term = fixed_term;
            }

            public ExpiredAtBean getExpired_at() {
                return expired_at;
            }

            public void setExpired_at(ExpiredAtBean expired_at) {
                this.expired_at = expired_at;
            }

            public static class ExpiredAtBean {
                private String date;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }
            }
        }

        public static class RequirementsBean {
            /**
             * items holds the conditions in the order they were built; null and empty are separate
             * cases.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /** One condition: finish required_count of the options (events, challenges, clocks or tests). */
            public static class ItemsBean {
                /**
                 * Each option below has its own type field too; nothing here checks that it agrees
                 * with the condition's type.
                 */
                private String type; // Event, Challenge, Clock or Test
                /**
                 * required_count and completed_count are independent ints, and nothing keeps
                 * completed_count at or below required_count, or equal to the number of options
                 * with is_finished true. For example, required_count 2 with completed_count 1
                 * means one of two is done.
                 */
                private int required_count;
                private int completed_count;
                /**
                 * options may be null or empty, and a condition may list more options than
                 * required_count needs.
                 */
                private List<OptionsBean> options;
                /**
                 * open is a primitive boolean, so any ItemsBean built anew, as when the reply is
                 * parsed again, starts with open false. Expansion state set through setOpen is
                 * lost unless it is copied over to the new objects.
                 */
                private boolean open; // local: row expanded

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

                public int getCompleted_count() {
                    return completed_count;
                }

                public void setCompleted_count(int completed_count) {
                    this.completed_count = completed_count;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                public boolean isOpen() {
                    return open;
                }

                public void setOpen(boolean open) {
                    this.open = open;
                }

                public static class OptionsBean {
                    /**
                     * id and type name the event, challenge, clock or test an option points to; id
                     * is 0 and is_finished false when unset.
                     */
                    private int id;
                    private String type;
                    private String name;
                    private String cover_pic;
                    private boolean is_finished;
                    /**
                     * results may be null; each entry is a name and description pair stored as
                     * given.
                     */
                    private List<ResultsBean> results;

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

                    public boolean isIs_finished() {
                        return is_finished;
                    }

                    public void setIs_finished(boolean is_finished) {
                        this.is_finished = is_finished;
                    }

                    public List<ResultsBean> getResults() {
                        return results;
                    }

                    public void setResults(List<ResultsBean> results) {
                        this.results = results;
                    }

                    public static class ResultsBean {
                        private String name;
                        private String description;

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getDescription() {
                            return description;
                        }

                        public void setDescription(String description) {
                            this.description = description;
                        }
                    }
                }
            }
        }

        /**
         * A limited tago here carries only id and name, with id 0 and name null when unset.
         */
        public static class LimitedTagosBean {
            private int id;
            private String name;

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
        }

        public static class CouponsBean {
            /**
             * items may be null or empty; each element is an ItemsBeanX coupon.
             */
            private List<ItemsBeanX> items;

            public List<ItemsBeanX> getItems() {
                return items;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }

            /** A coupon the tago rewards: type 1 cash (reduce_cost), 2 discount (discount/10), 3 free. */
            public static class ItemsBeanX {
                /**
                 * id identifies the coupon itself and is separate from
                 * qualification.qualification_id.
                 */
                private int id;
                private String name;
                /**
                 * type picks which value field applies: reduce_cost for 1, discount for 2, and
                 * neither for 3. For example, discount 85 shown as 8.5 needs floating division (85
                 * / 10.0), because 85 / 10 in int arithmetic gives 8.
                 */
                private int type;
                /**
                 * type_name is text stored apart from the numeric type, and nothing keeps the two
                 * in step.
                 */
                private String type_name;
                private String description;
                private String cover_pic;
                /**
                 * reduce_cost and discount are both always present as ints, so the one that type
                 * does not select simply reads 0 when unset.
                 */
                private int reduce_cost;
                private int discount;
                /**
                 * coupon_times holds only end.datetime, as text; reading it is
                 * getCoupon_times().getEnd().getDatetime(), with a null check at each step.
                 */
                private CouponTimesBean coupon_times;
                /**
                 * qualification may be null, in which case neither status nor can_receive is
                 * available.
                 */
                private QualificationBean qualification;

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

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getCover_pic() {
                    return cover_pic;
                }

                public void setCover_pic(String cover_pic) {
                    this.cover_pic = cover_pic;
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

                public CouponTimesBean getCoupon_times() {
                    return coupon_times;
                }

                public void setCoupon_times(CouponTimesBean coupon_times) {
                    this.coupon_times = coupon_times;
                }

                public QualificationBean getQualification() {
                    return qualification;
                }

                public void setQualification(QualificationBean qualification) {
                    this.qualification = qualification;
                }

                public static class CouponTimesBean {
                    /**
                     * end may be null even when coupon_times is set.
                     */
                    private EndBean end;

                    public EndBean getEnd() {
                        return end;
                    }

                    public void setEnd(EndBean end) {
                        this.end = end;
                    }

                    public static class EndBean {
                        private String datetime;

                        public String getDatetime() {
                            return datetime;
                        }

                        public void setDatetime(String datetime) {
                            this.datetime = datetime;
                        }
                    }
                }

                public static class QualificationBean {
                    private int qualification_id;
                    /**
                     * status is an int that reads 0 when unset, which matches none of the codes
                     * listed beside it.
                     */
                    private int status; // 5 expired, 13 can be received, 14 received
                    /**
                     * can_receive is stored beside status and nothing here derives one from the
                     * other, so status 13 with can_receive false is a state the bean can hold.
                     */
                    private boolean can_receive;

                    public int getQualification_id() {
                        return qualification_id;
                    }

                    public void setQualification_id(int qualification_id) {
                        this.qualification_id = qualification_id;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public boolean isCan_receive() {
                        return can_receive;
                    }

                    public void setCan_receive(boolean can_receive) {
                        this.can_receive = can_receive;
                    }
                }
            }
        }

        public static class SystematicBean {
            /**
             * is_joined is a primitive boolean and reads false when unset; the grade list in items
             * is independent of it.
             */
            private boolean is_joined;
            private List<ItemsBeanXX> items;

            public boolean isIs_joined() {
                return is_joined;
            }

            public void setIs_joined(boolean is_joined) {
                this.is_joined = is_joined;
            }

            public List<ItemsBeanXX> getItems() {
                return items;
            }

            public void setItems(List<ItemsBeanXX> items) {
                this.items = items;
            }

            /** One grade of the tago's grade system. */
            public static class ItemsBeanXX {
                /**
                 * Each grade is an id and name pair; the list order is the only ordering the bean
                 * keeps.
                 */
                private int id;
                private String name;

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
            }
        }

        public static class EventTipsBean {
            /**
             * tip is a single free-text string, possibly null.
             */
            private String tip;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }
        }

        public static class ShareMsgBean {
            /**
             * This ShareMsgBean is its own class, separate from the same-named ones in the
             * challenge and article beans.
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

        /** What a postponement application must contain. */
        public static class PostponedFormatBean {
            /**
             * cause and attachments are both Strings here, while ApplyTagoPeriodBody's attachments
             * is an object with a photo field. They share names but not types, so values cannot be
             * copied across directly.
             */
            private String cause;
            private String attachments;

            public String getCause() {
                return cause;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public String getAttachments() {
                return attachments;
            }

            public void setAttachments(String attachments) {
                this.attachments = attachments;
            }
        }
    }
}
