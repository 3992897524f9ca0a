package com.evribex.qianyin.ui.fragment.home.bean;

/**
 * A local home-menu entry: a drawable resource id and its title.
 */
public class CommonIntItemBean {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
