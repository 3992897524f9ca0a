package com.evribex.qianyin.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Letter index of the friend list: "*" (starred friends) first, then A-Z and #.
 */
public class ContactIndexSlideBar extends IndexSlidebar {

    public ContactIndexSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs, "*ABCDEFGHIJKLMNOPQRSTUVWXYZ#");
    }
}
