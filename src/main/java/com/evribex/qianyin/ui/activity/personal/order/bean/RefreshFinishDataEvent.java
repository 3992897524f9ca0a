/*
 * Carries a single refresh flag that reads false until setRefreshData(true) is called.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

public class RefreshFinishDataEvent {

    public boolean isRefreshData() {
        return isRefreshData;
    }

    public void setRefreshData(boolean refreshData) {
        isRefreshData = refreshData;
    }

    private boolean isRefreshData;
}
