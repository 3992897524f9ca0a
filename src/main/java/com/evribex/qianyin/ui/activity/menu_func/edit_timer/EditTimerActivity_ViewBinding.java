/*
 * Connects EditTimerActivity's fields to views in its layout and routes clicks on five of them to
 * the activity's onViewClicked. The constructor finds each view by id under the given root, casts
 * it to the field's type and stores it in the activity. For each clickable view it also keeps its
 * own reference and installs a listener. unbind reverses this: it nulls the activity fields,
 * removes the listeners through the kept references and rejects a second call.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.times.adapter.MyViewGroup;

public class EditTimerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private EditTimerActivity target;

  /**
   * These View fields exist so that unbind can detach listeners from exactly the views they were
   * attached to.
   */
  private View llEditTagoView;

  private View llEditBgView;

  private View btnSaveTimerView;

  private View ivCloseView;

  private View llEditTagoDressView;

  @UiThread
  public EditTimerActivity_ViewBinding(EditTimerActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTimerActivity_ViewBinding(final EditTimerActivity target, View source) {
    this.target = target;

    View view;
    target.mDragContainer = Utils.findRequiredViewAsType(source, R.id.drag_container, "field 'mDragContainer'", MyViewGroup.class);
    // A required lookup: a missing id fails here, with the description naming the field and
    // method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.ll_edit_tago, "field 'mLlEditTago' and method 'onViewClicked'");
    target.mLlEditTago = Utils.castView(view, R.id.ll_edit_tago, "field 'mLlEditTago'", LinearLayout.class);
    llEditTagoView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_bg, "field 'mLlEditBg' and method 'onViewClicked'");
    target.mLlEditBg = Utils.castView(view, R.id.ll_edit_bg, "field 'mLlEditBg'", LinearLayout.class);
    llEditBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_timer, "field 'mBtnSaveTimer' and method 'onViewClicked'");
    target.mBtnSaveTimer = Utils.castView(view, R.id.btn_save_timer, "field 'mBtnSaveTimer'", TextView.class);
    btnSaveTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are bound without a listener, so unbind only nulls their fields.
    target.mIvBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'mIvBgImage'", ImageView.class);
    target.mFlCapture = Utils.findRequiredViewAsType(source, R.id.fl_capture, "field 'mFlCapture'", FrameLayout.class);
    target.mLlDeleteLayout = Utils.findRequiredViewAsType(source, R.id.ll_delete_layout, "field 'mLlDeleteLayout'", LinearLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_tago_dress, "field 'mLlEditTagoDress' and method 'onViewClicked'");
    target.mLlEditTagoDress = Utils.castView(view, R.id.ll_edit_tago_dress, "field 'mLlEditTagoDress'", LinearLayout.class);
    llEditTagoDressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvDeleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'mIvDeleteIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTimerActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDragContainer = null;
    target.mLlEditTago = null;
    target.mLlEditBg = null;
    target.mBtnSaveTimer = null;
    target.mIvBgImage = null;
    target.mFlCapture = null;
    target.mLlDeleteLayout = null;
    target.mTvDelete = null;
    target.mIvClose = null;
    target.mLlEditTagoDress = null;
    target.mIvDeleteIcon = null;

    // The listeners are removed too, because each anonymous listener holds the activity and would
    // otherwise keep it reachable from the views.
    llEditTagoView.setOnClickListener(null);
    llEditTagoView = null;
    llEditBgView.setOnClickListener(null);
    llEditBgView = null;
    btnSaveTimerView.setOnClickListener(null);
    btnSaveTimerView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llEditTagoDressView.setOnClickListener(null);
    llEditTagoDressView = null;
  }
}
