package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean;

/**
 * The certified publisher behind a chat or group; id 0 means none.
 */
public class GetAuthIdBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
