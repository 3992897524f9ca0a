/*
 * A plain data holder for a list of person records with no logic of its own. Each record carries
 * numeric ids and codes, contact and profile strings, boolean relationship flags, a nested
 * settings object and a creation time given in three string forms. Every accessor only stores or
 * returns the reference it was given, with no copying or validation. Until a setter runs, ints
 * read as 0, booleans as false and object fields as null. No serialization annotations are
 * present, so any field-name-based mapper sees exactly these snake_case names as its keys.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import java.util.List;

/**
 * 不给谁看的项目 bean类
 */

public class PersonsBean {

    /**
     * Top-level list of records; it stays null until setData is called, so callers that iterate it
     * must handle that case.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One person entry, nested statically so it can be created without an outer PersonsBean
     * instance.
     */
    public static class DataBean {

        private int id;
        private int type;
        private int status;
        /**
         * Kept as a plain int, so 0 means both "never set" and a literal id of 0.
         */
        private int signer_id;
        private String user_no;
        private String im_no;
        private String name;
        private String phone;
        private String email;
        private String avatar;
        private int gender;
        /**
         * Declared as Object, so whatever value was stored comes back untyped and callers must
         * check its runtime type before using it.
         */
        private Object birthdate;
        private String province;
        private String city;
        private String signature;
        /**
         * The boolean getters put an "is" prefix in front of the field name, which is why a field
         * already named is_friend is read through isIs_friend.
         */
        private boolean verified;
        private int credit_count;
        private boolean friend_request;
        private boolean is_friend;
        private boolean is_signer;
        /**
         * Null unless set; readers that reach into privacy or moments through this field must
         * check each level for null.
         */
        private SettingsBean settings;
        /**
         * Creation time held as an object of three strings rather than a single timestamp, so no
         * parsing happens here.
         */
        private CreatedAtBean created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSigner_id() {
            return signer_id;
        }

        public void setSigner_id(int signer_id) {
            this.signer_id = signer_id;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public Object getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(Object birthdate) {
            this.birthdate = birthdate;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public boolean isVerified() {
            return verified;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        public int getCredit_count() {
            return credit_count;
        }

        public void setCredit_count(int credit_count) {
            this.credit_count = credit_count;
        }

        public boolean isFriend_request() {
            return friend_request;
        }

        public void setFriend_request(boolean friend_request) {
            this.friend_request = friend_request;
        }

        public boolean isIs_friend() {
            return is_friend;
        }

        public void setIs_friend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public boolean isIs_signer() {
            return is_signer;
        }

        public void setIs_signer(boolean is_signer) {
            this.is_signer = is_signer;
        }

        public SettingsBean getSettings() {
            return settings;
        }

        public void setSettings(SettingsBean settings) {
            this.settings = settings;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        /**
         * Groups two sub-objects, each of which may be independently null.
         */
        public static class SettingsBean {

            private MomentsBean moments;
            private PrivacyBean privacy;

            public MomentsBean getMoments() {
                return moments;
            }

            public void setMoments(MomentsBean moments) {
                this.moments = moments;
            }

            public PrivacyBean getPrivacy() {
                return privacy;
            }

            public void setPrivacy(PrivacyBean privacy) {
                this.privacy = privacy;
            }

            public static class MomentsBean {

                /**
                 * Stored as a raw string; nothing here checks whether it is a path, URL or empty.
                 */
                private String background;

                public String getBackground() {
                    return background;
                }

                public void setBackground(String background) {
                    this.background = background;
                }
            }

            /**
             * Holds a single boolean flag; an absent or unset value reads as false, the same as an
             * explicit false.
             */
            public static class PrivacyBean {

                private boolean homepage_friend_visible;

                public boolean isHomepage_friend_visible() {
                    return homepage_friend_visible;
                }

                public void setHomepage_friend_visible(boolean homepage_friend_visible) {
                    this.homepage_friend_visible = homepage_friend_visible;
                }
            }
        }

        /**
         * The three strings are independent, and nothing keeps date, datetime and friendly_time
         * consistent with one another.
         */
        public static class CreatedAtBean {

            private String date;
            private String datetime;
            private String friendly_time;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getFriendly_time() {
                return friendly_time;
            }

            public void setFriendly_time(String friendly_time) {
                this.friendly_time = friendly_time;
            }
        }
    }
}
