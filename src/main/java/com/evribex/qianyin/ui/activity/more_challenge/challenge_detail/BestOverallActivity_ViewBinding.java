/*
 * Connects BestOverallActivity's view fields to the views in its layout and sends clicks to
 * onViewClicked. The constructor looks up each field by id and fails at once if a required view is
 * missing or has the wrong type. Five clickable views get listeners that forward to the same
 * onViewClicked, and each of them is also kept in a field. unbind uses those fields to remove the
 * listeners and null every field. unbind can be called only once.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.CustomJZVideoView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class BestOverallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BestOverallActivity target;

  /**
   * These fields hold the five clickable views only so that unbind can detach their listeners
   * later.
   */
  private View view2131296377;

  private View view2131296608;

  private View view2131296759;

  private View view2131296817;

  private View view2131296834;

  @UiThread
  public BestOverallActivity_ViewBinding(BestOverallActivity target) {
    // The activity's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BestOverallActivity_ViewBinding(final BestOverallActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a CustomJZVideoView. The quoted text names
    // the field in that error message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", CustomJZVideoView.class);
    target.mIvTickImage = Utils.findRequiredViewAsType(source, R.id.iv_tick_image, "field 'mIvTickImage'", Banner.class);
    // The view is looked up once, cast for the field, and then also used as the click target, so
    // it is fetched before it is cast.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131296608 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onViewClicked'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvClickLike = Utils.findRequiredViewAsType(source, R.id.iv_click_like, "field 'mIvClickLike'", ImageView.class);
    target.mTvClickLike = Utils.findRequiredViewAsType(source, R.id.tv_click_like, "field 'mTvClickLike'", TextView.class);
    // The like area forwards its clicks to onViewClicked in the same way as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.ll_click_like, "field 'mLlClickLike' and method 'onViewClicked'");
    target.mLlClickLike = Utils.castView(view, R.id.ll_click_like, "field 'mLlClickLike'", LinearLayout.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment_tick, "field 'mLlCommentTick' and method 'onViewClicked'");
    target.mLlCommentTick = Utils.castView(view, R.id.ll_comment_tick, "field 'mLlCommentTick'", LinearLayout.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTickContent = Utils.findRequiredViewAsType(source, R.id.tv_tick_content, "field 'mTvTickContent'", TextView.class);
    target.mTvChallengeName = Utils.findRequiredViewAsType(source, R.id.tv_challenge_name, "field 'mTvChallengeName'", TextView.class);
    // The challenge button is stored as a TextView and gets the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_go_challenge, "field 'mBtnGoChallenge' and method 'onViewClicked'");
    target.mBtnGoChallenge = Utils.castView(view, R.id.btn_go_challenge, "field 'mBtnGoChallenge'", TextView.class);
    view2131296377 = view;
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
    BestOverallActivity target = this.target;
    // A second unbind ends up here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so any later call fails at the check above.
    this.target = null;

    target.mVideoView = null;
    target.mIvTickImage = null;
    target.mIvClose = null;
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mTvTime = null;
    target.mIvClickLike = null;
    target.mTvClickLike = null;
    target.mLlClickLike = null;
    target.mTvCommentCount = null;
    target.mLlCommentTick = null;
    target.mTvTickContent = null;
    target.mTvChallengeName = null;
    target.mBtnGoChallenge = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
