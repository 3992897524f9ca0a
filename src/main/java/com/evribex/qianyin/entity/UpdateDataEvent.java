/*
 * Carries one update-data flag; it is false until setUpdateData changes it.
 */
package com.evribex.qianyin.entity;

/**
 * 更新资料对应的事件
 */

public class UpdateDataEvent {

    private boolean updateData;

    public boolean isUpdateData() {
        return updateData;
    }

    public void setUpdateData(boolean updateData) {
        this.updateData = updateData;
    }
}
