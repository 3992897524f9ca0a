package com.evribex.qianyin.widget.window;

/**
 * One row of BottomSelectPopupWindow: an id and its description, and whether the row is the
 * selected one.
 */
public class BottomSelectItemBean {
    private int id;
    private String describe;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
