/*
 * Holds the data for a complaint: attachment strings, a free-text description and the numeric
 * reason id. Unset fields stay null, and reason_id stays 0, until their setters are called.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

import java.util.List;

public class ComplainTickBody {

    private List<String> attachments;// 图片
    private String detail;// 投诉描述
    private int reason_id;// 投诉原因id

    public List<String> getAttachments() {
        return attachments;
    }

    public String getDetail() {
        return detail;
    }

    public int getReason_id() {
        return reason_id;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setReason_id(int reason_id) {
        this.reason_id = reason_id;
    }

}
