/*
 * Wraps one publisher record in data, whose nested ImBean and CredentialsBean group the chat
 * number and the contact details. Each getter hands back the stored object directly, so the chat
 * number is reached through getData().getIm().getIm_no(). No level is filled by default, so each
 * step of that chain needs a null check.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean;

/**
 * A certified publisher's page. type 1 person, 2 business, 3 organization.
 */
public class AuthInfoBean {
    /**
     * Null until setData is called, so every nested read depends on this field first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String real_name;
        /**
         * An int, so a missing value reads as 0, which is none of the three listed kinds; code
         * that branches on type needs a case for it.
         */
        private int type;
        private String logo;
        private String background;
        /**
         * Defaults to 0 when never set, so a zero count and an absent count look the same.
         */
        private int followers_count;
        /**
         * Holds a single string, im_no; when this is null there is no chat number to read.
         */
        private ImBean im;
        /**
         * Holds its own name and avatar apart from the outer name and logo, plus a business phone
         * and address, all stored as unchecked strings.
         */
        private CredentialsBean credentials;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public ImBean getIm() {
            return im;
        }

        public void setIm(ImBean im) {
            this.im = im;
        }

        public CredentialsBean getCredentials() {
            return credentials;
        }

        public void setCredentials(CredentialsBean credentials) {
            this.credentials = credentials;
        }

        public static class ImBean {
            private String im_no;

            public String getIm_no() {
                return im_no;
            }

            public void setIm_no(String im_no) {
                this.im_no = im_no;
            }
        }

        public static class CredentialsBean {
            private String name;
            private String avatar;
            private String business_mobile;
            private String business_address;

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

            public String getBusiness_mobile() {
                return business_mobile;
            }

            public void setBusiness_mobile(String business_mobile) {
                this.business_mobile = business_mobile;
            }

            public String getBusiness_address() {
                return business_address;
            }

            public void setBusiness_address(String business_address) {
                this.business_address = business_address;
            }
        }
    }
}
