/*
 * Holds calendar days for the schedule view: each DataBean is one day given by year, month and day
 * strings, with a count and the list of that day's items. Each item carries the same kinds of data
 * as the entries in ActivitiesListBean, namely price, company, begin and end dates, places and
 * cited tagos, but as its own nested classes, so objects of the two files cannot be swapped. Every
 * class only stores values with plain getters and setters; the day strings are not parsed and
 * count is not derived from items.
 */
package com.evribex.qianyin.ui.activity.personal.calendar.bean;

import java.util.List;

/**
 * Calendar days with their count of activities and the items of each day.
 */
public class ScheduleItemBean {
    /**
     * Null until setData is called; the days are kept in the order supplied and are not sorted
     * here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Year, month and day are separate strings, so building a date or comparing two days needs
         * parsing by the caller; "3" and "03" are different strings and are not equal.
         */
        private String year;
        private String month;
        private String day;
        /**
         * Stored apart from items, and nothing keeps it equal to items.size(), so a day can carry
         * a count of 2 with an empty or null items list if the data says so.
         */
        private int count;
        /**
         * Null when never set, so code that reads items should check it before calling size().
         */
        private List<ItemsBean> items;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private int id;
            private String name;
            private String cover_pic;
            /**
             * A float that reads 0 both when sent as zero and when never set.
             */
            private float price;
            /**
             * Plain text here, while ActivitiesListBean keeps type as an object with a name field.
             */
            private String type;
            private CompanyBean company;
            private ActivityTimesBean activity_times;
            private List<LocationsBean> locations;
            private List<CitedTagosBean> citedTagos;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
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

            public List<CitedTagosBean> getCitedTagos() {
                return citedTagos;
            }

            public void setCitedTagos(List<CitedTagosBean> citedTagos) {
                this.citedTagos = citedTagos;
            }

            /**
             * Begin and end each wrap a date string in their own class; reading a date needs a
             * null check on the wrapper and on the string.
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
                     * Held as text and not parsed; nothing checks that begin is before end.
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
             * id and name only.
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

            /**
             * Name, avatar and kind are all text; no numeric kind is kept.
             */
            public static class CompanyBean {
                private String name;
                private String avatar;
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
             * Place name and city are separate strings; the entries keep the order of the
             * locations list.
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
        }
    }
}
