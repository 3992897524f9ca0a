/*
 * ButterKnife binding for MomentsActivity. The constructor finds each required view by id under
 * the source root, casts it to its declared type and stores it in the activity's fields. It wires
 * five clickable views to one shared onViewClicked(View) handler through debounced listeners, and
 * also keeps those five views in its own fields. unbind nulls every activity field it set and
 * removes the five listeners. It can be called only once, since a second call finds target cleared
 * and throws.
 */
package com.evribex.qianyin.ui.activity.moments.plugin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MomentsActivity_ViewBinding implements Unbinder {
  private MomentsActivity target;

  /**
   * References to the five clickable views, held apart from the activity fields so their listeners
   * can be removed even after those fields are nulled.
   */
  private View viewIvUserBg;
  private View viewIvUserPortrait;
  private View viewLlLeftBack;
  private View viewBtnSendMsg;
  private View viewFlRightHandle;

  @UiThread
  public MomentsActivity_ViewBinding(MomentsActivity target) {
    // The window's decor view is the search root, so every bound id must be present in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentsActivity_ViewBinding(final MomentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view is not an
    // ImageView. A layout change therefore fails here at bind time, with the quoted field name in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_user_bg, "field 'mIvUserBg' and method 'onViewClicked'");
    target.mIvUserBg = Utils.castView(view, R.id.iv_user_bg, "field 'mIvUserBg'", ImageView.class);
    viewIvUserBg = view;
    // Rapid repeat taps fire onViewClicked once. All five listeners pass the clicked view p0 to
    // the same handler, which has to tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onViewClicked'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    viewIvUserPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click binding are looked up and cast in a single step.
    target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    target.mRvMomentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_moments_recycler_view, "field 'mRvMomentsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mLlCommonTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_title, "field 'mLlCommonTitle'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mEtInputMsg = Utils.findRequiredViewAsType(source, R.id.et_input_msg, "field 'mEtInputMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'mBtnSendMsg' and method 'onViewClicked'");
    target.mBtnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'mBtnSendMsg'", TextView.class);
    viewBtnSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlInputComment = Utils.findRequiredViewAsType(source, R.id.ll_input_comment, "field 'mLlInputComment'", LinearLayout.class);
    target.mLlParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'mLlParentView'", RelativeLayout.class);
    // The layout view with this id must be an ImageView, whatever its name suggests, or the cast
    // throws.
    target.mTvHaveMsg = Utils.findRequiredViewAsType(source, R.id.tv_have_msg, "field 'mTvHaveMsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_right_handle, "field 'mFlRightHandle' and method 'onViewClicked'");
    target.mFlRightHandle = Utils.castView(view, R.id.fl_right_handle, "field 'mFlRightHandle'", FrameLayout.class);
    viewFlRightHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    // The layout element with this id must be the SmartRefreshLayout class from the scwang refresh
    // library.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", FrameLayout.class);
    target.mLlStatusBarFill = Utils.findRequiredViewAsType(source, R.id.ll_status_bar_fill, "field 'mLlStatusBarFill'", LinearLayout.class);
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching the views again.
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree once unbinding is
    // done.
    target.mIvUserBg = null;
    target.mIvUserPortrait = null;
    target.mTvUserNickname = null;
    target.mRlHeader = null;
    target.mRvMomentsRecyclerView = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mLlCommonTitle = null;
    target.mScrollView = null;
    target.mEtInputMsg = null;
    target.mBtnSendMsg = null;
    target.mLlInputComment = null;
    target.mLlParentView = null;
    target.mTvHaveMsg = null;
    target.mFlRightHandle = null;
    target.mIvRightImage = null;
    target.mSmartRefreshLayout = null;
    target.mLayoutNoData = null;
    target.mLlStatusBarFill = null;
    target.mIvLeftBack = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the target activity.
    viewIvUserBg.setOnClickListener(null);
    viewIvUserBg = null;
    viewIvUserPortrait.setOnClickListener(null);
    viewIvUserPortrait = null;
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewBtnSendMsg.setOnClickListener(null);
    viewBtnSendMsg = null;
    viewFlRightHandle.setOnClickListener(null);
    viewFlRightHandle = null;
  }
}
