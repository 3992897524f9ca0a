/*
 * Shows one order's details and offers the actions that fit its status. The order number is read
 * from the launching intent, and each onResume requests the detail again with the stored token.
 * getDetailSuccess turns the reply into OrderDetailBean, keeps it in mData and shows or hides
 * sections by status value. While payment is pending, a one-second Timer counts down the remaining
 * time on the UI thread, and stopTimer halts it. Click handling reads mData to open chat,
 * activity, payment or refund screens, to cancel the order or to save the order layout as an
 * image.
 */
package com.evribex.qianyin.ui.activity.personal.order.order_detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.bean.OrderDetailBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp.MineOrderDetailContract;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp.MineOrderDetailImp;
import com.evribex.qianyin.ui.activity.personal.order.pay.PaymentActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.ApplyRefundActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyDateUtils;
import com.evribex.qianyin.util.SaveImageUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人订单详情页
 */
public class MineOrderDetailActivity extends BaseActivity<MineOrderDetailImp> implements MineOrderDetailContract.View {

    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_order_icon)
    ImageView mIvOrderIcon;
    @BindView(R.id.tv_group_chat_name)
    TextView mTvGroupChatName;
    @BindView(R.id.tv_apply_refund)
    TextView mTvApplyRefund;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_sponsor_name)
    TextView mTvSponsorName;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.tv_activity_coupon)
    TextView mTvActivityCoupon;
    @BindView(R.id.tv_label_favour)
    TextView mTvLabelFavour;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_add_up_price)
    TextView mTvAddUpPrice;
    @BindView(R.id.tv_payment_time)
    TextView mTvPaymentTime;
    @BindView(R.id.tv_join_group_chat)
    TextView mTvJoinGroupChat;
    @BindView(R.id.iv_group_portrait)
    CircleImageView mIvGroupPortrait;
    @BindView(R.id.tv_order_finish_time)
    TextView mTvOrderFinishTime;
    @BindView(R.id.iv_ticket_qcode)
    ImageView mIvTicketQCode;
    @BindView(R.id.tv_save_code_ticket)
    TextView mTvSaveCodeTicket;
    @BindView(R.id.tv_place_order_time)
    TextView mTvPlaceOrderTime;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_immediate_payment)
    TextView mTvImmediatePayment;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.ll_wait_pay_layout)
    LinearLayout mLlWaitPayLayout;
    @BindView(R.id.ll_group_layout)
    LinearLayout mLlGroupLayout;
    @BindView(R.id.ll_wait_partake_layout)
    LinearLayout mLlWaitPartakeLayout;
    @BindView(R.id.ll_code_layout)
    LinearLayout mLlCodeLayout;
    @BindView(R.id.ll_order_info)
    LinearLayout mLlOrderInfo;

    @BindView(R.id.ll_order_layout)
    LinearLayout mLlOrderLayout;
    @BindView(R.id.view_code_line)
    View mViewCodeLine;

    private long mOrderNo;//订单编号

    /**
     * Milliseconds left before the payment deadline; it is set in getDetailSuccess for status 2
     * and lowered by 1000 on each timer tick.
     */
    private long countDownTime;
    /**
     * Created together in payCountDown and cancelled together; stopTimer acts only when both are
     * set.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Latest order detail from getDetailSuccess; it stays null until the first reply arrives, and
     * the click handler reads it.
     */
    private OrderDetailBean.DataBean mData;

    /**
     * Does nothing; the detail is loaded in onResume instead.
     */
    @Override
    protected void initData() {

    }

    /**
     * Shows the server's error text through the shared error helper and leaves the screen open.
     */
    @Override
    public void cancelOrderFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * Posts a RefreshDataEvent with target cancel_order on the default EventBus before finishing,
     * so any screen subscribed to that event learns of the cancellation after this one closes.
     */
    @Override
    public void cancelOrderSuccess() {
        ToastUtils.showCustomToast(getContext(), "订单取消成功");

        RefreshDataEvent refreshDataEvent = new RefreshDataEvent();
        refreshDataEvent.setRefreshData(true);
        refreshDataEvent.setTarget("cancel_order");
        EventBus.getDefault().post(refreshDataEvent);

        finish();
    }

    /**
     * Sets the title and reads the order number; mOrderNo stays 0 until this runs, and onResume
     * sends it with the detail request.
     */
    @Override
    protected void initListener() {
        mTvCenterTitle.setText("订单详情");
        // Defaults to 0 when the intent has no order_no extra.
        mOrderNo = getIntent().getLongExtra("order_no", 0);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_detail;
    }

    /**
     * Injects the presenter through the activity component; onResume and the cancel popup call it,
     * so this has to run first.
     */
    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * The untyped body is written back to JSON and parsed as OrderDetailBean. Status 2 shows the
     * payment area and countdown, 4 shows group chat, QR code and payment time, and every other
     * value goes to handleFinishOrderDetail. The goods, price, discount, order number and
     * creation-time fields after the switch are filled for every status.
     */
    @Override
    public void getDetailSuccess(Object data) {
        String gsonStr = GsonTools.createGsonString(data);
        OrderDetailBean orderDetailBean = GsonTools.changeGsonToBean(gsonStr, OrderDetailBean.class);
        mData = orderDetailBean.getData();
        switch (mData.getStatus().getValue()) {
            case 2://待支付
                mLlWaitPayLayout.setVisibility(View.VISIBLE);
                mLlGroupLayout.setVisibility(View.GONE);
                //二维码展示区
                mLlWaitPartakeLayout.setVisibility(View.GONE);
                mLlCodeLayout.setVisibility(View.GONE);
                mViewCodeLine.setVisibility(View.GONE);

                mTvOrderStatus.setText(mData.getStatus().getRemark());
                mTvOrderStatus.setTextColor(getResources().getColor(R.color.color_F5DB44));
                // The local countDownTime holds the absolute expiry, and the field gets expiry
                // minus now; for example, an expiry at 12:15:00 with now at 12:00:00 gives 900000
                // ms and starts the countdown, while a past expiry gives a negative value and
                // shows the timeout text with no timer.
                long nowTime = new Date().getTime();
                long countDownTime = MyDateUtils.Date2ms(mData.getPayment().getExpired_at().getDatetime());
                this.countDownTime = countDownTime - nowTime;
                if (this.countDownTime > 0) {
                    String surplusTime = MyDateUtils.getSurplusTime(this.countDownTime);
                    mTvPayTime.setText("付款时间：" + surplusTime);
                    payCountDown();
                } else {
                    mTvPayTime.setText("订单支付已超时");
                }
                break;
            case 4://已支付

                mLlWaitPayLayout.setVisibility(View.GONE);
                mLlGroupLayout.setVisibility(View.VISIBLE);
                mLlWaitPartakeLayout.setVisibility(View.VISIBLE);
                mLlCodeLayout.setVisibility(View.VISIBLE);
                mViewCodeLine.setVisibility(View.VISIBLE);
                //展示群相关数据
                OrderDetailBean.DataBean.OrderItemBean.GoodsBean.GroupBean group = mData.getOrder_item().getGoods().getGroup();
                mTvGroupChatName.setText(group.getName());
                // The group name is always set, but the join text and avatar only when the tip
                // status is 1; the click handler checks the same status before opening the chat.
                if (group.getTip().getStatus() == 1) {
                    mTvJoinGroupChat.setText(group.getTip().getDesc());
                    GlideImageUtil.showImageUrl(getContext(), group.getAvatar(), mIvGroupPortrait, false, 0);
                }
                //二维码
                if (mData.getTickets() != null) {
                    GlideImageUtil.showImageUrl(getContext(), mData.getTickets().getQrcode(), mIvTicketQCode, false, 0);
                }

                mTvOrderStatus.setText(mData.getStatus().getRemark());
                mTvOrderStatus.setTextColor(getResources().getColor(R.color.color_F5DB44));
                OrderDetailBean.DataBean.PaymentBean.PaidAtBean paid_at = mData.getPayment().getPaid_at();
                mTvPaymentTime.setText(paid_at.getDatetime());
                break;
            default:
                handleFinishOrderDetail();
                break;
        }
        // Runs for every status: the count is fixed at x 1, the item and total lines both show the
        // original price, and the payable line shows the settlement fee.
        OrderDetailBean.DataBean.OrderItemBean order_item = mData.getOrder_item();

        mTvSponsorName.setText("主办方：" + order_item.getGoods().getCompany().getName());
        GlideImageUtil.showImageUrl(getContext(), order_item.getGoods().getCover_pic(), mIvOrderIcon, false, 0);
        mTvOrderName.setText(order_item.getGoods().getName());

        mTvOrderPrice.setText("¥" + mData.getPayment().getOriginal_price());
        mTvOrderCount.setText("x 1");
        mTvTotalPrice.setText("¥" + mData.getPayment().getOriginal_price());
        // Coupon and equity discounts are each written only when present; when absent, their text
        // views keep their earlier text.
        if (mData.getPayment().getCoupon_info() != null) {
            if (mData.getPayment().getCoupon_info().getCoupon() != null) {
                OrderDetailBean.DataBean.PaymentBean.CouponInfoBean.CouponBean coupon = mData.getPayment().getCoupon_info().getCoupon();
                mTvActivityCoupon.setText("-¥" + coupon.getFee());
            }
            if (mData.getPayment().getCoupon_info().getEquity() != null) {
                OrderDetailBean.DataBean.PaymentBean.CouponInfoBean.EquityBean equity = mData.getPayment().getCoupon_info().getEquity();
                mTvLabelFavour.setText("-¥" + equity.getFee());
            }
        }
        mTvAddUpPrice.setText("¥" + mData.getPayment().getSettlement_fee());

        // Concatenating with an empty string turns the numeric order number into text.
        mTvOrderNumber.setText("" + mData.getOrder_no());
        mTvPlaceOrderTime.setText(mData.getCreated_at().getDatetime());
    }

    /**
     * Handles every status other than 2 and 4. It hides the pay, group, partake and code sections,
     * then sets the status remark and, when the ticket has a use time, the finish time. The group
     * row comes back for 6, 10 and 12, the payment time is filled for 6, 10, 12 and 20, 7 clears
     * it, and any other value leaves only the shared fields.
     */
    private void handleFinishOrderDetail() {
        mLlWaitPayLayout.setVisibility(View.GONE);
        mLlGroupLayout.setVisibility(View.GONE);
        mLlWaitPartakeLayout.setVisibility(View.GONE);
        mLlCodeLayout.setVisibility(View.GONE);
        mViewCodeLine.setVisibility(View.GONE);

        OrderDetailBean.DataBean.PaymentBean payment = mData.getPayment();
        OrderDetailBean.DataBean.OrderItemBean.GoodsBean goods = mData.getOrder_item().getGoods();
        mTvOrderStatus.setText(mData.getStatus().getRemark());
        if (mData.getTickets() != null && mData.getTickets().getUsed_at() != null)
            mTvOrderFinishTime.setText(mData.getTickets().getUsed_at().getDatetime());
        switch (mData.getStatus().getValue()) {
            // Unlike status 4, the join text and avatar here are set without checking the tip
            // status.
            case 6:
                mLlGroupLayout.setVisibility(View.VISIBLE);
                OrderDetailBean.DataBean.OrderItemBean.GoodsBean.GroupBean group = mData.getOrder_item().getGoods().getGroup();
                mTvGroupChatName.setText(group.getName());
                mTvJoinGroupChat.setText(group.getTip().getDesc());
                GlideImageUtil.showImageUrl(getContext(), group.getAvatar(), mIvGroupPortrait, false, 0);
                if (payment.getPaid_at() != null) {
                    mTvPaymentTime.setText(payment.getPaid_at().getDatetime());
                }
                break;

            case 7://支付时间为空
                mTvPaymentTime.setText("");
                break;

            // Same as status 6, except that the payment time also requires a non-null datetime.
            case 10:
            case 12:
                mLlGroupLayout.setVisibility(View.VISIBLE);
                OrderDetailBean.DataBean.OrderItemBean.GoodsBean.GroupBean mGroup = mData.getOrder_item().getGoods().getGroup();
                mTvGroupChatName.setText(mGroup.getName());
                mTvJoinGroupChat.setText(mGroup.getTip().getDesc());

                GlideImageUtil.showImageUrl(getContext(), mGroup.getAvatar(), mIvGroupPortrait, false, 0);
                if (payment.getPaid_at() != null) {
                    OrderDetailBean.DataBean.PaymentBean.PaidAtBean paid_at = mData.getPayment().getPaid_at();
                    if (paid_at.getDatetime() != null)
                        mTvPaymentTime.setText(paid_at.getDatetime());
                }
                break;

            case 20:
                if (payment.getPaid_at() != null) {
                    mTvPaymentTime.setText(payment.getPaid_at().getDatetime());
                }
                break;
        }
    }

    /**
     * 支付倒计时
     */
    private void payCountDown() {
        // Cancels any earlier countdown first, so the repeated detail replies from each onResume
        // do not leave two timers updating the same text.
        stopTimer();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {

                // Timer tasks run on the timer's own thread, so each tick's work is posted through
                // ThreadUtil.runOnUiThread before it touches the text view or countDownTime.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick takes 1000 ms off; for example, 3000 ms left becomes 2000,
                        // then 1000, and on the third tick reaches 0, shows the timeout toast and
                        // text, and cancels the timer.
                        countDownTime -= 1000;
                        mTvPayTime.setText("剩余付款时间：" + MyDateUtils.getSurplusTime(countDownTime));
                        if (countDownTime <= 0) {
                            ToastUtils.showCustomToast(getContext(), "订单超时");
                            mTvPayTime.setText("订单支付超时");
                            mTimerTask.cancel();
                            mTimer.cancel();
                        }
                    }
                });
            }
        };
        // The first tick fires one second after scheduling and the next ones every second after;
        // getDetailSuccess has already shown the starting value.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to SaveImageUtil, the helper that saves the order layout
        // image in the click handler.
        SaveImageUtil.onRequestPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on each resume with the stored token, the order number and the
        // items,express include list, so the status shown is refreshed after returning from
        // another screen.
        presenter.getOrderResultDetail(SpUtil.getStringSF(getContext(), "token"), mOrderNo, "items,express");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onResume: the countdown stops while the screen is hidden, and the next detail
        // reply restarts it from the server's expiry time.
        stopTimer();
    }

    /**
     * Cancels both the task and the timer but keeps the references, so a later call cancels them
     * again, which Timer and TimerTask both allow.
     */
    private void stopTimer() {
        if (mTimer != null && mTimerTask != null) {
            mTimerTask.cancel();
            mTimer.cancel();
        }
    }

    /**
     * One Intent is created up front and filled only by the branches that open another screen.
     */
    @OnClick({R.id.ll_left_back, R.id.tv_cancel_order, R.id.tv_immediate_payment, R.id.tv_apply_refund
            , R.id.tv_save_code_ticket, R.id.ll_group_layout, R.id.ll_order_info

    })
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.ll_group_layout:
                // A gid of 0 counts as no group; a linked group opens ChatActivity with its id, an
                // empty draft and its name only when the tip status is 1, and otherwise shows the
                // dissolved-group toast.
                if (mData.getOrder_item().getGoods().getGroup().getGid() != 0) {
                    if (mData.getOrder_item().getGoods().getGroup().getTip().getStatus() == 1) {
                        long orderGid = mData.getOrder_item().getGoods().getGroup().getGid();
                        intent.setClass(getContext(), ChatActivity.class);
                        intent.putExtra("groupId", orderGid);
                        intent.putExtra("draft", "");
                        intent.putExtra("conv_title", mData.getOrder_item().getGoods().getGroup().getName());
                        startActivity(intent);
                    } else {
                        ToastUtils.showCustomToast(getContext(), "活动已结束", "该群聊已解散");
                    }
                } else {
                    ToastUtils.showCustomToast(getContext(), "未找到该群");
                }
                break;
            case R.id.ll_order_info://活动信息栏
                // Skips when no detail has arrived yet.
                if (mData == null) break;
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", mData.getOrder_item().getGoods().getId());
                startActivity(intent);
                break;
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_cancel_order:
                // Choosing position 0 shows a loading dialog and sends the cancel request, and any
                // choice then dismisses the popup; the result comes back in cancelOrderSuccess or
                // cancelOrderFailed.
                BottomPopupOption bottomPopupOption = new BottomPopupOption(getContext(), "确定要取消订单？");
                bottomPopupOption.setItemText("确定");
                bottomPopupOption.setColors(getResources().getColor(R.color.color_404040));
                bottomPopupOption.setTitleColor(Color.RED);
                bottomPopupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                ProgressDialogUtils.showLoadingDialog(getContext());
                                presenter.cancelOrder(SpUtil.getStringSF(getContext(), "token"), mOrderNo);
                                break;
                        }
                        bottomPopupOption.dismiss();
                    }
                });
                bottomPopupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case R.id.tv_immediate_payment:
                // The deadline is checked again at click time. For example, an expiry five minutes
                // ahead gives 300000 ms, which opens PaymentActivity with the trade number,
                // activity id, expiry text, settlement fee and order number in an order_info
                // bundle; zero or less shows the timeout toast instead.
                long time = MyDateUtils.Date2ms(mData.getPayment().getExpired_at().getDatetime()) - new Date().getTime();
                if (time > 0) {
                    intent.setClass(getContext(), PaymentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("order_trade_no", mData.getTrade_no());
                    bundle.putInt("activity_id", mData.getOrder_item().getGoods().getId());
                    bundle.putString("order_payment_time", mData.getPayment().getExpired_at().getDatetime());
                    bundle.putFloat("order_payment_price", mData.getPayment().getSettlement_fee());
                    bundle.putLong("order_no",mData.getOrder_no());
                    intent.putExtra("order_info", bundle);

                    startActivity(intent);
                } else ToastUtils.showCustomToast(getContext(), "抱歉，订单支付已超时");
                break;
            case R.id.tv_apply_refund:
                intent.setClass(getContext(), ApplyRefundActivity.class);
                // Sends mOrderNo, the number from the launching intent, not the order number
                // inside mData.
                intent.putExtra("order_no",mOrderNo);
                startActivity(intent);
                break;
            case R.id.tv_save_code_ticket:
                // Draws the whole order layout into a bitmap and saves it only when drawing
                // returned a bitmap.
                Bitmap bitmap = SaveImageUtil.drawBitmapFromView(mLlOrderLayout);
                if (bitmap != null)
                    SaveImageUtil.saveBitmap(MineOrderDetailActivity.this, bitmap);
                break;
        }
    }


}
