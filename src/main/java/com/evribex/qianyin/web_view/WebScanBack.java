package com.evribex.qianyin.web_view;

/**
 * A scanned code handed back to the web page.
 */
public class WebScanBack {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
