/*
 * Screen that lists coupons in groups, lets the user tap one, and returns the choice to the
 * caller. initData reads the company id from the launching intent. initView injects the presenter.
 * initListener wires the adapter and asks the presenter for the list; it needs that presenter and
 * that id to be in place first. The presenter answers through getListSuccess or getListFailed.
 * Taps update the summary text and the remembered id, and the confirm button sends both back with
 * result code 10.
 */
package com.evribex.qianyin.ui.activity.more_activity.select_coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_activity.adapter.SelectCouponAdapter;
import com.evribex.qianyin.ui.activity.more_activity.bean.SelectCouponsBean;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp.SelectCouponContract;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp.SelectCouponImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponActivity extends BaseActivity<SelectCouponImp> implements SelectCouponContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.rv_coupon_recycler_view)
    RecyclerView mRvCouponRecyclerView;
    @BindView(R.id.tv_already_select_coupon)
    TextView mTvAlreadySelectCoupon;
    @BindView(R.id.btn_sure_select)
    TextView mBtnSureSelect;

    private SelectCouponAdapter mSelectCouponAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same reference.
     */
    private List<SelectCouponsBean.DataBean> mSelectCouponsList = new ArrayList<>();
    private String couponType = "";
    /**
     * Company id from the intent extra, 0 when the extra is absent or there is no intent.
     */
    private int mCompanyId;
    /**
     * Id of the last tapped coupon; it stays 0 if nothing was tapped, and that 0 is still returned
     * on confirm.
     */
    private int mCouponId;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;


    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mCompanyId = intent.getIntExtra("company_id", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_select_coupon);
        mSelectCouponAdapter = new SelectCouponAdapter(getContext(), mSelectCouponsList);
        mRvCouponRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCouponRecyclerView.setAdapter(mSelectCouponAdapter);
        //条目点击事件
        mSelectCouponAdapter.setOnCouponItemClickListener(new SelectCouponAdapter.OnCouponItemClickListener() {
            @Override
            public void onCouponItemClick(int groupPosition, int itemPosition) {
                mCouponId = mSelectCouponsList.get(groupPosition).getItems().get(itemPosition).getId();
                SelectCouponsBean.DataBean.ItemsBean bean = mSelectCouponsList.get(groupPosition).getItems().get(itemPosition);
                // Type 1 shows the reduce cost after a yuan sign, type 2 shows the discount
                // divided by 10 with the 折 suffix, and type 3 shows 免费. Any other type keeps the
                // text from an earlier tap, while mCouponId has already changed.
                switch (bean.getType()) {
                    case 1:
                        mTvAlreadySelectCoupon.setText("¥" + bean.getReduce_cost());
                        break;
                    case 2:
                        mTvAlreadySelectCoupon.setText(bean.getDiscount() / 10 + "折");
                        break;
                    case 3:
                        mTvAlreadySelectCoupon.setText("免费");
                        break;
                }
            }
        });

        // Sends the stored token and the company id read in initData; the presenter must already
        // have been injected by initView.
        presenter.getSelectCouponList(SpUtil.getStringSF(getContext(), "token"), mCompanyId);
    }


    @Override
    public void getListSuccess(Object result) {
        // The body arrives untyped, so it is serialized back to JSON and then parsed into
        // SelectCouponsBean.
        String json = GsonTools.createGsonString(result);
        SelectCouponsBean selectCouponsBean = GsonTools.changeGsonToBean(json, SelectCouponsBean.class);
        List<SelectCouponsBean.DataBean> data = selectCouponsBean.getData(); //查询到的数据

        mSelectCouponsList.clear();
        // Empty data shows the no-data layout and leaves the list empty, because it was cleared
        // just above.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mSelectCouponsList.addAll(data);

        } else {
            mLayoutNoData.setVisibility(View.VISIBLE);
        }

        // Called in both branches, so a previously shown list disappears when the new result is
        // empty.
        mSelectCouponAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.btn_sure_select})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.btn_sure_select: //确定选择
                Intent intent = new Intent();
                // The shown summary is returned with a leading minus, so ¥5 becomes -¥5; if
                // nothing was tapped, it is the text the layout started with.
                intent.putExtra("select_coupon", "-" + mTvAlreadySelectCoupon.getText().toString());
                intent.putExtra("select_coupon_id", mCouponId);
                // The caller must check for result code 10 to read these two extras.
                setResult(10, intent);
                finish();
                break;
        }
    }
}
