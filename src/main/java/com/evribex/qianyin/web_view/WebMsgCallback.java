package com.evribex.qianyin.web_view;

/**
 * The JS function to call when the user comes back from the messages screen.
 */
public class WebMsgCallback {
    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
