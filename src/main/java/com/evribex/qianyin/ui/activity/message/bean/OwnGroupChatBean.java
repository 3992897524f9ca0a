package com.evribex.qianyin.ui.activity.message.bean;

import java.util.List;

/** Reply of organizer/groups: the IM groups the organizer owns. */
public class OwnGroupChatBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private long gid; // IM group id

        public long getGid() {
            return gid;
        }

        public void setGid(long gid) {
            this.gid = gid;
        }
    }
}
