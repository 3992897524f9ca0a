/*
 * One page of a user's moments as Gson fills it from JSON: meta gives the final page number and
 * data the moments. Every item carries an id, an author and its creation year and month. The
 * target_type string tells a reader which of the item's other parts to use. Parts that do not
 * apply to a given type may be absent and then read as null, or 0 for numbers. Field names match
 * the JSON keys and must keep their underscores.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.bean;

import java.util.List;

/**
 * A page of a user's moments; target_type "post" is an own post, other types announce the target
 * (activity, test, ...).
 */
public class MomentPluginBean {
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

    public static class MetaBean {
        /**
         * Final page number, or 0 when the key is missing.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }

    public static class DataBean {
        private int id;
        /**
         * Compare it with "post".equals(type) rather than == or type.equals(...). A missing key
         * leaves this null, and calling equals on null throws.
         */
        private String target_type;
        private String message;
        /**
         * Sent alongside photo_list and not kept in step with it here. Bound any indexing by the
         * list's own size: a count of 3 with a two-element list would fail at index 2.
         */
        private int photo_count;
        /**
         * Null when the reply has no photos key, so check it before taking its size.
         */
        private List<String> photo_list;
        /**
         * Null when the reply omits the video object.
         */
        private VideoBean video;
        private AuthorBean author;
        /**
         * Carries the id, name and cover of the item a moment announces. For items without a
         * target it is null.
         */
        private TargetBean target;
        /**
         * A missing created_at leaves this null, and a missing year or month inside it reads as 0.
         */
        private CreatedAtBean created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getPhoto_count() {
            return photo_count;
        }

        public void setPhoto_count(int photo_count) {
            this.photo_count = photo_count;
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

        public AuthorBean getAuthor() {
            return author;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public TargetBean getTarget() {
            return target;
        }

        public void setTarget(TargetBean target) {
            this.target = target;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public static class VideoBean {
            private String cover_pic;
            private String url;

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class AuthorBean {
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

        public static class TargetBean {
            private int id;
            private String name;
            private String cover_pic;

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

            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }
        }

        /**
         * The month is sent under the key "mouth".
         */
        public static class CreatedAtBean {
            private int year;
            /**
             * Renaming this field to month would leave it at 0, because Gson matches by field
             * name. Values are taken as sent, with no check that they fall between 1 and 12.
             */
            private int mouth;

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public int getMouth() {
                return mouth;
            }

            public void setMouth(int mouth) {
                this.mouth = mouth;
            }
        }
    }
}
