/*
 * Binds BrowsePictureActivity's views by id under a root view and routes clicks on ll_right_handle
 * to onViewClicked; unbind later clears every field and the listener, and may be called only once.
 */
package com.evribex.qianyin.browse_pic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.ViewPagerFixed;

public class BrowsePictureActivity_ViewBinding implements Unbinder {
  private BrowsePictureActivity target;

  private View viewRightHandle;

  @UiThread
  public BrowsePictureActivity_ViewBinding(BrowsePictureActivity target) {
    // With no root given, the window's decor view is searched, so all ids must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowsePictureActivity_ViewBinding(final BrowsePictureActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    target.mLlRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'mLlRootLayout'", LinearLayout.class);
    target.mLlLeftBack = Utils.findRequiredViewAsType(source, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    // The view is fetched as a plain View first because it is kept for the listener and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    viewRightHandle = view;
    // The debouncing listener filters a rapid second click, so one tap opens the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mLlCommonTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_title, "field 'mLlCommonTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsePictureActivity target = this.target;
    // A second unbind throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLlRootLayout = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvRightImage = null;
    target.mLlRightHandle = null;
    target.mLlCommonTitle = null;

    // Removing the listener drops the listener's reference to the activity.
    viewRightHandle.setOnClickListener(null);
    viewRightHandle = null;
  }
}
