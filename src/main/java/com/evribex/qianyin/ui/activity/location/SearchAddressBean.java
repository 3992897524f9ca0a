/*
 * Mutable holder for count, info, infocode and status strings plus a list of PoisBean entries,
 * each entry being a flat set of strings. Nothing here parses, validates or converts: every getter
 * returns exactly what its setter last stored, or null before any set. The nested BizExtBean and
 * PhotosBean are static types of their own whose list fields carry no element type.
 */
package com.evribex.qianyin.ui.activity.location;

import java.util.List;

public class SearchAddressBean {

    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and an unset count reads
     * back as null rather than zero.
     */
    private String count;
    private String info;
    private String infocode;
    /**
     * getPois hands back this same list reference, so changes a caller makes through it are seen
     * by every later reader of this bean.
     */
    private List<PoisBean> pois;
    private String status;

    public String getCount() {
        return count;
    }

    public String getInfo() {
        return info;
    }

    public String getInfocode() {
        return infocode;
    }

    public List<PoisBean> getPois() {
        return pois;
    }

    public String getStatus() {
        return status;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setPois(List<PoisBean> pois) {
        this.pois = pois;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so entries can be created without an enclosing SearchAddressBean; its nine
     * fields are independent strings with no rules linking them.
     */
    public static class PoisBean {

        private String address;
        private String adname;
        private String cityname;
        private String id;
        /**
         * Stored as one String exactly as set; splitting it into parts is left to the caller.
         */
        private String location;
        private String name;
        private String pname;
        private String type;
        private String typecode;


        public String getAddress() {
            return address;
        }

        public String getAdname() {
            return adname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getPname() {
            return pname;
        }

        public String getType() {
            return type;
        }

        public String getTypecode() {
            return typecode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        /**
         * Both lists are List<?>, so elements come back typed as Object and need a cast by whoever
         * reads them, while the setters accept a list of any element type.
         */
        public static class BizExtBean {
            private List<?> cost;
            private List<?> rating;

            public List<?> getCost() {
                return cost;
            }

            public List<?> getRating() {
                return rating;
            }

            public void setCost(List<?> cost) {
                this.cost = cost;
            }

            public void setRating(List<?> rating) {
                this.rating = rating;
            }
        }

        public static class PhotosBean {
            /**
             * provider : []
             * title : []
             * url :
             */

            private List<?> provider;
            private List<?> title;
            private String url;

            public List<?> getProvider() {
                return provider;
            }

            public List<?> getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setProvider(List<?> provider) {
                this.provider = provider;
            }

            public void setTitle(List<?> title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
