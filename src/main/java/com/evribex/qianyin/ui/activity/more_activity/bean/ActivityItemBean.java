/*
 * Holds one page of activity list results: a meta block with the last page number and a list of
 * activity entries, each carrying nested type, count, company, location and tag objects. Every
 * class is a plain value holder with a getter and setter per field and no logic, so nothing is
 * checked or filled in beyond Java's own defaults: int, float and double fields read 0 and object,
 * string or list fields read null until set. Getters hand back the stored references, so a caller
 * that changes a returned list changes the bean itself.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

import java.util.List;

public class ActivityItemBean {

    /**
     * Paging info for this page; null until setMeta is called, so a caller reading
     * getMeta().getLast_page() must check for null first.
     */
    private MetaBean meta;
    /**
     * Entries of this page, kept in the order they were set; the list is stored by reference, not
     * copied.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Paging block with a single value; last_page stays 0 until set, so a caller comparing a
     * requested page such as 1 against it would see 1 > 0 before it is filled.
     */
    public static class MetaBean {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    /**
     * One activity entry. The int fields id, task_id and cited_tagos_count read 0 and price reads
     * 0.0f until set; the four strings, the three nested objects type, count and company, and the
     * three lists photo_list, locations and cited_tagos all read null.
     */
    public static class DataBean {

        private int id;
        private String code;
        private String name;
        private String description;
        private String cover_pic;
        private TypeBean type;
        private int task_id;
        /**
         * Held as a float, so an amount like 0.1 is stored only approximately; format it for
         * display rather than comparing exact values.
         */
        private float price;
        private CountBean count;
        /**
         * Set separately from cited_tagos; nothing here keeps the two in step, so this count can
         * differ from cited_tagos.size().
         */
        private int cited_tagos_count;
        private CompanyBean company;
        /**
         * Image references as plain strings, with no format check; null until set.
         */
        private List<String> photo_list;
        private List<LocationsBean> locations;
        private List<CitedTagosBean> cited_tagos;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public int getTask_id() {
            return task_id;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public int getCited_tagos_count() {
            return cited_tagos_count;
        }

        public void setCited_tagos_count(int cited_tagos_count) {
            this.cited_tagos_count = cited_tagos_count;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * entry.
         */
        public List<String> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(List<String> photo_list) {
            this.photo_list = photo_list;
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

        /**
         * Id and name pair for the entry's category; id reads 0 and name null until set.
         */
        public static class TypeBean {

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
         * Three independent counters for the entry, all 0 until set; the class does not relate
         * them, so nothing checks, for example, that assignees_count plus surplus_count equals
         * places.
         */
        public static class CountBean {

            private int assignees_count;

            private int surplus_count;

            private int places;

            public int getAssignees_count() {
                return assignees_count;
            }

            public void setAssignees_count(int assignees_count) {
                this.assignees_count = assignees_count;
            }

            public int getPlaces() {
                return places;
            }

            public void setPlaces(int places) {
                this.places = places;
            }

            public int getSurplus_count() {
                return surplus_count;
            }

            public void setSurplus_count(int surplus_count) {
                this.surplus_count = surplus_count;
            }
        }

        /**
         * Three string forms of one timestamp, stored as given with no parsing, so their agreement
         * with each other is not checked.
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
         * Owner record that keeps both a text type and a numeric type_id; each has its own setter
         * and the two are never checked against each other.
         */
        public static class CompanyBean {

            private int id;
            private String im_no;
            private String name;
            private String avatar;
            private String real_name;
            private String type;
            private int type_id;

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

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getType_id() {
                return type_id;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }
        }

        /**
         * One address with coordinates as doubles; unset coordinates read 0.0, so a location with
         * no coordinates looks the same as one at 0,0 rather than as missing.
         */
        public static class LocationsBean {

            private String name;
            private String city;
            private String district;
            private String business;
            private String address;
            private double longitude;
            private double latitude;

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

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }
        }

        /**
         * Id and name pair for one cited tag; same shape as TypeBean but a separate class, so the
         * two are not interchangeable.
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
