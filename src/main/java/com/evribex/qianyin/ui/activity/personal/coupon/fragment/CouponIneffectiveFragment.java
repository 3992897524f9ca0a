/*
 * Shows a coupon list, requested with status 4, in a RecyclerView inside a pull-to-refresh layout
 * with load-more turned off. ButterKnife binds the views in onCreateView. initViews then wires the
 * adapter and starts a refresh, and onRefresh asks the injected presenter for the list. The
 * presenter answers through getListSuccess or getListFailed. The adapter is built over
 * mCouponBeanList, and each successful load refills that list in place and notifies the adapter.
 * Page start and end are reported to the analytics agent on resume and pause.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.adapter.CouponListAdapter;
import com.evribex.qianyin.ui.activity.personal.coupon.bean.CouponsListBean;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponIneffectiveContract;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponIneffectiveImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponIneffectiveFragment extends InsideBaseFragment<CouponIneffectiveImp> implements OnRefreshListener,
        CouponIneffectiveContract.View {

    /**
     * Page name passed to both the start and the end tracking calls, so that they pair up.
     */
    private static final String TAG = "CouponIneffectiveFragment";
    @BindView(R.id.rv_not_start_coupon)
    RecyclerView mRvNotStartCoupon;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Handed to the adapter at construction. getListSuccess clears and refills this same list
     * rather than assigning a new one.
     */
    private List<CouponsListBean.DataBean> mCouponBeanList = new ArrayList<>();

    private CouponListAdapter mCouponListAdapter;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_coupon_fragment;
    }

    /**
     * Injection, through CouponIneffectiveFragment_MembersInjector, sets the presenter field
     * inherited from InsideBaseFragment that onRefresh calls.
     */
    @Override
    protected void initData2() {
        //注入
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View v) {
        // Needs the @BindView fields to be bound already, or these calls hit null.
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only refresh is used; each load replaces the whole list, with no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);

        mCouponListAdapter = new CouponListAdapter(getActivity(), mCouponBeanList);
        mRvNotStartCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNotStartCoupon.setAdapter(mCouponListAdapter);

        // Both callbacks only show a toast with the two indices. For example, parent 1 and
        // position 3 on delete gives "删除 1= 3".
        mCouponListAdapter.setOnCouponItemClickListener(new CouponListAdapter.OnCouponItemClickListener() {
            @Override
            public void onCouponItemClick(int parent, int position) {
                ToastUtils.showCustomToast(CouponIneffectiveFragment.this.getContext(), "进入详情 " + parent + "= "
                        + position);
            }

            @Override
            public void onDeleteCoupon(int parent, int position) {
                ToastUtils.showCustomToast(CouponIneffectiveFragment.this.getContext(), "删除 " + parent + "= " +
                        position);
            }
        });

        // Starts a refresh as soon as the views are set up. That runs onRefresh and so performs
        // the first load.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getListSuccess(Object body) {
        // The presenter delivers the body as a plain Object, so it is turned back into JSON with
        // Gson and parsed as CouponsListBean.
        CouponsListBean couponsListBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(body),
                CouponsListBean.class);
        List<CouponsListBean.DataBean> data = couponsListBean.getData();
        mCouponBeanList.clear();
        // An empty result shows the no-data layout over an empty list; one or more items hide it
        // and fill the list.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);

            mCouponBeanList.addAll(data);
        } else {
            mLayoutNoData.setVisibility(View.VISIBLE);
        }

        // Called in both branches, so the RecyclerView drops any stale rows even when the new
        // result is empty.
        mCouponListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes at once, before the request finishes. While the request
        // runs, loading feedback comes from the presenter's showLoading and hideLoading.
        refreshLayout.finishRefresh();
        // Passes the token stored under "token" and the fixed status 4.
        mPresenter.getCouponIneffectiveList(SpUtil.getStringSF(getContext(), "token"), 4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the three view fields on the view that the base class returns; initViews relies on
        // these fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and nulls the bound view fields. A second unbind on the same binder
        // throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
