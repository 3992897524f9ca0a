/*
 * Shows a list of tago progress items fetched through an injected TagoLossImp presenter, with an
 * empty-state frame when the server returns none. onCreateView binds the annotated fields to the
 * view from the base class. initViews sets up the refresh layout, the adapter and item-click
 * navigation, then requests data with the stored token. The presenter replies through
 * getProgressSuccess or getProgressFailed. On success mTagoProgressList, the list given to the
 * adapter, is cleared and refilled in place before the adapter is notified.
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
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.adapter.TagoLossAdapter;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoLossContract;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoLossImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class TagoLossFragment extends InsideBaseFragment<TagoLossImp> implements   OnLoadMoreListener,OnRefreshListener,TagoLossContract.View{


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_find_more_task)
    TextView mTvFindMoreTask;
    @BindView(R.id.ll_tago_progress_no_data)
    FrameLayout mLlTagoProgressNoData;
    @BindView(R.id.rv_tago_progress_view)
    RecyclerView mRvTagoProgressView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private TagoLossAdapter mTagoLossAdapter;
    /**
     * Backs the adapter and the click handler's position lookup. It is cleared and refilled, never
     * reassigned.
     */
    private List<TagosItemBean.DataBean> mTagoProgressList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tago_progress;
    }

    @Override
    protected void initViews(View view) {
        //监听
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mTagoLossAdapter = new TagoLossAdapter(getContext(), mTagoProgressList);
        mRvTagoProgressView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTagoProgressView.setAdapter(mTagoLossAdapter);
        mTagoLossAdapter.setOnTagoProgressClickListener(new TagoLossAdapter.OnTagoProgressClickListener() {
            @Override
            public void onTagoItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // position indexes mTagoProgressList, and that item's id goes to
                // LabelDetailActivity as the "tago_id" extra.
                intent.putExtra("tago_id", mTagoProgressList.get(position).getId());
                startActivity(intent);
            }
        });

        //请求网络
        presenter.getTagosProgress(SpUtil.getStringSF(getActivity(),"token"));

    }

    /**
     * Reached through the binding's debounced listener. Its body is empty, so a tap has no effect.
     */
    @OnClick(R.id.tv_find_more_task)
    public void onViewClicked() {
    }

    @Override
    protected void initData2() {
        // Injection through fragmentComponent supplies the presenter, so it must run before
        // initViews calls presenter.
        fragmentComponent.inject(this);
    }

    @Override
    public void getProgressFailed(int code, String message) {
        // Only the message is shown. The status code is not used.
        CommonErrorUtils.showMsg(getContext(),message);
    }

    @Override
    public void getProgressSuccess(Object data) {
        // The untyped body is turned back into a JSON string and parsed again to get a typed
        // TagosItemBean.
        TagosItemBean tagosBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), TagosItemBean.class);
        List<TagosItemBean.DataBean> tagoProgressList=tagosBean.getData();
        // The list is cleared before the check, so an empty response also empties what is shown.
        mTagoProgressList.clear();
        // A null or empty data list shows the no-data frame. Otherwise the frame is hidden and the
        // items are appended.
        if (null==tagoProgressList||tagoProgressList.size()<=0){
            mLlTagoProgressNoData.setVisibility(View.VISIBLE);
        }else {
            mLlTagoProgressNoData.setVisibility(View.GONE);
            mTagoProgressList.addAll(tagoProgressList);
        }
        // Runs on both branches, so the RecyclerView shows either the emptied list or the refilled
        // one.
        mTagoLossAdapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
         unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are cleared after the view is destroyed. unbind throws if it runs
        // twice for one binding.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ends the load-more animation at once without requesting another page.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Ends the refresh animation at once without requesting the list again.
        refreshlayout.finishRefresh();
    }

}
