/*
 * Holds a list of collected challenge entries, each with a name, cover picture, a participant
 * count wrapped in its own object, and cited tagos; every member is a plain stored field.
 */
package com.evribex.qianyin.ui.activity.personal.collection.bean;

import java.util.List;

/**
 * A page of collected challenges.
 */
public class ChallengeCollectListBean {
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
         * The participant count lives inside CountBean, so reading it takes
         * getCount().getParticipants(), with a null check on count first.
         */
        private CountBean count;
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

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public List<CitedTagosBean> getCited_tagos() {
            return cited_tagos;
        }

        public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
            this.cited_tagos = cited_tagos;
        }

        public static class CountBean {
            /**
             * An int, so it reads 0 when never set; a null CountBean is a separate case that
             * callers must check first.
             */
            private int participants;

            public int getParticipants() {
                return participants;
            }

            public void setParticipants(int participants) {
                this.participants = participants;
            }
        }

        /**
         * Distinct from the same-named nested types in the other collection beans, even though the
         * fields match.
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
