/*
 * Holds the four values the page passes for sharing: a title, the content text, the page url and a
 * thumb string. The accessors do no checking, so each field stays null until it is set.
 */
package com.evribex.qianyin.web_view;

/**
 * A web page the page asks to share to WeChat.
 */
public class WebShareBean {
    private String title;
    private String content;
    private String url;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
