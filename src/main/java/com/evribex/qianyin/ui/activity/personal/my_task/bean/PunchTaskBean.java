/*
 * Holds one page of punch-clock tasks. MetaBean carries the page count, and each DataBean pairs
 * the user's count and status with the company and the clock, whose way tells how it is punched.
 * The outer layout matches ChallengeTaskBean, but the entries are different nested classes, so
 * code handling both cannot share the entry type. All members are plain mutable fields with no
 * checks; unset references read null and unset numbers 0.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.bean;

import java.util.List;

/**
 * A page of the user's punch-clock tasks.
 */
public class PunchTaskBean {
    private MetaBean meta;
    /**
     * Returned and replaced by reference, and null rather than empty when never set.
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
         * Primitive int, so an unset last_page reads 0, the same as an explicit 0.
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
     * times is how often the user has punched; clock.times how often the task needs it.
     */
    public static class DataBean {
        /**
         * The user's times and clock.times live on different objects and nothing here compares
         * them. For example, getTimes() 4 and getClock().getTimes() 10 give 4 of 10, but clock may
         * be null.
         */
        private int times;
        /**
         * is_finished is a separate boolean, not derived from the two counts, so it can disagree
         * with them.
         */
        private boolean is_finished;
        private StatusBean status;
        private CompanyBean company;
        private ClockBean clock;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public boolean isIs_finished() {
            return is_finished;
        }

        public void setIs_finished(boolean is_finished) {
            this.is_finished = is_finished;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public ClockBean getClock() {
            return clock;
        }

        public void setClock(ClockBean clock) {
            this.clock = clock;
        }

        public static class StatusBean {
            /**
             * status.value is a bare int with explain as its text; no mapping between them is kept
             * here.
             */
            private int value;
            private String explain;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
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

        /**
         * way.value 2 means the clock is punched by scanning a code.
         */
        public static class ClockBean {
            /**
             * The clock's own id; this DataBean carries no id of the task entry itself.
             */
            private int id;
            private String name;
            private String cover_pic;
            private int times;
            private WayBean way;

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

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public WayBean getWay() {
                return way;
            }

            public void setWay(WayBean way) {
                this.way = way;
            }

            public static class WayBean {
                /**
                 * Unset it reads 0, a value no comment here gives meaning to.
                 */
                private int value;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }
        }
    }
}
