/*
 * Connects RegisterInfoActivity's layout to its fields and its click handler. The constructor
 * looks up each view by id, casts it, and stores it on the activity. For the four clickable rows
 * it also installs a debouncing listener that forwards to onViewClicked. Those four rows are kept
 * here so that unbind can detach their listeners, and unbind clears everything and can run only
 * once.
 */
package com.evribex.qianyin.ui.activity.register_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
  private RegisterInfoActivity target;

  private View leftBackView;
  private View sexBoyView;
  private View sexGirlView;
  private View registerView;

  @UiThread
  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterInfoActivity_ViewBinding(final RegisterInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one step.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    target.mIvBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'mIvBoy'", ImageView.class);
    target.mTvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'mTvBoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_boy, "field 'mLlSexBoy' and method 'onViewClicked'");
    target.mLlSexBoy = Utils.castView(view, R.id.ll_sex_boy, "field 'mLlSexBoy'", LinearLayout.class);
    sexBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'mIvGirl'", ImageView.class);
    target.mTvGirl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'mTvGirl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex_girl, "field 'mLlSexGirl' and method 'onViewClicked'");
    target.mLlSexGirl = Utils.castView(view, R.id.ll_sex_girl, "field 'mLlSexGirl'", LinearLayout.class);
    sexGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'mLlRegister' and method 'onViewClicked'");
    target.mLlRegister = Utils.castView(view, R.id.ll_register, "field 'mLlRegister'", LinearLayout.class);
    registerView = view;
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
    RegisterInfoActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mEtNickname = null;
    target.mIvBoy = null;
    target.mTvBoy = null;
    target.mLlSexBoy = null;
    target.mIvGirl = null;
    target.mTvGirl = null;
    target.mLlSexGirl = null;
    target.mLlRegister = null;

    // Listeners are removed from the stored rows so those views no longer lead back to the
    // activity through target.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    sexBoyView.setOnClickListener(null);
    sexBoyView = null;
    sexGirlView.setOnClickListener(null);
    sexGirlView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
