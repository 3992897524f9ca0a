/*
 * Binds ModifyInfoActivity's four view fields under a root view and sends clicks on tv_cancel and
 * tv_finish to its onViewClicked method. Those two clickable views are kept in fields so that
 * unbind can remove their listeners. unbind also clears the activity's fields and throws if it is
 * called twice.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  private ModifyInfoActivity target;

  /**
   * These hold the cancel and finish views so that unbind can detach their listeners.
   */
  private View view2131297348;

  private View view2131297426;

  @UiThread
  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_cancel is missing from the layout; the string names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
    view2131297426 = view;
    // Both listeners call the same onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text is bound without a listener; its text watcher is added by the activity itself.
    target.mEtInputInfo = Utils.findRequiredViewAsType(source, R.id.et_input_info, "field 'mEtInputInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyInfoActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvCenterTitle = null;
    target.mTvFinish = null;
    target.mEtInputInfo = null;

    // The listeners capture the activity, so clearing them releases that reference from the views.
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
  }
}
