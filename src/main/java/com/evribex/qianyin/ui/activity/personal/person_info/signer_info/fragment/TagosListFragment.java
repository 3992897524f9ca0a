/*
 * Shows a paged list of tags in a fragment, using a pull-to-refresh, load-more RecyclerView.
 * initViews wires the refresh layout and the adapter, then asks the SignerTagosImp presenter for
 * page 1. The presenter answers through getTagosListSuccess, getTagosListFailed or showThrowable.
 * The page counter and mLastPage, taken from each response's meta block, decide both how far
 * paging goes and whether a response replaces the list or is appended to it. mSignerTagosList is
 * handed to the adapter when the adapter is created, then refilled in place and followed by
 * notifyDataSetChanged. Views are bound in onCreateView and released in onDestroyView.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.CommonTagosListAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTagosContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTagosImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class TagosListFragment extends InsideBaseFragment<SignerTagosImp> implements OnLoadMoreListener, OnRefreshListener, CommonTagosListAdapter.OnTagosListItemClickListener, SignerTagosContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_parent_view)
    LinearLayout mLlParentView;
    @BindView(R.id.tv_show_type)
    TextView mTvShowType;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Set in onCreateView and used in onDestroyView to release the view bindings.
     */
    Unbinder unbinder;
    private CommonTagosListAdapter mCommonTagosListAdapter;
    /**
     * Filled in place and never reassigned, because the adapter was given this object at creation.
     * onTagosClick indexes into it by adapter position.
     */
    private List<TagosItemBean.DataBean> mSignerTagosList = new ArrayList<>();
    /**
     * This is the 1-based number of the most recently requested page, stepped back when a load more
     * fails. getTagosListSuccess reads it
     * to decide whether to replace the list or append to it.
     */
    private int page = 1;
    /**
     * Last page number reported by the server. It is 0 until the first response arrives, so a load
     * more before then sees page >= mLastPage and only shows the no-more toast.
     */
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signer_detail;
    }

    @Override
    protected void initData2() {
        // This sets the presenter that requestData calls, so it must be in place before any
        // request is made.
        fragmentComponent.inject(this);
    }

    private void requestData(int pageNo) {
        // Reads the stored token and model_auth_id through SpUtil on every call, then asks for the
        // "tagos" list at pageNo.
        presenter.getAuthTagosList(SpUtil.getStringSF(getActivity(), "token"), SpUtil.getIntergerSF(getActivity(), "model_auth_id"), "tagos", pageNo);
    }

    @Override
    protected void initViews(View view) {
        mTvShowType.setText("认证发布的标签");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mCommonTagosListAdapter = new CommonTagosListAdapter(getActivity(), mSignerTagosList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mCommonTagosListAdapter);
        mCommonTagosListAdapter.setOnTagosListItemClickListener(this);
        // The first request uses page 1, so its success clears the list before filling it.
        requestData(page);
    }

    @Override
    public void getTagosListFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
        // A failed load more steps back so the next pull asks for the same page again.
        if (page > 1) {
            --page;
        }
    }

    @Override
    public void showThrowable(Throwable t) {
        // Network or parsing errors step the page back in the same way as a server failure, before
        // the base class reports them.
        if (page > 1) {
            --page;
        }
        super.showThrowable(t);
    }

    @Override
    public void getTagosListSuccess(Object response) {
        String jsonString = GsonTools.createGsonString(response);
        TagosItemBean tagosItemBean = GsonTools.changeGsonToBean(jsonString, TagosItemBean.class);
        // The last page is read again on each response, so a list that grows or shrinks on the
        // server moves the point where load more stops.
        mLastPage = tagosItemBean.getMeta().getLast_page();
        List<TagosItemBean.DataBean> data = tagosItemBean.getData();
        // Page 1 means a first load or a refresh, so old items are dropped; later pages are
        // appended. For example, on page 2 with five items shown, three new items make eight.
        if (page == 1) {
            mSignerTagosList.clear();
        }
        // The no-data layout is shown only when the whole list is empty.
        if (data != null && data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mSignerTagosList.addAll(data);
        } else {
            // An empty later page keeps earlier items visible. For example, if page 3 comes back
            // empty while ten items are shown, the no-data layout stays hidden.
            mLayoutNoData.setVisibility(mSignerTagosList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mCommonTagosListAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so this relies on onCreateView having bound exactly once
        // for this view.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once. The result of the load arrives later through the
        // presenter callbacks.
        refreshLayout.finishLoadMore();
        // For example, with mLastPage 3 and page 3, only the toast shows; with page 2, page
        // becomes 3 and page 3 is requested.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            ++page;
            requestData(page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting to 1 makes the next success replace the list instead of appending to it.
        page = 1;
        requestData(page);
    }

    @Override
    public void onTagosClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LabelDetailActivity.class);
        // position must be a valid index into mSignerTagosList. The chosen item's id is sent to
        // the detail screen as tago_id.
        intent.putExtra("tago_id", mSignerTagosList.get(position).getId());
        startActivity(intent);
    }
}
