package com.evribex.qianyin.ui.activity.personal.my_task.bean;

/**
 * Reply to a scanned clock-in; error_code 0 means it counted, else message says why.
 */
public class ScanClocksResultBean {
    private int error_code;
    private String message;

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
}
