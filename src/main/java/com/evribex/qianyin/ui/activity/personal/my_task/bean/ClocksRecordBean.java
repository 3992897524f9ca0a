/*
 * Holds a list of clock-in records for one punch clock. Each record carries its status, an
 * optional rejection reason, two timestamps and its own list of individual logs. Besides these
 * data fields, each DataBeanX keeps an expand flag that only the caller sets, so the same objects
 * hold both received data and on-screen state. Everything is a plain mutable field behind a getter
 * and setter. No member sorts, filters or checks the data, so the list keeps whatever order it was
 * stored in.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.bean;

import java.util.List;

/**
 * The user's clock-in records of one punch clock, newest first.
 */
public class ClocksRecordBean {
    /**
     * Returned and replaced by reference, so toggling expand on an element taken from getData
     * changes that element inside this object.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * status.value 1-5 (3 rejected, then reason is set); expand is the screen's own open/closed
     * state.
     */
    public static class DataBeanX {
        /**
         * times is an int and is_finished a boolean, both primitive, so missing values read 0 and
         * false.
         */
        private int times;
        private boolean is_finished;
        private StatusBean status;
        /**
         * reason is a reference and stays null on any record where it was never set, so
         * getReason().getSubject() needs a null check first.
         */
        private ReasonBean reason;
        /**
         * Both timestamps sit in one-field classes holding a datetime String that is kept as text
         * and never parsed here. UploadedAtBean and SucceededAtBean have the same shape but are
         * distinct types.
         */
        private UploadedAtBean uploaded_at;
        private SucceededAtBean succeeded_at;
        /**
         * The per-record logs list is also shared by reference and is null when unset; its order
         * is the order it was stored in.
         */
        private List<LogsBean> logs;
        /**
         * Starts false on every new record, and within this class only setExpand changes it.
         */
        private boolean expand;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public boolean isIs_finished() {
            return is_finished;
        }

        public void setIs_finished(boolean is_finished) {
            this.is_finished = is_finished;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public ReasonBean getReason() {
            return reason;
        }

        public void setReason(ReasonBean reason) {
            this.reason = reason;
        }

        public UploadedAtBean getUploaded_at() {
            return uploaded_at;
        }

        public void setUploaded_at(UploadedAtBean uploaded_at) {
            this.uploaded_at = uploaded_at;
        }

        public SucceededAtBean getSucceeded_at() {
            return succeeded_at;
        }

        public void setSucceeded_at(SucceededAtBean succeeded_at) {
            this.succeeded_at = succeeded_at;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public static class StatusBean {
            private int value;
            /**
             * explain is the text that goes with value; the class keeps them side by side without
             * tying one to the other.
             */
            private String explain;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
        }

        public static class ReasonBean {
            private String subject;
            private String remark;

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        public static class UploadedAtBean {
            private String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }

        public static class SucceededAtBean {
            private String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }

        /**
         * One clock-in: its number, place, time and photo.
         */
        public static class LogsBean {
            /**
             * index is a primitive int, so an unset index reads 0.
             */
            private int index;
            private LocationBean location;
            private CreatedAtBean created_at;
            /**
             * This DataBean is a different class from the outer record type and holds only the
             * photo String of one log.
             */
            private DataBean data;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public CreatedAtBean getCreated_at() {
                return created_at;
            }

            public void setCreated_at(CreatedAtBean created_at) {
                this.created_at = created_at;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class LocationBean {
                private String name;
                /**
                 * address is held apart from name, and either may be null on its own.
                 */
                private String address;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            public static class CreatedAtBean {
                private String datetime;

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }
            }

            public static class DataBean {
                private String photo;

                public String getPhoto() {
                    return photo;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }
            }
        }
    }
}
