/*
 * Shows the signed-in user's collected goods, requested as type "articles", in a paged,
 * pull-to-refresh list, and opens the goods detail screen on tap. initViews binds the listeners
 * and a CollectGoodsAdapter, then calls autoRefresh, which runs onRefresh for page 1. Results
 * return through getListSuccess, getListFailed or showThrowable. These callbacks share mPage and
 * mLastPage: onLoadMore pages forward only while mPage is under mLastPage, and failures undo the
 * advance so the same page is retried. The adapter displays mGoodsCollectList, which is changed
 * before notifyDataSetChanged is called.
 */
package com.evribex.qianyin.ui.activity.personal.collection.fragment;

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
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.personal.collection.adapter.CollectGoodsAdapter;
import com.evribex.qianyin.ui.activity.personal.collection.bean.GoodsCollectListBean;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentContract;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectFragment extends InsideBaseFragment<CollectFragmentImp> implements OnLoadMoreListener, OnRefreshListener, CollectFragmentContract.View {

    private static final String TAG = "GoodsCollectFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Renders each row with item_model_common_simple_layout, and is set up in initViews.
     */
    private CollectGoodsAdapter mGoodsAdapter;
    /**
     * The displayed rows. A page-1 response empties the list first; later pages add to the end.
     * The click handler indexes it by adapter position.
     */
    private List<GoodsCollectListBean.DataBean> mGoodsCollectList = new ArrayList<>();
    /**
     * The 1-based page most recently asked for. Refresh resets it to 1, load-more raises it, and
     * failures lower it but not below 1.
     */
    private int mPage = 1;
    /**
     * The last page from the latest successful response's meta. It is 0 before any success, so
     * load-more then only shows the no-more toast.
     */
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    protected void initViews(View contentView) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mGoodsAdapter = new CollectGoodsAdapter(getContext(), R.layout.item_model_common_simple_layout, mGoodsCollectList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mGoodsAdapter);

        //物品点击监听
        mGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailActivity.class);
                // Relies on adapter positions matching indexes in mGoodsCollectList. The id is
                // sent under goods_id.
                intent.putExtra("goods_id", mGoodsCollectList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they do nothing here.
                return false;
            }
        });
        // Fires onRefresh through the listener set above, so the first page loads at once.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData2() {
        // Supplies the presenter that onRefresh and onLoadMore depend on.
        fragmentComponent.inject(this);
    }


    @Override
    public void getListFailed(int code, String msg) {
        // Reverses the load-more increment so the failed page is requested again. For example,
        // page 4 fails, mPage becomes 3, and the next load-more asks for 4.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Performs the same rollback as getListFailed, then lets the base class report the error.
        if (mPage > 1) {
            mPage--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getListSuccess(Object o) {
        // Turns the untyped presenter result into GoodsCollectListBean by serialising and parsing
        // it as JSON.
        String gsonString = GsonTools.createGsonString(o);
        GoodsCollectListBean goodsCollectListBean = GsonTools.changeGsonToBean(gsonString, GoodsCollectListBean.class);
        // Remembered for onLoadMore's check against the final page.
        mLastPage = goodsCollectListBean.getMeta().getLast_page();
        // The list is cleared before the data is read; a page-1 result always starts a fresh list.
        if (mPage == 1) {
            mGoodsCollectList.clear();
        }
        List<GoodsCollectListBean.DataBean> data = goodsCollectListBean.getData();
        // An empty page leaves any existing rows in place; the no-data layout shows only when the
        // list is empty.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mGoodsCollectList.addAll(data);
        } else {
            mLayoutNoData.setVisibility(mGoodsCollectList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the load-more animation straight away; new rows arrive later through
        // getListSuccess.
        refreshLayout.finishLoadMore();
        // For example, with mLastPage 1 after the first load, every load-more only shows the
        // toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            // Requests the collection list of type "articles" with the token from shared
            // preferences.
            presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"), "articles", mPage);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops the refresh animation immediately and starts again from the first page.
        refreshLayout.finishRefresh();
        mPage = 1;
        presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"), "articles", mPage);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page visit opened in onResume under TAG.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }
}
