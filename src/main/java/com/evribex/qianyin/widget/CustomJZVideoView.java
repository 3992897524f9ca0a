package com.evribex.qianyin.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's video player view (Tick feed, best-overall page and the video page): the standard
 * JZ player with its controls.
 */
public class CustomJZVideoView extends JZVideoPlayerStandard {

    public CustomJZVideoView(Context context) {
        super(context);
    }

    public CustomJZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
