/*
 * Shows a paged, pull-to-refresh list of events for the signer whose id is stored under
 * model_auth_id, and opens detail screens when items are clicked. initViews wires the refresh
 * layout and the adapter and asks the presenter for page 1. The presenter answers through
 * getActivityListSuccess, getActivityListFailed or showThrowable. The page field is the shared
 * state: onLoadMore raises it before requesting, onRefresh resets it to 1, a page-1 success
 * replaces the list while later pages append, and failures lower it again.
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
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.SignerActivityAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ModelActivityBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerActivityContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerActivityImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthActivityFragment extends InsideBaseFragment<SignerActivityImp> implements
        OnLoadMoreListener, OnRefreshListener, SignerActivityAdapter.OnActivityItemClickListener, SignerActivityContract.View {
    /**
     * Last page from the most recent successful response. It stays 0 until then, so a load-more
     * before the first answer sees 1 >= 0 and only shows the no-more toast.
     */
    private int mLastPage;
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
    /**
     * Handed to the adapter in initViews; the success callback clears or appends to it in place
     * and then notifies the adapter.
     */
    private List<ModelActivityBean.DataBean> mModelActivityList = new ArrayList<>();
    private SignerActivityAdapter mSignerActivityAdapter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signer_detail;
    }

    @Override
    protected void initData2() {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        mTvShowType.setText("认证主办的活动");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSignerActivityAdapter = new SignerActivityAdapter(getActivity(), mModelActivityList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSignerActivityAdapter);
        mSignerActivityAdapter.setOnActivityItemClickListener(this);
        requestData(page);
    }

    /**
     * Reads token and model_auth_id from shared preferences on every call, so each page request
     * uses the values stored at that moment, and sends them with the fixed type "events".
     */
    private void requestData(int pageNum) {
        String token = SpUtil.getStringSF(getActivity(), "token");
        int model_auth_id = SpUtil.getIntergerSF(getActivity(), "model_auth_id");
        String model_type = "events";
        presenter.getAuthActivityList(token, model_auth_id, model_type, pageNum);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAddressClick(int position) {
    }

    /**
     * Expects the clicked item to cite at least one tag; only the first tag's id is passed on as
     * tago_id.
     */
    @Override
    public void onLabelItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LabelDetailActivity.class);
        intent.putExtra("tago_id", mModelActivityList.get(position).getCited_tagos().get(0).getId());
        startActivity(intent);
    }

    @Override
    public void onThemeItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ActivityDetailActivity.class);
        intent.putExtra("activity_id", mModelActivityList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void getActivityListSuccess(Object data) {
        // Serialises the untyped result back to JSON and parses it as ModelActivityBean, which
        // turns the object the presenter delivers into the typed bean.
        String jsonStr = GsonTools.createGsonString(data);
        ModelActivityBean modelActivityBean = GsonTools.changeGsonToBean(jsonStr, ModelActivityBean.class);
        mLastPage = modelActivityBean.getMeta().getLast_page();
        // Page 1 means a first load or a refresh, so old items are dropped before adding. Later
        // pages append: 10 items shown plus a page of 10 gives 20.
        if (page == 1) {
            mModelActivityList.clear();
        }
        List<ModelActivityBean.DataBean> dataList = modelActivityBean.getData();
        // A null or empty data list adds nothing; the no-data layout shows only when the list is
        // empty.
        if (dataList != null && dataList.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mModelActivityList.addAll(dataList);
        } else {
            mLayoutNoData.setVisibility(mModelActivityList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mSignerActivityAdapter.notifyDataSetChanged();
    }

    /**
     * Steps page back so the next load-more asks for the failed page again. For example,
     * onLoadMore raised page from 2 to 3, the failure returns it to 2, and the next load-more
     * requests 3 again. Page 1 is never lowered.
     */
    @Override
    public void getActivityListFailed(int code, String error) {
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getActivity(), error);
    }

    /**
     * Applies the same page rollback as a reported failure, then lets the base class handle the
     * throwable.
     */
    @Override
    public void showThrowable(Throwable t) {
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind a second time throws IllegalStateException, because the binding clears
        // its target on the first call.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading indicator closes at once instead of waiting for the response.
        refreshLayout.finishLoadMore();
        // With page 2 and mLastPage 3, page becomes 3 and is requested; with page 3, only the
        // toast shows.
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
        // Resetting to 1 makes the next success clear the list before adding, so a refresh
        // replaces the items.
        page = 1;
        requestData(page);
    }


}
