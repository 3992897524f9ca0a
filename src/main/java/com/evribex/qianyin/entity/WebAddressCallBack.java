/*
 * Plain serializable bean with getters and setters and no checks: the four text fields may be
 * null, and the coordinates stay 0 when never set.
 */
package com.evribex.qianyin.entity;

import java.io.Serializable;

/** The place LocationActivity picked for a web page's selectAddress call; sent back to the page as JSON. */
public class WebAddressCallBack implements Serializable {
    private String name;
    private String address;
    private String city;
    private String district;
    /**
     * A place at latitude 0 and longitude 0 cannot be told apart from one whose coordinates were
     * never set.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
