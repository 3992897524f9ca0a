package com.evribex.qianyin.ui.activity.message.bean;

/** Reply of groups/{id}: the server's own id of an IM group. */
public class GroupIdInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
