/*
 * Shows the details of one refund request and changes which sections are visible according to its
 * status. initListener reads the order number from the launching intent. Every onResume sends that
 * number and the stored token to the presenter. The presenter answers through getDetailSuccess or
 * getDetailFailed. The success path turns the raw result into a RefundDetailBean, fills the bound
 * views and keeps the data so the refund-again click can open ApplyRefundActivity for the same
 * order.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefundDetailBean;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.RefundDetailContract;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.RefundDetailImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

public class RefundDetailActivity extends BaseActivity<RefundDetailImp> implements RefundDetailContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_sponsor_name)
    TextView mTvSponsorName;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.iv_order_icon)
    ImageView mIvOrderIcon;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_label_favour)
    TextView mTvLabelFavour;
    @BindView(R.id.tv_activity_coupon)
    TextView mTvActivityCoupon;
    @BindView(R.id.tv_refund_value)
    TextView mTvRefundValue;
    @BindView(R.id.tv_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.ll_refund_reason_layout)
    LinearLayout mLlRefundReasonLayout;
    @BindView(R.id.tv_reject_refund_reason)
    TextView mTvRejectRefundReason;
    @BindView(R.id.tv_reject_refund_state)
    TextView mTvRejectRefundState;
    @BindView(R.id.ll_reject_refund_layout)
    LinearLayout mLlRejectRefundLayout;
    @BindView(R.id.tv_refund_number)
    TextView mTvRefundNumber;
    @BindView(R.id.tv_apply_refund_time)
    TextView mTvApplyRefundTime;
    @BindView(R.id.tv_review_refund_time)
    TextView mTvReviewRefundTime;
    @BindView(R.id.tv_refund_finish_time)
    TextView mTvRefundFinishTime;
    @BindView(R.id.iv_ticket_qcode)
    ImageView mIvTicketQcode;
    @BindView(R.id.ll_code_layout)
    LinearLayout mLlCodeLayout;
    @BindView(R.id.tv_refund_again)
    TextView mTvRefundAgain;
    @BindView(R.id.ll_refund_again_layout)
    FrameLayout mLlRefundAgainLayout;

    private String image = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2602558426,100251765&fm=" +
            "26&gp=0.jpg";
    /**
     * Taken from the "order_no" intent extra in initListener. It stays 0 when the intent lacks
     * that extra, and 0 is then what every detail request sends.
     */
    private long mOrderNo;
    /**
     * Holds the most recent loaded detail and is null until the first getDetailSuccess. The
     * refund-again click reads the order number from here, not from mOrderNo.
     */
    private RefundDetailBean.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than onCreate reloads the status whenever the screen comes
        // back into view, for example after returning from ApplyRefundActivity.
        String token = SpUtil.getStringSF(getContext(), "token");
        presenter.getRefundOrderDetail(token, mOrderNo, "items");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initView() {
        // Runs dependency injection for this activity through activityComponent before the
        // presenter is used in onResume.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_refund_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra returns the default 0 when the extra is absent or is not stored as a
            // long.
            mOrderNo = intent.getLongExtra("order_no", 0);
        }
    }

    @Override
    public void getDetailSuccess(Object result) {
        // The untyped result is written back to JSON and parsed as RefundDetailBean, so the
        // response's field names must match the bean's.
        String gsonString = GsonTools.createGsonString(result);
        RefundDetailBean refundDetailBean = GsonTools.changeGsonToBean(gsonString, RefundDetailBean.class);
        // The getter chain down to company expects data, order_item, goods and company to be
        // non-null. If any one is missing, a NullPointerException is thrown before any view is
        // filled.
        mData = refundDetailBean.getData();
        RefundDetailBean.DataBean.OrderItemBean order_item = mData.getOrder_item();
        RefundDetailBean.DataBean.OrderItemBean.GoodsBean goods = order_item.getGoods();
        RefundDetailBean.DataBean.OrderItemBean.GoodsBean.CompanyBean company = goods.getCompany();
        mTvSponsorName.setText(company.getName());
        GlideImageUtil.showImageUrl(getContext(), goods.getCover_pic(), mIvOrderIcon, false,
                0);
        mTvOrderName.setText(goods.getName());
        // Prices get "¥ " with a space, while the discount lines below use "-¥" with none. For
        // example, an original price of 99 shows as "¥ 99" and a coupon fee of 10 shows as "-¥10".
        mTvOrderPrice.setText("¥ " + order_item.getOriginal_price());
        // Both discount lines are set only when coupon_info is present. Otherwise those views keep
        // the text from the layout.
        mTvTotalPrice.setText("¥ " + mData.getPayment().getOriginal_price());
        mTvRefundValue.setText("¥ " + mData.getPayment().getSettlement_fee());
        if (mData.getPayment().getCoupon_info() != null) {
            RefundDetailBean.DataBean.PaymentBean.CouponInfoBean coupon_info = mData.getPayment().getCoupon_info();
            if (coupon_info.getCoupon() != null) {
                mTvActivityCoupon.setText("-¥" + coupon_info.getCoupon().getFee());
            }
            if (coupon_info.getEquity() != null) {
                mTvLabelFavour.setText("-¥" + coupon_info.getEquity().getFee());
            }
        }
        // The count is fixed at one and is not read from the response.
        mTvOrderCount.setText("x 1");
        mTvRefundNumber.setText(mData.getRefund().getCode());
        RefundDetailBean.DataBean.StatusBean status = mData.getStatus();
        mTvOrderStatus.setText(status.getRemark());
        // Only the values 20 to 23 change visibility. For any other value the sections keep their
        // current visibility, although the status text, prices and refund code above are still
        // set.
        switch (status.getValue()) {
            case 20:
            case 21:
                mLlRefundAgainLayout.setVisibility(View.GONE);
                mLlCodeLayout.setVisibility(View.GONE);
                mLlRejectRefundLayout.setVisibility(View.GONE);
                mLlRefundReasonLayout.setVisibility(View.VISIBLE);
                mTvRefundReason.setText(mData.getRefund().getRefund_reason());
                // Cases 20 and 21 share this branch, but only 21 fills the review time, and only
                // when audit_at is present. Status 20 shows just the application time.
                if (status.getValue() == 21) {
                    if (mData.getRefund().getAudit_at() != null) {
                        mTvReviewRefundTime.setText(mData.getRefund().getAudit_at().getDatetime());
                    }
                }
                // created_at is read without a null check here and in the other branches, unlike
                // audit_at and completed_at.
                mTvApplyRefundTime.setText(mData.getRefund().getCreated_at().getDatetime());
                break;
            // This branch does not set the reject layout's visibility, so that layout keeps
            // whatever state the layout file or an earlier response gave it.
            case 22:
                mLlRefundAgainLayout.setVisibility(View.GONE);
                mLlCodeLayout.setVisibility(View.GONE);
                mLlRefundReasonLayout.setVisibility(View.VISIBLE);
                mTvRefundReason.setText(mData.getRefund().getRefund_reason());
                mTvApplyRefundTime.setText(mData.getRefund().getCreated_at().getDatetime());
                if (mData.getRefund().getAudit_at() != null) {
                    mTvReviewRefundTime.setText(mData.getRefund().getAudit_at().getDatetime());
                }
                if (mData.getRefund().getCompleted_at() != null) {
                    mTvRefundFinishTime.setText(mData.getRefund().getCompleted_at().getDatetime());
                }
                break;
            case 23:
                // Refund rejected: show the ticket code, the reject reason and the option to apply again
                mLlCodeLayout.setVisibility(View.VISIBLE);
                // If tickets is null, the code layout is still shown but no QR image is loaded
                // into it.
                if (mData.getTickets() != null) {
                    GlideImageUtil.showImageUrl(getContext(), mData.getTickets().getQrcode(), mIvTicketQcode,
                            false,
                            0);
                }
                mLlRefundAgainLayout.setVisibility(View.VISIBLE);
                mLlRefundReasonLayout.setVisibility(View.VISIBLE);
                mTvRefundReason.setText(mData.getRefund().getRefund_reason());
                mLlRejectRefundLayout.setVisibility(View.VISIBLE);
                // reject_reason is dereferenced without a check, so a status-23 response must
                // carry it.
                mTvRejectRefundReason.setText(mData.getRefund().getReject_reason().getSubject());
                mTvRejectRefundState.setText(mData.getRefund().getReject_reason().getRemark());
                mTvApplyRefundTime.setText(mData.getRefund().getCreated_at().getDatetime());
                if (mData.getRefund().getAudit_at() != null) {
                    mTvReviewRefundTime.setText(mData.getRefund().getAudit_at().getDatetime());
                }
                if (mData.getRefund().getCompleted_at() != null) {
                    mTvRefundFinishTime.setText(mData.getRefund().getCompleted_at().getDatetime());
                }
                break;
        }
    }

    @Override
    public void getDetailFailed(int code, String desc) {
        // Only the description text is shown; the error code is not used.
        CommonErrorUtils.showMsg(getContext(), desc);
    }

    /**
     * ViewBinding routes clicks from both the back row and the refund-again text to this method,
     * which tells them apart by view id.
     */
    @OnClick({R.id.ll_left_back, R.id.tv_refund_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_refund_again:
                // 再次申请退款
                Intent intent = new Intent();
                intent.setClass(getContext(), ApplyRefundActivity.class);
                // mData is assigned in getDetailSuccess before the status-23 branch, which is the
                // only code here that shows the refund-again layout.
                intent.putExtra("order_no", mData.getOrder_no());
                startActivity(intent);
                break;
        }
    }
}
