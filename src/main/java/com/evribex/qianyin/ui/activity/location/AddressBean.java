/*
 * Holds one located address as a mutable bean with a getter and setter for each field and no
 * validation. The fields cover coordinates, text parts of the address, two flags, a status, info
 * text, a count and a list of PoisBean entries. Both this class and the nested PoisBean implement
 * Serializable, so an instance and its pois list can go through Java serialization, for example in
 * Bundle or Intent extras. That only works if the List implementation stored in pois is itself
 * serializable.
 */
package com.evribex.qianyin.ui.activity.location;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    /**
     * Primitive fields default to 0.0, false or 0, so a bean that was never filled reports
     * latitude 0.0 and longitude 0.0, not null.
     */
    private double latitude; //纬度
    private double longitude; //经度
    private String address; //地址详细描述
    private String city;
    private String district;
    private String business;
    private String aoiName;
    private String poiName;
    private boolean isSelect;
    /**
     * Nothing here ties this flag to address being non-null; callers set the two independently.
     */
    private boolean isHaveAddress;  //是否有定位到地址
    /**
     * status, info and count are stored as given; no class in this document reads them.
     */
    private int status;
    private String info;
    private int count;
    /**
     * Stays null until setPois is called; getPois then returns null, not an empty list.
     */
    private List<PoisBean> pois;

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

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Follows the bean pattern for a boolean named isSelect: the getter is isSelect() and the
     * setter is setSelect().
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isHaveAddress() {
        return isHaveAddress;
    }

    public void setHaveAddress(boolean haveAddress) {
        isHaveAddress = haveAddress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PoisBean> getPois() {
        return pois;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPois.
     */
    public void setPois(List<PoisBean> pois) {
        this.pois = pois;
    }

    @Override
    public String toString() {
        // Includes pois through the list's own toString; PoisBean does not override toString, so
        // each entry prints in the default Object form.
        return "AddressBean{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", business='" + business + '\'' +
                ", aoiName='" + aoiName + '\'' +
                ", poiName='" + poiName + '\'' +
                ", isSelect=" + isSelect +
                ", isHaveAddress=" + isHaveAddress +
                ", status=" + status +
                ", info='" + info + '\'' +
                ", count=" + count +
                ", pois=" + pois +
                '}';
    }

    /**
     * Flat record for one entry of pois, made of plain String fields. location is a String, not
     * numeric coordinates, and this class does not parse it.
     */
    public static class PoisBean implements Serializable {
        private String address;
        private String adname;
        private String cityname;
        private String id;
        private String location;
        private String name;
        private String pname;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }
    }
}
