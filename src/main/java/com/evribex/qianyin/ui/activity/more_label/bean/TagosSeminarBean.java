/*
 * Holds a tago column's reply as one DataBean: the article's subject, cover, author, avatar and
 * browse count, its body as an ordered list of DetailBean blocks, and the tagos shown with it.
 * Each DetailBean carries a type string beside both a text and an img field, and nothing here
 * enforces which one is filled, so a renderer must branch on type itself. The nested TagosBean,
 * OrganizerBean and RequirementsBean are separate types from the similarly named ones in
 * TagosItemBean, so values cannot be passed between the two classes without copying. Every member
 * is a getter or setter that stores and returns values unchanged.
 */
package com.evribex.qianyin.ui.activity.more_label.bean;

import java.util.List;

/** Reply of a tago column (seminar): its article and the tagos it presents. */
public class TagosSeminarBean {
    /**
     * Null until setData is called, so getData().getSubject() on an unset bean throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String subject;
        private String cover_pic;
        private String author;
        private String avatar;
        /**
         * An int that reads 0 when never set, so a reply without a count shows the same as one
         * with zero views.
         */
        private int browse_count;
        /**
         * Block order is the list's order; setDetail keeps the passed list itself, so reordering
         * that list later changes what getDetail returns.
         */
        private List<DetailBean> detail;
        private List<TagosBean> tagos;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getBrowse_count() {
            return browse_count;
        }

        public void setBrowse_count(int browse_count) {
            this.browse_count = browse_count;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public List<TagosBean> getTagos() {
            return tagos;
        }

        public void setTagos(List<TagosBean> tagos) {
            this.tagos = tagos;
        }

        /** One block of the article: type "text" uses text, "img" uses img. */
        public static class DetailBean {
            /**
             * A plain String with no checking, so any value, null included, is stored; a block
             * whose type matches neither known value has no field marked for use.
             */
            private String type;
            private String text;
            private String img;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Carries id, name, signature, organizer and requirements but not is_finish, company,
         * effectiveness or usableness, so code written for TagosItemBean entries cannot read those
         * here.
         */
        public static class TagosBean {
            private int id;
            private String name;
            private String signature;
            private OrganizerBean organizer;
            private RequirementsBean requirements;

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

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public void setOrganizer(OrganizerBean organizer) {
                this.organizer = organizer;
            }

            public RequirementsBean getRequirements() {
                return requirements;
            }

            public void setRequirements(RequirementsBean requirements) {
                this.requirements = requirements;
            }

            /**
             * Same fields as the organizer holder in TagosItemBean, yet a distinct nested type of
             * TagosBean.
             */
            public static class OrganizerBean {
                private String name;
                private String avatar;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            /**
             * Only count is present; there is no completed count here, unlike the requirements
             * holder in TagosItemBean, and count reads 0 when never set.
             */
            public static class RequirementsBean {
                private int count;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }
        }
    }
}
