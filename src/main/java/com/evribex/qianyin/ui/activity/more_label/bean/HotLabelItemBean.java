package com.evribex.qianyin.ui.activity.more_label.bean;

/** One label name of the label library's hot list. */
public class HotLabelItemBean {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
