package com.evribex.qianyin.ui.activity.message.bean;

import java.util.Comparator;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Orders pinned conversations (those with a non-empty extra, which holds the pin time) by that
 * extra, latest pin first.
 */
public class SortTopConvList implements Comparator<Conversation> {

    @Override
    public int compare(Conversation o1, Conversation o2) {
        return o2.getExtra().compareTo(o1.getExtra());
    }
}
