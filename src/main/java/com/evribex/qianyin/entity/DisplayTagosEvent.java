/*
 * Carries one save-success flag; it starts false and changes only through setSaveSuccess.
 */
package com.evribex.qianyin.entity;

public class DisplayTagosEvent {

    private boolean isSaveSuccess;

    public boolean isSaveSuccess() {
        return isSaveSuccess;
    }

    public void setSaveSuccess(boolean saveSuccess) {
        isSaveSuccess = saveSuccess;
    }
}
