package com.evribex.qianyin.web_view;

/**
 * Handed back to the web page after the messages screen; isRefresh 1 asks it to reload.
 */
public class WebMsgResultBack {
    private int isRefresh;

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
