/*
 * Holds the activity types for a filter. Each entry pairs the reply's id and name with a local
 * itemSelect flag, so one list carries both the data and the user's choice.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

import java.util.List;

/** Reply of event/types: the activity types to filter by. */
public class CommonTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private boolean itemSelect; // local: chosen in the filter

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

        public boolean isItemSelect() {
            return itemSelect;
        }

        /**
         * Starts false, and only callers change it.
         */
        public void setItemSelect(boolean itemSelect) {
            this.itemSelect = itemSelect;
        }
    }
}
