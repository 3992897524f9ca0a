/*
 * Carries one publish-success flag; it starts false and changes only through setPublishSuccess.
 */
package com.evribex.qianyin.entity;

public class PublishChallengeSuccessEvent {

    private boolean isPublishSuccess;

    public boolean isPublishSuccess() {
        return isPublishSuccess;
    }

    public void setPublishSuccess(boolean publishSuccess) {
        isPublishSuccess = publishSuccess;
    }
}
