/*
 * Holds a created comment as nested plain objects: the outer bean wraps one CommentBean, which
 * carries the text and an OwnerBean with the author's id, name and avatar. Each level is a bare
 * field with a getter and setter and no checks, so any part left unset stays null and an unset id
 * stays 0.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

/**
 * Reply to a new comment on a tick: the comment as stored.
 */
public class CommentSuccessBean {
    private CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public static class CommentBean {
        private String message;
        private OwnerBean owner;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public OwnerBean getOwner() {
            return owner;
        }

        public void setOwner(OwnerBean owner) {
            this.owner = owner;
        }

        /**
         * Same three fields as the author and user beans of the tick lists, but its own class, so
         * a change to one shape does not carry over.
         */
        public static class OwnerBean {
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
    }
}
