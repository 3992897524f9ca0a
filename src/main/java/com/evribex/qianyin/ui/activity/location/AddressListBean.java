/*
 * Holds one place as plain data: a display name, street address, city and a coordinate pair kept
 * as two doubles. All fields are Strings or doubles, so a list of these serializes into a Bundle
 * with no extra work.
 */
package com.evribex.qianyin.ui.activity.location;

import java.io.Serializable;

/** One place of an event or clock; lists of them travel to AllAddressActivity in a Bundle. */
public class AddressListBean implements Serializable {
    private String name;
    private String address;
    private String city;
    /**
     * Unset coordinates read 0.0, which is itself a valid point, so 0,0 cannot mark a missing
     * location.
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
