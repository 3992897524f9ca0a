/*
 * Holds a friend's name, pinyin, portrait and type code, and orders friends by their pinyin
 * string.
 */
package com.evribex.qianyin.ui.activity.personal.friends.bean;

import android.support.annotation.NonNull;

public class FriendsBean implements Comparable<FriendsBean> {
    private String name;
    private String pinyin;
    private String portrait;
    private int type;

    /**
     * Uses String.compareTo, so order is by UTF-16 code unit and case-sensitive: "li" sorts before
     * "wang", and "Z" before "a". Both pinyin values must be non-null.
     */
    @Override
    public int compareTo(@NonNull FriendsBean friendsBean) {
        return pinyin.compareTo(friendsBean.pinyin);
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setType(int type) {
        this.type = type;
    }
}
