package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a prompt shown in a conversation.
 */
public class PromptContent extends MessageContent {
    private final String mPromptText;

    public PromptContent(String promptText) {
        super(ContentType.prompt);
        mPromptText = promptText;
    }

    public String getPromptText() {
        return mPromptText;
    }
}
