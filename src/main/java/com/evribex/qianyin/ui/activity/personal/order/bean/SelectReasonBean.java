package com.evribex.qianyin.ui.activity.personal.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reasons to pick from (refund, complaint or feedback type); the picked one travels back in an
 * Intent.
 */
public class SelectReasonBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Refund and complaint reasons show subject, feedback types name; select is the screen's own
     * mark.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String subject;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
