/*
 * Holds the server's reply to a WeChat payment order as Gson fills it from JSON by field name. The
 * outer data object wraps a prepayid object whose seven string fields are the parameters of the
 * pay request. Callers go from data to prepayid to each getter. Any level reads as null when the
 * reply leaves it out.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to ordering a WeChat payment: the parameters of the WeChat pay request.
 */
public class WXPayResultBean {
    /**
     * Null when the reply has no data key, so check it before reading prepayid.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The nested object is sent under the key prepayid and also carries its own prepayid
         * string, so the same name appears at two levels with different types.
         */
        private PrepayidBean prepayid;

        public PrepayidBean getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(PrepayidBean prepayid) {
            this.prepayid = prepayid;
        }

        public static class PrepayidBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword and cannot name a field, so this annotation maps the JSON
             * key package onto packageX. Removing it leaves packageX null.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
