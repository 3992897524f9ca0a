/*
 * Maps the unread-count reply as nested holders, data then moments then an int count, so a reader
 * walks getData().getMoments().getMoments_count(), and either object level is null when not set.
 */
package com.evribex.qianyin.ui.activity.message.bean;

/** Reply of user/notifications: unread counts. */
public class NotificationsCountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private MomentsBean moments;

        public MomentsBean getMoments() {
            return moments;
        }

        public void setMoments(MomentsBean moments) {
            this.moments = moments;
        }

        public static class MomentsBean {
            /**
             * An int, so an absent count reads as 0, never null.
             */
            private int moments_count;

            public int getMoments_count() {
                return moments_count;
            }

            public void setMoments_count(int moments_count) {
                this.moments_count = moments_count;
            }
        }
    }
}
