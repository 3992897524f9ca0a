/*
 * Connects RefundDetailActivity's annotated fields to views found by id under a root view, and
 * attaches click listeners to the back row and the refund-again text that forward to
 * onViewClicked. unbind reverses this: it nulls every field it set and removes both listeners.
 * unbind may be called only once, because after the first call the cleared target marks the
 * binding as finished.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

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

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields. Setting it to null records that the binding has already
   * been released.
   */
  private RefundDetailActivity target;

  /**
   * The clickable views are kept in their own fields so unbind can still remove their listeners
   * after the target's fields have been nulled.
   */
  private View leftBackView;

  private View refundAgainView;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // The decor view of the activity's window is used as the search root, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing or the view
    // has the wrong type, which names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_left_back, "field 'mLlLeftBack' and method 'onViewClicked'");
    target.mLlLeftBack = Utils.castView(view, R.id.ll_left_back, "field 'mLlLeftBack'", LinearLayout.class);
    leftBackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
    // re-enable is posted back on the main thread. This keeps a double tap from running
    // onViewClicked twice, for example starting ApplyRefundActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check. A missing view or a view of
    // the wrong class throws IllegalStateException while the activity is being bound, not later
    // when the field is used.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSponsorName = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'mTvSponsorName'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mIvOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'mIvOrderIcon'", ImageView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvLabelFavour = Utils.findRequiredViewAsType(source, R.id.tv_label_favour, "field 'mTvLabelFavour'", TextView.class);
    target.mTvActivityCoupon = Utils.findRequiredViewAsType(source, R.id.tv_activity_coupon, "field 'mTvActivityCoupon'", TextView.class);
    target.mTvRefundValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_value, "field 'mTvRefundValue'", TextView.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'mTvRefundReason'", TextView.class);
    target.mLlRefundReasonLayout = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason_layout, "field 'mLlRefundReasonLayout'", LinearLayout.class);
    target.mTvRejectRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_refund_reason, "field 'mTvRejectRefundReason'", TextView.class);
    target.mTvRejectRefundState = Utils.findRequiredViewAsType(source, R.id.tv_reject_refund_state, "field 'mTvRejectRefundState'", TextView.class);
    target.mLlRejectRefundLayout = Utils.findRequiredViewAsType(source, R.id.ll_reject_refund_layout, "field 'mLlRejectRefundLayout'", LinearLayout.class);
    target.mTvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'mTvRefundNumber'", TextView.class);
    target.mTvApplyRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_refund_time, "field 'mTvApplyRefundTime'", TextView.class);
    target.mTvReviewRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_review_refund_time, "field 'mTvReviewRefundTime'", TextView.class);
    target.mTvRefundFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_finish_time, "field 'mTvRefundFinishTime'", TextView.class);
    target.mIvTicketQcode = Utils.findRequiredViewAsType(source, R.id.iv_ticket_qcode, "field 'mIvTicketQcode'", ImageView.class);
    target.mLlCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_code_layout, "field 'mLlCodeLayout'", LinearLayout.class);
    // The refund-again text uses the same pattern as the back row: find it, cast it, keep it for
    // unbind and attach a debounced forwarder.
    view = Utils.findRequiredView(source, R.id.tv_refund_again, "field 'mTvRefundAgain' and method 'onViewClicked'");
    target.mTvRefundAgain = Utils.castView(view, R.id.tv_refund_again, "field 'mTvRefundAgain'", TextView.class);
    refundAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast target is FrameLayout, so the view with this id in the layout must be a FrameLayout
    // or a subclass of it.
    target.mLlRefundAgainLayout = Utils.findRequiredViewAsType(source, R.id.ll_refund_again_layout, "field 'mLlRefundAgainLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step throws, a repeated unbind is
    // still rejected.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.mLlLeftBack = null;
    target.mTvCenterTitle = null;
    target.mTvSponsorName = null;
    target.mTvOrderStatus = null;
    target.mIvOrderIcon = null;
    target.mTvOrderName = null;
    target.mTvOrderPrice = null;
    target.mTvOrderCount = null;
    target.mTvTotalPrice = null;
    target.mTvLabelFavour = null;
    target.mTvActivityCoupon = null;
    target.mTvRefundValue = null;
    target.mTvRefundReason = null;
    target.mLlRefundReasonLayout = null;
    target.mTvRejectRefundReason = null;
    target.mTvRejectRefundState = null;
    target.mLlRejectRefundLayout = null;
    target.mTvRefundNumber = null;
    target.mTvApplyRefundTime = null;
    target.mTvReviewRefundTime = null;
    target.mTvRefundFinishTime = null;
    target.mIvTicketQcode = null;
    target.mLlCodeLayout = null;
    target.mTvRefundAgain = null;
    target.mLlRefundAgainLayout = null;

    // Removing the listeners detaches the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    refundAgainView.setOnClickListener(null);
    refundAgainView = null;
  }
}
