/*
 * Shows orders awaiting payment in a paged, pull-to-refresh list and lets each row be cancelled,
 * paid or opened in detail. Refreshing resets to page 1 and load-more asks for the next page until
 * the server's last page; responses are merged into mOrderBeanList, the list the adapter renders,
 * so row positions index straight into it. Cancelling goes through a confirmation popup and the
 * presenter, and on success, as on a RefreshDataEvent, the list reloads after a one-second wait
 * spent on a background thread. Payment is only started while the order's payment expiry is still
 * in the future.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_pay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.evribex.qianyin.ui.activity.personal.order.adapter.WaitPayAdapter;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.bean.WaitPayOrderBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.WaitPayOrderBean.DataBean;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPayOrderContract;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPayOrderImp;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.pay.PaymentActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyDateUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitPayFragment extends OrdersBaseFragment<WaitPayOrderImp> implements
        OnLoadMoreListener, OnRefreshListener, WaitPayOrderContract.View {

    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    private static final String TAG = "WaitPayFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRvMineOrderView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * One-based page of the latest request; onRefresh sets it to 1, onLoadMore increments it and
     * getOrdersListFailed decrements it.
     */
    private int mPage = 1;
    /**
     * Same instance as the adapter's data, so it is only cleared and appended to, never replaced.
     */
    private List<DataBean> mOrderBeanList = new ArrayList<>();
    /**
     * Items of the latest response only.
     */
    private List<DataBean> mData;
    /**
     * Last page from the latest response's meta; 0 until the first success, so an early load-more
     * just shows the no-more-data toast.
     */
    private int mLastPage;

    /**
     * Every list request goes through here with the stored token and the given page.
     */
    private void requestData(int page) {
        presenter.getMyOrdersList(SpUtil.getStringSF(getContext(), "token"),
                page);
    }

    private WaitPayAdapter mWaitPayAdapter;
    //要取消的订单位置
    private int mCancelOrderPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initViews(View view) {

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mWaitPayAdapter = new WaitPayAdapter(getContext(), mOrderBeanList);
        mRvMineOrderView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMineOrderView.setAdapter(mWaitPayAdapter);

        mWaitPayAdapter.setOnOrderItemHandleListener(new WaitPayAdapter.OnOrderItemHandleListener() {
            @Override
            public void onCancelOrder(int position) {
                BottomPopupOption popupOption = new BottomPopupOption(getContext(),
                        "确定要取消订单？");
                // The popup has the single item "确定", which arrives as index 0 in onItemClick.
                popupOption.setItemText("确定");
                popupOption.setColors(getResources().getColor(R.color.color_404040));
                popupOption.setTitleColor(Color.RED);
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        switch (item) {
                            case 0:
                                // The loading dialog shown here is hidden again by
                                // cancelOrderSuccess or cancelOrderFailed.
                                ProgressDialogUtils.showLoadingDialog(getContext());
                                mCancelOrderPosition=position;
                                presenter.cancelOrder(SpUtil.getStringSF(getContext(),
                                        "token"),
                                        mOrderBeanList.get(position)
                                                .getOrder_no());
                                break;
                        }
                        // Runs for any item, so the popup always closes after a choice.
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add,
                        R.layout.popup_window_sub_item);
            }

            @Override
            public void onOrderDetail(int position) {
                //查看订单详情
                Intent intent = new Intent();
                intent.setClass(getContext(), MineOrderDetailActivity.class);
                // position indexes mOrderBeanList directly because the adapter renders the same
                // list.
                intent.putExtra("order_no", mOrderBeanList.get(position).getOrder_no());
                startActivity(intent);
            }

            @Override
            public void onPayment(int position) {
                //付款
                long expired_at = MyDateUtils.Date2ms(mOrderBeanList.get(position)
                        .getPayment()
                        .getExpired_at()
                        .getDatetime());

                // Proceeds only while the expiry is strictly later than now in milliseconds; e.g.
                // expiry 10:15:00 with now 10:14:30 leaves 30000 ms and opens payment, while 0 or
                // less shows the timeout toast.
                if (expired_at - new Date().getTime() > 0) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PaymentActivity.class);
                    // All payment data travels in one Bundle under the "order_info" extra: trade
                    // number, goods ID as "activity_id", expiry string, settlement fee and order
                    // number.
                    Bundle bundle = new Bundle();
                    bundle.putLong("order_trade_no", mOrderBeanList.get(position)
                            .getTrade_no());

                    bundle.putInt("activity_id",
                            mOrderBeanList.get(position)
                                    .getOrder_item()
                                    .getGoods()
                                    .getId());
                    //传递下单是服务器返回的时间
                    bundle.putString("order_payment_time",
                            mOrderBeanList.get(position)
                                    .getPayment()
                                    .getExpired_at()
                                    .getDatetime());
                    bundle.putFloat("order_payment_price",
                            mOrderBeanList.get(position)
                                    .getPayment()
                                    .getSettlement_fee());
                    bundle.putLong("order_no", mOrderBeanList.get(position)
                            .getOrder_no());
                    intent.putExtra("order_info", bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showCustomToast(getContext(),"抱歉，该订单支付已超时");
                }
            }
        });

        //进入页面刷新数据
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void cancelOrderFailed(int errorCode, String msg) {
        // Hides the loading dialog opened when the cancel was confirmed.
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void cancelOrderSuccess() {
        ProgressDialogUtils.hintLoadingDialog();
        ToastUtils.showCustomToast(getContext(), "订单取消成功");
        // The list is reloaded rather than the row removed locally; the one-second sleep runs off
        // the UI thread, and an interrupt only prints the trace and refreshes early.
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // autoRefresh touches views, so it is posted back to the UI thread.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSmartRefreshLayout.autoRefresh();
                    }
                });
            }
        });
    }

    @Override
    public void getOrdersListFailed(int errorCode, String msg) {
        // A failed later page is requested again on the next load-more.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getOrdersListSuccess(Object o) {
        String gsonString = GsonTools.createGsonString(o);
        // Round-trips the untyped response through JSON to get a typed WaitPayOrderBean.
        WaitPayOrderBean orderBean = GsonTools.changeGsonToBean(gsonString, WaitPayOrderBean.class);
        mLastPage = orderBean.getMeta().getLast_page();
        mData = orderBean.getData();
        // Page 1 replaces the list; later pages are appended.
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
        // Redraws even if nothing was added, e.g. after a refresh cleared the list.
        mWaitPayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapter timers are cancelled here and also in onDestroyView.
        mWaitPayAdapter.cancelAllTimers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWaitPayAdapter.cancelAllTimers();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Closes the load-more spinner at once; the list updates later when a callback arrives.
        refreshlayout.finishLoadMore();
        // E.g. with mLastPage 3: mPage 2 becomes 3 and page 3 is requested; the next pull sees 3
        // >= 3 and only shows the toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            mPage++;
            requestData(mPage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The indicator closes immediately and page 1 is requested.
        refreshlayout.finishRefresh();
        mPage = 1;
        requestData(mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    /**
     * Delivered on the main thread; null events and those whose isRefreshData is false are
     * ignored, others refresh after the same one-second background wait as cancelOrderSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshDataEvent refreshDataEvent) {
        if (refreshDataEvent!=null&&refreshDataEvent.isRefreshData()) {
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSmartRefreshLayout.autoRefresh();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Sets the presenter used by requestData and the cancel action.
        fragmentComponent.inject(this);
    }
}
