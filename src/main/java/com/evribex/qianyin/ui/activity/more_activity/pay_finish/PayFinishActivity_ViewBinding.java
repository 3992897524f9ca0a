/*
 * Binds PayFinishActivity's views and click handlers, and clears them again later. The constructor
 * looks up each required view by id under the source view, casts it to its field's type, and
 * attaches debounced listeners that all forward to onViewClicked. unbind nulls the fields and
 * removes the listeners, so the views no longer reach the activity. Three views are kept in
 * private fields so that their listeners can be removed in unbind.
 */
package com.evribex.qianyin.ui.activity.more_activity.pay_finish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayFinishActivity_ViewBinding implements Unbinder {
  /**
   * target becomes null after unbind, which is how a second unbind is detected.
   */
  private PayFinishActivity target;

  private View viewIvQcode;

  private View viewTvSaveCode;

  private View viewLlLeftBack;

  @UiThread
  public PayFinishActivity_ViewBinding(PayFinishActivity target) {
    // Binding to an activity uses its decor view as the root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFinishActivity_ViewBinding(final PayFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and the description string names the field in that message.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'mIvGroupPortrait'", CircleImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvJoinGroupChat = Utils.findRequiredViewAsType(source, R.id.tv_join_group_chat, "field 'mTvJoinGroupChat'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mIvActivityIcon = Utils.findRequiredViewAsType(source, R.id.iv_activity_icon, "field 'mIvActivityIcon'", ImageView.class);
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    target.mTvActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_activity_date, "field 'mTvActivityDate'", TextView.class);
    target.mTvActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'mTvActivityAddress'", TextView.class);
    target.mTvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mTvActivityPrice'", TextView.class);
    target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_qcode, "field 'mIvQcode' and method 'onViewClicked'");
    target.mIvQcode = Utils.castView(view, R.id.iv_qcode, "field 'mIvQcode'", ImageView.class);
    viewIvQcode = view;
    // The debouncing listener drops repeated taps that come in quick succession, so a burst of
    // taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvIsUsed = Utils.findRequiredViewAsType(source, R.id.tv_is_used, "field 'mTvIsUsed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_code, "field 'mTvSaveCode' and method 'onViewClicked'");
    target.mTvSaveCode = Utils.castView(view, R.id.tv_save_code, "field 'mTvSaveCode'", TextView.class);
    viewTvSaveCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back container has no field and is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "method 'onViewClicked'");
    viewLlLeftBack = view;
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
    PayFinishActivity target = this.target;
    // The first call clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTvCenterTitle = null;
    target.mIvGroupPortrait = null;
    target.mTvGroupName = null;
    target.mTvJoinGroupChat = null;
    target.mTvOrderNum = null;
    target.mIvActivityIcon = null;
    target.mTvActivityTitle = null;
    target.mTvActivityDate = null;
    target.mTvActivityAddress = null;
    target.mTvActivityPrice = null;
    target.mTvBuyCount = null;
    target.mIvQcode = null;
    target.mTvIsUsed = null;
    target.mTvSaveCode = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the activity through the anonymous listeners.
    viewIvQcode.setOnClickListener(null);
    viewIvQcode = null;
    viewTvSaveCode.setOnClickListener(null);
    viewTvSaveCode = null;
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
  }
}
