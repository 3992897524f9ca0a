/*
 * Carries a refresh flag plus a String target naming what to refresh; the flag reads false and
 * target reads null until their setters run.
 */
package com.evribex.qianyin.ui.activity.personal.order.bean;

public class RefreshDataEvent {

    private boolean isRefreshData;

    private String target;

    public String getTarget() {
        return target;
    }

    public boolean isRefreshData() {
        return isRefreshData;
    }

    public void setRefreshData(boolean refreshData) {
        isRefreshData = refreshData;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
