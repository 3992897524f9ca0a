/*
 * Shows one paged list of notice messages whose source is chosen by the from_where extra: messages
 * under one tag, user system notices or signer system notices. initData reads the extras, and
 * initListener sets the title bar, wires the refresh layout and adapter, and requests page 1.
 * requestData routes each page request to the matching presenter call. The presenter answers
 * through the View callbacks, which replace the list on page 1 or append to it, track the last
 * page, or roll the page counter back on failure. Stopping the activity posts a ReadNoticeEvent.
 */
package com.evribex.qianyin.ui.activity.label_news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.evribex.qianyin.ui.activity.label_news.bean.NoticeMsgBean;
import com.evribex.qianyin.ui.activity.label_news.adapter.NoticeMsgContentAdapter;
import com.evribex.qianyin.ui.activity.label_news.mvp.CommonNoticeMsgContract;
import com.evribex.qianyin.ui.activity.label_news.mvp.CommonNoticeMsgImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知消息
 * 标签消息
 */
public class CommonNoticeMsgActivity extends BaseActivity<CommonNoticeMsgImp> implements OnLoadMoreListener, OnRefreshListener, CommonNoticeMsgContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private String mLabelNewsTitle;
    /**
     * Backing list shared with the adapter by reference; the callbacks change it and then notify
     * the adapter.
     */
    private List<NoticeMsgBean.DataBeanX> mCommonMsgList = new ArrayList<>();
    private NoticeMsgContentAdapter mNoticeMsgContentAdapter;
    /**
     * Tag id sent with tag message requests; 0 when the extra is absent.
     */
    private int mTagoId;
    /**
     * Chooses the title, right button, request type and clear scope; set once in initData.
     */
    private int mFromWhere;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    /**
     * Page currently shown or being requested, starting at 1.
     */
    private int mPage = 1;
    /**
     * Last page reported by the server; 0 until the first successful response, so a load-more
     * before then only shows the no-more toast.
     */
    private int mLastPage;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_news;
    }

    @Override
    protected void initView() {
        // Runs Dagger injection, which supplies the mPresenter used by every request below.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mFromWhere = intent.getIntExtra("from_where", 0);
            // The label title and tag id are read only for tag messages; for other sources they
            // stay null and 0.
            switch (mFromWhere) {
                case Constant.FROM_TAGOS_BULLENTINS:
                    //标签消息
                    mLabelNewsTitle = intent.getStringExtra("label_news_title");
                    mTagoId = intent.getIntExtra("tago_id", 0);
                    break;
            }
        }
    }

    @Override
    protected void initListener() {
        mCommonMsgList.clear();
        switch (mFromWhere) {
            case Constant.FROM_TAGOS_BULLENTINS:
                //标签消息详情
                if (!TextUtils.isEmpty(mLabelNewsTitle)) {
                    mTvCenterTitle.setText("# " + mLabelNewsTitle);
                    mLlRightHandle.setVisibility(View.GONE);
                }
                break;
            case Constant.FROM_ANNOUNCEMENTS:
                //用户通知消息
                mTvCenterTitle.setText("系统消息");
                mLlRightHandle.setVisibility(View.VISIBLE);
                mTvRightText.setText("清空");
                break;
            case Constant.FROM_SIGNER_ANNOUNCEMENTS:
                mTvCenterTitle.setText("系统消息");
                mLlRightHandle.setVisibility(View.VISIBLE);
                mTvRightText.setText("清空");
                break;
        }

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // The last argument is true only for tag messages.
        mNoticeMsgContentAdapter = new NoticeMsgContentAdapter(getContext(), R.layout.item_label_news_content, mCommonMsgList,mFromWhere == Constant.FROM_TAGOS_BULLENTINS);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mNoticeMsgContentAdapter);
        mPage = 1;
        // A from_where value that matches none of the three cases makes requestData send nothing,
        // so the list stays empty.
        requestData(mPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through
        // CommonNoticeMsgActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_right_handle:
                // Only the two system-notice sources clear; for tag messages a click here does
                // nothing.
                switch (mFromWhere) {
                    case Constant.FROM_ANNOUNCEMENTS:
                        //通知
                        mPresenter.clearAnnouncements(SpUtil.getStringSF(getContext(), "token"), "user");
                        break;
                    case Constant.FROM_SIGNER_ANNOUNCEMENTS:
                        mPresenter.clearAnnouncements(SpUtil.getStringSF(getContext(), "token"), "signer");
                        break;
                }
                break;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the loading animation at once; new rows arrive later through a success callback.
        refreshLayout.finishLoadMore();
        // Example: on page 2 of 5 this requests page 3; on page 5 of 5 it only shows the toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            mPage = mPage + 1;
            requestData(mPage);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the success callback clear the list before adding the fresh
        // rows.
        refreshLayout.finishRefresh();
        mPage = 1;
        requestData(mPage);
    }

    /**
     * Every request carries the value SpUtil reads under the key token.
     */
    private void requestData(int page) {
        switch (mFromWhere) {
            case Constant.FROM_TAGOS_BULLENTINS:
                //标签消息
                //获取标签下公告/消息详情列表
                mPresenter.getTagosBulletinsDetailList(SpUtil.getStringSF(getContext(), "token"), mTagoId, page);
                break;
            case Constant.FROM_ANNOUNCEMENTS:
                //从通知进入
                //获取系统通知消息列表
                mPresenter.getAnnouncementsList(SpUtil.getStringSF(getContext(), "token"), "user", page);
                break;
            case Constant.FROM_SIGNER_ANNOUNCEMENTS:
                mPresenter.getSignerNoticeList(SpUtil.getStringSF(getContext(), "token"), "signer", page);

                break;
        }
    }

    @Override
    public void getAnnouncementFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
        // Rolling the page back lets the next load-more ask for the same page again, so a failed
        // page 3 leaves mPage at 2; page 1 is never lowered.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
    }

    @Override
    public void getAnnouncementSuccess(Object result) {
        // The result is turned back into JSON and parsed as NoticeMsgBean, so all three sources
        // share one model.
        NoticeMsgBean noticeMsgBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), NoticeMsgBean.class);
        // Updated on every success so paging stops at the server's latest count.
        mLastPage = noticeMsgBean.getMeta().getLast_page();
        final List<NoticeMsgBean.DataBeanX> data = noticeMsgBean.getData();
        // Page 1 means a first load or refresh, so old rows are dropped; later pages append.
        if (mPage == 1) {
            mCommonMsgList.clear();
        }
        // The no-data layout is shown only when the whole list is empty.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mCommonMsgList.addAll(data);
        } else {
            mLayoutNoData.setVisibility(mCommonMsgList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mNoticeMsgContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearAnnouncementsFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);

    }

    @Override
    public void clearAnnouncementsSuccess() {
        // autoRefresh plays the header animation and calls onRefresh, which reloads page 1 of the
        // now cleared source.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getSignerMsgListFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
        // Same rollback as getAnnouncementFailed.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
    }

    @Override
    public void getSignerMsgListSuccess(Object result) {
        // Same paging and empty-state handling as getAnnouncementSuccess.
        NoticeMsgBean noticeMsgBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), NoticeMsgBean.class);
        mLastPage = noticeMsgBean.getMeta().getLast_page();
        final List<NoticeMsgBean.DataBeanX> data = noticeMsgBean.getData();
        if (mPage == 1) {
            mCommonMsgList.clear();
        }
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mCommonMsgList.addAll(data);
        } else {
            mLayoutNoData.setVisibility(mCommonMsgList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mNoticeMsgContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDetailListFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
        // Same rollback as the other failure callbacks.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
    }

    @Override
    public void getDetailListSuccess(Object result) {
        // Tag message pages follow the same replace-or-append steps.
        NoticeMsgBean noticeMsgBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), NoticeMsgBean.class);
        mLastPage = noticeMsgBean.getMeta().getLast_page();
        final List<NoticeMsgBean.DataBeanX> data = noticeMsgBean.getData();
        if (mPage == 1) {
            mCommonMsgList.clear();
        }
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mCommonMsgList.addAll(data);
        } else {
            mLayoutNoData.setVisibility(mCommonMsgList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mNoticeMsgContentAdapter.notifyDataSetChanged();
    }

    /**
     * Shown in place of the list when no rows have been loaded.
     */
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    @Override
    protected void onStop() {
        super.onStop();
        //发布消息通知标记为已读
        ReadNoticeEvent readNoticeEvent = new ReadNoticeEvent();
        readNoticeEvent.setAlreadyRead(true);
        EventBus.getDefault().post(readNoticeEvent);
    }
}
