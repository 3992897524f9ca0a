/*
 * Binds MyCalendarActivity's views and click handlers through ButterKnife and releases them again.
 * The constructor looks up each view in the source hierarchy, assigns it to the activity's fields
 * and routes four clickable views to the activity's single onViewClicked method. unbind reverses
 * this by clearing the activity fields and detaching the listeners. The binder holds the activity
 * until unbind, so unbind may be called only once.
 */
package com.evribex.qianyin.ui.activity.personal.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evribex.qianyin.R;

public class MyCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which then uses the null as its guard against a
   * second call.
   */
  private MyCalendarActivity target;

  /**
   * Views that get click listeners are kept here so unbind can detach them; fl_back is held only
   * here because the activity has no field for it.
   */
  private View viewFlBack;

  private View viewFlCurrent;

  private View viewTvMonthDay;

  private View viewTvFindMoreTask;

  @UiThread
  public MyCalendarActivity_ViewBinding(MyCalendarActivity target) {
    // Uses the window's decor view as the root, so every id below must be in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCalendarActivity_ViewBinding(final MyCalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'mTvMonthDay' and method 'onViewClicked'");
    target.mTvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'mTvMonthDay'", TextView.class);
    viewTvMonthDay = view;
    // ButterKnife's debouncing listener drops a repeated click that comes in quick succession
    // before passing it to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast to the given class in one step.
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'mTvLunar'", TextView.class);
    target.mIbCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'mIbCalendar'", ImageView.class);
    target.mTvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'mTvCurrentDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_current, "field 'mFlCurrent' and method 'onViewClicked'");
    target.mFlCurrent = Utils.castView(view, R.id.fl_current, "field 'mFlCurrent'", FrameLayout.class);
    viewFlCurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRlTool'", RelativeLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mTvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'mTvShowTitle'", TextView.class);
    target.mTvShowContent = Utils.findRequiredViewAsType(source, R.id.tv_show_content, "field 'mTvShowContent'", TextView.class);
    target.mLlTagoProgressNoData = Utils.findRequiredViewAsType(source, R.id.ll_tago_progress_no_data, "field 'mLlTagoProgressNoData'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_find_more_task, "field 'mTvFindMoreTask' and method 'onViewClicked'");
    target.mTvFindMoreTask = Utils.castView(view, R.id.tv_find_more_task, "field 'mTvFindMoreTask'", TextView.class);
    viewTvFindMoreTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound only for its click and is never assigned to a field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    viewFlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCalendarActivity target = this.target;
    // A second unbind throws here instead of running the cleanup again with null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binder no longer holds the activity, even if a later
    // step throws.
    this.target = null;

    target.mTvMonthDay = null;
    target.mTvYear = null;
    target.mTvLunar = null;
    target.mIbCalendar = null;
    target.mTvCurrentDay = null;
    target.mFlCurrent = null;
    target.mRlTool = null;
    target.mCalendarView = null;
    target.mRecyclerView = null;
    target.mCalendarLayout = null;
    target.mTvShowTitle = null;
    target.mTvShowContent = null;
    target.mLlTagoProgressNoData = null;
    target.mTvFindMoreTask = null;

    // Listeners are detached from the stored views so they no longer call back into the released
    // activity.
    viewTvMonthDay.setOnClickListener(null);
    viewTvMonthDay = null;
    viewFlCurrent.setOnClickListener(null);
    viewFlCurrent = null;
    viewTvFindMoreTask.setOnClickListener(null);
    viewTvFindMoreTask = null;
    viewFlBack.setOnClickListener(null);
    viewFlBack = null;
  }
}
