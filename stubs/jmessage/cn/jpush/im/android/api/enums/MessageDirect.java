package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage SDK written for this app's callers: whether I sent or received a
 * message.
 */
public enum MessageDirect {
    send, receive
}
