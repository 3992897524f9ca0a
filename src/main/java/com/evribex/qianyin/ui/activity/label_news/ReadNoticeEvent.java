/*
 * Event carrying one read flag, posted on the EventBus when the notice screen stops.
 */
package com.evribex.qianyin.ui.activity.label_news;

public class ReadNoticeEvent {
    private boolean isAlreadyRead;

    public boolean isAlreadyRead() {
        return isAlreadyRead;
    }

    public void setAlreadyRead(boolean alreadyRead) {
        isAlreadyRead = alreadyRead;
    }
}
