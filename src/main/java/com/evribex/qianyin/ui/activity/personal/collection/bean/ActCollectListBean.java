/*
 * Holds a list of collected activity entries, each with a name, cover picture, price, begin and
 * end dates, and a list of cited tagos. Every getter returns its field as stored and every setter
 * replaces it, with no checks, so any validation or formatting is left to the code that reads
 * these objects.
 */
package com.evribex.qianyin.ui.activity.personal.collection.bean;

import java.util.List;

/**
 * A page of collected activities.
 */
public class ActCollectListBean {
    /**
     * Stays null until setData is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String cover_pic;
        /**
         * Stored as a float, so a decimal price is held as the nearest binary value, and an unset
         * price reads as 0.0f.
         */
        private float price;
        /**
         * Null when never set; the dates sit one level deeper, so reading one takes
         * getActivity_times().getBegin().getDate() with a null check at each step.
         */
        private ActivityTimesBean activity_times;
        private List<CitedTagosBean> cited_tagos;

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

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public ActivityTimesBean getActivity_times() {
            return activity_times;
        }

        public void setActivity_times(ActivityTimesBean activity_times) {
            this.activity_times = activity_times;
        }

        public List<CitedTagosBean> getCited_tagos() {
            return cited_tagos;
        }

        public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
            this.cited_tagos = cited_tagos;
        }

        public static class ActivityTimesBean {
            private BeginBean begin;
            private EndBean end;

            public BeginBean getBegin() {
                return begin;
            }

            public void setBegin(BeginBean begin) {
                this.begin = begin;
            }

            public EndBean getEnd() {
                return end;
            }

            public void setEnd(EndBean end) {
                this.end = end;
            }

            /**
             * BeginBean and EndBean have the same shape but are distinct types, so one cannot be
             * assigned where the other is expected.
             */
            public static class BeginBean {
                private String date;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }
            }

            public static class EndBean {
                private String date;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }
            }
        }

        /**
         * This CitedTagosBean is its own nested type; the same-named classes in the other
         * collection beans are unrelated types, even though they hold the same id and name fields.
         */
        public static class CitedTagosBean {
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
