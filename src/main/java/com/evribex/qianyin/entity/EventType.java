package com.evribex.qianyin.entity;

/**
 * Lists the four kinds of Event that Builder.setType can choose from.
 */
public enum EventType {
    createConversation,
    deleteConversation,
    draft,
    addFriend
}
