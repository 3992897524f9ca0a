package com.evribex.qianyin.ui.fragment.times.bean;

/**
 * Posted on the EventBus once the user's times page is saved.
 */
public class TimesSaveEvent {
    private boolean saveSuccess;

    public boolean isSaveSuccess() {
        return saveSuccess;
    }

    public void setSaveSuccess(boolean saveSuccess) {
        this.saveSuccess = saveSuccess;
    }
}
