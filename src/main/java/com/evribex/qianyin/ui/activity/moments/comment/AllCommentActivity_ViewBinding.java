/*
 * Binds the views of the AllCommentActivity layout to the activity's fields with ButterKnife's
 * Utils lookups, and sends clicks on ten views to the activity's one onViewClicked method. The
 * constructor finds each view by id under the source view and casts it to the field's type. For
 * each clickable view it keeps a private reference so that unbind can detach the listener later.
 * Call unbind at most once: it clears the activity's fields, removes every listener and drops the
 * kept views, and a second call throws IllegalStateException.
 */
package com.evribex.qianyin.ui.activity.moments.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.evribex.qianyin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllCommentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private AllCommentActivity target;

  /**
   * These ten views are kept only so that unbind can remove their listeners. userInfoView is the
   * only one with no matching field on the activity.
   */
  private View leftBackView;
  private View rightHandleView;
  private View userPortraitView;
  private View pluginImagesView;
  private View clickLikeView;
  private View commentView;
  private View sendMsgView;
  private View pluginVideoView;
  private View noticeLayoutView;
  private View userInfoView;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    // The window's decor view is the root, so each id is searched across the whole window. The
    // activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    // castView throws if the view found is not a LinearLayout, so the layout element and the field
    // type must agree.
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after the
    // first click has run. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views share this one handler, so onViewClicked has to tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are found and cast in one step and are not kept by the binding.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    // The right handle is bound as a RelativeLayout, unlike the LinearLayout left back button.
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    rightHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // The portrait is cast to CircleImageView, so the layout must use that widget class for this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onViewClicked'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    userPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'mTvUserNickname'", TextView.class);
    target.mTvUserLocation = Utils.findRequiredViewAsType(source, R.id.tv_user_location, "field 'mTvUserLocation'", TextView.class);
    target.mTvPluginTime = Utils.findRequiredViewAsType(source, R.id.tv_plugin_time, "field 'mTvPluginTime'", TextView.class);
    target.mTvPluginContent = Utils.findRequiredViewAsType(source, R.id.tv_plugin_content, "field 'mTvPluginContent'", TextView.class);
    // This listener is set on the RecyclerView itself, not on the rows its adapter creates.
    view = Utils.findRequiredView(source, R.id.rv_plugin_images_view, "field 'mRvPluginImagesView' and method 'onViewClicked'");
    target.mRvPluginImagesView = Utils.castView(view, R.id.rv_plugin_images_view, "field 'mRvPluginImagesView'", RecyclerView.class);
    pluginImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the label area and the like list below are TagFlowLayout from the flowlayout library.
    target.mFlPluginLabel = Utils.findRequiredViewAsType(source, R.id.fl_plugin_label, "field 'mFlPluginLabel'", TagFlowLayout.class);
    target.mIvClickLike = Utils.findRequiredViewAsType(source, R.id.iv_click_like, "field 'mIvClickLike'", ImageView.class);
    target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_like, "field 'mLlClickLike' and method 'onViewClicked'");
    target.mLlClickLike = Utils.castView(view, R.id.ll_click_like, "field 'mLlClickLike'", LinearLayout.class);
    clickLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'onViewClicked'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment list RecyclerView gets no click listener here, so taps on comments have to be
    // handled by its adapter.
    target.mRvCommentView = Utils.findRequiredViewAsType(source, R.id.rv_comment_view, "field 'mRvCommentView'", RecyclerView.class);
    // The input field has no listener. The text is read through mEtInputMsg when the send button
    // is clicked.
    target.mEtInputMsg = Utils.findRequiredViewAsType(source, R.id.et_input_msg, "field 'mEtInputMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'mBtnSendMsg' and method 'onViewClicked'");
    // The send button is cast only to TextView, so the layout element can be any TextView
    // subclass.
    target.mBtnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'mBtnSendMsg'", TextView.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlInputComment = Utils.findRequiredViewAsType(source, R.id.ll_input_comment, "field 'mLlInputComment'", LinearLayout.class);
    target.mFlLikeView = Utils.findRequiredViewAsType(source, R.id.fl_like_view, "field 'mFlLikeView'", TagFlowLayout.class);
    target.mLlLikeLayout = Utils.findRequiredViewAsType(source, R.id.ll_like_layout, "field 'mLlLikeLayout'", LinearLayout.class);
    target.mLlCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'mLlCommentLayout'", LinearLayout.class);
    target.mRlParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_parent_layout, "field 'mRlParentLayout'", RelativeLayout.class);
    target.mIvPluginVideo = Utils.findRequiredViewAsType(source, R.id.iv_plugin_video, "field 'mIvPluginVideo'", ImageView.class);
    // The video frame is clickable, while the ImageView inside it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.fl_plugin_video, "field 'mFlPluginVideo' and method 'onViewClicked'");
    target.mFlPluginVideo = Utils.castView(view, R.id.fl_plugin_video, "field 'mFlPluginVideo'", FrameLayout.class);
    pluginVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'mTvNoticeTitle'", TextView.class);
    target.mIvNoticeImage = Utils.findRequiredViewAsType(source, R.id.iv_notice_image, "field 'mIvNoticeImage'", ImageView.class);
    target.mTvNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_notice_name, "field 'mTvNoticeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice_layout, "field 'mLlNoticeLayout' and method 'onViewClicked'");
    target.mLlNoticeLayout = Utils.castView(view, R.id.ll_notice_layout, "field 'mLlNoticeLayout'", LinearLayout.class);
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is done.
    target.mViewNoticeLine = Utils.findRequiredView(source, R.id.view_notice_line, "field 'mViewNoticeLine'");
    // Only the click is bound for this id. There is no activity field to fill, so unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
    userInfoView = view;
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
    AllCommentActivity target = this.target;
    // Reading target and nulling it before anything else makes a second call throw instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any use of these fields
    // after unbind throws NullPointerException.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mLlRightHandle = null;
    target.mTvRightText = null;
    target.mIvUserPortrait = null;
    target.mTvUserNickname = null;
    target.mTvUserLocation = null;
    target.mTvPluginTime = null;
    target.mTvPluginContent = null;
    target.mRvPluginImagesView = null;
    target.mFlPluginLabel = null;
    target.mIvClickLike = null;
    target.mTvLikeCount = null;
    target.mLlClickLike = null;
    target.mIvComment = null;
    target.mTvCommentCount = null;
    target.mLlComment = null;
    target.mRvCommentView = null;
    target.mEtInputMsg = null;
    target.mBtnSendMsg = null;
    target.mLlInputComment = null;
    target.mFlLikeView = null;
    target.mLlLikeLayout = null;
    target.mLlCommentLayout = null;
    target.mRlParentLayout = null;
    target.mIvPluginVideo = null;
    target.mFlPluginVideo = null;
    target.mTvNoticeTitle = null;
    target.mIvNoticeImage = null;
    target.mTvNoticeName = null;
    target.mLlNoticeLayout = null;
    target.mViewNoticeLine = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which holds the
    // activity as target.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    rightHandleView.setOnClickListener(null);
    rightHandleView = null;
    userPortraitView.setOnClickListener(null);
    userPortraitView = null;
    pluginImagesView.setOnClickListener(null);
    pluginImagesView = null;
    clickLikeView.setOnClickListener(null);
    clickLikeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    pluginVideoView.setOnClickListener(null);
    pluginVideoView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
