/*
 * Holds one page of ticks: meta gives the current and last page numbers and data holds the
 * entries. Each entry carries its id, a comment count, the posting user, the challenge's name, the
 * post content and a share message with title, description, link and image address. All classes
 * are plain getters and setters with no checks, so any part left unset stays null and unset
 * numbers stay 0.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

import java.util.List;

/**
 * A page of ticks (challenge entries) to judge.
 */
public class TicksListItemBean {
    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Page numbers as sent; comparing current_page with last_page tells whether more remain, e.g.
     * 2 of 5 leaves three more pages and 5 of 5 none. If meta itself is absent, getMeta returns
     * null, so check it before reading either number.
     */
    public static class MetaBean {
        private int current_page;
        private int last_page;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    /**
     * id and comments_count are ints, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    public static class DataBean {
        private int id;
        private int comments_count;
        private UserBean user;
        private ChallengeBean challenge;
        private PostBean post;
        private ShareMsgBean share_msg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public ChallengeBean getChallenge() {
            return challenge;
        }

        public void setChallenge(ChallengeBean challenge) {
            this.challenge = challenge;
        }

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(ShareMsgBean share_msg) {
            this.share_msg = share_msg;
        }

        /**
         * Same id, name and avatar shape as the comment author beans, kept as a separate class.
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
         * Only the challenge's name is held here.
         */
        public static class ChallengeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A video post when video is set, else photos.
         */
        public static class PostBean {
            /**
             * photo_list holds image addresses as plain strings and may be null as well as empty,
             * so test both before indexing; video may also be null.
             */
            private String message;
            private List<String> photo_list;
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
             * Only the video's address is held, and nothing here checks its form.
             */
            public static class VideoBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Four strings for sharing the tick; img_url is an address, not image data, and none of
         * the fields is checked for format.
         */
        public static class ShareMsgBean {
            private String title;
            private String desc;
            private String link;
            private String img_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
