/*
 * Shows coupons fetched with status argument 5 in a pull-to-refresh list; tapping a row does
 * nothing, and the delete callback only shows a toast with the two positions. The flow matches the
 * enabled tab: initViews wires the layout and adapter and starts a refresh, onRefresh calls the
 * injected presenter, and getListSuccess or getListFailed update the view. It also binds its views
 * itself in onCreateView and unbinds them in onDestroyView, on top of whatever the base class
 * does.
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
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponExpiredContract;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponExpiredImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponExpiredFragment extends InsideBaseFragment<CouponExpiredImp> implements OnRefreshListener,
          CouponExpiredContract.View {
    private static final String TAG = "CouponExpiredFragment";

    @BindView(R.id.rv_not_start_coupon)
    RecyclerView mRvNotStartCoupon;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Shared by reference with the adapter, so it must be changed in place and followed by
     * notifyDataSetChanged.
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
        // Only pull-to-refresh is used; each refresh reloads the full list, with no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mCouponListAdapter = new CouponListAdapter(getActivity(), mCouponBeanList);
        mRvNotStartCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNotStartCoupon.setAdapter(mCouponListAdapter);
        mCouponListAdapter.setOnCouponItemClickListener(new CouponListAdapter.OnCouponItemClickListener() {
            @Override
            public void onCouponItemClick(int parentPosition, int childPosition) {
            }

            @Override
            public void onDeleteCoupon(int parentPosition, int childPosition) {
                // Shows the parent and child positions, e.g. "删除 2== 0" for the first item of the
                // third group; nothing is removed from the list.
                ToastUtils.showCustomToast(getContext(),"删除 "+parentPosition+"== "+childPosition);
            }
        });
        // Starts the first load by entering refresh, which calls onRefresh.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData2() {
        // Fills the presenter field that onRefresh calls; without it the refresh would find no
        // presenter.
        fragmentComponent.inject(this);
    }

    /**
     * Set in onCreateView and released in onDestroyView; it is null between those calls.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class, so those fields are
        // set once this returns.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; running it twice on one binding throws, so it relies on
        // one onCreateView per onDestroyView.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Status 5 selects this tab's list, whereas the enabled tab passes 1; the token is read
        // fresh from preferences on each refresh.
        presenter.getCouponExpiredList(SpUtil.getStringSF(getContext(), "token"), 5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under this TAG for page timing.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void getListSuccess(Object data) {
        // The untyped response is serialized to JSON and parsed back as CouponsListBean to get
        // typed rows.
        String gsonString = GsonTools.createGsonString(data);
        List<CouponsListBean.DataBean> coupons = GsonTools.changeGsonToBean(gsonString, CouponsListBean.class).getData();
        // Clearing first makes each refresh replace the rows instead of appending to them.
        mCouponBeanList.clear();
        if (coupons.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mCouponBeanList.addAll(coupons);
        } else {
            // An empty result shows the no-data layout.
            mLayoutNoData.setVisibility(View.VISIBLE);
        }
        // Runs on both branches so the adapter also redraws after an empty result.
        mCouponListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListFailed(int code, String msg) {
        // Only a message is shown; the previously loaded rows remain.
        CommonErrorUtils.showMsg(getContext(), msg);
    }
}
