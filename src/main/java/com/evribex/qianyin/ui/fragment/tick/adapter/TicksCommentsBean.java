/*
 * Holds a list of comments in data, each with its message, an author with id, name and avatar, and
 * a created_at object whose only field is friendly_time. Everything is plain getters and setters
 * with no checks, and a list that is never set stays null rather than empty.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

import java.util.List;

/**
 * Comments on a tick.
 */
public class TicksCommentsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Snake_case field and accessor names are kept as written; renaming them would break any
     * mapping that binds by name.
     */
    public static class DataBean {
        private String message;
        private AuthorBean author;
        /**
         * created_at is an object, not a string: the display time is reached through
         * getCreated_at().getFriendly_time(), and either step can return null.
         */
        private CreatedAtBean created_at;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public CreatedAtBean getCreated_at() {
            return created_at;
        }

        public void setCreated_at(CreatedAtBean created_at) {
            this.created_at = created_at;
        }

        public static class AuthorBean {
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

        public static class CreatedAtBean {
            private String friendly_time;

            public String getFriendly_time() {
                return friendly_time;
            }

            public void setFriendly_time(String friendly_time) {
                this.friendly_time = friendly_time;
            }
        }
    }
}
