/*
 * Holds the recommended-theme reply as a list of entries. HomeFragment keeps their order for the
 * grid and, on a tap, sends the entry's id and name to the theme screen.
 */
package com.evribex.qianyin.ui.fragment.home.bean;

import java.util.List;

/**
 * Recommended themes (topics) shown in the home grid; id opens the theme.
 */
public class BigThemeItemBean {
    /**
     * A null list leaves the grid unchanged, while an empty one clears it.
     */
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
        private String description;
        private String icon;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
