/*
 * Holds one period-extension application as a single data object: its number, cause text, status
 * with an explanation, an optional refusal reason, the tago it concerns with that tago's
 * organizer, one attached photo, and created and updated timestamps. Every level is a plain holder
 * of stored values, so any nested object may be null, and readers must walk the tree with a null
 * check at each step.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.bean;

/**
 * One application to extend a tago's period, with its review status.
 */
public class TagoPeriodApplyResultBean {
    /**
     * A single object, not a list as in the collection beans.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * status.value: 1 approved, 2 pending, 3 refused (then reason is set).
     */
    public static class DataBean {
        /**
         * Kept as a String rather than an int, so leading zeros or letters in the number survive
         * as given.
         */
        private String number;
        /**
         * Plain text on the application itself; the refusal text is kept in reason instead.
         */
        private String cause;
        private StatusBean status;
        /**
         * Stays null unless filled, so read it only after status.value shows the refusal case, and
         * still check it for null.
         */
        private ReasonBean reason;
        private TagoBean tago;
        /**
         * A single object with one photo string, so it can carry only one attachment.
         */
        private AttachmentsBean attachments;
        /**
         * Created and updated times use two separate classes of the same shape, so one cannot be
         * used in place of the other.
         */
        private CreatedAtBean created_at;
        private UpdatedAtBean updated_at;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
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

        public TagoBean getTago() {
            return tago;
        }

        public void setTago(TagoBean tago) {
            this.tago = tago;
        }

        public AttachmentsBean getAttachments() {
            return attachments;
        }

        public void setAttachments(AttachmentsBean attachments) {
            this.attachments = attachments;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public UpdatedAtBean getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(UpdatedAtBean updated_at) {
            this.updated_at = updated_at;
        }

        public static class StatusBean {
            /**
             * Reads 0 when unset, which is outside the codes listed above; explain is a separate
             * string kept beside it.
             */
            private int value;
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

        /**
         * Both fields are plain strings with no link to status, and they stay null when unset.
         */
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

        public static class TagoBean {
            /**
             * The id of the tago the application is about; it reads 0 when unset.
             */
            private int id;
            private String name;
            /**
             * Wraps a single fixed_term int, so a null effectiveness and a fixed_term of 0 are
             * different cases for a reader.
             */
            private EffectivenessBean effectiveness;
            private OrganizerBean organizer;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public EffectivenessBean getEffectiveness() {
                return effectiveness;
            }

            public void setEffectiveness(EffectivenessBean effectiveness) {
                this.effectiveness = effectiveness;
            }

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public void setOrganizer(OrganizerBean organizer) {
                this.organizer = organizer;
            }

            public static class EffectivenessBean {
                /**
                 * An int, so an unset value reads 0; the code attaches no unit to it.
                 */
                private int fixed_term;

                public int getFixed_term() {
                    return fixed_term;
                }

                public void setFixed_term(int fixed_term) {
                    this.fixed_term = fixed_term;
                }
            }

            /**
             * type: 1 person, 2 business, 3 organization.
             */
            public static class OrganizerBean {
                private int id;
                private String name;
                /**
                 * Kept beside name as a second string; the code does not relate the two.
                 */
                private String real_name;
                private String avatar;
                /**
                 * Reads 0 when unset, which is not one of the types listed above.
                 */
                private int type;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getReal_name() {
                    return real_name;
                }

                public void setReal_name(String real_name) {
                    this.real_name = real_name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        public static class AttachmentsBean {
            /**
             * Holds one photo string; both a null AttachmentsBean and a null photo are possible.
             */
            private String photo;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }

        public static class CreatedAtBean {
            /**
             * The timestamp is kept as a string and needs parsing before any comparison.
             */
            private String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }

        public static class UpdatedAtBean {
            /**
             * Same shape as CreatedAtBean but a distinct type.
             */
            private String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }
    }
}
