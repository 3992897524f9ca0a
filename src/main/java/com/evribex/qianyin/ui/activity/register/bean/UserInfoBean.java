/*
 * Models a user record as a tree of plain Serializable holders. The outer bean wraps one
 * DataBeanX, which holds scalar profile fields plus nested groups for times, creation time, friend
 * state, settings, notification counts and displayed tags. Every class only stores and returns
 * what it is given, with no validation or derived values. To read a deep value, a caller walks the
 * getters level by level and checks each step for null, because reference fields stay null until
 * set. Every nested type implements Serializable so that Java serialization of the outer bean can
 * reach the whole tree.
 */
package com.evribex.qianyin.ui.activity.register.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No explicit serialVersionUID is declared here or in any nested class. The runtime therefore
 * derives one from each class's structure, and adding, removing or retyping a field changes it for
 * previously serialized data.
 */
public class UserInfoBean implements Serializable {
    /**
     * This stays null until setData is called, so getData().getName() on a fresh bean throws
     * NullPointerException; check it first.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Flat profile fields sit alongside references to the nested groups below. Primitives default
     * to 0 or false and references to null, so an unset count and a real zero look the same to a
     * reader.
     */
    public static class DataBeanX implements Serializable {
        private int id;
        private String user_no;
        private String name;
        private int type;
        private String avatar;
        private int gender;
        /**
         * Declared as Object, so callers must check the runtime type before casting. During Java
         * serialization, a value here that is not Serializable makes writing fail with
         * NotSerializableException.
         */
        private Object birthdate;
        private String province;
        private String city;
        private String email;
        private String phone;
        private String signature;
        /**
         * The counts are plain ints with no lower bound; a negative value passed to a setter is
         * kept as is.
         */
        private int followers_count;
        private int credit_count;
        private int signer_id;
        private String im_no;
        private int status;
        private boolean verified;
        /**
         * Because these field names already start with is_, their boolean getters become
         * isIs_friend and isIs_signer. Renaming a field means renaming its accessor pair by hand.
         */
        private boolean is_friend;
        private boolean is_signer;
        private boolean friend_request;
        /**
         * These five references start null and are set independently. A bean may carry settings
         * without notifications, or the reverse.
         */
        private TimesBean times;
        private CreatedAtBean created_at;
        private FriendBean friend;
        private SettingsBean settings;
        private NotificationsBean notifications;
        /**
         * java.util.List is not itself Serializable. Serializing this bean succeeds only if the
         * list instance assigned is of a serializable class and its elements are
         * DisplayedTagosBean values.
         */
        private List<DisplayedTagosBean> displayedTagos;

        public int getId() {
            return id;
        }

        public String getUser_no() {
            return user_no;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        /**
         * This may return null or any object type, depending on what was passed to setBirthdate.
         */
        public Object getBirthdate() {
            return birthdate;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getSignature() {
            return signature;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public int getCredit_count() {
            return credit_count;
        }

        public int getSigner_id() {
            return signer_id;
        }

        public String getIm_no() {
            return im_no;
        }

        public int getStatus() {
            return status;
        }

        public boolean isVerified() {
            return verified;
        }

        public boolean isIs_friend() {
            return is_friend;
        }

        public boolean isIs_signer() {
            return is_signer;
        }

        public boolean isFriend_request() {
            return friend_request;
        }

        public TimesBean getTimes() {
            return times;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public SettingsBean getSettings() {
            return settings;
        }

        public NotificationsBean getNotifications() {
            return notifications;
        }

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing entries through
         * it changes this bean's contents.
         */
        public List<DisplayedTagosBean> getDisplayedTagos() {
            return displayedTagos;
        }

        public FriendBean getFriend() {
            return friend;
        }

        /**
         * The setters below store values exactly as given. For example, setFollowers_count(-1)
         * keeps -1, and setName(null) clears the name.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setBirthdate(Object birthdate) {
            this.birthdate = birthdate;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public void setCredit_count(int credit_count) {
            this.credit_count = credit_count;
        }

        public void setSigner_id(int signer_id) {
            this.signer_id = signer_id;
        }

        public void setIm_no(String im_no) {
            this.im_no = im_no;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        public void setIs_friend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public void setIs_signer(boolean is_signer) {
            this.is_signer = is_signer;
        }

        public void setFriend_request(boolean friend_request) {
            this.friend_request = friend_request;
        }

        public void setTimes(TimesBean times) {
            this.times = times;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public void setSettings(SettingsBean settings) {
            this.settings = settings;
        }

        public void setNotifications(NotificationsBean notifications) {
            this.notifications = notifications;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show
         * through getDisplayedTagos.
         */
        public void setDisplayedTagos(List<DisplayedTagosBean> displayedTagos) {
            this.displayedTagos = displayedTagos;
        }

        public void setFriend(FriendBean friend) {
            this.friend = friend;
        }

        /**
         * Groups four values: photo and screenshot as plain strings, and background and frame as
         * nested holders whose members are all untyped.
         */
        public static class TimesBean  implements Serializable{
            private String photo;
            private BackgroundBean background;
            private String screenshot;
            private FrameBean frame;

            public String getPhoto() {
                return photo;
            }

            public BackgroundBean getBackground() {
                return background;
            }

            public String getScreenshot() {
                return screenshot;
            }

            public FrameBean getFrame() {
                return frame;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setBackground(BackgroundBean background) {
                this.background = background;
            }

            public void setScreenshot(String screenshot) {
                this.screenshot = screenshot;
            }

            public void setFrame(FrameBean frame) {
                this.frame = frame;
            }

            /**
             * Pairs a FrameBeanX with a list of unspecified element type. Both fields start null
             * and are set independently.
             */
            public static class DataBean implements Serializable{
                private FrameBeanX frame;
                /**
                 * List<?> accepts a list of any element type. Reading elements through it yields
                 * Object, and the compiler rejects adding anything other than null through this
                 * type.
                 */
                private List<?> tagos;

                public FrameBeanX getFrame() {
                    return frame;
                }

                public List<?> getTagos() {
                    return tagos;
                }

                public void setFrame(FrameBeanX frame) {
                    this.frame = frame;
                }

                public void setTagos(List<?> tagos) {
                    this.tagos = tagos;
                }

                /**
                 * This is distinct from TimesBean.FrameBean. It holds an int id and a LocationBean
                 * rather than three untyped values, so the two classes cannot be used
                 * interchangeably.
                 */
                public static class FrameBeanX implements Serializable{
                    private int id;
                    private LocationBean location;

                    public int getId() {
                        return id;
                    }

                    public LocationBean getLocation() {
                        return location;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setLocation(LocationBean location) {
                        this.location = location;
                    }

                    /**
                     * The coordinates are doubles with no range or unit check. An unset location
                     * reads 0.0 and 0.0, which is indistinguishable from a real point at the
                     * origin.
                     */
                    public static class LocationBean implements Serializable{
                        private double x;
                        private double y;

                        public double getX() {
                            return x;
                        }

                        public double getY() {
                            return y;
                        }

                        public void setX(double x) {
                            this.x = x;
                        }

                        public void setY(double y) {
                            this.y = y;
                        }
                    }
                }
            }

            /**
             * All three fields are Object, so whatever value type is assigned is kept unchanged.
             * Readers must check the type before use, and each value must be Serializable for the
             * enclosing bean to serialize.
             */
            public static class BackgroundBean implements Serializable{
                private Object id;
                private Object name;
                private Object url;

                public Object getId() {
                    return id;
                }

                public Object getName() {
                    return name;
                }

                public Object getUrl() {
                    return url;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public void setUrl(Object url) {
                    this.url = url;
                }
            }

            /**
             * This has the same three untyped members as BackgroundBean but is a separate type. An
             * instance of one cannot be assigned where the other is expected.
             */
            public static class FrameBean implements Serializable{
                private Object id;
                private Object name;
                private Object url;

                public Object getId() {
                    return id;
                }

                public Object getName() {
                    return name;
                }

                public Object getUrl() {
                    return url;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public void setUrl(Object url) {
                    this.url = url;
                }
            }
        }

        /**
         * Keeps three text forms side by side, none derived from another. They agree only if
         * whoever sets them keeps them in step.
         */
        public static class CreatedAtBean implements Serializable{
            private String date;
            private String datetime;
            private String friendly_time;

            public String getDate() {
                return date;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getFriendly_time() {
                return friendly_time;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public void setFriendly_time(String friendly_time) {
                this.friendly_time = friendly_time;
            }
        }

        /**
         * Holds a single flag that is false until set. A null result from getFriend on DataBeanX
         * is a separate case from starred being false.
         */
        public static class FriendBean implements Serializable{
            private boolean starred;

            public boolean isStarred() {
                return starred;
            }

            public void setStarred(boolean starred) {
                this.starred = starred;
            }
        }

        /**
         * privacy and moments are independent. Either may be null while the other is present.
         */
        public static class SettingsBean implements Serializable{
            private PrivacyBean privacy;
            private MomentsBean moments;

            public PrivacyBean getPrivacy() {
                return privacy;
            }

            public MomentsBean getMoments() {
                return moments;
            }

            public void setPrivacy(PrivacyBean privacy) {
                this.privacy = privacy;
            }

            public void setMoments(MomentsBean moments) {
                this.moments = moments;
            }

            /**
             * Four independent flags, each false by default. A settings object built without
             * setting them therefore reports every option as off.
             */
            public static class PrivacyBean implements Serializable{
                private boolean homepage_friend_visible;
                private boolean contacts_recommended;
                private boolean friend_verification;
                private boolean moments_reminding;

                public boolean isHomepage_friend_visible() {
                    return homepage_friend_visible;
                }

                public boolean isContacts_recommended() {
                    return contacts_recommended;
                }

                public boolean isFriend_verification() {
                    return friend_verification;
                }

                public boolean isMoments_reminding() {
                    return moments_reminding;
                }

                public void setHomepage_friend_visible(boolean homepage_friend_visible) {
                    this.homepage_friend_visible = homepage_friend_visible;
                }

                public void setContacts_recommended(boolean contacts_recommended) {
                    this.contacts_recommended = contacts_recommended;
                }

                public void setFriend_verification(boolean friend_verification) {
                    this.friend_verification = friend_verification;
                }

                public void setMoments_reminding(boolean moments_reminding) {
                    this.moments_reminding = moments_reminding;
                }
            }

            /**
             * This shares its simple name with NotificationsBean.MomentsBean. Code that uses both
             * must qualify them, for example SettingsBean.MomentsBean versus
             * NotificationsBean.MomentsBean.
             */
            public static class MomentsBean implements Serializable{
                private String background;

                public String getBackground() {
                    return background;
                }

                public void setBackground(String background) {
                    this.background = background;
                }
            }
        }

        /**
         * Each category holder pairs a description with a count. total is a separate field and is
         * not computed from those counts. For example, message_count 2 and group_count 3 with
         * total never set still read total 0.
         */
        public static class NotificationsBean implements Serializable{
            private MessageBean message;
            private GroupBean group;
            private RemindBean remind;
            private MomentsBean moments;
            private TagoBean tago;
            private AnnouncementBean announcement;
            private int total;

            public MessageBean getMessage() {
                return message;
            }

            public GroupBean getGroup() {
                return group;
            }

            public RemindBean getRemind() {
                return remind;
            }

            public MomentsBean getMoments() {
                return moments;
            }

            public TagoBean getTago() {
                return tago;
            }

            public AnnouncementBean getAnnouncement() {
                return announcement;
            }

            public int getTotal() {
                return total;
            }

            public void setMessage(MessageBean message) {
                this.message = message;
            }

            public void setGroup(GroupBean group) {
                this.group = group;
            }

            public void setRemind(RemindBean remind) {
                this.remind = remind;
            }

            public void setMoments(MomentsBean moments) {
                this.moments = moments;
            }

            public void setTago(TagoBean tago) {
                this.tago = tago;
            }

            public void setAnnouncement(AnnouncementBean announcement) {
                this.announcement = announcement;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * The message category holds a description and a count. The count defaults to 0 and
             * the description to null, and neither setter checks its input.
             */
            public static class MessageBean implements Serializable{
                private String message_desc;
                private int message_count;

                public String getMessage_desc() {
                    return message_desc;
                }

                public int getMessage_count() {
                    return message_count;
                }

                public void setMessage_desc(String message_desc) {
                    this.message_desc = message_desc;
                }

                public void setMessage_count(int message_count) {
                    this.message_count = message_count;
                }
            }

            /**
             * Follows the same description-and-count shape as MessageBean, applied to the group
             * category.
             */
            public static class GroupBean implements Serializable{
                private String group_desc;
                private int group_count;

                public String getGroup_desc() {
                    return group_desc;
                }

                public int getGroup_count() {
                    return group_count;
                }

                public void setGroup_desc(String group_desc) {
                    this.group_desc = group_desc;
                }

                public void setGroup_count(int group_count) {
                    this.group_count = group_count;
                }
            }

            /**
             * Follows the same description-and-count shape as MessageBean, applied to the remind
             * category.
             */
            public static class RemindBean implements Serializable{
                private String remind_desc;
                private int remind_count;

                public String getRemind_desc() {
                    return remind_desc;
                }

                public int getRemind_count() {
                    return remind_count;
                }

                public void setRemind_desc(String remind_desc) {
                    this.remind_desc = remind_desc;
                }

                public void setRemind_count(int remind_count) {
                    this.remind_count = remind_count;
                }
            }

            /**
             * This is not the same type as SettingsBean.MomentsBean despite the matching simple
             * name. This one carries a description and a count, while that one holds a background
             * string.
             */
            public static class MomentsBean implements Serializable{
                private String moments_desc;
                private int moments_count;

                public String getMoments_desc() {
                    return moments_desc;
                }

                public int getMoments_count() {
                    return moments_count;
                }

                public void setMoments_desc(String moments_desc) {
                    this.moments_desc = moments_desc;
                }

                public void setMoments_count(int moments_count) {
                    this.moments_count = moments_count;
                }
            }

            /**
             * Follows the same description-and-count shape as MessageBean, applied to the tago
             * category.
             */
            public static class TagoBean implements Serializable{
                private String tago_desc;
                private int tago_count;

                public String getTago_desc() {
                    return tago_desc;
                }

                public int getTago_count() {
                    return tago_count;
                }

                public void setTago_desc(String tago_desc) {
                    this.tago_desc = tago_desc;
                }

                public void setTago_count(int tago_count) {
                    this.tago_count = tago_count;
                }
            }

            /**
             * Follows the same description-and-count shape as MessageBean, applied to the
             * announcement category.
             */
            public static class AnnouncementBean implements Serializable{
                private String announcement_desc;
                private int announcement_count;

                public String getAnnouncement_desc() {
                    return announcement_desc;
                }

                public int getAnnouncement_count() {
                    return announcement_count;
                }

                public void setAnnouncement_desc(String announcement_desc) {
                    this.announcement_desc = announcement_desc;
                }

                public void setAnnouncement_count(int announcement_count) {
                    this.announcement_count = announcement_count;
                }
            }
        }

        /**
         * The element type of displayedTagos. id defaults to 0 and name to null. equals is not
         * overridden, so two entries with the same id and name are still different objects in list
         * lookups such as contains or indexOf.
         */
        public static class DisplayedTagosBean implements Serializable{
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
