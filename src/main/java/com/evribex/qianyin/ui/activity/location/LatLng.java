package com.evribex.qianyin.ui.activity.location;

/** A coordinate pair; note the constructor takes the longitude first, as all callers pass it. */
public class LatLng {
    private double longitude;
    private double latitude;

    public LatLng(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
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
