/*
 * Finds each bound view by id in the inflated source and assigns it to the fragment's fields. The
 * four clickable views are wired to onViewClicked through debouncing listeners. unbind undoes this
 * by nulling the fields and listeners, and it can run only once.
 */
package com.evribex.qianyin.ui.fragment.times;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.times.adapter.MyViewGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public class TimesFragment_ViewBinding implements Unbinder {
  private TimesFragment target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View viewFlInfoCard;

  private View viewIvInfoOpen;

  private View viewIvTimeGuide;

  private View viewIvShareTime;

  @UiThread
  public TimesFragment_ViewBinding(final TimesFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or has the wrong type, and
    // the quoted description names the field in that error.
    target.mIvTimeImage = Utils.findRequiredViewAsType(source, R.id.iv_time_image, "field 'mIvTimeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_time_guide, "field 'mIvTimeGuide' and method 'onViewClicked'");
    target.mIvTimeGuide = Utils.castView(view, R.id.iv_time_guide, "field 'mIvTimeGuide'", ImageView.class);
    viewIvTimeGuide = view;
    // Debouncing ignores quick repeat clicks, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_info_card, "field 'mFlInfoCard' and method 'onViewClicked'");
    target.mFlInfoCard = Utils.castView(view, R.id.fl_info_card, "field 'mFlInfoCard'", FrameLayout.class);
    viewFlInfoCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_open, "field 'mIvInfoOpen' and method 'onViewClicked'");
    target.mIvInfoOpen = Utils.castView(view, R.id.iv_info_open, "field 'mIvInfoOpen'", ImageView.class);
    viewIvInfoOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlNameContainer = Utils.findRequiredViewAsType(source, R.id.fl_name_container, "field 'mFlNameContainer'", FrameLayout.class);
    target.mDragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", MyViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_share_time, "field 'mIvShareTime' and method 'onViewClicked'");
    target.mIvShareTime = Utils.castView(view, R.id.iv_share_time, "field 'mIvShareTime'", ImageView.class);
    viewIvShareTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimesFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTimeImage = null;
    target.mIvTimeGuide = null;
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mFlInfoCard = null;
    target.mIvInfoOpen = null;
    target.mFlNameContainer = null;
    target.mDragContainer = null;
    target.mIvShareTime = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    viewIvTimeGuide.setOnClickListener(null);
    viewIvTimeGuide = null;
    viewFlInfoCard.setOnClickListener(null);
    viewFlInfoCard = null;
    viewIvInfoOpen.setOnClickListener(null);
    viewIvInfoOpen = null;
    viewIvShareTime.setOnClickListener(null);
    viewIvShareTime = null;
  }
}
