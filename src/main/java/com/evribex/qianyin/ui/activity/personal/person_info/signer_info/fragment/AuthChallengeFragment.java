/*
 * Displays a paged, pull-to-refresh list of challenges for the current signer and opens tag or
 * challenge detail screens on item clicks. initViews sets up the refresh layout and the adapter
 * and requests page 1 through the presenter. The presenter calls back getChallengeListSuccess,
 * getChallengeListFailed or showThrowable. onLoadMore raises page before asking for it, onRefresh
 * sets it back to 1, a page-1 success replaces the list while later pages are appended, and both
 * failure callbacks lower page again.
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
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerChallengeAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelChallengeBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerChallengeContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerChallengeImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of challenges published by the signer stored under model_auth_id; page tracks the
 * last requested page not reported as failed, mLastPage the server's last page.
 */
public class AuthChallengeFragment extends InsideBaseFragment<SignerChallengeImp> implements
        OnLoadMoreListener, OnRefreshListener, SignerChallengeAdapter.OnChallengeItemClickListener, SignerChallengeContract.View {
    /**
     * Raised by onLoadMore before the request is sent, so while a request is in flight it already
     * names the page being fetched.
     */
    private int page = 1;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.ll_parent_view)
    LinearLayout mLlParentView;
    @BindView(R.id.tv_show_type)
    TextView mTvShowType;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    private List<ModelChallengeBean.DataBean> mModelChallengeList = new ArrayList<>();
    private SignerChallengeAdapter mSignerChallengeAdapter;
    /**
     * Stays 0 until the first successful response, so a load-more before then only shows the
     * no-more toast, since 1 >= 0.
     */
    private int mLastPage;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() { return R.layout.fragment_signer_detail; }

    @Override
    protected void initData2() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        mTvShowType.setText("认证发布的挑战任务");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSignerChallengeAdapter = new SignerChallengeAdapter(getActivity(), mModelChallengeList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSignerChallengeAdapter);
        mSignerChallengeAdapter.setOnChallengeItemClickListener(this);
        requestData(page);
    }

    /**
     * Fetches the token and model_auth_id from shared preferences each time and passes them with
     * the fixed type "challenges" and the given page.
     */
    private void requestData(int pageNum) {
        String token = SpUtil.getStringSF(getActivity(), "token");
        int model_auth_id = SpUtil.getIntergerSF(getActivity(), "model_auth_id");
        String model_type = "challenges";
        presenter.getAuthChallengeList(token, model_auth_id, model_type, pageNum);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLabelItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LabelDetailActivity.class);
        // Only the first cited tag is used, so the item must cite at least one tag.
        intent.putExtra("tago_id", mModelChallengeList.get(position).getCited_tagos().get(0).getId());
        startActivity(intent);
    }

    @Override
    public void onThemeItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ChallengeDetailActivity.class);
        // The clicked item's id goes to the detail screen as challenge_id.
        intent.putExtra("challenge_id", mModelChallengeList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void getChallengeListSuccess(Object data) {
        // Round-trips the untyped result through JSON to obtain a ModelChallengeBean.
        String jsonStr = GsonTools.createGsonString(data);
        ModelChallengeBean modelChallengeBean = GsonTools.changeGsonToBean(jsonStr, ModelChallengeBean.class);
        mLastPage = modelChallengeBean.getMeta().getLast_page();
        // A page-1 response drops existing items first, so a refresh or first load replaces the
        // list. Later pages add on: 15 items plus a page of 10 give 25.
        if (page == 1) {
            mModelChallengeList.clear();
        }
        List<ModelChallengeBean.DataBean> dataList = modelChallengeBean.getData();
        // Null or empty data leaves the list as it is; the no-data layout shows only when the list
        // is empty.
        if (dataList != null && dataList.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mModelChallengeList.addAll(dataList);
        } else {
            mLayoutNoData.setVisibility(mModelChallengeList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mSignerChallengeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the error, then lowers page so the failed page is requested again on the next
     * load-more; page 1 stays as it is.
     */
    @Override
    public void getChallengeListFailed(int code, String error) {
        CommonErrorUtils.showMsg(getActivity(), error);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showThrowable(Throwable t) {
        // Applies the same rollback for an exception before the base class reports it.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second call would throw from the binding.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Closes the loading indicator without waiting for the response.
        refreshLayout.finishLoadMore();
        // With page 3 and mLastPage 3, only the toast shows; with page 2, page becomes 3 and is
        // requested.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            page++;
            requestData(page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Going back to page 1 makes the next success clear the list before adding.
        page = 1;
        requestData(page);
    }


}
