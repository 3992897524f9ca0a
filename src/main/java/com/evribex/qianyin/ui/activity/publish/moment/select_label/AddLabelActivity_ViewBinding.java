/*
 * Connects AddLabelActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under the given root (the window's decor view in the one-argument
 * form), casts it into the matching field, and routes clicks on the back and save views to
 * onViewClicked through debouncing listeners. unbind clears the fields and detaches those
 * listeners.
 */
package com.evribex.qianyin.ui.activity.publish.moment.select_label;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class AddLabelActivity_ViewBinding implements Unbinder {
  private AddLabelActivity target;

  /**
   * view2131296898 and view2131296387 hold the back and save views so unbind can remove their
   * click listeners after the activity's fields are cleared.
   */
  private View view2131296898;

  private View view2131296387;

  @UiThread
  public AddLabelActivity_ViewBinding(AddLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLabelActivity_ViewBinding(final AddLabelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is not in the layout, so a
    // missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mRvAddLabelView = Utils.findRequiredViewAsType(source, R.id.rv_add_label_view, "field 'mRvAddLabelView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_select, "field 'mBtnSavaSelect' and method 'onViewClicked'");
    target.mBtnSavaSelect = Utils.castView(view, R.id.btn_save_select, "field 'mBtnSavaSelect'", TextView.class);
    view2131296387 = view;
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
    AddLabelActivity target = this.target;
    // A second unbind call throws IllegalStateException, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mRvAddLabelView = null;
    target.mBtnSavaSelect = null;

    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
