/*
 * Three strings for the order summary: title, icon address and price. The price is already text,
 * so it is shown as given.
 */
package com.evribex.qianyin.ui.activity.more_activity.bean;

/** What SubmitOrderPopupWindow shows of the activity being ordered. */
public class SubmitOrderBean {
    private String title;
    private String icon;
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
