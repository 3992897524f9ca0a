/*
 * Lists the tagos the current user owns, page by page, in a pull-to-refresh list, and opens a
 * tago's detail screen when its row is tapped. initViews wires the refresh and load-more
 * callbacks, attaches TagoAwardedAdapter over mTagoAwardedList and starts a refresh. Each request
 * sends the stored token, the stored current user id as text, and the page number.
 * getTagoOwnedSuccess, getTagoOwnedFailed and showThrowable handle the outcome. The page counter
 * is advanced before a load-more request and rolled back on failure, and page 1 replaces the list
 * while later pages append.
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
import com.evribex.qianyin.ui.activity.personal.label_progress.adapter.TagoAwardedAdapter;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoAwardedContract;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoAwardedImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

public class TagoAwardedFragment extends InsideBaseFragment<TagoAwardedImp> implements OnLoadMoreListener ,
        OnRefreshListener , TagoAwardedContract.View{

    @BindView(R.id.tv_find_more_task)
    TextView mTvFindMoreTask;
    @BindView(R.id.ll_tago_progress_no_data)
    FrameLayout mLlTagoProgressNoData;
    @BindView(R.id.rv_tago_progress_view)
    RecyclerView mRvTagoProgressView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    Unbinder unbinder;

    private TagoAwardedAdapter mTagoAwardedAdapter;

    /**
     * Backing list, shared by reference with the adapter and changed only in place, so the adapter
     * always reads the current rows.
     */
    private List<TagosItemBean.DataBean> mTagoAwardedList = new ArrayList<>();
    /**
     * Last page reported by the latest response. It is 0 before the first success, so an early
     * load-more only shows the toast.
     */
    private int mLastPage;
    /**
     * Page most recently requested; refresh resets it to 1.
     */
    private int page = 1;
    @Override
    protected void initData2() {
        // Supplies mPresenter, which refresh and load-more need.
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

        mTagoAwardedAdapter = new TagoAwardedAdapter(getContext(), mTagoAwardedList);
        mRvTagoProgressView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTagoProgressView.setAdapter(mTagoAwardedAdapter);
        mTagoAwardedAdapter.setOnTagoProgressClickListener(new TagoAwardedAdapter.OnTagoProgressClickListener() {
            @Override
            public void onTagoItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // The tago's own id is passed as "tago_id"; position indexes mTagoAwardedList
                // because the adapter reads that same list.
                intent.putExtra("tago_id", mTagoAwardedList.get(position).getId());
                startActivity(intent);
            }
        });
        // The first load goes through onRefresh, which resets page to 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getTagoOwnedFailed(int code, String msg) {
        // Rolls back the increment from onLoadMore, so the failed page is asked for again; for
        // example, a failed page 2 leaves page at 1. Page 1 itself is never lowered.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // Applies the same rollback when the error arrives as a Throwable.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getTagoOwnedSuccess(Object o) {
        // GsonTools turns the untyped response into a string, which is read back as TagosItemBean,
        // the same bean the adapter displays.
        String jsonObj = GsonTools.createGsonString(o);
        TagosItemBean tagoOwnedBean = GsonTools.changeGsonToBean(jsonObj, TagosItemBean.class);

        List<TagosItemBean.DataBean> tagoOwnedData = tagoOwnedBean.getData();
        mLastPage = tagoOwnedBean.getMeta().getLast_page();
        // A first page replaces the earlier rows, so a refresh shows only fresh data.
        if (page == 1) {
            mTagoAwardedList.clear();
        }
        // The no-data view is shown only when the whole list is empty.
        if (tagoOwnedData != null && tagoOwnedData.size() > 0) {
            mLlTagoProgressNoData.setVisibility(View.GONE);
            mTagoAwardedList.addAll(tagoOwnedData);
        } else {
            // An empty later page keeps the rows already shown and leaves the no-data view hidden.
            // Only an empty first page makes the no-data view visible.
            mLlTagoProgressNoData.setVisibility(mTagoAwardedList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mTagoAwardedAdapter.notifyDataSetChanged();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has built the view, and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they must not be touched after this.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops the spinner at once rather than when the response arrives.
        refreshLayout.finishLoadMore();
        // Once page reaches or passes the last page, requests stop and a toast is shown.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            // The counter is incremented before the request; for example, on page 2 with mLastPage
            // 4 this asks for page 3.
            page++;
            // The integer user id is concatenated with an empty string to pass it as text.
            mPresenter.getTagoOwned(SpUtil.getStringSF(getContext(), "token")
                    , SpUtil.getIntergerSF(getContext(), "current_user_id") + "", page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops the spinner at once and restarts from page 1, so the response replaces the list.
        refreshLayout.finishRefresh();
        page = 1;
        mPresenter.getTagoOwned(SpUtil.getStringSF(getContext(), "token")
                , SpUtil.getIntergerSF(getContext(), "current_user_id") + "", page);
    }

    @OnClick(R.id.tv_find_more_task)
    public void onViewClicked() {
    }
}
