/*
 * Packs a scanned code's text and the place of the scan into one mutable object for sending. The
 * location lives in a nested LocationsBean that must be built and set separately. Nothing checks
 * the text or the coordinates, and unset fields stay null or 0.0.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.bean;

/**
 * Request body of a scanned code: its text and where it was scanned.
 */
public class ScanResultBody {
    /**
     * text is stored exactly as given and may be null or empty.
     */
    private String text;
    private LocationsBean locations;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public LocationsBean getLocations() {
        return locations;
    }

    public void setLocations(LocationsBean locations) {
        this.locations = locations;
    }

    public static class LocationsBean {
        private String name;
        private String city;
        private String district;
        private String business;
        private String address;
        /**
         * Primitive doubles, so an unset pair reads 0.0, 0.0, which looks like a real coordinate.
         * This is also a separate type from the other LocationsBean classes despite the matching
         * fields.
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
