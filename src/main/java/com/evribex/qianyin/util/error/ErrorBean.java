package com.evribex.qianyin.util.error;

/**
 * The server's error body: code (e.g. 40100 login expired, 40101 no permission) and message.
 */
public class ErrorBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
