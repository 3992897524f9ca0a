/*
 * Connects ClocksRecordActivity's view fields to the views in its layout and routes clicks from
 * three of them to onViewClicked. The constructor looks up each id under the given root and casts
 * the view to the field's type. For each clickable view it also keeps a reference, so unbind can
 * later remove the listener. unbind may succeed only once: it drops the target, nulls every bound
 * field and detaches the three listeners.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClocksRecordActivity_ViewBinding implements Unbinder {
  private ClocksRecordActivity target;

  /**
   * Each of these three fields holds a clickable view only so that unbind can detach its listener.
   */
  private View view2131296898;

  private View view2131296803;

  private View view2131296372;

  @UiThread
  public ClocksRecordActivity_ViewBinding(ClocksRecordActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClocksRecordActivity_ViewBinding(final ClocksRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    // The view is first fetched untyped, so the same reference can be cast into the field, stored
    // for unbind and given a listener. A missing id fails here, and the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvClocksImage = Utils.findRequiredViewAsType(source, R.id.iv_clocks_image, "field 'mIvClocksImage'", ImageView.class);
    target.mTvClocksName = Utils.findRequiredViewAsType(source, R.id.tv_clocks_name, "field 'mTvClocksName'", TextView.class);
    target.mIvAuthAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
    target.mTvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'mTvAuthName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth_layout, "field 'mLlAuthLayout' and method 'onViewClicked'");
    target.mLlAuthLayout = Utils.castView(view, R.id.ll_auth_layout, "field 'mLlAuthLayout'", LinearLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvClocksRecordView = Utils.findRequiredViewAsType(source, R.id.rv_clocks_record_view, "field 'mRvClocksRecordView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_clocks_again, "field 'mBtnClocksAgain' and method 'onViewClicked'");
    target.mBtnClocksAgain = Utils.castView(view, R.id.btn_clocks_again, "field 'mBtnClocksAgain'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlClocksAgainLayout = Utils.findRequiredViewAsType(source, R.id.ll_clocks_again_layout, "field 'mLlClocksAgainLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLlClocksInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_clocks_info_layout, "field 'mLlClocksInfoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClocksRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeftBack = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvClocksImage = null;
    target.mTvClocksName = null;
    target.mIvAuthAvatar = null;
    target.mTvAuthName = null;
    target.mLlAuthLayout = null;
    target.mRvClocksRecordView = null;
    target.mBtnClocksAgain = null;
    target.mLlClocksAgainLayout = null;
    target.mScrollView = null;
    target.mLlClocksInfoLayout = null;

    // The listeners are removed because each one captures target, which would otherwise keep the
    // activity reachable from the views.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
