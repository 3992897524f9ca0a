/*
 * Carries one clock-error flag; it is false until setClockError changes it.
 */
package com.evribex.qianyin.entity;

public class ClockErrorEvent {

    private boolean isClockError;

    public boolean isClockError() {
        return isClockError;
    }

    public void setClockError(boolean clockError) {
        isClockError = clockError;
    }
}
