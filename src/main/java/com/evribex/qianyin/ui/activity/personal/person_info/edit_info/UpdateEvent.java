/*
 * Holds whether an update happened, plus an optional tag naming its source.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

public class UpdateEvent {
    private boolean isUpdate;
    private String from;

    /**
     * With this constructor, from stays null until setFrom is called.
     */
    public UpdateEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public UpdateEvent(boolean isUpdate, String from) {
        this.isUpdate = isUpdate;
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
