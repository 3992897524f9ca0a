package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CalendarView (com.haibin.calendarview): draws one month (weeks from Sunday) with
 * the selected day circled and each day's scheme text in its colour. Today is the current date;
 * a tap selects a day, a horizontal swipe moves a month (a week when its CalendarLayout is
 * collapsed), and each selection goes to the OnCalendarSelectListener. The year select layout
 * shows the twelve months of a year: a swipe changes the year (OnYearChangeListener), a tap opens
 * that month.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRowHeight;
    private final Calendar mToday;
    private Calendar mSelected;
    /** The month on display, 1..12, and its year. */
    private int mShowYear;
    private int mShowMonth;
    private boolean mYearMode;
    /** Only the selected day's week is shown (collapsed CalendarLayout). */
    private boolean mWeekMode;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mOnCalendarSelectListener;
    private OnYearChangeListener mOnYearChangeListener;
    private float mDownX;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRowHeight = (int) (44 * density);
        mTextPaint.setTextSize(15 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchemePaint.setTextSize(9 * density);
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
        mSelectPaint.setColor(0xFF40DB25);
        GregorianCalendar now = new GregorianCalendar();
        mToday = date(now.get(GregorianCalendar.YEAR), now.get(GregorianCalendar.MONTH) + 1,
                now.get(GregorianCalendar.DAY_OF_MONTH));
        mSelected = mToday;
        mShowYear = mToday.getYear();
        mShowMonth = mToday.getMonth();
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mOnCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mOnYearChangeListener = listener;
    }

    /**
     * Marks the days whose yyyyMMdd key (Calendar.toString()) is in the map with that Calendar's
     * scheme.
     */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        mSchemes = mSchemeDates;
        invalidate();
    }

    /** Goes back to today's month and selects today. */
    public void scrollToCurrent() {
        mYearMode = false;
        select(mToday, false);
    }

    /** Shows the months of the given year to pick from. */
    public void showYearSelectLayout(int year) {
        mYearMode = true;
        mShowYear = year;
        requestLayout();
        invalidate();
    }

    void setWeekMode(boolean weekMode) {
        mWeekMode = weekMode;
        requestLayout();
        invalidate();
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        mShowYear = calendar.getYear();
        mShowMonth = calendar.getMonth();
        requestLayout();
        invalidate();
        if (mOnCalendarSelectListener != null) {
            mOnCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Selects today when it is in the given month, else the month's first day. */
    private void selectMonth(int year, int month) {
        select(year == mToday.getYear() && month == mToday.getMonth() ? mToday : date(year, month, 1), false);
    }

    /** Week-day column (0 = Sunday) of the displayed month's first day. */
    private int firstColumn() {
        return new GregorianCalendar(mShowYear, mShowMonth - 1, 1).get(GregorianCalendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return new GregorianCalendar(mShowYear, mShowMonth - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
    }

    /** The first week row drawn: the selected day's in week mode. */
    private int firstRow() {
        return mWeekMode ? (firstColumn() + mSelected.getDay() - 1) / 7 : 0;
    }

    private int rowCount() {
        if (mYearMode) {
            return 4;
        }
        return 1 + (mWeekMode ? 1 : (firstColumn() + daysInMonth() + 6) / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowCount() * mRowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textOffset = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        if (mYearMode) {
            float cellWidth = getWidth() / 3f;
            for (int month = 1; month <= 12; month++) {
                mTextPaint.setColor(month == mShowMonth ? mSelectPaint.getColor() : Color.DKGRAY);
                canvas.drawText(month + "月", ((month - 1) % 3 + 0.5f) * cellWidth,
                        ((month - 1) / 3 + 0.5f) * mRowHeight + textOffset, mTextPaint);
            }
            return;
        }
        float cellWidth = getWidth() / 7f;
        mTextPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], (i + 0.5f) * cellWidth, 0.5f * mRowHeight + textOffset, mTextPaint);
        }
        int firstColumn = firstColumn();
        int firstRow = firstRow();
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = firstColumn + day - 1;
            int row = cell / 7 - firstRow;
            if (row < 0 || row >= rowCount() - 1) {
                continue;
            }
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = (row + 1.5f) * mRowHeight;
            String key = date(mShowYear, mShowMonth, day).toString();
            boolean selected = key.equals(mSelected.toString());
            if (selected) {
                canvas.drawCircle(cx, cy, mRowHeight * 0.4f, mSelectPaint);
            }
            Calendar scheme = mSchemes.get(key);
            if (scheme != null && scheme.getScheme() != null) {
                mSchemePaint.setColor(selected ? Color.WHITE : scheme.getSchemeColor());
                canvas.drawText(scheme.getScheme(), cx + cellWidth * 0.3f, cy - mRowHeight * 0.2f, mSchemePaint);
            }
            mTextPaint.setColor(selected ? Color.WHITE : key.equals(mToday.toString()) ? mSelectPaint.getColor() : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            if (Math.abs(dx) > getWidth() / 5f) {
                page(dx < 0 ? 1 : -1);
            } else {
                tap(event.getX(), event.getY());
            }
        }
        return true;
    }

    /** Moves forward (step 1) or back (step -1) a year, week or month. */
    private void page(int step) {
        if (mYearMode) {
            mShowYear += step;
            invalidate();
            if (mOnYearChangeListener != null) {
                mOnYearChangeListener.onYearChange(mShowYear);
            }
        } else if (mWeekMode) {
            GregorianCalendar day = new GregorianCalendar(mSelected.getYear(), mSelected.getMonth() - 1, mSelected.getDay());
            day.add(GregorianCalendar.DAY_OF_MONTH, 7 * step);
            select(date(day.get(GregorianCalendar.YEAR), day.get(GregorianCalendar.MONTH) + 1,
                    day.get(GregorianCalendar.DAY_OF_MONTH)), false);
        } else {
            int month = mShowYear * 12 + mShowMonth - 1 + step;
            selectMonth(month / 12, month % 12 + 1);
        }
    }

    private void tap(float x, float y) {
        int row = (int) (y / mRowHeight);
        if (mYearMode) {
            int month = row * 3 + (int) (x / (getWidth() / 3f)) + 1;
            if (month >= 1 && month <= 12) {
                mYearMode = false;
                selectMonth(mShowYear, month);
            }
            return;
        }
        // Row 0 holds the week-day names.
        int day = (row - 1 + firstRow()) * 7 + (int) (x / (getWidth() / 7f)) - firstColumn() + 1;
        if (row >= 1 && day >= 1 && day <= daysInMonth()) {
            select(date(mShowYear, mShowMonth, day), true);
        }
    }

    /**
     * Selection callbacks. No date range is set here, so every date is in range.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Called with the year the year select layout moved to. */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
