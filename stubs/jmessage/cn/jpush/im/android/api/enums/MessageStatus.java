package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a message's progress. Sent ones go
 * created, send_going, then send_success or send_fail; received ones are receive_success.
 */
public enum MessageStatus {
    created, send_going, send_success, send_fail, receive_success
}
