/*
 * Lets the user request a refund for one order. The order number comes from the launching Intent;
 * initListener fetches the order detail, and getDetailSuccess fills the summary. The reason row
 * opens a picker whose result supplies the reason id and label, and submitting sends that id to
 * the presenter. On success a dialog is shown, and when a successful, non-scan
 * HandleSuccessDialogEvent arrives the activity posts a RefreshDataEvent and closes; EventBus
 * registration lasts from initData to onDestroy.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.order.bean.OrderDetailBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.bean.SelectReasonBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.SubmitRefundBody;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ApplyRefundContract;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ApplyRefundImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRefundActivity extends BaseActivity<ApplyRefundImp> implements ApplyRefundContract.View {

    /**
     * Request code matched in onActivityResult for the reason picker.
     */
    private static final int REQUEST_SELECT_REFUND_REASON = 1001;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_sponsor_name)
    TextView mTvSponsorName;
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
    @BindView(R.id.ll_select_refund_reason)
    LinearLayout mLlSelectRefundReason;
    @BindView(R.id.tv_submit_apply)
    TextView mTvSubmitApply;
    /**
     * 0 means no order number was passed; detail loading is skipped in that case.
     */
    private long mOrderNo;
    /**
     * Reason id from the picker; stays 0 until a reason is chosen.
     */
    private int mRefundReasonId;

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; without it onFinishCurrentEvent would never run.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Read as a long; a missing extra leaves 0.
            mOrderNo = intent.getLongExtra("order_no", 0L);
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.tip_apply_refund);

        if (mOrderNo != 0) {
            // The answer comes back through getDetailSuccess or getDetailFailed.
            presenter.getOrderDetail(SpUtil.getStringSF(getContext(), "token"), mOrderNo, "items,express");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getDetailSuccess(Object t) {
        // Converts the untyped response to OrderDetailBean through a JSON round trip; the lines
        // below expect order_item, goods and company to be present.
        OrderDetailBean orderDetailBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(t), OrderDetailBean.class);

        OrderDetailBean.DataBean.OrderItemBean orderItemBean = orderDetailBean.getData().getOrder_item();

        OrderDetailBean.DataBean.OrderItemBean.GoodsBean goods = orderItemBean.getGoods();
        OrderDetailBean.DataBean.OrderItemBean.GoodsBean.CompanyBean company = goods.getCompany();

        mTvSponsorName.setText(company.getName());
        GlideImageUtil.showImageUrl(getContext(), goods.getCover_pic(), mIvOrderIcon, false, 0);
        mTvOrderName.setText(goods.getName());
        mTvOrderPrice.setText("¥" + orderItemBean.getOriginal_price());
        // Quantity is fixed at one and both discount rows at zero, so the total equals the
        // original price, while the refund amount shows the sale price.
        mTvOrderCount.setText("x 1");
        mTvTotalPrice.setText("¥" + orderItemBean.getOriginal_price());
        mTvLabelFavour.setText("-¥" + "0");
        mTvActivityCoupon.setText("-¥" + "0");
        mTvRefundValue.setText("¥" + orderItemBean.getSale_price());
        // Resets the reason label to the placeholder that the submit check compares against.
        mTvRefundReason.setText("未选择");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_REFUND_REASON:
                // Only result code 10 counts; other codes or a null Intent keep the previous
                // choice.
                if (resultCode == 10) {
                    if (data != null) {
                        // The picker returns a Serializable SelectReasonBean.DataBean under
                        // "select_refund_reason".
                        SelectReasonBean.DataBean dataBean = (SelectReasonBean.DataBean) data.getSerializableExtra("select_refund_reason");
                        mRefundReasonId = dataBean.getId();
                        mTvRefundReason.setText(dataBean.getSubject());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered while the activity is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCurrentEvent(HandleSuccessDialogEvent event) {
        // Acts only on a successful, non-scan result: asks subscribers such as
        // WaitRefundFragment.refreshDataEvent to reload, then closes this screen.
        if (event.isSuccess()) {
            if (!event.isScanSuccess()) {
                RefreshDataEvent refreshDataEvent = new RefreshDataEvent();
                refreshDataEvent.setRefreshData(true);

                EventBus.getDefault().post(refreshDataEvent);

                finish();
            }
        }
    }


    @OnClick({R.id.ll_left_back, R.id.ll_select_refund_reason, R.id.tv_submit_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_select_refund_reason:
                Intent intent = new Intent();
                intent.setClass(getContext(), SelectReasonActivity.class);
                // Tells the picker this request comes from a refund application.
                intent.putExtra("from_where", Constant.REASON_REFUND_APPLY);
                startActivityForResult(intent, REQUEST_SELECT_REFUND_REASON);
                break;
            case R.id.tv_submit_apply:
                // A reason counts as chosen once the label no longer shows the placeholder set in
                // getDetailSuccess.
                if (TextUtils.equals(mTvRefundReason.getText().toString(), "未选择")) {
                    ToastUtils.showCustomToast(getContext(), "请选择退款原因");
                } else {

                    SubmitRefundBody submitRefundBody = new SubmitRefundBody();
                    submitRefundBody.setReason_id(mRefundReasonId);
                    // The result arrives through submitApplySuccess or submitApplyFailed.
                    presenter.submitRefundApply(SpUtil.getStringSF(getContext(), "token"), mOrderNo, submitRefundBody);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void submitApplyFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void submitApplySuccess() {
        // Shows a confirmation dialog tagged "order_refund_apply"; this screen stays open until a
        // qualifying HandleSuccessDialogEvent or the back row closes it.
        ProgressDialogUtils.showHandleSuccessDialog(getContext(), "order_refund_apply", "提交成功！", "您的申请已提交，待主办方审核通过后，将发起退款流程，请您耐心等待。");
    }
}
