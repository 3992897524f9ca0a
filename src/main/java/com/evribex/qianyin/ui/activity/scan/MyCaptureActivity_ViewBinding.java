/*
 * Binds MyCaptureActivity's view fields and its click handler. The constructor looks up each view
 * by id under the given root, which defaults to the window's decor view. It assigns five fields
 * and attaches a debouncing listener that calls onViewClicked to both the back item and the flash
 * item. unbind reverses this by nulling the fields and removing both listeners, and it may run
 * only once.
 */
package com.evribex.qianyin.ui.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evribex.qianyin.R;

public class MyCaptureActivity_ViewBinding implements Unbinder {
  private MyCaptureActivity target;

  /**
   * Kept so that unbind can remove the click listeners from the same views.
   */
  private View view2131296898;

  private View view2131296860;

  @UiThread
  public MyCaptureActivity_ViewBinding(MyCaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaptureActivity_ViewBinding(final MyCaptureActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout or the view has the
    // wrong type, naming the quoted field in the message.
    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_flash_switch, "field 'mLlFlashSwitch' and method 'onViewClicked'");
    target.mLlFlashSwitch = Utils.castView(view, R.id.ll_flash_switch, "field 'mLlFlashSwitch'", LinearLayout.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'mIvFlash'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaptureActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mLlFlashSwitch = null;
    target.mIvFlash = null;

    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
  }
}
