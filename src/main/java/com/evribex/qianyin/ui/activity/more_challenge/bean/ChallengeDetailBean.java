/*
 * Holds the parsed reply for one challenge as a tree of plain objects. ChallengeDetailBean wraps a
 * single DataBean, whose scalars name and describe the challenge and whose nested beans hold the
 * organiser, the participant count, the requirement text, the start and end times, the pass rule,
 * the limited and cited tagos, the description blocks, the top entries and the share text. None of
 * the classes compute anything: each getter returns exactly the reference its setter stored, so a
 * list handed out can be changed by the caller and the change shows in the bean. A field never set
 * keeps Java's default (null for objects, lists and strings, 0 for ints), so readers must
 * null-check every nested level.
 */
package com.evribex.qianyin.ui.activity.more_challenge.bean;

import java.util.List;

/** Reply of challenges/{id}. */
public class ChallengeDetailBean {
    /**
     * data is null until setData is called, so a chain such as getData().getName() needs a null
     * check on getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested beans are static classes, so each can be built on its own, for example in a test,
     * without an enclosing ChallengeDetailBean instance.
     */
    public static class DataBean {
        /**
         * id is a primitive int, so an unset id reads as 0 and cannot be told apart from a real id
         * of 0.
         */
        private int id;
        private String name;
        private String description;
        /**
         * cover_pic and the entries of photo_list are stored as given, with no checking. A null
         * list, an empty list and a list holding null entries are all states a reader has to
         * handle.
         */
        private String cover_pic;
        /**
         * grade is an int with no range enforced here; any value, negative ones included, is
         * stored as given.
         */
        private int grade;
        private List<String> photo_list;
        private CompanyBean company;
        /**
         * count is a bean rather than an int, so reading the participant number takes
         * getCount().getParticipants(), which throws a NullPointerException when count is null.
         */
        private CountBean count;
        private BlackboardBean blackboard;
        /**
         * begin_timestamp and end_timestamp share TimeBean and keep their datetime as text.
         * Nothing here parses either value or checks that the end falls after the beginning, so
         * ordering or countdown logic must parse both strings itself.
         */
        private TimeBean begin_timestamp;
        private TimeBean end_timestamp;
        private CriteriaBean criteria;
        /**
         * limited_tagos and cited_tagos use different element types. LimitedTagosBean carries only
         * id and name, while CitedTagosBean adds a signature, a condition count and an organizer,
         * so the two lists cannot be swapped.
         */
        private List<LimitedTagosBean> limited_tagos;
        /**
         * detail holds the description as a list of DetailBean blocks. Walking it by index keeps
         * the sequence the list was built in, and an empty or null list means there are no blocks
         * to show.
         */
        private List<DetailBean> detail;
        /**
         * tops holds TopsBean entries that carry only an id and a user avatar, so any name or
         * score for a top entry has to come from somewhere other than this bean.
         */
        private List<TopsBean> tops;
        private List<CitedTagosBean> cited_tagos;
        /**
         * share_msg groups four share strings. ShareMsgBean is a separate class in each reply
         * bean, so an instance from GoodsDetailBean or TagosDetailBean cannot be assigned here
         * even though the fields match.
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

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public List<String> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(List<String> photo_list) {
            this.photo_list = photo_list;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public BlackboardBean getBlackboard() {
            return blackboard;
        }

        public void setBlackboard(BlackboardBean blackboard) {
            this.blackboard = blackboard;
        }

        public TimeBean getBegin_timestamp() {
            return begin_timestamp;
        }

        public void setBegin_timestamp(TimeBean begin_timestamp) {
            this.begin_timestamp = begin_timestamp;
        }

        public TimeBean getEnd_timestamp() {
            return end_timestamp;
        }

        public void setEnd_timestamp(TimeBean end_timestamp) {
            this.end_timestamp = end_timestamp;
        }

        public CriteriaBean getCriteria() {
            return criteria;
        }

        public void setCriteria(CriteriaBean criteria) {
            this.criteria = criteria;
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

        public List<TopsBean> getTops() {
            return tops;
        }

        public void setTops(List<TopsBean> tops) {
            this.tops = tops;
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
         * This CompanyBean holds an id, two names, an avatar and both a text type and a numeric
         * type_id. ChallengeItemBean has its own CompanyBean with only name and type; the two are
         * unrelated classes, so values must be copied field by field between them.
         */
        public static class CompanyBean {
            private int id;
            /**
             * im_no is kept as a String, so leading zeros and non-digit characters stay as given.
             */
            private String im_no;
            private String name;
            /**
             * name and real_name are two independent strings; neither falls back to the other
             * here, so a display that wants one when the other is empty has to choose for itself.
             */
            private String real_name;
            private String avatar;
            /**
             * type and type_id are stored independently and nothing keeps them in step. Code that
             * switches on type_id gets 0 when it was never set, which matches none of the three
             * values listed beside it.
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

        /**
         * participants is a primitive int, so a CountBean whose value was never set reports zero
         * participants rather than unknown.
         */
        public static class CountBean {
            private int participants;

            public int getParticipants() {
                return participants;
            }

            public void setParticipants(int participants) {
                this.participants = participants;
            }
        }

        /** Requirements and tips; a literal "\\n" in them is a line break. */
        public static class BlackboardBean {
            /**
             * Nothing in BlackboardBean turns the two characters backslash and n into a newline. A
             * caller must replace them, for example with replace("\\n", "\n"), before display; the
             * same applies to tips, and either string may be null when unset.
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

        public static class TimeBean {
            /**
             * datetime is raw text in whatever form it was set; nothing here parses or validates
             * it, so any comparison between the begin and end times must parse it first.
             */
            private String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }

        /** Pass rule: quantity passes within minutes of the start. */
        public static class CriteriaBean {
            /**
             * For example, minutes 30 and quantity 5 mean five passes within the first 30 minutes.
             * Both are 0 when unset, which reads as a rule of zero passes in zero minutes, so a
             * missing criteria object and a zeroed one differ only by the null check.
             */
            private int minutes;
            private int quantity;

            public int getMinutes() {
                return minutes;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }

        public static class LimitedTagosBean {
            /**
             * A limited tago carries just an id and a name; the id is 0 and the name null when
             * unset.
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

        /** One block of the description: type "text" uses text, "img" uses img. */
        public static class DetailBean {
            /**
             * A type other than "text" or "img" matches neither field. Nothing here clears the
             * unused field of a block, so a renderer should branch on type rather than on which of
             * text or img is non-null.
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

        /** A best tick of the challenge. */
        public static class TopsBean {
            /**
             * id belongs to the top entry itself; user may be null, so reading the avatar needs
             * getUser() checked first.
             */
            private int id;
            private UserBean user;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * UserBean holds only an avatar string; it is nested inside TopsBean and shares no
             * type with the other avatar-holding beans.
             */
            public static class UserBean {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        public static class CitedTagosBean {
            private int id;
            private String name;
            /**
             * signature is free text stored as given; unlike the shorter CitedTagosBean of
             * ChallengeItemBean, this one also carries requirements and organizer.
             */
            private String signature;
            private int requirements; // count of the tago's conditions
            /**
             * This organizer has only a name and an avatar, fewer fields than TagosDetailBean's
             * OrganizerBean, which also carries id, real_name and type.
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

        public static class ShareMsgBean {
            /**
             * title, desc, link and img_url are independent strings with no checking, so a share
             * built from them must handle any of them being null.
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
