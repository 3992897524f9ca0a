package com.evribex.qianyin.entity;

/** Reply of the file upload: the stored file's url. */
public class UploadImageBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
