/*
 * Binds StartTestActivity's view fields to views in its layout and sends back-button clicks to
 * onViewClicked, then undoes both on unbind. The one-argument constructor searches the window's
 * decor view. Each lookup is required, so a missing id or a wrong view type throws at bind time.
 * unbind clears every field and the click listener, and it can run only once.
 */
package com.evribex.qianyin.ui.activity.test_theme.start_test;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class StartTestActivity_ViewBinding implements Unbinder {
  private StartTestActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewLlLeftBack;

  @UiThread
  public StartTestActivity_ViewBinding(StartTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartTestActivity_ViewBinding(final StartTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    viewLlLeftBack = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not open the leave popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvTestIcon = Utils.findRequiredViewAsType(source, R.id.iv_test_icon, "field 'mIvTestIcon'", ImageView.class);
    target.mTvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'mTvTestName'", TextView.class);
    target.mTvTestOriginator = Utils.findRequiredViewAsType(source, R.id.tv_test_originator, "field 'mTvTestOriginator'", TextView.class);
    target.mRvTestContentView = Utils.findRequiredViewAsType(source, R.id.rv_test_content_view, "field 'mRvTestContentView'", RecyclerView.class);
    target.mIvAuthAvatar = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar, "field 'mIvAuthAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartTestActivity target = this.target;
    // Because target is set to null here, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvTestIcon = null;
    target.mTvTestName = null;
    target.mTvTestOriginator = null;
    target.mRvTestContentView = null;
    target.mIvAuthAvatar = null;

    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
  }
}
