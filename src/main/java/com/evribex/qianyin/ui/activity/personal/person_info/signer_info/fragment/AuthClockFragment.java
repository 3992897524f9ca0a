/*
 * Lists, page by page, the clock entries fetched for the id saved under model_auth_id, and opens
 * their detail screens when tapped. initViews wires the refresh layout and adapter and requests
 * page 1. The presenter answers through getClocksListSuccess, getClocksListFailed or
 * showThrowable. These callbacks share the page counter: pull-to-refresh resets it to 1, load-more
 * advances it, and failures step it back. mModelClockList is the adapter's backing list, so it is
 * changed in place and then notifyDataSetChanged is called.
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
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerClockAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelClockBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerClockContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerClockImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthClockFragment extends InsideBaseFragment<SignerClockImp> implements OnLoadMoreListener, OnRefreshListener, SignerClockAdapter.OnClockItemClickListener, SignerClockContract.View {
    Unbinder unbinder;
    @BindView(R.id.tv_show_type)
    TextView mTvShowType;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_parent_view)
    LinearLayout mLlParentView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    /**
     * Backing list shared with SignerClockAdapter. It is only cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<ModelClockBean.DataBean> mModelClockList = new ArrayList<>();
    private SignerClockAdapter mSignerClockAdapter;
    /**
     * page is the last page requested. mLastPage comes from the newest response's meta and stays 0
     * until one arrives, so a load-more before the first response only shows the no-more-data
     * toast.
     */
    private int page = 1;
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signer_detail;
    }

    @Override
    protected void initData2() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        mTvShowType.setText("认证发布的打卡任务");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSignerClockAdapter = new SignerClockAdapter(getActivity(), mModelClockList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSignerClockAdapter);
        mSignerClockAdapter.setOnClockItemClickListener(this);
        requestData(page);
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
        unbinder.unbind();
    }

    private void requestData(int page) {
        // Token and signer id are read from shared preferences on every call, and the fixed type
        // string "clocks" is passed with them.
        mPresenter.getAuthClocksList(SpUtil.getStringSF(getActivity(), "token"), SpUtil.getIntergerSF(getActivity(), "model_auth_id"), "clocks", page);
    }

    @Override
    public void getClocksListFailed(int code, String error) {
        // Undo the increment made by onLoadMore so the failed page is asked for again next time.
        // For example, if page 3 fails, page goes back to 2 and the next load-more requests 3
        // again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getActivity(), error);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Same rollback for throwables, before the base class reports them.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getClocksListSuccess(Object results) {
        // The result object is turned into JSON and parsed again as ModelClockBean, so its shape
        // must match that bean.
        ModelClockBean modelClockBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(results), ModelClockBean.class);
        mLastPage = modelClockBean.getMeta().getLast_page();
        // Only a page-1 response replaces the list; later pages append to it.
        if (page == 1) {
            mModelClockList.clear();
        }
        List<ModelClockBean.DataBean> data = modelClockBean.getData();
        if (data != null && data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mModelClockList.addAll(data);
        } else {
            // The no-data layout is shown only when no rows are listed.
            mLayoutNoData.setVisibility(mModelClockList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mSignerClockAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLabelItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LabelDetailActivity.class);
        // Opens the label detail for the first tag cited by the tapped row.
        intent.putExtra("tago_id", mModelClockList.get(position).getCited_tagos().get(0).getId());
        startActivity(intent);
    }

    @Override
    public void onAddressClick(int position) {

    }

    @Override
    public void onThemeItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), PunchClockDetailActivity.class);
        intent.putExtra("punch_clock_id", mModelClockList.get(position).getId());
        startActivity(intent);
    }

    /**
     * 上拉翻页
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // With mLastPage 3: at page 3 the toast shows and nothing is requested; at page 2, page
        // becomes 3 and page 3 is requested.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            page++;
            requestData(page);
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // The list is cleared only when the page-1 response arrives, so a failed refresh keeps the
        // old rows on screen.
        page = 1;
        requestData(page);
    }
}
