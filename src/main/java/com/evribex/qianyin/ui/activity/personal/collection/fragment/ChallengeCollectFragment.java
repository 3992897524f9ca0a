/*
 * Shows the signed-in user's collected items of type "challenges" as a paged, pull-to-refresh list
 * and opens the challenge detail screen for a tapped row. initViews sets up the listeners and
 * adapter and calls autoRefresh, which runs onRefresh for page 1. The presenter reports back
 * through getListSuccess, getListFailed or showThrowable. mPage and mLastPage link these
 * callbacks: onLoadMore moves forward only while mPage is below mLastPage, and failures roll mPage
 * back so the next attempt repeats the same page. The adapter shows mCollectionsList, which is
 * mutated before each notifyDataSetChanged.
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
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentContract;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerChallengeAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelChallengeBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class ChallengeCollectFragment extends InsideBaseFragment<CollectFragmentImp> implements OnLoadMoreListener, OnRefreshListener, CollectFragmentContract.View {

    private static final String TAG = "ChallengeCollectFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in initViews over mCollectionsList.
     */
    private SignerChallengeAdapter mChallengeAdapter;
    /**
     * The 1-based page most recently requested. It is set to 1 on refresh, raised by load-more and
     * lowered on failure, with a floor of 1.
     */
    private int mPage = 1;
    /**
     * Taken from the meta of the latest successful response. It is 0 before the first success, so
     * an early load-more only shows the no-more toast.
     */
    private int mLastPage;
    /**
     * The rows on screen. They are cleared when a page-1 response arrives and extended for later
     * pages. Tap handlers read them by adapter position.
     */
    private List<ModelChallengeBean.DataBean> mCollectionsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    protected void initViews(View contentView) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mChallengeAdapter = new SignerChallengeAdapter(getActivity(), mCollectionsList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mChallengeAdapter);

        //挑战点击监听
        mChallengeAdapter.setOnChallengeItemClickListener(new SignerChallengeAdapter.OnChallengeItemClickListener() {
            @Override
            public void onThemeItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ChallengeDetailActivity.class);
                // Assumes adapter positions match indexes in mCollectionsList. The row's id is
                // passed as challenge_id.
                intent.putExtra("challenge_id", mCollectionsList.get(position).getId());
                startActivity(intent);
            }

            // Label taps are deliberately ignored here.
            @Override
            public void onLabelItemClick(int position) {

            }
        });

        // Triggers onRefresh through the listener registered above, so the first page loads when
        // the view is set up.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData2() {
        // Injects the presenter used for every list request in this fragment.
        fragmentComponent.inject(this);
    }

    @Override
    public void getListFailed(int code, String msg) {
        // Steps back from a failed load-more so the page is retried. For example, a failed request
        // for page 2 leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Uses the same rollback as getListFailed, then defers to the base error handling.
        if (mPage > 1) {
            mPage--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getListSuccess(Object o) {
        // Converts the untyped presenter result into ModelChallengeBean via a JSON string.
        String gsonString = GsonTools.createGsonString(o);
        ModelChallengeBean modelChallengeBean = GsonTools.changeGsonToBean(gsonString, ModelChallengeBean.class);
        // Stored for the end-of-list test in onLoadMore.
        mLastPage = modelChallengeBean.getMeta().getLast_page();
        List<ModelChallengeBean.DataBean> data = modelChallengeBean.getData();
        // Page 1 means a fresh load or refresh, so the old rows are dropped.
        if (mPage == 1) {
            mCollectionsList.clear();
        }
        // An empty page leaves any existing rows in place; the no-data layout shows only when the
        // list is empty.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mCollectionsList.addAll(data);
        } else {
            mLayoutNoData.setVisibility(mCollectionsList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mChallengeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Dismisses the load-more indicator immediately instead of waiting for the response.
        refreshLayout.finishLoadMore();
        // For example, with mLastPage 2 and mPage 2, nothing is requested; with mPage 1, page 2 is
        // fetched.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            // Requests the "challenges" collection list with the stored token.
            presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"), "challenges", mPage);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the refresh indicator immediately and restarts paging from the first page.
        refreshLayout.finishRefresh();
        mPage = 1;
        presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"), "challenges", mPage);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart so analytics records the time this page was visible under TAG.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }
}
