package com.evribex.qianyin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for the blackboard texts of the challenge, punch-clock and test detail screens. The
 * code names no font file, so it draws with the default typeface.
 */
public class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
