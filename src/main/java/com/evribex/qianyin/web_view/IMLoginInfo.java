package com.evribex.qianyin.web_view;

/**
 * IM account the web page logs the app into.
 */
public class IMLoginInfo {
    private String im_no;
    private String im_password;

    public String getIm_no() {
        return im_no;
    }

    public void setIm_no(String im_no) {
        this.im_no = im_no;
    }

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }
}
