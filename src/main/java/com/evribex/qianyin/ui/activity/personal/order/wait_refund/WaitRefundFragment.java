/*
 * Shows the user's orders in a paged, pull-to-refresh list backed by OrderRefundAdapter. A refresh
 * or load-more gesture sets mPage and asks the presenter for that page with the stored token. The
 * presenter answers through getOrdersListSuccess, which replaces the list on page 1 and appends to
 * it otherwise, or through a failure callback that steps mPage back. Tapping a row opens
 * RefundDetailActivity for that order, and a RefreshDataEvent received on the main thread re-runs
 * the same first-page refresh as a pull gesture.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.OrdersBaseFragment;
import com.evribex.qianyin.ui.activity.personal.order.adapter.OrderRefundAdapter;
import com.evribex.qianyin.ui.activity.personal.order.bean.OrderRefundBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderRefundContract;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderRefundImp;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.RefundDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitRefundFragment extends OrdersBaseFragment<OrderRefundImp> implements OnLoadMoreListener, OnRefreshListener, OrderRefundContract.View {

    private static final String TAG = "WaitRefundFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    private OrderRefundAdapter mOrderRefundAdapter;
    /**
     * Page currently requested, counted from 1; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int mPage = 1;
    private List<OrderRefundBean.DataBean> mOrderBeanList = new ArrayList<>();
    /**
     * Last page number reported by the server; stays 0 until the first success, so a load-more
     * before then only shows the no-more-data toast (1 >= 0).
     */
    private int mLastPage;

    private void requestData(int page) {
        // The token is read from shared preferences under "token"; the answer arrives later
        // through getOrdersListSuccess, getOrdersListFailed or showThrowable.
        presenter.getMyOrdersList(SpUtil.getStringSF(getContext(), "token"), page);
    }

    @Override
    protected void initViews(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mOrderRefundAdapter = new OrderRefundAdapter(getContext(), mOrderBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mOrderRefundAdapter);


        // Looks up the tapped position in mOrderBeanList and passes that order's number to the
        // detail screen under the key "order_no".
        mOrderRefundAdapter.setOnOrderItemHandleListener(new OrderRefundAdapter.OnOrderItemHandleListener() {
            @Override
            public void onOrderDetail(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), RefundDetailActivity.class);
                intent.putExtra("order_no", mOrderBeanList.get(position).getOrder_no());
                startActivity(intent);
            }
        });

        // Starts the first load through onRefresh without a user gesture.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void getOrdersListFailed(int code, String msg) {
        // Undoes the increment from onLoadMore so the next load-more retries the same page, e.g. a
        // failed request for page 3 leaves mPage at 2; page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Same rollback as getOrdersListFailed for errors delivered as a Throwable, before the
        // base class reports them.
        if (mPage > 1) {
            mPage--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getOrdersListSuccess(Object t) {
        // Round-trips the untyped response through JSON to get a typed OrderRefundBean.
        String gsonString = GsonTools.createGsonString(t);
        OrderRefundBean orderRefundBean = GsonTools.changeGsonToBean(gsonString, OrderRefundBean.class);

        mLastPage = orderRefundBean.getMeta().getLast_page();

        // Page 1 means a refresh, so old rows are dropped before the new ones are added.
        if (mPage == 1) {
            mOrderBeanList.clear();
        }
        List<OrderRefundBean.DataBean> data = orderRefundBean.getData();

        if (data.size() > 0) {

            mLayoutNoData.setVisibility(View.GONE);
            mOrderBeanList.addAll(data);
        } else {
            // An empty page after earlier pages keeps the list showing; the empty view appears
            // only when nothing at all is loaded.
            mLayoutNoData.setVisibility(mOrderBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mOrderRefundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the loading animation at once; the request below completes later.
        refreshLayout.finishLoadMore();
        // Example: with mLastPage 3 and mPage 1, the next two load-mores request pages 2 and 3,
        // and a third only shows the toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            requestData(mPage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes the analytics page session opened in onResume under the same page name.
        MobclickAgent.onPageEnd("WaitRefundFragment");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting to 1 makes getOrdersListSuccess clear the list before adding the response.
        mPage = 1;
        requestData(mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WaitRefundFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshDataEvent refreshDataEvent) {
        // Ignores null events and events whose refresh flag is false.
        if (refreshDataEvent != null) {
            if (refreshDataEvent.isRefreshData()) {
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }
}
