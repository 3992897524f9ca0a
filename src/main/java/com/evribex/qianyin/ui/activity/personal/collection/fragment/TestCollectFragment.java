/*
 * Shows the user's collected tests as a paged list with pull-to-refresh and load-more. initViews
 * builds the adapter and listeners, then calls autoRefresh. onRefresh and onLoadMore call the
 * injected presenter for a page of "tests", and the reply arrives in getListSuccess, getListFailed
 * or showThrowable. These callbacks share mPage and mLastPage: a load-more raises mPage, a failure
 * lowers it back, and each successful reply sets mLastPage from the meta. Tapping a row's theme
 * opens the test detail screen with that row's id.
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
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentContract;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerTestAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelTestBean;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: TestCollectFragment
 * @Description: 收藏的测试页面
 */
public class TestCollectFragment extends InsideBaseFragment<CollectFragmentImp> implements
        OnRefreshListener, OnLoadMoreListener, CollectFragmentContract.View {
    private static final String TAG = "TestCollectFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows for the adapter. A page-1 reply clears them and later pages append, so page 1 with 10
     * tests and page 2 with 4 give 14.
     */
    private List<ModelTestBean.DataBean> mCollectionsList = new ArrayList<>();
    private SignerTestAdapter mTestAdapter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Page of the latest request, starting at 1. Failures step it back only while it is above 1,
     * so it never goes below 1.
     */
    private int mPage = 1;
    /**
     * Last page count from the latest reply. While it is 0, before any reply, load-more only shows
     * the toast.
     */
    private int mLastPage;

    @Override
    protected void initData2() {
        // Injects this fragment through the fragment component, providing the presenter that the
        // refresh and load-more handlers use.
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    protected void initViews(View view) {
        // Both listeners are set before the autoRefresh call at the end, so that first refresh
        // reaches onRefresh and loads page 1.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mTestAdapter = new SignerTestAdapter(getActivity(), mCollectionsList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mTestAdapter);
        mTestAdapter.setOnTestItemClickListener(new SignerTestAdapter.OnTestItemClickListener() {
            @Override
            public void onLabelItemClick(int position) {

            }

            @Override
            public void onThemeItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TestDetailActivity.class);
                // The adapter position indexes mCollectionsList, so the shown rows must stay in
                // the list's order.
                intent.putExtra("test_id", mCollectionsList.get(position).getId());
                startActivity(intent);
            }
        });
        //第一次加载的时候,刷新数据
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    public void getListSuccess(Object object) {
        String s = GsonTools.createGsonString(object);
        // The untyped reply is written to JSON and parsed back into ModelTestBean to get typed
        // fields.
        ModelTestBean modelTestBean = GsonTools.changeGsonToBean(s, ModelTestBean.class);
        mLastPage = modelTestBean.getMeta().getLast_page();
        List<ModelTestBean.DataBean> data = modelTestBean.getData();
        // A page-1 reply comes from a refresh, so the old tests are cleared before anything is
        // added.
        if (mPage == 1)
            mCollectionsList.clear();
        // A null or empty page keeps the rows already in the list; the no-data layer shows only
        // when the list is empty.
        if (data != null && data.size() > 0){
            mLayoutNoData.setVisibility(View.GONE);
            mCollectionsList.addAll(data);
        }else {
            mLayoutNoData.setVisibility(mCollectionsList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mTestAdapter.notifyDataSetChanged();
    }

    /**
     * 上拉加载的时候, 去请求下一页数据
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The footer closes at once, before any request or toast, rather than waiting for the
        // reply.
        refreshlayout.finishLoadMore();
        // At or past the last page count: with last_page 3, load-more asks for pages 2 and
        // 3, and the next pull shows the toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "\u6682\u65e0\u66f4\u591a\u6570\u636e");
        } else {
            // The page is raised before the request, so the reply is counted against it, and a
            // failure lowers it again.
            mPage++;
            presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"),
                    "tests", mPage);
        }
    }

    /**
     * 下拉刷新的时候去请求数据
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        // Page 1 makes the reply replace the list and restarts load-more counting from the start.
        mPage = 1;
        // The token is read through SpUtil under "token". The value "tests" is what separates this
        // request from the sibling fragments' calls.
        presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"),
                "tests", mPage);
    }

    @Override
    public void getListFailed(int errorType, String message) {
        // A message is shown; the list is left as it is and a failed load-more page is stepped
        // back so the next pull asks for it again.
        CommonErrorUtils.showMsg(getActivity(), message);
        if (mPage > 1)
            mPage--;
    }

    @Override
    public void showThrowable(Throwable t) {
        // A thrown error is treated like a failed reply: the page is rolled back, then the base
        // class reports the throwable.
        if (mPage > 1)
            mPage--;
        super.showThrowable(t);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the analytics page span, keyed by TAG. onPageEnd in onPause closes it, so the span
        // covers the resumed period.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
