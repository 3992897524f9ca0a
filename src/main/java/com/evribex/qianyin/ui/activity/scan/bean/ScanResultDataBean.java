package com.evribex.qianyin.ui.activity.scan.bean;

/**
 * Reply to a scanned code; error_code 0 means data names what the code points to, else message says
 * why.
 */
public class ScanResultDataBean {
    private int error_code;
    private String message;
    private DataBean data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * model Event, Challenge, Test, Clock, Tago (by id) or Link (by url).
     */
    public static class DataBean {
        private String model;
        private int id;
        private String url;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
