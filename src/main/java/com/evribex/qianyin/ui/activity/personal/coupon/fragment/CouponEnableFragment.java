/*
 * Shows coupons fetched with status argument 1 in a pull-to-refresh list and opens a detail screen
 * when one is tapped. initViews wires the refresh layout and adapter, then triggers a refresh,
 * which calls the injected presenter. The presenter answers through getListSuccess or
 * getListFailed. getListSuccess refills the one list the adapter was built on, so the adapter sees
 * the data once it is notified. Page start and end events are reported to analytics in onResume
 * and onPause.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponDetailActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.adapter.CouponListAdapter;
import com.evribex.qianyin.ui.activity.personal.coupon.bean.CouponsListBean;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponEnableContract;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponEnableImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponEnableFragment extends InsideBaseFragment<CouponEnableImp> implements OnRefreshListener,
          CouponEnableContract.View {
    private static final String TAG = "CouponEnableFragment";

    @BindView(R.id.rv_not_start_coupon)
    RecyclerView mRvNotStartCoupon;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Shared by reference with the adapter built in initViews; it must be changed in place (clear
     * and addAll), because swapping in a new list object would leave the adapter showing the old
     * one.
     */
    private List<CouponsListBean.DataBean> mCouponBeanList = new ArrayList<>();
    private CouponListAdapter mCouponListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_coupon_fragment;
    }

    @Override
    protected void initViews(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the whole list is reloaded each time, with no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mCouponListAdapter = new CouponListAdapter(getActivity(), mCouponBeanList);
        mRvNotStartCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNotStartCoupon.setAdapter(mCouponListAdapter);
        mCouponListAdapter.setOnCouponItemClickListener(new CouponListAdapter.OnCouponItemClickListener() {
            @Override
            public void onCouponItemClick(int parentPosition, int childPosition) {
                Intent intent = new Intent();
                intent.setClass(getContext(), CouponDetailActivity.class);
                // parentPosition picks a DataBean in the shared list and childPosition picks an
                // entry in its items; for example (1, 0) sends the id of the first item of the
                // second group as the "coupon_id" extra.
                intent.putExtra("coupon_id", mCouponBeanList.get(parentPosition).getItems().get(childPosition).getId());
                startActivity(intent);
            }

            @Override
            public void onDeleteCoupon(int parentPosition, int childPosition) {
            }
        });
        // Starts the first load by driving the layout into refresh, which calls onRefresh and thus
        // the presenter.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData2() {
        // Runs the component injection that fills the presenter field used in onRefresh, so a
        // refresh before this call would find it unset.
        fragmentComponent.inject(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is stopped right away, before the request is made, so it does not wait for
        // the response.
        refreshLayout.finishRefresh();
        // Reads the stored token from shared preferences each time; status 1 selects this tab's
        // list, whereas the expired tab passes 5.
        presenter.getCouponEnableList(SpUtil.getStringSF(getContext(), "token"), 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, under the same TAG, to time how long this page is
        // shown.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void getListSuccess(Object data) {
        // The response arrives as an untyped Object, so it is turned back into JSON and parsed as
        // CouponsListBean to get typed rows.
        String gsonString = GsonTools.createGsonString(data);
        List<CouponsListBean.DataBean> coupons = GsonTools.changeGsonToBean(gsonString, CouponsListBean.class).getData();
        // Old rows are cleared first, so a refresh replaces the list rather than appending to it.
        mCouponBeanList.clear();
        if (coupons.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mCouponBeanList.addAll(coupons);
        } else {
            // An empty result shows the no-data layout over a cleared list.
            mLayoutNoData.setVisibility(View.VISIBLE);
        }
        // Called on both branches so the adapter redraws after clear, including when the new list
        // is empty.
        mCouponListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFailed(int code, String msg) {
        // On failure only a message is shown; the rows from the last success stay on screen.
        CommonErrorUtils.showMsg(getContext(), msg);
    }
}
