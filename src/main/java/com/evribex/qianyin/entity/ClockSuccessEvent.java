/*
 * Carries one clock-success flag; it is false until setClockSuccess changes it.
 */
package com.evribex.qianyin.entity;

public class ClockSuccessEvent {

    private boolean isClockSuccess;

    public boolean isClockSuccess() {
        return isClockSuccess;
    }

    public void setClockSuccess(boolean clockSuccess) {
        isClockSuccess = clockSuccess;
    }
}
