/*
 * Shows a single-choice list of reasons fetched from the server and acts on the chosen one
 * according to the "from_where" extra. initData reads the mode and any tick or group id.
 * initListener then sets the title and asks the ReasonImp presenter for the list, and
 * getDataSuccess fills the shared mRefundReasonList that the inner adapter draws. Tapping a row
 * makes it the only selected item. The confirm button then either hands that item back to the
 * caller or posts a complaint through the presenter. mFromWhere must be set before initListener
 * runs, because the title, the request and the row text all branch on it.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.order.bean.SelectReasonBean;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ReasonContract;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ReasonImp;
import com.evribex.qianyin.ui.fragment.tick.adapter.ComplainTickBody;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectReasonActivity extends BaseActivity<ReasonImp> implements ReasonContract.View {

    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_sure_select)
    TextView mBtnSureSelect;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    /**
     * The adapter holds this same list object, so it is refilled in place with clear and addAll
     * rather than replaced.
     */
    private List<SelectReasonBean.DataBean> mRefundReasonList = new ArrayList<>();
    private RefundReasonAdapter mReasonAdapter;
    /**
     * Index of the last tapped row. It stays 0 until a tap, so confirming without tapping uses the
     * first row.
     */
    private int selectPosition;
    // 20: refund reason, 21: feedback type, 22: complain about a tick, 23: complain about a group
    private int mFromWhere;
    /**
     * Read only in tick-complaint mode. 0 means the id was absent, and handleClick then submits
     * nothing.
     */
    private int mTickId;
    private int mGroupId;

    /**
     * Returns at once while the list is empty, so get(selectPosition) never runs on an empty list.
     * In refund and feedback modes the chosen bean goes back under "select_refund_reason" with
     * result code 10 and the screen closes. In complaint modes the screen stays open until
     * submitComplainSuccess finishes it. Any other mode does nothing.
     */
    private void handleClick() {
        if (mRefundReasonList.isEmpty()) {
            return;
        }
        switch (mFromWhere) {
            case Constant.REASON_REFUND_APPLY:
            case Constant.REASON_FEEDBACK:
                SelectReasonBean.DataBean dataBean = mRefundReasonList.get(selectPosition);
                Intent data = new Intent();
                data.putExtra("select_refund_reason", dataBean);
                setResult(10, data);
                finish();
                break;
            case Constant.REASON_COMPLAIN_TICK:
                if (mTickId != 0) {
                    ComplainTickBody body = new ComplainTickBody();
                    body.setReason_id(mRefundReasonList.get(selectPosition).getId());
                    // mTickId is an int, so the int overload of submitComplain is the one called.
                    presenter.submitComplain(SpUtil.getStringSF(getContext(), "token"), "tick", mTickId, body);
                }
                break;
            case Constant.REASON_COMPLAIN_GROUP:
                if (mGroupId != 0) {
                    ComplainTickBody body = new ComplainTickBody();
                    body.setReason_id(mRefundReasonList.get(selectPosition).getId());
                    presenter.submitComplain(SpUtil.getStringSF(getContext(), "token"), "group", mGroupId, body);
                }
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_reason;
    }

    @Override
    protected void initView() {
        // Injection supplies the presenter, which the requests in initListener need.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The default 0 matches no case here or in initListener, so there is no title and no
            // request, and the list stays empty.
            mFromWhere = intent.getIntExtra("from_where", 0);
            if (mFromWhere == Constant.REASON_COMPLAIN_TICK) {
                mTickId = intent.getIntExtra("tick_id", 0);
            }
            if (mFromWhere == Constant.REASON_COMPLAIN_GROUP) {
                mGroupId = intent.getIntExtra("groupId", 0);
            }
        }
    }

    @Override
    protected void initListener() {
        mReasonAdapter = new RefundReasonAdapter(getContext(), R.layout.item_reason_select, mRefundReasonList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mReasonAdapter);
        // The loop clears every other row's flag, so at most one row is selected. For example,
        // tapping row 2 of 4 leaves the flags false, false, true, false. notifyDataSetChanged then
        // redraws every row from those flags.
        mReasonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectPosition = position;
                for (int i = 0; i < mRefundReasonList.size(); i++) {
                    if (i == position) {
                        mRefundReasonList.get(position).setSelect(true);
                    } else {
                        mRefundReasonList.get(i).setSelect(false);
                    }
                }
                mReasonAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        switch (mFromWhere) {
            case Constant.REASON_REFUND_APPLY:
                mTvCenterTitle.setText(R.string.tip_refund_reason);
                // Refund reasons use target "trade". Feedback alone goes through getTypes.
                presenter.getReasons(SpUtil.getStringSF(getContext(), "token"), "trade");
                break;
            case Constant.REASON_FEEDBACK:
                mTvCenterTitle.setText(R.string.tip_help_feedback);
                presenter.getTypes(SpUtil.getStringSF(getContext(), "token"), "feedback");
                break;
            case Constant.REASON_COMPLAIN_TICK:
                mTvCenterTitle.setText("投诉Tick");
                presenter.getReasons(SpUtil.getStringSF(getContext(), "token"), "tick");
                break;
            case Constant.REASON_COMPLAIN_GROUP:
                mTvCenterTitle.setText("投诉这个群");
                presenter.getReasons(SpUtil.getStringSF(getContext(), "token"), "group");
                break;
        }

    }

    @Override
    public void getDataSuccess(Object response) {
        // The response arrives as an untyped Object, so it is serialized back to JSON and parsed
        // into SelectReasonBean.
        SelectReasonBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(response), SelectReasonBean.class);
        List<SelectReasonBean.DataBean> data = bean.getData();
        // Clearing first means a new response replaces the rows instead of adding to them.
        mRefundReasonList.clear();
        mRefundReasonList.addAll(data);
        mReasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up under the window's decor view and treats each as required, so the
        // content view must already be set when this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.btn_sure_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.btn_sure_select:
                handleClick();
                break;
        }
    }

    @Override
    public void submitComplainSuccess() {
        // Finishes without setResult, so the caller receives the default result.
        ToastUtils.showCustomToast(getContext(), "您的投诉已提交", "我们将会马上核实");
        finish();
    }

    @Override
    public void submitComplainFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * Reads the outer mFromWhere to choose the label. Refund and complaint rows show the subject,
     * and feedback rows show the name.
     */
    public class RefundReasonAdapter extends CommonAdapter<SelectReasonBean.DataBean> {
        public RefundReasonAdapter(Context context, int layoutId, List<SelectReasonBean.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, SelectReasonBean.DataBean item, int position) {
            switch (mFromWhere) {
                case Constant.REASON_REFUND_APPLY:
                case Constant.REASON_COMPLAIN_TICK:
                case Constant.REASON_COMPLAIN_GROUP:
                    holder.setText(R.id.tv_reason, item.getSubject());
                    break;
                case Constant.REASON_FEEDBACK:
                    holder.setText(R.id.tv_reason, item.getName());
                    break;
            }
            // Both branches set the state explicitly because a recycled holder keeps whatever
            // selection it showed before.
            if (item.isSelect()) {
                holder.getView(R.id.iv_select).setSelected(true);
            } else {
                holder.getView(R.id.iv_select).setSelected(false);
            }
        }
    }
}
