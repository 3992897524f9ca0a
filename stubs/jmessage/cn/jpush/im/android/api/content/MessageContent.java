package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Stand-in for the JMessage SDK written for this app's callers: the content of a message.
 */
public abstract class MessageContent {
    private final ContentType mContentType;

    protected MessageContent(ContentType contentType) {
        mContentType = contentType;
    }

    public ContentType getContentType() {
        return mContentType;
    }

    /**
     * Messages of this stand-in carry no extras, so this is always null.
     */
    public String getStringExtra(String key) {
        return null;
    }
}
