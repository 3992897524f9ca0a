package com.evribex.qianyin.ui.activity.moments.msg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.moments.msg.adapter.PluginMsgAdapter;
import com.evribex.qianyin.ui.activity.moments.msg.adapter.PluginMsgBean;
import com.evribex.qianyin.ui.activity.moments.msg.mvp.PluginMsgContract;
import com.evribex.qianyin.ui.activity.moments.msg.mvp.PluginMsgImp;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态消息: the unread likes and comments on my moments, 15 a page. A row opens the moment,
 * the avatar opens the sender; the right button clears them all.
 */
public class PluginMsgActivity extends BaseActivity<PluginMsgImp> implements OnRefreshListener, OnLoadMoreListener,
        PluginMsgAdapter.OnPluginMsgItemClickListener, PluginMsgContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<PluginMsgBean.DataBeanX> mMsgList = new ArrayList<>();
    private PluginMsgAdapter mPluginMsgAdapter;
    private int mPage = 1;
    /**
     * Set when a page came back short of 15 rows, so there is nothing further to load.
     */
    private boolean mIsLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plugin_msg;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvCenterTitle.setText("消息");
        mTvRightText.setText("清空");
    }

    @Override
    protected void initListener() {
        mPluginMsgAdapter = new PluginMsgAdapter(getContext(), R.layout.item_plugin_msg, mMsgList);
        mPluginMsgAdapter.setOnPluginMsgItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mPluginMsgAdapter);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mPage = 1;
        presenter.getMomentsMsgList(SpUtil.getStringSF(getContext(), "token"), mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        mPage = 1;
        presenter.getMomentsMsgList(SpUtil.getStringSF(getContext(), "token"), mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        if (mIsLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            mPage++;
            presenter.getMomentsMsgList(SpUtil.getStringSF(getContext(), "token"), mPage);
        }
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_right_handle:
                final BottomPopupOption popupOption = new BottomPopupOption(getContext(), "确定清空全部消息？");
                popupOption.setTitleColor(getResources().getColor(R.color.color_929292));
                popupOption.setItemText("清空");
                popupOption.setColors(Color.RED);
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            presenter.clearMomentsMsg(SpUtil.getStringSF(getContext(), "token"));
                        }
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
        }
    }

    @Override
    public void getMsgListSuccess(Object object) {
        List<PluginMsgBean.DataBeanX> data = GsonTools.changeGsonToBean(GsonTools.createGsonString(object), PluginMsgBean.class).getData();
        if (mPage == 1) {
            mMsgList.clear();
        }
        if (data != null) {
            mMsgList.addAll(data);
        }
        mIsLastPage = data == null || data.size() < Constant.PER_PAGE;
        mPluginMsgAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMsgListFailed(int code, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
        // Step back so the next pull requests the page that did not load.
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void clearMomentsMsgSuccess() {
        mMsgList.clear();
        mPluginMsgAdapter.notifyDataSetChanged();
        ToastUtils.showCustomToast(getContext(), "已清空");
    }

    @Override
    public void clearMomentsMsgFailed(int code, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    @Override
    public void onUserPortraitClick(int position, ImageView imageView) {
        String senderId = mMsgList.get(position).getSender().getId() + "";
        Intent intent = new Intent(getContext(), PersonInfoActivity.class);
        intent.putExtra("targetId", senderId);
        intent.putExtra("targetAppKey", SpUtil.getStringSF(getContext(), "targetAppKey"));
        SpUtil.SetStringSF(getContext(), "others_user_id", senderId);
        startActivity(intent);
    }

    @Override
    public void onPluginImageClick(int position, ImageView imageView) {
        onMsgItemClick(position);
    }

    @Override
    public void onMsgItemClick(int position) {
        Intent intent = new Intent(getContext(), AllCommentActivity.class);
        intent.putExtra("detail", mMsgList.get(position).getData().getTarget().getId());
        intent.putExtra("is_from_plugin", false);
        startActivity(intent);
    }
}
