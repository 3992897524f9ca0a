/*
 * Request body for one feedback entry: the picked type id, a contact string, the description text
 * and a list of image URLs, all filled through setters before the presenter sends it.
 */
package com.evribex.qianyin.ui.activity.personal.setting.bean;

import java.util.List;

public class FeedbackBody {
    private int type_id;
    private String contact_way;
    private String detail;

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    /**
     * Set by FeedbackActivity.submit to its uploadImageList; the setter keeps that same list
     * object and does not copy it.
     */
    private List<String> attachments;

    public String getContact_way() {
        return contact_way;
    }

    public String getDetail() {
        return detail;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setContact_way(String contact_way) {
        this.contact_way = contact_way;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
