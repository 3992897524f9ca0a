/*
 * Connects the order detail screen's layout to the activity. Each view is found by id under a root
 * view, cast, and stored in a field of the activity. Seven of these views get click listeners that
 * all call the activity's onViewClicked with the clicked view. unbind undoes this in a fixed
 * order: it drops the activity reference, nulls every view field, then detaches the seven
 * listeners through private copies of those views, so the binding can be cleared exactly once.
 */
package com.evribex.qianyin.ui.activity.personal.order.order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evribex.qianyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private MineOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the content must already be set, or the required lookups throw.
   */
  @UiThread
  public MineOrderDetailActivity_ViewBinding(MineOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id. Each required lookup throws if its id is
   * missing, and the quoted description names the field, and the click method where there is one,
   * in that error.
   */
  @UiThread
  public MineOrderDetailActivity_ViewBinding(final MineOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup is split from the cast so that the same view can be stored here for detaching later
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    // Kept here because unbind nulls target.mLlLeftBack before it removes the listeners.
    this.leftBackView = view;
    // The debouncing base class filters rapid repeat clicks before doClick runs. The anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one call; a view of the wrong
    // class makes the cast throw instead of storing a mismatched field.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'mIvGroupPortrait'", CircleImageView.class);
    target.mTvGroupChatName = Utils.findRequiredViewAsType(source, R.id.tv_group_chat_name, "field 'mTvGroupChatName'", TextView.class);
    target.mTvJoinGroupChat = Utils.findRequiredViewAsType(source, R.id.tv_join_group_chat, "field 'mTvJoinGroupChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_layout, "field 'mLlGroupLayout' and method 'onViewClicked'");
    target.mLlGroupLayout = Utils.castView(view, R.id.ll_group_layout, "field 'mLlGroupLayout'", LinearLayout.class);
    this.groupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSponsorName = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'mTvSponsorName'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mIvOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'mIvOrderIcon'", ImageView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    target.mLlCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_code_layout, "field 'mLlCodeLayout'", LinearLayout.class);
    target.mIvTicketQCode = Utils.findRequiredViewAsType(source, R.id.iv_ticket_qcode, "field 'mIvTicketQCode'", ImageView.class);
    // Stored as a plain View, so no cast or type check is made.
    target.mViewCodeLine = Utils.findRequiredView(source, R.id.view_code_line, "field 'mViewCodeLine'");
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvLabelFavour = Utils.findRequiredViewAsType(source, R.id.tv_label_favour, "field 'mTvLabelFavour'", TextView.class);
    target.mTvActivityCoupon = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon, "field 'mTvActivityCoupon'", TextView.class);
    target.mTvAddUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_up_price, "field 'mTvAddUpPrice'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'mTvPlaceOrderTime'", TextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
    target.mTvOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_order_finish_time, "field 'mTvOrderFinishTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    // Cancel, pay now, refund, save ticket and order info follow the same find, cast, keep and
    // listen steps as the back button, and all route to the one onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'onViewClicked'");
    target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
    this.cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'mTvImmediatePayment' and method 'onViewClicked'");
    target.mTvImmediatePayment = Utils.castView(view, R.id.tv_immediate_payment, "field 'mTvImmediatePayment'", TextView.class);
    this.immediatePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlWaitPayLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay_layout, "field 'mLlWaitPayLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'mTvApplyRefund' and method 'onViewClicked'");
    target.mTvApplyRefund = Utils.castView(view, R.id.tv_apply_refund, "field 'mTvApplyRefund'", TextView.class);
    this.applyRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_code_ticket, "field 'mTvSaveCodeTicket' and method 'onViewClicked'");
    target.mTvSaveCodeTicket = Utils.castView(view, R.id.tv_save_code_ticket, "field 'mTvSaveCodeTicket'", TextView.class);
    this.saveCodeTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlWaitPartakeLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait_partake_layout, "field 'mLlWaitPartakeLayout'", LinearLayout.class);
    target.mLlOrderLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_layout, "field 'mLlOrderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_order_info, "field 'mLlOrderInfo' and method 'onViewClicked'");
    target.mLlOrderInfo = Utils.castView(view, R.id.ll_order_info, "field 'mLlOrderInfo'", LinearLayout.class);
    this.orderInfoView = view;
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
    MineOrderDetailActivity target = this.target;
    // A second call fails fast, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mIvGroupPortrait = null;
    target.mTvGroupChatName = null;
    target.mTvJoinGroupChat = null;
    target.mLlGroupLayout = null;
    target.mTvSponsorName = null;
    target.mTvOrderStatus = null;
    target.mIvOrderIcon = null;
    target.mTvOrderName = null;
    target.mTvOrderPrice = null;
    target.mTvOrderCount = null;
    target.mLlCodeLayout = null;
    target.mIvTicketQCode = null;
    target.mViewCodeLine = null;
    target.mTvTotalPrice = null;
    target.mTvLabelFavour = null;
    target.mTvActivityCoupon = null;
    target.mTvAddUpPrice = null;
    target.mTvOrderNumber = null;
    target.mTvPlaceOrderTime = null;
    target.mTvPaymentTime = null;
    target.mTvOrderFinishTime = null;
    target.mTvPayTime = null;
    target.mTvCancelOrder = null;
    target.mTvImmediatePayment = null;
    target.mLlWaitPayLayout = null;
    target.mTvApplyRefund = null;
    target.mTvSaveCodeTicket = null;
    target.mLlWaitPartakeLayout = null;
    target.mLlOrderLayout = null;
    target.mLlOrderInfo = null;

    // Listeners are removed last, through the saved views, because the activity's fields are
    // already null; removing them drops the activity reference captured by each listener.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    groupLayoutView.setOnClickListener(null);
    groupLayoutView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    immediatePaymentView.setOnClickListener(null);
    immediatePaymentView = null;
    applyRefundView.setOnClickListener(null);
    applyRefundView = null;
    saveCodeTicketView.setOnClickListener(null);
    saveCodeTicketView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
  }

  /**
   * Each of these seven fields holds a view that got a click listener. They are set only in the
   * two-argument constructor and nulled in unbind.
   */
  private View leftBackView;

  private View groupLayoutView;

  private View cancelOrderView;

  private View immediatePaymentView;

  private View applyRefundView;

  private View saveCodeTicketView;

  private View orderInfoView;
}
