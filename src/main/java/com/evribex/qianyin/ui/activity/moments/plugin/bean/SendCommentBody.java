/*
 * Request body for posting a comment: the comment text plus the integer parent_id, carried into
 * MomentsImp.sendMommentComment and sent unchanged.
 */
package com.evribex.qianyin.ui.activity.moments.plugin.bean;

/**
 * 发布评论实体类
 */

public class SendCommentBody {

    private String message;
    private int parent_id;

    public String getMessage() {
        return message;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
