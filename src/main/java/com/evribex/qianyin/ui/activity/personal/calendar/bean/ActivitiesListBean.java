/*
 * Holds the list of activities for one day: data carries each activity with its price, type,
 * company, begin and end dates, places and cited tagos. Every nested class only stores values
 * through plain getters and setters; none parses the dates, formats the price or replaces a null
 * list, so callers must do that. Fields that are never set keep Java defaults: 0 for id and price,
 * and null for strings, objects and lists.
 */
package com.evribex.qianyin.ui.activity.personal.calendar.bean;

import java.util.List;

/**
 * Activities of one day, shown in the calendar's schedule list.
 */
public class ActivitiesListBean {
    /**
     * Stays null until setData is called; a day with no activities shows as an empty list only if
     * the filler sets one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String cover_pic;
        /**
         * A float, so a price of 0 reads the same whether it was sent as zero or never set.
         */
        private float price;
        /**
         * Here type is an object holding a name, while ScheduleItemBean's items keep type as a
         * plain string.
         */
        private TypeBean type;
        private CompanyBean company;
        private ActivityTimesBean activity_times;
        private List<LocationsBean> locations;
        private List<CitedTagosBean> cited_tagos;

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

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public ActivityTimesBean getActivity_times() {
            return activity_times;
        }

        public void setActivity_times(ActivityTimesBean activity_times) {
            this.activity_times = activity_times;
        }

        public List<LocationsBean> getLocations() {
            return locations;
        }

        public void setLocations(List<LocationsBean> locations) {
            this.locations = locations;
        }

        public List<CitedTagosBean> getCited_tagos() {
            return cited_tagos;
        }

        public void setCited_tagos(List<CitedTagosBean> cited_tagos) {
            this.cited_tagos = cited_tagos;
        }

        public static class TypeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class CompanyBean {
            private String name;
            private String avatar;
            /**
             * The kind of company as text only; no numeric id for it is kept.
             */
            private String type;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Begin and end are separate classes with the same single date field, so a BeginBean
         * cannot be passed where an EndBean is wanted, even though both hold only a date string.
         */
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

            public static class BeginBean {
                /**
                 * Kept as text and never parsed here; the class does not check that begin comes
                 * before end.
                 */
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
         * Place name and city are separate strings; nothing here joins them into one label.
         */
        public static class LocationsBean {
            private String name;
            private String city;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }

        /**
         * id and name only, without the signature or organizer that the clock detail reply
         * carries.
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
