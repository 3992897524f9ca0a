package cn.jpush.im.android.api.enums;

/**
 * Stand-in for the JMessage SDK written for this app's callers: the kinds of message content.
 */
public enum ContentType {
    text, image, voice, file, video, location, custom, prompt, eventNotification
}
