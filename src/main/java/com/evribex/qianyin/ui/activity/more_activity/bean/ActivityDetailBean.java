/*
 * Plain data holders for the activity detail reply. The root wraps one DataBean, which nests small
 * beans for type, counts, limits, times, company, organizer, share text and three tago lists.
 * Nothing here computes or checks anything. Every getter returns the stored field as it is, so
 * object and list fields stay null until set, and lists are the same instances that callers can
 * change. Primitive fields start at 0 or false. EquityTagosBean also carries one UI-only flag, so
 * those beans double as row state for OrderLabelFavourAdapter.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

import com.evribex.qianyin.ui.activity.location.AddressListBean;
import java.util.List;

/** Reply of events/{id}: an activity with its places, limits and the tagos it needs, favours or counts towards. */
public class ActivityDetailBean {
    /**
     * Null until set, and every other part is reached through getData, so check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested classes are static, so they can be created without a DataBean instance.
     */
    public static class DataBean {
        /**
         * The activity id as an int, 0 until set.
         */
        private int id;
        private String name;
        private String cover_pic;
        /**
         * Held as a float, with no rounding or formatting here.
         */
        private float price;
        /**
         * browse_count and the counts in CountBean are separate numbers, and nothing here derives
         * one from another.
         */
        private int browse_count;
        private boolean enrolled_advance;
        private String refund_instruction;
        /**
         * Photo addresses as plain strings. The getter hands out this list itself, not a copy.
         */
        private List<String> photo_list;
        /**
         * This is a nested object rather than a name string, so getType() may be null and needs a
         * check before getName().
         */
        private TypeBean type;
        private CountBean count;
        private LimitedBean limited;
        private EnrollmentTimesBean activity_times;
        private EnrollmentTimesBean enrollment_times;
        /**
         * Company and organizer come as separate objects, and organizer only carries the is_signer
         * flag.
         */
        private CompanyBean company;
        private OrganizerBean organizer;
        /**
         * Place entries reuse AddressListBean from the location package, so a change to that class
         * changes this reply's shape too.
         */
        private List<AddressListBean> locations;
        /**
         * The blocks keep their list order, which is the order in which they were added.
         */
        private List<DetailBean> detail;
        /**
         * Three separate tago lists with their own bean types. Only EquityTagosBean holds the
         * local selection flag.
         */
        private List<LimitedTagosBean> limited_tagos;
        private List<EquityTagosBean> equity_tagos;
        private List<CitedTagosBean> cited_tagos;
        /**
         * Null until set, like every object field here.
         */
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

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getBrowse_count() {
            return browse_count;
        }

        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }

        public boolean isEnrolled_advance() {
            return enrolled_advance;
        }

        public void setEnrolled_advance(boolean enrolled_advance) {
            this.enrolled_advance = enrolled_advance;
        }

        public String getRefund_instruction() {
            return refund_instruction;
        }

        public void setRefund_instruction(String refund_instruction) {
            this.refund_instruction = refund_instruction;
        }

        public List<String> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(List<String> photo_list) {
            this.photo_list = photo_list;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public LimitedBean getLimited() {
            return limited;
        }

        public void setLimited(LimitedBean limited) {
            this.limited = limited;
        }

        public EnrollmentTimesBean getActivity_times() {
            return activity_times;
        }

        public void setActivity_times(EnrollmentTimesBean activity_times) {
            this.activity_times = activity_times;
        }

        public EnrollmentTimesBean getEnrollment_times() {
            return enrollment_times;
        }

        public void setEnrollment_times(EnrollmentTimesBean enrollment_times) {
            this.enrollment_times = enrollment_times;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public OrganizerBean getOrganizer() {
            return organizer;
        }

        public void setOrganizer(OrganizerBean organizer) {
            this.organizer = organizer;
        }

        public List<AddressListBean> getLocations() {
            return locations;
        }

        public void setLocations(List<AddressListBean> locations) {
            this.locations = locations;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public List<LimitedTagosBean> getLimited_tagos() {
            return limited_tagos;
        }

        public void setLimited_tagos(List<LimitedTagosBean> limited_tagos) {
            this.limited_tagos = limited_tagos;
        }

        /**
         * Returns the list itself, so calling setLabelSelect on its items is seen by any adapter
         * holding the same list.
         */
        public List<EquityTagosBean> getEquity_tagos() {
            return equity_tagos;
        }

        public void setEquity_tagos(List<EquityTagosBean> equity_tagos) {
            this.equity_tagos = equity_tagos;
        }

        public List<CitedTagosBean> getCited_tagos() {
            return cited_tagos;
        }

        public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
            this.cited_tagos = cited_tagos;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(ShareMsgBean share_msg) {
            this.share_msg = share_msg;
        }

        /**
         * Holds only a display name; the type's id is not kept in this bean.
         */
        public static class TypeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Both counts are plain ints starting at 0, so an unset bean reads as no places and no
         * participants.
         */
        public static class CountBean {
            private int places; // places left
            private int participants;

            public int getPlaces() {
                return places;
            }

            public void setPlaces(int places) {
                this.places = places;
            }

            public int getParticipants() {
                return participants;
            }

            public void setParticipants(int participants) {
                this.participants = participants;
            }
        }

        /**
         * A number beside the free-text others, and nothing here ties the two together or checks
         * either.
         */
        public static class LimitedBean {
            private int peoples;
            private String others; // other entry conditions

            public int getPeoples() {
                return peoples;
            }

            public void setPeoples(int peoples) {
                this.peoples = peoples;
            }

            public String getOthers() {
                return others;
            }

            public void setOthers(String others) {
                this.others = others;
            }
        }

        /** A begin/end pair; also the type of activity_times. */
        public static class EnrollmentTimesBean {
            /**
             * Either end may be null until set, so reading getBegin().getDatetime() needs a
             * non-null begin first.
             */
            private TimeBean begin;
            private TimeBean end;

            public TimeBean getBegin() {
                return begin;
            }

            public void setBegin(TimeBean begin) {
                this.begin = begin;
            }

            public TimeBean getEnd() {
                return end;
            }

            public void setEnd(TimeBean end) {
                this.end = end;
            }

            /**
             * The time sits one level down inside this object, and the string is kept as text and
             * not parsed here.
             */
            public static class TimeBean {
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
         * Holds both a display name and a real_name, plus an avatar string; im_no is kept as text.
         */
        public static class CompanyBean {
            private int id;
            private String im_no;
            private String name;
            private String real_name;
            private String avatar;
            /**
             * The type as text beside its number in type_id, and nothing here keeps the two in
             * step.
             */
            private String type;
            private int type_id; // 1 person, 2 business, 3 organization

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIm_no() {
                return im_no;
            }

            public void setIm_no(String im_no) {
                this.im_no = im_no;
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

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }
        }

        public static class OrganizerBean {
            /**
             * The getter is named isIs_signer because the field already starts with is_ and the
             * boolean getter adds another is.
             */
            private boolean is_signer;

            public boolean isIs_signer() {
                return is_signer;
            }

            public void setIs_signer(boolean is_signer) {
                this.is_signer = is_signer;
            }
        }

        /** One block of the description: type "text" uses text, "img" uses img. */
        public static class DetailBean {
            private String type;
            private String text;
            private String img;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Holds only id and name; unlike EquityTagosBean it has no ownership or selection state.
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

        /** A tago that gives a price favour when owned. */
        public static class EquityTagosBean {
            private int id;
            private String name;
            private String tip;
            /**
             * Stored as an int, and this bean does no price arithmetic with it.
             */
            private int discount;
            /**
             * Records whether the user holds this tago. It is separate from labelSelect, which
             * starts false and is only changed by callers.
             */
            private boolean owned;
            private boolean labelSelect; // local: chosen in OrderDetailActivity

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

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public boolean isOwned() {
                return owned;
            }

            public void setOwned(boolean owned) {
                this.owned = owned;
            }

            public boolean isLabelSelect() {
                return labelSelect;
            }

            /**
             * Changing this flag redraws nothing, because OrderLabelFavourAdapter reads it only
             * when a row is bound.
             */
            public void setLabelSelect(boolean labelSelect) {
                this.labelSelect = labelSelect;
            }
        }

        public static class CitedTagosBean {
            private int id;
            private String name;
            private String signature;
            private int requirements; // count of the tago's conditions
            /**
             * Inside this class, OrganizerBean resolves to the nested one with name and avatar,
             * which shadows DataBean.OrganizerBean.
             */
            private OrganizerBean organizer;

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

            public int getRequirements() {
                return requirements;
            }

            public void setRequirements(int requirements) {
                this.requirements = requirements;
            }

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public void setOrganizer(OrganizerBean organizer) {
                this.organizer = organizer;
            }

            /**
             * This is distinct from DataBean.OrganizerBean despite the same simple name, so code
             * elsewhere must name it CitedTagosBean.OrganizerBean.
             */
            public static class OrganizerBean {
                private String name;
                private String avatar;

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
            }
        }

        /**
         * All four strings start null, and nothing here checks them before use.
         */
        public static class ShareMsgBean {
            private String title;
            private String desc;
            /**
             * Kept as given, neither validated nor encoded here.
             */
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
