/*
 * Holds one row of the bottom list popup: its title, an icon resource id and whether the row shows
 * its iv_into image.
 */
package com.evribex.qianyin.widget.window;

public class BottomListBean {
    private boolean isShowInto;
    private String title;
    private int icon;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowInto() {
        return isShowInto;
    }

    /**
     * Stores a drawable resource id, which the list adapter passes straight to setImageResource.
     */
    public void setIcon(int iconId) {
        this.icon = iconId;
    }

    public void setShowInto(boolean showInto) {
        isShowInto = showInto;
    }

    public void setTitle(String title) {

        this.title = title;
    }
}
