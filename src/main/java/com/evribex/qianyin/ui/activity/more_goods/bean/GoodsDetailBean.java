/*
 * Holds the parsed reply for one article. GoodsDetailBean wraps a DataBean with the subject,
 * cover, author and author avatar, a view count, the user's collected flag, an ordered list of
 * text or image blocks and the share text. All the classes are plain holders whose only state is
 * what their setters store; an unset field keeps null, 0 or false.
 */
package com.evribex.qianyin.ui.activity.more_goods.bean;

import java.util.List;

/** Reply of articles/{id}. */
public class GoodsDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike MoreGoodsBean.DataBean, this DataBean has no id field. Code that acts on the article
     * after loading it, such as collecting it, needs to keep the id the article was requested
     * with.
     */
    public static class DataBean {
        private String subject;
        private String cover_pic;
        private String author;
        private String avatar; // of the author
        /**
         * browse_count is an int, so an absent count reads as 0 rather than as unknown.
         */
        private int browse_count;
        /**
         * favoriters is a primitive boolean, so an unset value reads as false, meaning not
         * collected. Nothing here changes it after loading, so a collect toggle has to call
         * setFavoriters if the bean is to match what the screen shows.
         */
        private boolean favoriters; // collected by the user
        /**
         * detail may be null or empty; walking it by index keeps the block order it was built
         * with.
         */
        private List<DetailBean> detail;
        private ShareMsgBean share_msg;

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

        public boolean isFavoriters() {
            return favoriters;
        }

        public void setFavoriters(boolean favoriters) {
            this.favoriters = favoriters;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public ShareMsgBean getShare_msg() {
            return share_msg;
        }

        public void setShare_msg(ShareMsgBean share_msg) {
            this.share_msg = share_msg;
        }

        /** One block of the article: type "text" uses text, "img" uses img. */
        public static class DetailBean {
            /**
             * A type other than "text" or "img" matches neither field. Nothing here clears the
             * unused field, so branch on type rather than on which field is non-null.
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
         * This ShareMsgBean is a separate class from the same-named ones in ChallengeDetailBean
         * and TagosDetailBean, so instances cannot be shared between them despite the identical
         * fields.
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
