/*
 * Holds one page of challenge entries as plain mutable state: the outer object pairs the page
 * count in MetaBean with a list of DataBean entries. Each entry nests the company and the
 * challenge, and the challenge nests its criteria. Nothing is computed or checked; every getter
 * returns the field as stored and every setter overwrites it. Reference fields stay null and
 * numbers stay 0 until set.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.bean;

import java.util.List;

/**
 * A page of the user's challenge tasks.
 */
public class ChallengeTaskBean {
    private MetaBean meta;
    /**
     * The list is returned and replaced by reference, so a caller that adds to or clears what
     * getData returns changes this page in place. It is null, not empty, if never set.
     */
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class MetaBean {
        /**
         * As a primitive int it cannot be absent: an unset value reads as 0, the same as an
         * explicit 0.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    /**
     * id is the tick the user posted for this challenge.
     */
    public static class DataBean {
        private int id;
        /**
         * is_finished and passed_count are primitives, so an entry without them reads false and 0.
         * That cannot be told apart from an explicitly unfinished entry with no passes.
         */
        private boolean is_finished;
        private int passed_count;
        private CompanyBean company;
        private ChallengeBean challenge;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIs_finished() {
            return is_finished;
        }

        public void setIs_finished(boolean is_finished) {
            this.is_finished = is_finished;
        }

        public int getPassed_count() {
            return passed_count;
        }

        public void setPassed_count(int passed_count) {
            this.passed_count = passed_count;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public ChallengeBean getChallenge() {
            return challenge;
        }

        public void setChallenge(ChallengeBean challenge) {
            this.challenge = challenge;
        }

        public static class CompanyBean {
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

        public static class ChallengeBean {
            /**
             * Separate from the outer DataBean id; this class never compares or links the two
             * ints.
             */
            private int id;
            private String name;
            private String cover_pic;
            private CriteriaBean criteria;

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

            public CriteriaBean getCriteria() {
                return criteria;
            }

            public void setCriteria(CriteriaBean criteria) {
                this.criteria = criteria;
            }

            public static class CriteriaBean {
                /**
                 * minutes and quantity are kept as text rather than numbers, so any arithmetic on
                 * them needs a parse first, and either may be null.
                 */
                private String minutes;
                private String quantity;

                public String getMinutes() {
                    return minutes;
                }

                public void setMinutes(String minutes) {
                    this.minutes = minutes;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }
            }
        }
    }
}
