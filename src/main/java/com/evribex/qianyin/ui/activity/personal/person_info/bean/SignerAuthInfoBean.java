/*
 * Models a nested profile of a signer: a top-level wrapper whose single data field holds the
 * person's identity, a follower summary, the company and role currently available, and the list of
 * companies that have authorized them. Each nested static class mirrors one object level and has
 * only plain getters and setters, with field names in snake case; under Gson's default naming,
 * which matches fields by exact name, renaming a field leaves it unfilled. No field is
 * initialized, so object and list fields are null, ints 0 and booleans false until set, and
 * readers must null-check each level before going deeper.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.bean;

import java.util.List;

public class SignerAuthInfoBean {

    /**
     * The only field at the top level; input without it leaves getData() returning null, so
     * callers must check it before reading any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Scalar counts and the id default to 0 when absent, which cannot be told apart from a real
     * zero; nested objects and the list default to null.
     */
    public static class DataBean {

        /**
         * One entry per authorizing company, kept in the order given; the getter returns this same
         * list, so changes made through it are seen by every holder of this bean.
         */
        private List<AuthorizersBean> authorizers;
        /**
         * A single company and role pair, separate from the authorizers list; either inner field
         * may be null on its own.
         */
        private AvailableBean available;
        private String avatar;
        /**
         * A plain int, so a missing value reads as 0; nothing here keeps it equal to the size of
         * authorizers.
         */
        private int companies_count;
        /**
         * Follower data is its own object here, while CompanyBean keeps a bare followers_count
         * int; the two are not linked.
         */
        private FollowersBean followers;
        private int id;
        /**
         * A separate field from ImBean.im_no under a company; nothing here ties the two values
         * together.
         */
        private String im_no;
        private String name;
        private String phone;
        /**
         * Kept as it stands; renaming it would change which key fills it under exact-name binding.
         */
        private String singer_no;

        public List<AuthorizersBean> getAuthorizers() {
            return authorizers;
        }

        public AvailableBean getAvailable() {
            return available;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCompanies_count() {
            return companies_count;
        }

        public FollowersBean getFollowers() {
            return followers;
        }

        public int getId() {
            return id;
        }

        public String getIm_no() {
            return im_no;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSinger_no() {
            return singer_no;
        }

        public void setAuthorizers(List<AuthorizersBean> authorizers) {
            this.authorizers = authorizers;
        }

        public void setAvailable(AvailableBean available) {
            this.available = available;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCompanies_count(int companies_count) {
            this.companies_count = companies_count;
        }

        public void setFollowers(FollowersBean followers) {
            this.followers = followers;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIm_no(String im_no) {
            this.im_no = im_no;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSinger_no(String singer_no) {
            this.singer_no = singer_no;
        }

        /**
         * Pairs one company with one role and has no list, so only one company can be represented
         * at this level.
         */
        public static class AvailableBean {

            private CompanyBean company;
            private RoleBean role;

            public CompanyBean getCompany() {
                return company;
            }

            public RoleBean getRole() {
                return role;
            }

            public void setCompany(CompanyBean company) {
                this.company = company;
            }

            public void setRole(RoleBean role) {
                this.role = role;
            }

            /**
             * A richer company record than CompanyBeanX: type is an int here but a String there,
             * and status is a boolean here but an int in CredentialsBean, so values cannot be
             * copied between these classes without conversion.
             */
            public static class CompanyBean {

                private String background;
                private CredentialsBean credentials;
                private String description;
                private int followers_count;
                private int id;
                /**
                 * Groups the company's im_no and im_password strings; null when the company has
                 * none.
                 */
                private ImBean im;
                /**
                 * Its getter, like the one for status, is named by prefixing is to the raw field
                 * name, giving isIs_owner and isStatus.
                 */
                private boolean is_owner;
                private String logo;
                private String name;
                private String number;
                private boolean status;
                /**
                 * An int code whose meanings are not defined in this class; 0 is also what an
                 * absent value reads as.
                 */
                private int type;

                public String getBackground() {
                    return background;
                }

                public CredentialsBean getCredentials() {
                    return credentials;
                }

                public String getDescription() {
                    return description;
                }

                public int getFollowers_count() {
                    return followers_count;
                }

                public int getId() {
                    return id;
                }

                public ImBean getIm() {
                    return im;
                }

                public String getLogo() {
                    return logo;
                }

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }

                public int getType() {
                    return type;
                }

                public boolean isIs_owner() {
                    return is_owner;
                }

                public boolean isStatus() {
                    return status;
                }

                public void setBackground(String background) {
                    this.background = background;
                }

                public void setCredentials(CredentialsBean credentials) {
                    this.credentials = credentials;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setFollowers_count(int followers_count) {
                    this.followers_count = followers_count;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIm(ImBean im) {
                    this.im = im;
                }

                public void setIs_owner(boolean is_owner) {
                    this.is_owner = is_owner;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Holds two strings only; nothing validates or pairs them, so either may be null
                 * while the other is set.
                 */
                public static class ImBean {

                    private String im_no;
                    private String im_password;

                    public String getIm_no() {
                        return im_no;
                    }

                    public String getIm_password() {
                        return im_password;
                    }

                    public void setIm_no(String im_no) {
                        this.im_no = im_no;
                    }

                    public void setIm_password(String im_password) {
                        this.im_password = im_password;
                    }
                }

                /**
                 * The company's credential record: a corporation person record, a bank account
                 * name and value, a creation time and a list of file strings; status and type are
                 * int codes whose meanings are not defined here.
                 */
                public static class CredentialsBean {

                    private String avatar;
                    /**
                     * Name and value strings only, both null unless filled.
                     */
                    private BankAccountBean bank_account;
                    /**
                     * A separate object from corporation_name, so a name can appear both as that
                     * plain string and inside CorporationBean.name, and nothing keeps them in
                     * step.
                     */
                    private CorporationBean corporation;
                    private String corporation_name;
                    /**
                     * Uses CreatedAtBean, whose fields match CreatedAtBeanX, but the two are
                     * distinct classes and cannot be assigned to each other.
                     */
                    private CreatedAtBean created_at;
                    private int id;
                    private String name;
                    private int status;
                    private int type;
                    /**
                     * getFiles() returns this same reference, so an absent value yields null
                     * rather than an empty list; iterate only after a null check.
                     */
                    private List<String> files;

                    public String getAvatar() {
                        return avatar;
                    }

                    public BankAccountBean getBank_account() {
                        return bank_account;
                    }

                    public CorporationBean getCorporation() {
                        return corporation;
                    }

                    public String getCorporation_name() {
                        return corporation_name;
                    }

                    public CreatedAtBean getCreated_at() {
                        return created_at;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public int getType() {
                        return type;
                    }

                    public List<String> getFiles() {
                        return files;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setBank_account(BankAccountBean bank_account) {
                        this.bank_account = bank_account;
                    }

                    public void setCorporation(CorporationBean corporation) {
                        this.corporation = corporation;
                    }

                    public void setCorporation_name(String corporation_name) {
                        this.corporation_name = corporation_name;
                    }

                    public void setCreated_at(CreatedAtBean created_at) {
                        this.created_at = created_at;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public void setFiles(List<String> files) {
                        this.files = files;
                    }

                    public static class BankAccountBean {

                        private String name;
                        private String value;

                        public String getName() {
                            return name;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    public static class CorporationBean {

                        /**
                         * Holds identity_card and format_identity_card as independent strings;
                         * nothing here derives one from the other, so setting one leaves the other
                         * unchanged.
                         */
                        private String format_identity_card;
                        private String identity_card;
                        private String name;

                        public String getFormat_identity_card() {
                            return format_identity_card;
                        }

                        public String getIdentity_card() {
                            return identity_card;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setFormat_identity_card(String format_identity_card) {
                            this.format_identity_card = format_identity_card;
                        }

                        public void setIdentity_card(String identity_card) {
                            this.identity_card = identity_card;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }

                    /**
                     * The same moment kept several ways: date, datetime and friendly_time as
                     * strings, and year and mouth as ints; nothing checks that they agree.
                     */
                    public static class CreatedAtBean {

                        private String date;
                        private String datetime;
                        private String friendly_time;
                        /**
                         * Kept as it stands; getMouth and setMouth follow it, and renaming it
                         * would stop exact-name binding from filling it.
                         */
                        private int mouth;
                        private int year;

                        public String getDate() {
                            return date;
                        }

                        public String getDatetime() {
                            return datetime;
                        }

                        public String getFriendly_time() {
                            return friendly_time;
                        }

                        public int getMouth() {
                            return mouth;
                        }

                        public int getYear() {
                            return year;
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

                        public void setMouth(int mouth) {
                            this.mouth = mouth;
                        }

                        public void setYear(int year) {
                            this.year = year;
                        }
                    }
                }
            }

            /**
             * Only a name and a remark string with no id, so two roles can be told apart only by
             * these strings.
             */
            public static class RoleBean {

                private String name;
                private String remark;

                public String getName() {
                    return name;
                }

                public String getRemark() {
                    return remark;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }

        /**
         * followers_count is an int defaulting to 0 and followers_desc a separate string; nothing
         * rebuilds the description from the count.
         */
        public static class FollowersBean {

            private int followers_count;
            private String followers_desc;

            public int getFollowers_count() {
                return followers_count;
            }

            public String getFollowers_desc() {
                return followers_desc;
            }

            public void setFollowers_count(int followers_count) {
                this.followers_count = followers_count;
            }

            public void setFollowers_desc(String followers_desc) {
                this.followers_desc = followers_desc;
            }
        }

        /**
         * One authorization link: the authorizing company in short form, when the link was
         * created, and two flags that default to false when absent.
         */
        public static class AuthorizersBean {

            private CompanyBeanX company;
            private CreatedAtBeanX created_at;
            /**
             * A missing key reads as false, the same as an explicit false, so absence and a
             * negative answer look alike.
             */
            private boolean is_display;
            private boolean is_owner;

            public CompanyBeanX getCompany() {
                return company;
            }

            public CreatedAtBeanX getCreated_at() {
                return created_at;
            }

            public boolean isIs_display() {
                return is_display;
            }

            public boolean isIs_owner() {
                return is_owner;
            }

            public void setCompany(CompanyBeanX company) {
                this.company = company;
            }

            public void setCreated_at(CreatedAtBeanX created_at) {
                this.created_at = created_at;
            }

            public void setIs_display(boolean is_display) {
                this.is_display = is_display;
            }

            public void setIs_owner(boolean is_owner) {
                this.is_owner = is_owner;
            }

            /**
             * A short company form whose type is a String, unlike CompanyBean's int type, so
             * comparing the two needs one side converted.
             */
            public static class CompanyBeanX {

                private String avatar;
                private int id;
                private String name;
                private String type;

                public String getAvatar() {
                    return avatar;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Repeats CreatedAtBean's fields one for one in a separate class, so each parent
             * refers to its own type and a value of one cannot be passed where the other is
             * expected.
             */
            public static class CreatedAtBeanX {

                private String date;
                private String datetime;
                private String friendly_time;
                private int mouth;
                private int year;

                public String getDate() {
                    return date;
                }

                public String getDatetime() {
                    return datetime;
                }

                public String getFriendly_time() {
                    return friendly_time;
                }

                public int getMouth() {
                    return mouth;
                }

                public int getYear() {
                    return year;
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

                public void setMouth(int mouth) {
                    this.mouth = mouth;
                }

                public void setYear(int year) {
                    this.year = year;
                }
            }
        }
    }
}
