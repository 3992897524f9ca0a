/*
 * Holds a signer's profile as a tree of plain data objects. SignerInfoBean wraps one DataBean,
 * which carries identity and profile fields, a creation time, a validation record with company and
 * corporation details, and lists of credentials and tags. Every member is a private field with a
 * getter and a setter that store and return the value unchanged, with no validation, defaulting or
 * copying. Unset references therefore read as null, unset numbers as 0 and unset flags as false,
 * and lists passed to setters are kept by reference.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean;

import java.util.List;

/**
 * getData returns null until setData has been called, so readers of the profile have to handle a
 * missing DataBean.
 */
public class SignerInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Profile record of one signer; its nested types are the value types of created_at, validation
     * and tagos.
     */
    public static class DataBean {

        private int id;
        private String im_no;
        private String nickname;
        private String avatar;
        private String description;
        /**
         * Creation time is kept as three separate strings; nothing here derives one from another,
         * so they agree only if whoever sets them keeps them in step.
         */
        private CreatedAtBean created_at;
        /**
         * Stored as an int with no range check; it reads 0 both when unset and when explicitly set
         * to zero.
         */
        private int followers_count;
        private String singer_no;
        /**
         * Both flags are primitives, so a value that was never set cannot be told apart from
         * false.
         */
        private boolean verified;
        private boolean can_name_stated;
        private ValidationBean validation;
        /**
         * Declared with a wildcard element type, so readers get elements only as Object, and the
         * compiler rejects adding anything but null through this type.
         */
        private List<?> credentials;
        /**
         * Holds the list reference given to setTagos, so changes the caller makes to that list
         * later show through getTagos.
         */
        private List<TagosBean> tagos;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public String getSinger_no() {
            return singer_no;
        }

        public void setSinger_no(String singer_no) {
            this.singer_no = singer_no;
        }

        public boolean isVerified() {
            return verified;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        public boolean isCan_name_stated() {
            return can_name_stated;
        }

        public void setCan_name_stated(boolean can_name_stated) {
            this.can_name_stated = can_name_stated;
        }

        public ValidationBean getValidation() {
            return validation;
        }

        public void setValidation(ValidationBean validation) {
            this.validation = validation;
        }

        public List<?> getCredentials() {
            return credentials;
        }

        public void setCredentials(List<?> credentials) {
            this.credentials = credentials;
        }

        public List<TagosBean> getTagos() {
            return tagos;
        }

        public void setTagos(List<TagosBean> tagos) {
            this.tagos = tagos;
        }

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

        /**
         * Validation record attached to the profile: an id, an int type with no range check, a
         * credential name, and company and corporation parts that stay null until set.
         */
        public static class ValidationBean {

            private int id;
            private int type;
            private String credentia_name;
            private CompanyBean company;
            private CorporationBean corporation;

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

            public String getCredentia_name() {
                return credentia_name;
            }

            public void setCredentia_name(String credentia_name) {
                this.credentia_name = credentia_name;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            public CorporationBean getCorporation() {
                return corporation;
            }

            public void setCorporation(CorporationBean corporation) {
                this.corporation = corporation;
            }

            /**
             * Separate type with the same three string fields as DataBean.CreatedAtBean; the two
             * cannot be assigned to each other, so values must be copied field by field to move
             * between them.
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

            /**
             * Name and value pair of strings with no further structure or checks.
             */
            public static class BankAccountBean {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * company_id is an int that reads 0 when unset, while name and address are free
             * strings.
             */
            public static class CompanyBean {

                private int company_id;
                private String name;
                private String address;

                public int getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * identity_card and format_identity_card are independent strings; nothing in this
             * class computes the formatted one from the other, so both must be set.
             */
            public static class CorporationBean {

                private String name;
                private String identity_card;
                private String format_identity_card;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIdentity_card() {
                    return identity_card;
                }

                public void setIdentity_card(String identity_card) {
                    this.identity_card = identity_card;
                }

                public String getFormat_identity_card() {
                    return format_identity_card;
                }

                public void setFormat_identity_card(String format_identity_card) {
                    this.format_identity_card = format_identity_card;
                }
            }

        }

        /**
         * Tag entry of tagos: an int id and a name, both stored and returned as given.
         */
        public static class TagosBean {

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
}
