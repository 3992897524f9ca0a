/*
 * Holds one punch clock's progress as nested mutable state: the outer object wraps a single
 * DataBean, which carries the user's count, the clock itself and the organizer behind it. No
 * member derives or validates anything, so the two counts are never compared here. A caller works
 * out the remaining punches itself, e.g. clock times 10 minus times 3 gives 7. Unset references
 * read null and unset ints 0.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.bean;

/**
 * The user's progress on one punch clock.
 */
public class ClocksInfoBean {
    /**
     * A single object rather than a list. It is null until set, so getData().getClock() on a value
     * never filled throws a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * times is how often the user has punched; clock.times how often the task needs it.
     */
    public static class DataBean {
        private int times;
        private ClockBean clock;
        private OrganizerBean organizer;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public ClockBean getClock() {
            return clock;
        }

        public void setClock(ClockBean clock) {
            this.clock = clock;
        }

        public OrganizerBean getOrganizer() {
            return organizer;
        }

        public void setOrganizer(OrganizerBean organizer) {
            this.organizer = organizer;
        }

        /**
         * way.value 2 means the clock is punched by taking a photo.
         */
        public static class ClockBean {
            private String name;
            private String cover_pic;
            private int times;
            private WayBean way;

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
                 * An unset way reads 0 here, a value this class gives no meaning to.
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

        public static class OrganizerBean {
            private String name;
            /**
             * logo is held as a plain String; nothing here loads or checks it.
             */
            private String logo;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
