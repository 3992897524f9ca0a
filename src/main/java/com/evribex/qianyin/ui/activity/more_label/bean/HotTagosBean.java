/*
 * Holds the hot-tago reply in three levels: data, a list of TagosBean wrappers, and in each
 * wrapper a TargetBean with the tago's id, name, signature, author, author avatar and number of
 * conditions. Reading a name takes getData().getTagos().get(i).getTarget().getName(), and any of
 * data, tagos or target can be null when unset.
 */
package com.evribex.qianyin.ui.activity.more_label.bean;

import java.util.List;

/** Reply of positions/7?include=tagos: the hot tagos. */
public class HotTagosBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * tagos may be null or empty; the two cases differ only by the null check.
         */
        private List<TagosBean> tagos;

        public List<TagosBean> getTagos() {
            return tagos;
        }

        public void setTagos(List<TagosBean> tagos) {
            this.tagos = tagos;
        }

        public static class TagosBean {
            /**
             * TagosBean holds nothing but target, so every tago field sits one level deeper than
             * the list element.
             */
            private TargetBean target;

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            /** The tago itself. */
            public static class TargetBean {
                /**
                 * id is a primitive int, 0 when unset, so it cannot show that a tago is missing;
                 * check target for null instead.
                 */
                private int id;
                private String name;
                private String signature;
                private String avatar; // of its author
                private String author;
                /**
                 * requirements_count is the same kind of count that ChallengeDetailBean's
                 * CitedTagosBean stores as requirements, whereas in TagosDetailBean.DataBean the
                 * requirements field is a whole RequirementsBean object.
                 */
                private int requirements_count;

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

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public int getRequirements_count() {
                    return requirements_count;
                }

                public void setRequirements_count(int requirements_count) {
                    this.requirements_count = requirements_count;
                }
            }
        }
    }
}
