/*
 * Holds the created comment under one comment object that exposes its id and text. The id is a
 * primitive int and reads 0 if never set, and comment stays null until set.
 */
package com.evribex.qianyin.ui.activity.moments.plugin.bean;

/** Reply of POST moments/{id}/comments: the comment created. */
public class CommentBackBean {
    private CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public static class CommentBean {
        private int id;
        private String message;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
