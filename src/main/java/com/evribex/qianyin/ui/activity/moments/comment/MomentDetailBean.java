/*
 * Holds one moment's full detail for display: text, photos or a video, author, place, time, tagos,
 * a target it points to, and two nested summaries for likes and comments. Each summary keeps a
 * total count as its own field beside its item list. All members are plain getters and setters
 * with no checks, and every object-typed member stays null when not set.
 */
package com.evribex.qianyin.ui.activity.moments.comment;

import java.util.List;

/** Reply of moments/{id}: one moment with its likers and comments. */
public class MomentDetailBean {
    /**
     * Everything sits under this one object; it is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Primitive fields default to 0 or false, and object fields to null.
     */
    public static class DataBean {
        /**
         * Numeric id of the moment; 0 when not set.
         */
        private int id;
        /**
         * Kept as raw text; nothing in this bean ties its value to what target holds.
         */
        private String target_type;
        private String message;
        /**
         * Photos are plain strings, with no per-photo size or id.
         */
        private List<String> photo_list;
        private AuthorBean author;
        /**
         * City and place name only, both strings.
         */
        private LocationsBean locations;
        /**
         * Display text, not a timestamp, so it can't be sorted numerically.
         */
        private CreatedAtBean created_at;
        /**
         * Each tago keeps just its id and name.
         */
        private List<TagosBean> tagos;
        /**
         * A holder rather than a list, so the like count and the user's own like come together
         * with the names.
         */
        private LikersBean likers;
        /**
         * Same shape as likers: a count beside the list of loaded comments.
         */
        private CommentsBean comments;
        /**
         * Holds a url and a cover picture, both as strings.
         */
        private VideoBean video;
        /**
         * The thing the moment refers to, with id, name, cover picture and a model type string.
         */
        private TargetBean target;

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

        public List<String> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(List<String> photo_list) {
            this.photo_list = photo_list;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public LocationsBean getLocations() {
            return locations;
        }

        public void setLocations(LocationsBean locations) {
            this.locations = locations;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public List<TagosBean> getTagos() {
            return tagos;
        }

        public void setTagos(List<TagosBean> tagos) {
            this.tagos = tagos;
        }

        public LikersBean getLikers() {
            return likers;
        }

        public void setLikers(LikersBean likers) {
            this.likers = likers;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public void setComments(CommentsBean comments) {
            this.comments = comments;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public TargetBean getTarget() {
            return target;
        }

        public void setTarget(TargetBean target) {
            this.target = target;
        }

        /**
         * Only name and avatar are kept for the author.
         */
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

        public static class LocationsBean {
            private String city;
            private String name;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Same display-string shape as the other CreatedAtBean classes in this document, but a
         * separate type, so one can't be assigned to another.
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

        /**
         * Separate from the tago beans of other replies, so the same tago parsed elsewhere is a
         * different Java type.
         */
        public static class TagosBean {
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

        public static class LikersBean {
            /**
             * Total number of likes, kept apart from items, so it need not equal items.size().
             */
            private int count;
            private boolean thumbed_up; // liked by the user
            /**
             * Likers loaded with the moment; each keeps only its id, name and kind.
             */
            private List<ItemsBean> items;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public boolean isThumbed_up() {
                return thumbed_up;
            }

            public void setThumbed_up(boolean thumbed_up) {
                this.thumbed_up = thumbed_up;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One liker: id, display name and its kind.
             */
            public static class ItemsBean {
                private int id;
                private String name;
                private String type; // user or company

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

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Holder for the comment summary; its items are ItemsBeanX, distinct from the likers'
         * ItemsBean.
         */
        public static class CommentsBean {
            /**
             * Total comments, stored apart from the items list.
             */
            private int count;
            /**
             * Loaded comments; each may carry a parent when it is a reply.
             */
            private List<ItemsBeanX> items;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<ItemsBeanX> getItems() {
                return items;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }

            /**
             * One comment; its author and parent are nested types separate from the moment's own
             * AuthorBean.
             */
            public static class ItemsBeanX {
                private int id;
                private String message;
                /**
                 * Holds just the commenter's name.
                 */
                private AuthorBeanX author;
                private ParentBean parent; // the comment replied to
                /**
                 * Not set by this class; it reads false until a caller sets it.
                 */
                private boolean commentState; // local: posted by the user in this session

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

                public AuthorBeanX getAuthor() {
                    return author;
                }

                public void setAuthor(AuthorBeanX author) {
                    this.author = author;
                }

                public ParentBean getParent() {
                    return parent;
                }

                public void setParent(ParentBean parent) {
                    this.parent = parent;
                }

                public boolean isCommentState() {
                    return commentState;
                }

                public void setCommentState(boolean commentState) {
                    this.commentState = commentState;
                }

                /**
                 * Named AuthorBeanX so it does not clash with the moment's AuthorBean; it has no
                 * avatar.
                 */
                public static class AuthorBeanX {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                /**
                 * Holds only the author of the comment replied to.
                 */
                public static class ParentBean {
                    /**
                     * Refers to the nested ParentBean.AuthorBean below, not DataBean.AuthorBean,
                     * because the inner name shadows the outer one here.
                     */
                    private AuthorBean author;

                    public AuthorBean getAuthor() {
                        return author;
                    }

                    public void setAuthor(AuthorBean author) {
                        this.author = author;
                    }

                    /**
                     * Holds only the replied-to author's name.
                     */
                    public static class AuthorBean {
                        private String name;

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }
            }
        }

        public static class VideoBean {
            /**
             * Both url and cover_pic are raw strings, with no check that they are well-formed.
             */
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

        public static class TargetBean {
            /**
             * An int, so a missing id reads as 0.
             */
            private int id;
            private String name;
            private String cover_pic;
            /**
             * Raw type string for the target; nothing here maps it to a class or enum.
             */
            private String model_type;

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

            public String getModel_type() {
                return model_type;
            }

            public void setModel_type(String model_type) {
                this.model_type = model_type;
            }
        }
    }
}
