/*
 * Holds the reply for one clock as a tree of plain objects: an outer wrapper whose one data field
 * carries every detail of the clock, with a nested static class for each sub-object and list
 * element. Each class only stores values: getters return fields as they are and setters replace
 * them, with no checks, copies or derived values. Nothing is computed across fields, so pairs that
 * describe one thing, such as a company's type and type_id or a detail block's type and its text
 * or img, match only if whoever fills them sets them to match. Any field that is never set keeps
 * its Java default of 0, false or null.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.bean;

import com.evribex.qianyin.ui.activity.location.AddressListBean;
import java.util.List;

/** Reply of clocks/{id}. */
public class PunchClockDetailBean {
    /**
     * Stays null until setData is called, so code that chains getData() into another getter needs
     * a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All fields of one clock. Nested objects and lists are held by reference exactly as passed to
     * the setters, so a caller that later changes a list it passed in also changes what this
     * object returns.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String description;
        private String cover_pic;
        private int participants;
        private int times; // punches needed in total
        private int limited_type; // punches allowed per day, 0 = no limit
        /**
         * Reads false when never set. The places themselves are in locations, a separate list that
         * this flag does not look at.
         */
        private boolean limited_location;
        /**
         * Stored as given, so it is null rather than an empty list when never set.
         */
        private List<String> photo_list;
        private TypeBean type;
        private WayBean way;
        private CompanyBean company;
        private ClockTimesBean clock_times;
        private ExecutingTimesBean executing_times;
        private BlackboardBean blackboard;
        /**
         * Uses AddressListBean from the location package rather than a nested class, so its shape
         * is defined there; PunchClockItemBean's LocationsBean is a different, smaller type with
         * only city and name.
         */
        private List<AddressListBean> locations;
        /**
         * Full cited tago entries with signature, requirement count and organizer; the list reply
         * in PunchClockItemBean keeps only id and name for the same field.
         */
        private List<CitedTagosBean> cited_tagos;
        /**
         * Only id and name per entry, the same short shape that list replies use for cited tagos.
         */
        private List<LimitedTagosBean> limited_tagos;
        /**
         * Ordered blocks of the description; the list is stored as given, so its element order is
         * whatever the filler supplied.
         */
        private List<DetailBean> detail;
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

        public int getParticipants() {
            return participants;
        }

        public void setParticipants(int participants) {
            this.participants = participants;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        /**
         * Returns 0 both when the reply means no limit and when the field was never set, so this
         * getter cannot tell those two cases apart.
         */
        public int getLimited_type() {
            return limited_type;
        }

        public void setLimited_type(int limited_type) {
            this.limited_type = limited_type;
        }

        public boolean isLimited_location() {
            return limited_location;
        }

        public void setLimited_location(boolean limited_location) {
            this.limited_location = limited_location;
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

        public WayBean getWay() {
            return way;
        }

        public void setWay(WayBean way) {
            this.way = way;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public ClockTimesBean getClock_times() {
            return clock_times;
        }

        public void setClock_times(ClockTimesBean clock_times) {
            this.clock_times = clock_times;
        }

        public ExecutingTimesBean getExecuting_times() {
            return executing_times;
        }

        public void setExecuting_times(ExecutingTimesBean executing_times) {
            this.executing_times = executing_times;
        }

        public BlackboardBean getBlackboard() {
            return blackboard;
        }

        public void setBlackboard(BlackboardBean blackboard) {
            this.blackboard = blackboard;
        }

        public List<AddressListBean> getLocations() {
            return locations;
        }

        public void setLocations(List<AddressListBean> locations) {
            this.locations = locations;
        }

        public List<CitedTagosBean> getCited_tagos() {
            return cited_tagos;
        }

        public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
            this.cited_tagos = cited_tagos;
        }

        public List<LimitedTagosBean> getLimited_tagos() {
            return limited_tagos;
        }

        public void setLimited_tagos(List<LimitedTagosBean> limited_tagos) {
            this.limited_tagos = limited_tagos;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(ShareMsgBean share_msg) {
            this.share_msg = share_msg;
        }

        /**
         * Only a name, with no id or code, so types can be told apart only by this text.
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

        /** How to punch in: value 1 scan a code, 2 thumb. */
        public static class WayBean {
            /**
             * Reads 0 when never set, which matches neither of the two listed ways.
             */
            private int value;
            private String name;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class CompanyBean {
            private int id;
            private String im_no;
            private String name;
            private String real_name;
            private String avatar;
            /**
             * type is a text label and type_id a number for the same kind of company; the class
             * never derives one from the other, so they can disagree if they are set separately.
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

        /** The days the clock runs. */
        public static class ClockTimesBean {
            /**
             * Each end is an object that wraps a datetime string, so reading a date needs two null
             * checks: one on the TimeBean and one on its datetime.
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

            public static class TimeBean {
                /**
                 * Kept as text and never parsed here; any date comparison or arithmetic is done by
                 * callers on this string.
                 */
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }
        }

        /** The daily punch-in window, e.g. "08:00". */
        public static class ExecutingTimesBean {
            /**
             * Plain strings, unlike ClockTimesBean whose ends are wrapped objects; begin and end
             * are neither compared nor validated, so end is stored as is even if it is earlier
             * than begin.
             */
            private String begin;
            private String end;

            public String getBegin() {
                return begin;
            }

            public void setBegin(String begin) {
                this.begin = begin;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }

        /** Requirements and tips; a literal "\\n" in them is a line break. */
        public static class BlackboardBean {
            /**
             * Returned exactly as set; no replacement of the escaped line break happens in this
             * class.
             */
            private String requirements;
            private String tips;

            public String getRequirements() {
                return requirements;
            }

            public void setRequirements(String requirements) {
                this.requirements = requirements;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }

        public static class CitedTagosBean {
            private int id;
            private String name;
            private String signature;
            private int requirements; // count of the tago's conditions
            /**
             * Only a display name and avatar, with no id, so the organizer cannot be looked up
             * again from this object.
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

        /** One block of the description: type "text" uses text, "img" uses img. */
        public static class DetailBean {
            /**
             * Any other type value is stored too; the class neither rejects it nor clears the
             * field that goes unused.
             */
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

        public static class ShareMsgBean {
            /**
             * Four strings for sharing the clock; none is checked, so a null or empty link is
             * stored and returned as is.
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
