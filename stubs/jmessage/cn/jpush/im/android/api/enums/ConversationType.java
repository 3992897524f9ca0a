package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a chat with one user or a group.
 */
public enum ConversationType {
    single, group
}
