/*
 * Plain mutable state for one message tab: the title shown, whether its unread dot is on, and
 * whether it is the selected tab; it has no logic of its own.
 */
package com.evribex.qianyin.ui.activity.message.bean;

/** One tab of a MsgTabAdapter strip: its title, red dot and selection. */
public class MsgTabBean {
    private String title;
    /**
     * Starts false, so a new tab shows no dot until it is set.
     */
    private boolean haveMsg;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHaveMsg() {
        return haveMsg;
    }

    public void setHaveMsg(boolean haveMsg) {
        this.haveMsg = haveMsg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
