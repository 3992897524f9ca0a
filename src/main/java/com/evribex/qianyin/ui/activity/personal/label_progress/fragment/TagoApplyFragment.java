/*
 * Lists the user's tago applications page by page in a pull-to-refresh list and opens the result
 * screen for a tapped entry. initViews wires the refresh and load-more callbacks, attaches
 * TagoApplyAdapter over mApplyList and starts a refresh. Refresh and load-more each request one
 * page from mPresenter with the stored token, and the View callbacks getTagoListSuccess,
 * getTagoListFailed and showThrowable handle the outcome. These methods share the page counter,
 * mLastPage and mApplyList: the counter is advanced before a request and rolled back on failure.
 * Page 1 replaces the list, and later pages append to it.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.TagoApplyResultActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.adapter.TagoApplyAdapter;
import com.evribex.qianyin.ui.activity.personal.label_progress.bean.ApplyTagoPeriodListBean;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyContract;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class TagoApplyFragment extends InsideBaseFragment<TagoApplyImp> implements OnLoadMoreListener,
        OnRefreshListener , TagoApplyContract.View {
    @BindView(R.id.tv_find_more_task)
    TextView mTvFindMoreTask;
    @BindView(R.id.ll_tago_progress_no_data)
    FrameLayout mLlTagoProgressNoData;
    @BindView(R.id.rv_tago_progress_view)
    RecyclerView mRvTagoProgressView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    Unbinder unbinder;

    private TagoApplyAdapter mTagoApplyAdapter;

    /**
     * Backing list, shared with the adapter by reference. It is changed only in place with clear
     * and addAll, so the adapter keeps seeing the same object.
     */
    private List<ApplyTagoPeriodListBean.DataBean> mApplyList = new ArrayList<>();

    /**
     * Last page from the most recent response. It stays 0 until a response arrives, so load-more
     * before the first success only shows the toast.
     */
    private int mLastPage;

    /**
     * Page most recently requested, starting at 1.
     */
    private int page = 1;

    @Override
    protected void initData2() {
        // Supplies mPresenter through the fragment component. It has to run before any refresh or
        // load-more uses mPresenter.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tago_progress;
    }

    @Override
    protected void initViews(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);//刷新
        mSmartRefreshLayout.setOnLoadMoreListener(this);//加载更多

        mTagoApplyAdapter = new TagoApplyAdapter(getActivity(), mApplyList);
        mRvTagoProgressView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTagoProgressView.setAdapter(mTagoApplyAdapter);
        // The position given here is the adapter position, which indexes mApplyList directly
        // because the adapter reads that same list.
        mTagoApplyAdapter.setOnTagoProgressClickListener(new TagoApplyAdapter.OnTagoProgressClickListener() {
            @Override
            public void onTagoItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), TagoApplyResultActivity.class);
                intent.putExtra("apply_id", mApplyList.get(position).getId());
                startActivity(intent);
            }
        });
        // The first load goes through onRefresh, which resets page to 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getTagoListFailed(int code, String msg) {
        // Undoes the increment made in onLoadMore, so the failed page is requested again next
        // time; for example, a failed page 3 leaves page at 2. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Applies the same rollback for errors that arrive as a Throwable rather than as a code
        // and message.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getTagoListSuccess(Object object) {
        // GsonTools turns the untyped response into a string, which is then read back as
        // ApplyTagoPeriodListBean.
        String jsonObj = GsonTools.createGsonString(object);
        ApplyTagoPeriodListBean applyTagoPeriodListBean = GsonTools.changeGsonToBean(jsonObj, ApplyTagoPeriodListBean.class);
        List<ApplyTagoPeriodListBean.DataBean> applyTagoPeriodListBeanData = applyTagoPeriodListBean.getData();
        mLastPage = applyTagoPeriodListBean.getMeta().getLast_page();
        // A first page replaces earlier rows, which is how a refresh drops stale entries.
        if (page == 1) {
            mApplyList.clear();
        }
        // The no-data view is shown only when the whole list is empty.
        if (applyTagoPeriodListBeanData != null && applyTagoPeriodListBeanData.size() > 0) {
            mLlTagoProgressNoData.setVisibility(View.GONE);
            mApplyList.addAll(applyTagoPeriodListBeanData);
        } else {
            // An empty later page keeps the existing rows and leaves the no-data view hidden; for
            // example, an empty page 2 after 10 rows still shows all 10.
            mLlTagoProgressNoData.setVisibility(mApplyList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // A full-list notify covers both the replace and the append case.
        mTagoApplyAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has created the view, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so none of them may be used after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops the load-more spinner at once instead of waiting for the response.
        refreshLayout.finishLoadMore();
        // Once page reaches or passes the last page, requests stop and a toast is shown.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            // The counter is incremented before the request, so a success is handled under the new
            // number; for example, on page 1 of 3 this requests page 2.
            page++;
            mPresenter.getApplyTagoPeriodList(SpUtil.getStringSF(getActivity(), "token"), page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops the refresh spinner at once and resets the counter, so the response is treated as
        // a first page and replaces the list.
        refreshLayout.finishRefresh();
        page = 1;
        mPresenter.getApplyTagoPeriodList(SpUtil.getStringSF(getActivity(), "token"), page);
    }

    @OnClick(R.id.tv_find_more_task)
    public void onViewClicked() {
    }


}
