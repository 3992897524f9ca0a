/*
 * Carries two separate flags, success and scan success, plus a fromWhere string. The flags start
 * false and fromWhere starts null; each changes only through its own setter, and neither flag
 * affects the other.
 */
package com.evribex.qianyin.entity;

public class HandleSuccessDialogEvent {

    private boolean isSuccess;
    private String fromWhere;
    private boolean isScanSuccess;

    public String getFromWhere() {
        return fromWhere;
    }

    public boolean isScanSuccess() {
        return isScanSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public void setScanSuccess(boolean scanSuccess) {
        isScanSuccess = scanSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
