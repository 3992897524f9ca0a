package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a text message's content.
 */
public class TextContent extends MessageContent {
    private final String mText;

    public TextContent(String text) {
        super(ContentType.text);
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
