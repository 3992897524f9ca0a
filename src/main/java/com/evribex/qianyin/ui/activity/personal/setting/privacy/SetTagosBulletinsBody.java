/*
 * Request body pairing an integer tag id with an accept flag; unset values default to 0 and false.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

public class SetTagosBulletinsBody {

    private int tago_id;
    private boolean is_accept;

    public int getTago_id() {
        return tago_id;
    }

    public void setTago_id(int tago_id) {
        this.tago_id = tago_id;
    }

    public boolean isIs_accept() {
        return is_accept;
    }

    public void setIs_accept(boolean is_accept) {
        this.is_accept = is_accept;
    }
}
