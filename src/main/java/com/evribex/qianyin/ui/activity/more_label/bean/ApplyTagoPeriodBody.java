/*
 * Carries the cause text and a single attachment photo of a postponement application, matching the
 * cause and attachments names that TagosDetailBean.DataBean.PostponedFormatBean lists.
 */
package com.evribex.qianyin.ui.activity.more_label.bean;

/** Body of a tago postponement application. */
public class ApplyTagoPeriodBody {
    private String cause;
    private AttachmentsBean attachments;

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public AttachmentsBean getAttachments() {
        return attachments;
    }

    public void setAttachments(AttachmentsBean attachments) {
        this.attachments = attachments;
    }

    public static class AttachmentsBean {
        /**
         * photo holds one string, so this body can carry only one image; an unset attachments
         * object is null rather than empty.
         */
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
