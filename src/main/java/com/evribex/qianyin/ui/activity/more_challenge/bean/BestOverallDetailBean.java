/*
 * Data holders for one post in a challenge. The root wraps a DataBean with counts, the posting
 * user, the post time, the post content and the challenge it belongs to. Nothing is computed.
 * Object fields stay null and counts stay 0 until set, so readers check each level before going
 * deeper; for example, getData().getPost().getVideo().getUrl() needs three non-null steps.
 */
package com.evribex.qianyin.ui.activity.more_challenge.bean;

import java.util.List;

/** Reply of a best tick of a challenge. */
public class BestOverallDetailBean {
    /**
     * Null until set, and every other part hangs off it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Two plain int counts, neither derived from the other or from any list here.
         */
        private int passed_count;
        private int comments_count;
        private UserBean user;
        /**
         * The time is nested one level down in CreatedAtBean and kept as a string, not parsed.
         */
        private CreatedAtBean created_at;
        private PostBean post;
        /**
         * Holds only the challenge's id and name, enough to name it or refer back to it by id.
         */
        private ChallengeBean challenge;

        public int getPassed_count() {
            return passed_count;
        }

        public void setPassed_count(int passed_count) {
            this.passed_count = passed_count;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        public ChallengeBean getChallenge() {
            return challenge;
        }

        public void setChallenge(ChallengeBean challenge) {
            this.challenge = challenge;
        }

        /**
         * This is its own class, not shared with ActivityDetailBean, though CompanyBean there has
         * the same id, name and avatar fields.
         */
        public static class UserBean {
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
         * Same shape as ActivityDetailBean's TimeBean but a separate type, so values do not pass
         * between them without copying.
         */
        public static class CreatedAtBean {
            private String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }

        /** The tick's text and its photos or video. */
        public static class PostBean {
            private String message;
            /**
             * A post may have photos, a video, both or neither, and nothing in this bean enforces
             * one kind.
             */
            private List<String> photo_list;
            /**
             * Null when unset, so check it before reading url or cover_pic.
             */
            private VideoBean video;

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
             * The video's address and its cover image, both as plain strings.
             */
            public static class VideoBean {
                private String url;
                private String cover_pic;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getCover_pic() {
                    return cover_pic;
                }

                public void setCover_pic(String cover_pic) {
                    this.cover_pic = cover_pic;
                }
            }
        }

        public static class ChallengeBean {
            private int id;
            private String name;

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
        }
    }
}
