/*
 * Draws a column of one-character labels in equal vertical slots and tracks the slot under the
 * finger in mTouched. onTouchEvent maps the touch y to a slot, or to -1 on up and cancel, and
 * onDraw colours the letter whose index matches mTouched, so a redraw is asked for only when that
 * field changes.
 */
package com.evribex.qianyin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index (A-Z, #). Touching or sliding over it highlights the letter under the
 * finger; lifting the finger clears it.
 */
public class IndexSlidebar extends View {

    private final String[] mLetters;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTouched = -1;

    public IndexSlidebar(Context context, AttributeSet attrs) {
        this(context, attrs, "ABCDEFGHIJKLMNOPQRSTUVWXYZ#");
    }

    protected IndexSlidebar(Context context, AttributeSet attrs, String letters) {
        super(context, attrs);
        // The lookahead split gives one string per character with no leading empty element, so the
        // default set yields 27 slots.
        mLetters = letters.split("(?!^)");
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (float) getHeight() / mLetters.length;
        for (int i = 0; i < mLetters.length; i++) {
            mPaint.setColor(i == mTouched ? Color.parseColor("#F5DB44") : Color.parseColor("#929292"));
            // Ascent is negative, so (slot - ascent - descent) / 2 puts the glyph's middle at the
            // slot's middle.
            canvas.drawText(mLetters[i], getWidth() / 2f, slot * i + (slot - mPaint.ascent() - mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = -1;
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            // Example with height 540 and 27 slots: y 100 gives 100 / 540 * 27 = 5, the sixth
            // letter; a y above the view or past its bottom is clamped to slot 0 or 26.
            index = Math.max(0, Math.min(mLetters.length - 1, (int) (event.getY() / getHeight() * mLetters.length)));
        }
        if (index != mTouched) {
            mTouched = index;
            invalidate();
        }
        return true;
    }
}
