/*
 * Shows a paged, pull-to-refresh list of orders requested from the presenter with the fixed
 * arguments "paid" and "items", and lets each row open the refund or order-detail screen. Pulling
 * down or a RefreshDataEvent resets to page 1; pulling up asks for the next page until the last
 * page reported by the server. Each successful response is merged into mOrderBeanList, the same
 * list instance the adapter renders, so row positions index straight into it. Failures roll the
 * page counter back so that page is asked for again on the next load-more.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_partake;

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
import com.evribex.qianyin.ui.activity.personal.order.adapter.WaitPartakeAdapter;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.bean.WaitPartakeOrderBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.WaitPartakeOrderBean.DataBean;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPartakeOrderContract;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPartakeOrderImp;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.ApplyRefundActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待游玩
 */
public class WaitPartakeFragment extends OrdersBaseFragment<WaitPartakeOrderImp>
        implements OnLoadMoreListener, OnRefreshListener, WaitPartakeOrderContract.View {

    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    private static final String TAG = "WaitPartakeFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Last page number from the latest response's meta; it stays 0 until the first success, so a
     * load-more before then only shows the no-more-data toast.
     */
    private int mLastPage;
    /**
     * Items of the most recent response only; mOrderBeanList holds the accumulated pages.
     */
    private List<DataBean> mData;
    /**
     * Shared with the adapter, so it is cleared and filled in place rather than replaced.
     */
    private List<DataBean> mOrderBeanList = new ArrayList<>();
    /**
     * One-based page of the last request; onRefresh sets it to 1, onLoadMore raises it, and the
     * failure callbacks lower it again.
     */
    private int mPage = 1;
    private WaitPartakeAdapter mWaitPartakeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initViews(View view) {

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mWaitPartakeAdapter = new WaitPartakeAdapter(getContext(), mOrderBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mWaitPartakeAdapter);

        mWaitPartakeAdapter.setOnOrderItemHandleListener(new WaitPartakeAdapter.OnOrderItemHandleListener() {
            @Override
            public void onApplyRefund(int position) {
                //申请退款
                Intent intent = new Intent();
                intent.setClass(getContext(), ApplyRefundActivity.class);
                // position comes from the adapter and indexes mOrderBeanList directly, since both
                // use the same list.
                intent.putExtra("order_no", mOrderBeanList.get(position).getOrder_no());
                startActivity(intent);
            }

            @Override
            public void onOrderDetail(int position) {
                //查看订单详情
                Intent intent = new Intent();
                intent.setClass(getContext(), MineOrderDetailActivity.class);
                intent.putExtra("order_no", mOrderBeanList.get(position).getOrder_no());
                startActivity(intent);
            }

            @Override
            public void onWatchTicket(int position) {
                //查看门票
                Intent intent = new Intent();
                // Viewing the ticket opens the same detail screen with the same extra as
                // onOrderDetail.
                intent.setClass(getContext(), MineOrderDetailActivity.class);
                intent.putExtra("order_no", mOrderBeanList.get(position).getOrder_no());
                startActivity(intent);
            }
        });
        //进入页面刷新数据
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getOrdersListFailed(int code, String message) {
        // Only pages above 1 are rolled back; e.g. a failed request for page 3 sets mPage back to
        // 2, so the next load-more requests 3 again.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getActivity(), message);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Same rollback as getOrdersListFailed, done before the base class reports the error.
        if (mPage > 1) {
            mPage--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getOrdersListSuccess(Object data) {
        // The untyped response is serialized to JSON and parsed back into WaitPartakeOrderBean to
        // get typed fields.
        String gsonString = GsonTools.createGsonString(data);
        WaitPartakeOrderBean orderBean = GsonTools.changeGsonToBean(gsonString,
                WaitPartakeOrderBean.class);
        mLastPage = orderBean.getMeta().getLast_page();
        mData = orderBean.getData();
        // A page-1 response replaces the list; later pages are appended to it.
        if (mPage == 1) {
            mOrderBeanList.clear();
        }
        // The no-data view is shown only when the whole list is empty.
        if (mData.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mOrderBeanList.addAll(mData);
        } else {
            mLayoutNoData.setVisibility(mOrderBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Redraws even when nothing was added, e.g. after a refresh cleared the list.
        mWaitPartakeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The load-more spinner is closed at once, before any request is made.
        refreshlayout.finishLoadMore();
        // E.g. with mLastPage 3: mPage 2 becomes 3 and page 3 is requested; a further pull sees 3
        // >= 3 and shows the no-more-data toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            mPage++;
            presenter.getMyOrdersList(SpUtil.getStringSF(getContext(), "token"),
                    "paid",
                    "items",
                    mPage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Closes the refresh indicator immediately; the list updates later when a callback
        // arrives.
        refreshlayout.finishRefresh();
        mPage = 1;
        presenter.getMyOrdersList(SpUtil.getStringSF(getContext(), "token"),
                "paid",
                "items",
                mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    /**
     * Delivered on the main thread, so autoRefresh can touch the refresh layout directly; a null
     * event or one whose isRefreshData is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshDataEvent refreshDataEvent) {
        if (refreshDataEvent != null && refreshDataEvent.isRefreshData()) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initData() {
        // Sets the presenter that onRefresh and onLoadMore call.
        fragmentComponent.inject(this);
    }
}
