/*
 * Shows the completed-order list as a paged, pull-to-refresh RecyclerView. A refresh resets to
 * page 1 and a load-more moves to the next page, and both ask the injected presenter for that page
 * using the token from shared preferences. The presenter reports back through
 * getOrdersListSuccess, which parses the body, clears the list on page 1 and otherwise appends, or
 * through the failure callbacks, which step mPage back one. Tapping a row opens the order detail
 * screen, and a RefreshDataEvent on the main thread starts a fresh refresh.
 */
package com.evribex.qianyin.ui.activity.personal.order.finish;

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
import com.evribex.qianyin.ui.activity.personal.order.adapter.OrderFinishAdapter;
import com.evribex.qianyin.ui.activity.personal.order.bean.OrderFinishBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderFinishContract;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderFinishImp;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishFragment extends OrdersBaseFragment<OrderFinishImp> implements OnLoadMoreListener,
        OnRefreshListener, OrderFinishContract.View {
    /**
     * Page name passed to MobclickAgent, so each onPageStart in onResume is matched by an
     * onPageEnd in onPause.
     */
    private static final String TAG = "FinishFragment";
    /**
     * Filled by FinishFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * The adapter is built with this list and the fragment only changes it in place (clear/addAll)
     * before notifyDataSetChanged; the field is never reassigned.
     */
    private List<OrderFinishBean.DataBean> mOrderBeanList = new ArrayList<>();
    private OrderFinishAdapter mOrderFinishAdapter;

    /**
     * mPage is the 1-based page last requested, and mLastPage is the last page number from the
     * latest successful response. mLastPage stays 0 until the first success, so a load-more before
     * then hits the "no more data" branch, since 1 >= 0.
     */
    private int mPage = 1;
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initData() {
        // Sets the presenter through FinishFragment_MembersInjector; requestData dereferences it.
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mOrderFinishAdapter = new OrderFinishAdapter(getContext(), mOrderBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mOrderFinishAdapter);
        mOrderFinishAdapter.setOnOrderItemHandleListener(new OrderFinishAdapter.OnOrderItemHandleListener() {
            @Override
            public void onOrderDetail(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), MineOrderDetailActivity.class);
                // The position indexes mOrderBeanList, the same list the adapter was built with.
                intent.putExtra("order_no", mOrderBeanList.get(position).getOrder_no());
                startActivity(intent);
            }
        });
        // Starts the first load: autoRefresh ends up in onRefresh, which requests page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    private void requestData(int page) {
        // The token is read from shared preferences under the key "token" on every request, not
        // cached.
        presenter.getMyOrdersList(SpUtil.getStringSF(getContext(), "token"), page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The spinner is closed right away rather than when the response arrives.
        refreshlayout.finishRefresh();
        // Resetting to 1 makes getOrdersListSuccess clear the old rows before adding the new ones.
        mPage = 1;
        requestData(mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        // Example: with mLastPage 3 and mPage 3, a toast says there is no more data and no request
        // is sent; with mPage 2, mPage becomes 3 and page 3 is requested.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            requestData(mPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshDataEvent event) {
        if (event != null && event.isRefreshData()) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void getOrdersListSuccess(Object object) {
        // The body arrives as a generic Object, so it is written back to a JSON string and read
        // again as OrderFinishBean.
        OrderFinishBean orders = GsonTools.changeGsonToBean(GsonTools.createGsonString(object), OrderFinishBean.class);
        // Updated on every success, so later load-more checks use the server's latest page count.
        mLastPage = orders.getMeta().getLast_page();
        List<OrderFinishBean.DataBean> list = orders.getData();
        if (mPage == 1) {
            mOrderBeanList.clear();
        }
        // The no-data layout is shown only when the whole list is empty.
        if (list.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mOrderBeanList.addAll(list);
        } else {
            // An empty page shows the no-data layout only when nothing is listed at all. For
            // example, an empty page 2 after 10 rows from page 1 keeps those rows showing.
            mLayoutNoData.setVisibility(mOrderBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mOrderFinishAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrdersListFailed(int code, String msg) {
        // Undoes the increment from onLoadMore. For example, a failed request for page 3 sets
        // mPage back to 2, so the next load-more asks for page 3 again; a failed page 1 leaves
        // mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // The same rollback as for HTTP errors, applied before the base class handles the
        // throwable.
        if (mPage > 1) {
            mPage--;
        }
        super.showThrowable(t);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
