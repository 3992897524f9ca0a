/*
 * Binds ChatActivity's views by resource id and routes clicks on four of them to the activity's
 * single onViewClicked handler, then undoes all of it in unbind. The two-argument constructor does
 * the lookups against a given root view; the one-argument form passes the activity window's decor
 * view. Each clickable view is also kept in a field of this class so unbind can detach its
 * listener after the activity's fields are cleared. The target reference marks whether the
 * bindings are live, so unbind can run only once.
 */
package com.evribex.qianyin.ui.activity.message.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evribex.qianyin.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Clickable views are held here as well as on the activity because unbind nulls the activity
   * fields before it removes these listeners.
   */
  private View inputMsgView;

  private View leftBackView;

  private View rightHandleView;

  private View sendMsgView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searching from the decor view covers the whole window, so every required id must be present
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, and all four
    // listeners call the same onViewClicked, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mLvChatMsgView = Utils.findRequiredViewAsType(source, R.id.lv_chat_msg_view, "field 'mLvChatMsgView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_input_msg, "field 'mEtInputMsg' and method 'onViewClicked'");
    target.mEtInputMsg = Utils.castView(view, R.id.et_input_msg, "field 'mEtInputMsg'", EditText.class);
    inputMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'mBtnSendMsg' and method 'onViewClicked'");
    target.mBtnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'mBtnSendMsg'", TextView.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvRightImage = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'mIvRightImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_handle, "field 'mLlRightHandle' and method 'onViewClicked'");
    target.mLlRightHandle = Utils.castView(view, R.id.ll_right_handle, "field 'mLlRightHandle'", RelativeLayout.class);
    rightHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mllChatLayout = Utils.findRequiredViewAsType(source, R.id.ll_chat_layout, "field 'mllChatLayout'", LinearLayout.class);
    target.mIvDisturbIcon = Utils.findRequiredViewAsType(source, R.id.iv_disturb_icon, "field 'mIvDisturbIcon'", ImageView.class);
    target.mLlInputMsg = Utils.findRequiredViewAsType(source, R.id.ll_input_msg, "field 'mLlInputMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mLvChatMsgView = null;
    target.mEtInputMsg = null;
    target.mBtnSendMsg = null;
    target.mIvRightImage = null;
    target.mLlRightHandle = null;
    target.mSmartRefreshLayout = null;
    target.mllChatLayout = null;
    target.mIvDisturbIcon = null;
    target.mLlInputMsg = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    inputMsgView.setOnClickListener(null);
    inputMsgView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    rightHandleView.setOnClickListener(null);
    rightHandleView = null;
  }
}
