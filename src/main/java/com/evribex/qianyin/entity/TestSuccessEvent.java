/*
 * Carries one test-success flag; it starts false and changes only through setTestSuccess.
 */
package com.evribex.qianyin.entity;

/**
 * 用于发送测试成功的事件
 */

public class TestSuccessEvent {

    private boolean isTestSuccess;

    public boolean isTestSuccess() {
        return isTestSuccess;
    }

    public void setTestSuccess(boolean testSuccess) {
        isTestSuccess = testSuccess;
    }
}
