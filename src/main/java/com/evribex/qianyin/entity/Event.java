package com.evribex.qianyin.entity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Holds an EventType with a Conversation, draft text, friend id and group flag, and exposes them
 * only through getters. It can be built directly or through Builder.
 */
public class Event {
    public Event(EventType type, Conversation conversation, String draft, long friendId, boolean isGroupMsg) {
        this.type = type;
        this.conversation = conversation;
        this.draft = draft;
        this.friendId = friendId;
        this.isGroupMsg = isGroupMsg;
    }

    private EventType type;
    private Conversation conversation;
    private String draft;
    private long friendId;
    private boolean isGroupMsg;

    public Conversation getConversation() {
        return conversation;
    }

    public String getDraft() {
        return draft;
    }

    public long getFriendId() {
        return friendId;
    }

    public EventType getType() {
        return type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isGroupMsg(){
        return isGroupMsg;
    }

    /**
     * build() copies the builder's current values into a new Event, so one builder can make
     * several events, and later setter calls do not touch events already built.
     */
    public static class Builder {
        private EventType type;
        private Conversation conversation;
        private String draft;
        private long friendId;
        /**
         * Passed into the constructor's isGroupMsg parameter and read back through isGroupMsg().
         */
        private boolean isGroupChat;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Builder setDraft(String draft) {
            this.draft = draft;
            return this;
        }

        public Builder setFriendId(long friendId) {
            this.friendId = friendId;
            return this;
        }

        public Builder setIsGroupChat(boolean isGroupChat){
            this.isGroupChat = isGroupChat;
            return this;
        }

        /**
         * Fields never set reach the Event as defaults: type, conversation and draft null, friend
         * id 0, group flag false.
         */
        public Event build() {
            return new Event(type, conversation, draft, friendId, isGroupChat);
        }
    }
}
