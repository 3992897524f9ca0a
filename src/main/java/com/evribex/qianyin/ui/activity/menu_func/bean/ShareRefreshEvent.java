/*
 * Carries one boolean flag as an event payload: refresh or not.
 */
package com.evribex.qianyin.ui.activity.menu_func.bean;

public class ShareRefreshEvent {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
