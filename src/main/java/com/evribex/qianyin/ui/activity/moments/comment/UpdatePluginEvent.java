/*
 * Holds one boolean flag, which is false until setUpdate changes it.
 */
package com.evribex.qianyin.ui.activity.moments.comment;

public class UpdatePluginEvent {

    private boolean isUpdate ;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
