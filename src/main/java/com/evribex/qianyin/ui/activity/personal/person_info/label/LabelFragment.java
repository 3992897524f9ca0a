/*
 * Shows a paged list of the tags another user has received and opens a tag's detail page when a
 * row is tapped. initViews wires the refresh layout, the adapter and the click listener, then
 * autoRefresh leads to onRefresh, which sets page to 1 and asks the injected presenter for that
 * page, using the token and others_user_id read through SpUtil. The presenter answers through
 * getTagosListSuccess, getTagosListFailed or showThrowable. Successful pages are added to
 * mTagosList, which the adapter also reads, and onLoadMore steps page forward until it reaches
 * mLastPage.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.label;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.LabelFragmentContract;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.LabelFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter.CommonTagosListAdapter;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.util.error.ErrorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户对他人的标签Fragment页面
 */
public class LabelFragment extends InsideBaseFragment<LabelFragmentImp> implements OnLoadMoreListener, OnRefreshListener, LabelFragmentContract.View, CommonTagosListAdapter.OnTagosListItemClickListener {

    private static final String TAG = "LabelFragment";

    @BindView(R.id.ll_no_permission)
    LinearLayout mLlNoPermission;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.tv_tagos_count)
    TextView mTvTagosCount;
    @BindView(R.id.rv_tagos_list_view)
    RecyclerView mRvTagosListView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 标签列表数据Adapter
     */
    private  CommonTagosListAdapter        mTagosListAdapter;
    /**
     * 用户获取到的标签数据
     */
    private  List<TagosItemBean.DataBean>  mTagosList = new ArrayList<>();
    /**
     * 标签列表数据页码
     */
    private int        page = 1;
    /**
     * 标签列表数据总页数
     */
    private int        mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label;
    }

    @Override
    protected void initData2() {
        // Fills the presenter that onRefresh and onLoadMore call, so this injection has to happen
        // before either of them runs.
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View contentView) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The adapter gets this same list instance, so later clear and addAll calls plus
        // notifyDataSetChanged are what update the rows; assigning a new list to the field would
        // leave the adapter on the old one.
        mTagosListAdapter = new CommonTagosListAdapter(getActivity(), mTagosList);
        mRvTagosListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvTagosListView.setAdapter(mTagosListAdapter);
        /**
         * 设置标签点击事件
         */
        mTagosListAdapter.setOnTagosListItemClickListener(this);
        /**
         * 触发刷新
         */
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getTagosListSuccess(Object object) {
        // The response object is turned into JSON and parsed again to get a typed TagosItemBean; a
        // null or empty data list falls through to the else branch below.
        String gsonString = GsonTools.createGsonString(object);
        TagosItemBean itemBean = GsonTools.changeGsonToBean(gsonString, TagosItemBean.class);
        List<TagosItemBean.DataBean> dataBeans = itemBean.getData();
        // This stored total is the bound that onLoadMore checks before requesting another page.
        mLastPage = itemBean.getMeta().getLast_page();
        /**
         * 重置数据
         */
        if (page == 1) {
            // Only a first-page response clears the list, so a refresh replaces the rows while
            // later pages append to them.
            mTagosList.clear();
        }
        /**
         * 对数据进行判断显示
         */
        if (dataBeans != null && dataBeans.size() > 0) {
            mTvTagosCount.setVisibility(View.VISIBLE);
            mLayoutNoData.setVisibility(View.GONE);
            mTagosList.addAll(dataBeans);
            // This count is the size of the whole mTagosList, covering every page received so far.
            mTvTagosCount.setText("Ta获得了" + mTagosList.size() + "个标签");
        } else {
            mTvTagosCount.setVisibility(View.GONE);
            // An empty later page keeps the rows already shown; for example, if page 3 comes back
            // empty with 20 tags listed, the no-data view stays hidden and only the count is
            // hidden.
            mLayoutNoData.setVisibility(mTagosList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mTagosListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTagosListFailed(int code, String msg) {
        ErrorBean errorBean = GsonTools.changeGsonToBean(msg, ErrorBean.class);
        // Undoes the increment made in onLoadMore so the next load retries the same page; for
        // example, a failed page 2 sets page back to 1 and the next load asks for 2 again.
        if (page > 1) {
            page--;
        }
        // Error code 40101 shows the no-permission view and empties the list; any other code shows
        // the raw message.
        if (errorBean.getCode() == 40101) {
            mLlNoPermission.setVisibility(View.VISIBLE);
            mTagosList.clear();
            mTagosListAdapter.notifyDataSetChanged();
        } else {
            CommonErrorUtils.showMsg(getActivity(), msg);
        }
    }

    @Override
    public void showThrowable(Throwable t) {
        // Rolls page back for the same reason as in getTagosListFailed, so a network error does
        // not skip a page.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more indicator is closed at once, without waiting for the response.
        refreshLayout.finishLoadMore();
        // mLastPage is 0 until the first response arrives, so a load before then only shows the
        // toast; with page 2 and mLastPage 2, it also just shows the toast.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            page++;
            presenter.getUserTagosList(SpUtil.getStringSF(getActivity(), "token"), SpUtil.getStringSF(getActivity(), "others_user_id"), page);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started under the same TAG, keeping the start and
        // end calls paired.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Page is reset before the request so that the response clears the old rows instead of
        // appending to them.
        page = 1;
        presenter.getUserTagosList(SpUtil.getStringSF(getActivity(), "token"), SpUtil.getStringSF(getActivity(), "others_user_id"), page);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onTagosClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LabelDetailActivity.class);
        // The position indexes mTagosList, the same list the adapter shows, so it matches the
        // tapped row.
        intent.putExtra("tago_id", mTagosList.get(position).getId());
        startActivity(intent);
    }
}
