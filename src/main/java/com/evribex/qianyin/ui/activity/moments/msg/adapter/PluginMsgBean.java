/*
 * Nested holders with getters and setters for a list of notices; each notice is split into who
 * acted, when, what kind and on which moment. Nothing is computed or checked, so an object field
 * stays null and an int stays 0 until set.
 */
package com.evribex.qianyin.ui.activity.moments.msg.adapter;

import java.util.List;

/** Reply of user/moments/unread/notifications: likes and comments on the user's moments. */
public class PluginMsgBean {
    /**
     * Null, not an empty list, until set.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {
        private SenderBean sender;
        /**
         * A separate class from MomentsItemBean's CreatedAtBean, although both hold only
         * friendly_time.
         */
        private CreatedAtBean created_at;
        /**
         * The kind sits two levels down at type.getExplain().getStatus(), so both objects must be
         * non-null to read it.
         */
        private TypeBean type;
        private DataBean data;

        public SenderBean getSender() {
            return sender;
        }

        public void setSender(SenderBean sender) {
            this.sender = sender;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Who liked or commented: id, display name and avatar string.
         */
        public static class SenderBean {
            /**
             * Primitive, so an absent id reads 0 and cannot be told apart from a real id of 0.
             */
            private int id;
            private String name;
            private String avatar;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * Keeps only a ready-made display string, with no raw timestamp to sort or reformat.
         */
        public static class CreatedAtBean {
            private String friendly_time;

            public String getFriendly_time() {
                return friendly_time;
            }

            public void setFriendly_time(String friendly_time) {
                this.friendly_time = friendly_time;
            }
        }

        public static class TypeBean {
            /**
             * status is reached only through explain, an extra wrapper object.
             */
            private ExplainBean explain;

            public ExplainBean getExplain() {
                return explain;
            }

            public void setExplain(ExplainBean explain) {
                this.explain = explain;
            }

            public static class ExplainBean {
                /**
                 * Being a primitive int, a missing status reads 0 and so counts as a like.
                 */
                private int status; // 1 comment, otherwise like

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }

        /**
         * Groups the comment text with the moment that was acted on.
         */
        public static class DataBean {
            private String message; // the comment
            private TargetBean target;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            /** The moment liked or commented on. */
            public static class TargetBean {
                /**
                 * Id of the target moment; reads 0 when absent.
                 */
                private int id;
                /**
                 * The moment's own text, distinct from the outer DataBean.message, which is the
                 * comment.
                 */
                private String message;
                /**
                 * photo_list and video are separate fields, and either or both may be null.
                 */
                private List<String> photo_list;
                private VideoBean video;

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

                public List<String> getPhoto_list() {
                    return photo_list;
                }

                public void setPhoto_list(List<String> photo_list) {
                    this.photo_list = photo_list;
                }

                public VideoBean getVideo() {
                    return video;
                }

                public void setVideo(VideoBean video) {
                    this.video = video;
                }

                /**
                 * Keeps only the cover, unlike MomentsItemBean.DataBean.VideoBean, which also
                 * holds url.
                 */
                public static class VideoBean {
                    private String cover_pic;

                    public String getCover_pic() {
                        return cover_pic;
                    }

                    public void setCover_pic(String cover_pic) {
                        this.cover_pic = cover_pic;
                    }
                }
            }
        }
    }
}
