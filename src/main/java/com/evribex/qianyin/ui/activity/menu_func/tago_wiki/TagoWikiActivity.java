/*
 * Shows a pull-to-refresh list of tags from the presenter, sorted, and opens a tag's detail screen
 * or the own-label screen. initListener attaches a LabelWikiAdapter to mTagosWikiList and starts
 * an automatic refresh. onRefresh asks the presenter for the list with the saved token, and the
 * result comes back through getTagosWikiSuccess or getTagosWikiFailed. On success the contents of
 * the same list object are replaced and the adapter is notified, so the position passed to the
 * item-click handler indexes the rows on screen.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_wiki;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.menu_func.mvp.TagoWikiContract;
import com.evribex.qianyin.ui.activity.menu_func.mvp.TagoWikiImp;
import com.evribex.qianyin.ui.activity.menu_func.own_label.OwnLabelActivity;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.adapter.LabelWikiAdapter;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.bean.TagosWikiBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.IndexSlidebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagoWikiActivity extends BaseActivity<TagoWikiImp> implements OnRefreshListener, TagoWikiContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.rv_label_wiki_view)
    RecyclerView mRvLabelWikiView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_index_float)
    TextView mTvIndexFloat;
    @BindView(R.id.index_slide_bar)
    IndexSlidebar mIndexSlideBar;

    /**
     * The list the adapter displays; the success callback changes it in place rather than swapping
     * in a new list.
     */
    private List<TagosWikiBean.DataBean> mTagosWikiList = new ArrayList<>();
    /**
     * Kept as a field so getTagosWikiSuccess can notify it after the list changes.
     */
    private LabelWikiAdapter mLabelWikiAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tago_wiki;
    }

    @Override
    protected void initView() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Nothing is loaded here; the data arrives through the refresh that initListener starts.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("Tago百科");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mLabelWikiAdapter = new LabelWikiAdapter(getContext(), mTagosWikiList);
        mRvLabelWikiView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelWikiView.setAdapter(mLabelWikiAdapter);
        // Triggers onRefresh, so the first request goes out without a pull gesture.
        mSmartRefreshLayout.autoRefresh();

        mLabelWikiAdapter.setOnItemClickListener(new LabelWikiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // pos indexes mTagosWikiList, and the tag's id is passed to the detail screen
                // under the key "tago_id".
                intent.putExtra("tago_id", mTagosWikiList.get(pos).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(int pos) {

            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh indicator at once, before the request is sent, so it does not wait for
        // the response.
        refreshLayout.finishRefresh();
        // The token is read from shared preferences under the key "token".
        mPresenter.getTagosWikiList(SpUtil.getStringSF(getContext(), "token"));
    }

    @Override
    public void getTagosWikiSuccess(Object object) {
        // The response arrives as a plain Object, so it is turned into a JSON string and parsed
        // back as TagosWikiBean to get typed DataBean items.
        List<TagosWikiBean.DataBean> dataBeans = GsonTools.changeGsonToBean(
                GsonTools.createGsonString(object), TagosWikiBean.class).getData();
        mTagosWikiList.clear();
        mTagosWikiList.addAll(dataBeans);
        // Sorting uses DataBean's natural ordering, so the displayed order does not depend on the
        // server's order.
        Collections.sort(mTagosWikiList);
        mLabelWikiAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTagosWikiFailed(int code, String error) {
        // Only the message is shown; the list keeps its previous contents.
        CommonErrorUtils.showMsg(getContext(), error);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle})
    public void onViewClicked(View view) {
        // One handler serves both bound views, chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_right_handle:
                // Opens OwnLabelActivity through the base class helper.
                openActivity(OwnLabelActivity.class, false);
                break;
        }
    }
}
