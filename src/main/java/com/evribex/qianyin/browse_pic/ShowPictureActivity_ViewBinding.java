/*
 * Wires the picture-viewer activity to its layout: each listed view is looked up by id, cast to
 * its expected type and stored in the activity's fields, and both title-bar click areas send their
 * clicks to the activity's single onViewClicked handler. The binding holds the activity and both
 * clickable views until unbind, which clears the activity's fields and removes the listeners, and
 * may run only once.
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

import com.luck.picture.lib.photoview.PhotoView;
import com.evribex.qianyin.R;

public class ShowPictureActivity_ViewBinding implements Unbinder {
  private ShowPictureActivity target;

  private View viewLlLeftBack;

  private View viewLlRightHandle;

  @UiThread
  public ShowPictureActivity_ViewBinding(ShowPictureActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below is
    // searched within it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPictureActivity_ViewBinding(final ShowPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout missing any of
    // these ids fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    // The clickable view is kept in its own field so unbind can still remove its listener after
    // the activity's field has been nulled.
    viewLlLeftBack = view;
    // ButterKnife's debouncing listener drops repeat clicks until the main thread re-enables it,
    // which stops a quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    viewLlRightHandle = view;
    // Shares onViewClicked with the back area, so the handler must tell the two apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCommonTitle = Utils.findRequiredViewAsType(source, R.id.ll_common_title, "field 'mLlCommonTitle'", RelativeLayout.class);
    target.mIvUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'", PhotoView.class);
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPictureActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvRightImage = null;
    target.mLlRightHandle = null;
    target.mLlCommonTitle = null;
    target.mIvUserPortrait = null;
    target.mIvLeftBack = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    viewLlLeftBack.setOnClickListener(null);
    viewLlLeftBack = null;
    viewLlRightHandle.setOnClickListener(null);
    viewLlRightHandle = null;
  }
}
