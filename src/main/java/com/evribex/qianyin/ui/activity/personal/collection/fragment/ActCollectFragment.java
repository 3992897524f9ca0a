/*
 * Shows the signed-in user's collected items of type "events" as a paged, pull-to-refresh list and
 * opens the detail screen for a tapped row. initViews wires the refresh layout and adapter, then
 * calls autoRefresh, which leads to onRefresh asking the presenter for page 1. The presenter
 * answers through getListSuccess, getListFailed or showThrowable. mPage and mLastPage are shared
 * across these callbacks: onLoadMore advances mPage only while it is below mLastPage, and both
 * failure paths step it back so that the same page is asked for again. Rows change by mutating
 * mCollectionsList, the list handed to the adapter, and then calling notifyDataSetChanged.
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
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentContract;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerActivityAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelActivityBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class ActCollectFragment extends InsideBaseFragment<CollectFragmentImp> implements OnLoadMoreListener, OnRefreshListener, CollectFragmentContract.View {

    private static final String TAG = "ActCollectFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Built in initViews over mCollectionsList, so it must not be used before that call.
     */
    private SignerActivityAdapter mActivityAdapter;
    /**
     * Holds the rows the adapter shows. A page-1 response clears it and later pages append to it.
     * Click handlers index into it by adapter position.
     */
    private List<ModelActivityBean.DataBean> mCollectionsList = new ArrayList<>();
    /**
     * The 1-based page most recently requested. onRefresh resets it to 1, onLoadMore increments
     * it, and the failure callbacks decrement it but never below 1.
     */
    private int mPage = 1;
    /**
     * The last page reported by the newest successful response. It stays 0 until then, so a
     * load-more before any success only shows the no-more toast, because 1 >= 0.
     */
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    protected void initViews(View contentView) {
        // Both gestures call back into this fragment, which is why it implements both listener
        // interfaces.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mActivityAdapter = new SignerActivityAdapter(getActivity(), mCollectionsList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mActivityAdapter);

        //活动点击监听
        mActivityAdapter.setOnActivityItemClickListener(new SignerActivityAdapter.OnActivityItemClickListener() {
            @Override
            public void onThemeItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ActivityDetailActivity.class);
                // Uses the adapter position directly as an index into mCollectionsList, so adapter
                // rows must map one-to-one onto this list. The row's id is sent under the key
                // activity_id.
                intent.putExtra("activity_id", mCollectionsList.get(position).getId());
                startActivity(intent);
            }

            // Label and address taps are deliberately ignored on this screen.
            @Override
            public void onLabelItemClick(int position) {

            }

            @Override
            public void onAddressClick(int position) {

            }
        });

        // Starts the refresh animation and fires onRefresh through the listener set above, so page
        // 1 loads without the user pulling.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData2() {
        // Assigns the presenter that onRefresh and onLoadMore call.
        fragmentComponent.inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page visit under TAG, pairing with onPageStart in onResume.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void getListFailed(int code, String msg) {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, page 3 fails, mPage becomes 2, and the next load-more requests 3 again.
        // Page 1 stays as is because refresh always sets it.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        if (mPage > 1) {
            mPage--;
        }
        // Applies the same rollback as getListFailed before the base class handles the error.
        super.showThrowable(t);
    }

    @Override
    public void getListSuccess(Object o) {
        // Round-trips the untyped presenter result through JSON to read it as ModelActivityBean.
        String gsonString = GsonTools.createGsonString(o);
        ModelActivityBean modelActivityBean = GsonTools.changeGsonToBean(gsonString, ModelActivityBean.class);
        // Kept for onLoadMore's end-of-list check.
        mLastPage = modelActivityBean.getMeta().getLast_page();
        List<ModelActivityBean.DataBean> data = modelActivityBean.getData();
        // A page-1 response replaces the rows, which covers both the first load and
        // pull-to-refresh.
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
        mActivityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Closes the load-more indicator at once rather than when the response arrives.
        refreshLayout.finishLoadMore();
        // For example, with mLastPage 3: if mPage is 3, only the toast shows; if mPage is 2, page
        // 3 is requested.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            // Asks for the "events" collection list using the token saved in shared preferences.
            presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"), "events", mPage);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the refresh indicator at once; the list updates later in getListSuccess.
        refreshLayout.finishRefresh();
        mPage = 1;
        presenter.getMyCollectionsList(SpUtil.getStringSF(getActivity(), "token"), "events", mPage);
    }

}
