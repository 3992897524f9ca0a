/*
 * Collects a new moment's text, one place, tago names, photo references and the visibility
 * setting. The nested LocationsBean holds the place's name, its city, district and business parts,
 * a street address and coordinates. Setters store each value as given, so a caller fills the
 * fields before sending and leaves unused ones null.
 */
package com.evribex.qianyin.ui.activity.publish.moment.bean;

import java.util.List;

/**
 * Request body of a new moment. visual 1 starred friends, 2 public.
 */
public class PublishMomentsBean {
    private String message;
    /**
     * A single location object, not a list, so a moment names at most one place.
     */
    private LocationsBean locations;
    /**
     * Tagos are strings here, while the tago list bean keys its entries by an int id.
     */
    private List<String> tagos;
    private List<String> photo_list;
    /**
     * An int that defaults to 0, which is neither listed value, so it must be set explicitly.
     */
    private int visual;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LocationsBean getLocations() {
        return locations;
    }

    public void setLocations(LocationsBean locations) {
        this.locations = locations;
    }

    public List<String> getTagos() {
        return tagos;
    }

    public void setTagos(List<String> tagos) {
        this.tagos = tagos;
    }

    public List<String> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<String> photo_list) {
        this.photo_list = photo_list;
    }

    public int getVisual() {
        return visual;
    }

    public void setVisual(int visual) {
        this.visual = visual;
    }

    public static class LocationsBean {
        private String name;
        private String city;
        private String district;
        private String business;
        private String address;
        /**
         * Both coordinates are doubles that default to 0.0, so an unset point reads as latitude 0,
         * longitude 0 rather than as missing.
         */
        private double latitude;
        private double longitude;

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

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
