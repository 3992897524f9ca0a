/*
 * Binds the views of a GroupChatInfoActivity layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method. The constructor looks up each required view by id
 * under the source view and casts it to the field's type. For clickable views it also keeps a
 * private reference so unbind can later detach the listener. unbind may run once, after
 * construction; it nulls the activity's view fields and removes each listener set here.
 */
package com.evribex.qianyin.ui.activity.message.group_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class GroupChatInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GroupChatInfoActivity target;

  /**
   * Clickable views are kept here only so unbind can clear their click listeners; views without a
   * click handler need no such field.
   */
  private View llLeftBackView;
  private View ivNotDisturbedSwitchView;
  private View llComplainView;
  private View tvSeeAllMemberView;
  private View tvClearRecordView;

  @UiThread
  public GroupChatInfoActivity_ViewBinding(GroupChatInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatInfoActivity_ViewBinding(final GroupChatInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout missing any of these ids fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    llLeftBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once. The clicked view is passed
    // through so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step; findRequiredViewAsType also
    // throws on a missing id or a wrong view type.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRvMemberListView = Utils.findRequiredViewAsType(source, R.id.rv_member_list_view, "field 'mRvMemberListView'", RecyclerView.class);
    target.mLlSeeAllMember = Utils.findRequiredViewAsType(source, R.id.ll_see_all_member, "field 'mLlSeeAllMember'", LinearLayout.class);
    target.mTvGroupChatName = Utils.findRequiredViewAsType(source, R.id.tv_group_chat_name, "field 'mTvGroupChatName'", TextView.class);
    target.mLlGroupChatName = Utils.findRequiredViewAsType(source, R.id.ll_group_chat_name, "field 'mLlGroupChatName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_not_disturbed_switch, "field 'mIvNotDisturbedSwitch' and method 'onViewClicked'");
    target.mIvNotDisturbedSwitch = Utils.castView(view, R.id.iv_not_disturbed_switch, "field 'mIvNotDisturbedSwitch'", ImageView.class);
    ivNotDisturbedSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complain, "field 'mLlComplain' and method 'onViewClicked'");
    target.mLlComplain = Utils.castView(view, R.id.ll_complain, "field 'mLlComplain'", LinearLayout.class);
    llComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'mTvMemberCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_member, "field 'mTvSeeAllMember' and method 'onViewClicked'");
    target.mTvSeeAllMember = Utils.castView(view, R.id.tv_see_all_member, "field 'mTvSeeAllMember'", TextView.class);
    tvSeeAllMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'mTvComplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_record, "field 'mTvClearRecord' and method 'onViewClicked'");
    target.mTvClearRecord = Utils.castView(view, R.id.tv_clear_record, "field 'mTvClearRecord'", TextView.class);
    tvClearRecordView = view;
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
    GroupChatInfoActivity target = this.target;
    // A second call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRvMemberListView = null;
    target.mLlSeeAllMember = null;
    target.mTvGroupChatName = null;
    target.mLlGroupChatName = null;
    target.mIvNotDisturbedSwitch = null;
    target.mLlComplain = null;
    target.mTvMemberCount = null;
    target.mTvSeeAllMember = null;
    target.mTvComplain = null;
    target.mTvClearRecord = null;

    // Listeners are removed through the stored views rather than target's fields, since those
    // fields were just nulled. Removing them releases the anonymous listeners that hold a
    // reference to target.
    llLeftBackView.setOnClickListener(null);
    llLeftBackView = null;
    ivNotDisturbedSwitchView.setOnClickListener(null);
    ivNotDisturbedSwitchView = null;
    llComplainView.setOnClickListener(null);
    llComplainView = null;
    tvSeeAllMemberView.setOnClickListener(null);
    tvSeeAllMemberView = null;
    tvClearRecordView.setOnClickListener(null);
    tvClearRecordView = null;
  }
}
