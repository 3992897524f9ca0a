/*
 * Holds the parsed list of time-wall backgrounds. Each entry carries an id, name and cover image
 * address from the reply, plus a local select flag the client sets to mark the chosen one.
 */
package com.evribex.qianyin.ui.activity.menu_func.bean;

import java.util.List;

/** Reply of the time backgrounds list. */
public class TimeBgBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One background entry. Its field names keep the reply's snake_case form, such as cover_pic,
     * so keys can map onto fields by name.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String cover_pic;
        private boolean select; // local: the chosen background

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
