/*
 * Shows a paged list of the user's system messages with pull-to-refresh and load-more. A presenter
 * does the work and reports back through the contract's success and failure callbacks.
 * initListener wires the refresh layout and adapter and asks for page 1. getSystemMsgSuccess
 * replaces the list for page 1 and appends for later pages, while the shared page and mLastPage
 * fields decide whether load-more requests another page. Row taps from the adapter open a detail
 * screen chosen by the message type, or fetch signer auth info and open one of three web pages.
 * Leaving posts a ReadNoticeEvent marked as read, and the clear button confirms before clearing
 * messages on the server and then locally.
 */
package com.evribex.qianyin.ui.activity.label_news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.evribex.qianyin.ui.activity.label_news.adapter.UserSystemMsgAdapter;
import com.evribex.qianyin.ui.activity.label_news.bean.UserSystemMsgBean;
import com.evribex.qianyin.ui.activity.label_news.mvp.UserSystemMsgContract;
import com.evribex.qianyin.ui.activity.label_news.mvp.UserSystemMsgImp;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.TagoApplyResultActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.RefundDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SignerAuthInfoBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/********************************************
 * 功能说明: 系统消息
*****************************************/
public class UserSystemMsgActivity extends BaseActivity<UserSystemMsgImp> implements OnLoadMoreListener, OnRefreshListener,
        UserSystemMsgAdapter.OnMsgHandleClickListener, UserSystemMsgContract.View {

    @BindView(R.id.rv_system_msg_view)
    RecyclerView mRvSystemMsgView;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The adapter is built on the same list instance as mSystemMsgList, so edits to that list
     * appear after notifyDataSetChanged; reassigning the field would detach the adapter from it.
     */
    private UserSystemMsgAdapter mSystemMsgAdapter;
    private List<UserSystemMsgBean.DataBean> mSystemMsgList = new ArrayList<>();
    /**
     * One-based index of the last page requested; onLoadMore advances it before requesting and
     * getSystemMsgFailed rolls it back.
     */
    private int page = 1;
    /**
     * Last page number from the latest response's meta; it is 0 until a response arrives, so a
     * load-more before then only shows the no-more-data toast because page 1 >= 0.
     */
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_system_msg;
    }

    @Override
    protected void initData() {
        mTvCenterTitle.setText("系统消息");
        mTvRightText.setText("清空");

    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mSystemMsgAdapter = new UserSystemMsgAdapter(getContext(), mSystemMsgList);
        mRvSystemMsgView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSystemMsgView.setAdapter(mSystemMsgAdapter);
        mSystemMsgAdapter.setOnMsgHandleClickListener(this);

        // Starting from page 1 makes the first response clear the list rather than append to it.
        page = 1;
        requestData(page);
    }


    @Override
    protected void initView() {
        // Injection sets the presenter, which every request and callback handler in this class
        // calls.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // window.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // The hardware back key posts the same event as the on-screen back button, so listeners
        // learn the notices were read on either exit path.
        ReadNoticeEvent readNoticeEvent = new ReadNoticeEvent();
        readNoticeEvent.setAlreadyRead(true);
        EventBus.getDefault().post(readNoticeEvent);
        super.onBackPressed();
    }

    @Override
    public void getSystemMsgSuccess(Object result) {
        // The result is serialized to JSON and parsed again, turning whatever object the presenter
        // delivers into a typed UserSystemMsgBean.
        UserSystemMsgBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), UserSystemMsgBean.class);
        //后台联系手机号
        String contact_way = bean.getContact_way();
        // Only a non-empty contact number replaces the adapter's phone, so a response without one
        // keeps the earlier value.
        if (!TextUtils.isEmpty(contact_way)) {
            mSystemMsgAdapter.setServerPhone(contact_way);
        }
        //拆分元数据
        mLastPage = bean.getMeta().getLast_page();
        // Page 1 means a fresh load or a refresh, so old rows are dropped; after loading pages 1
        // to 3, a refresh leaves only the new page-1 rows.
        if (page == 1) {
            mSystemMsgList.clear();
        }
        List<UserSystemMsgBean.DataBean> systemMsgList = bean.getData();
        // Null or empty data appends nothing, but the adapter is still notified, so a page-1
        // response with no rows shows an empty list.
        if (systemMsgList != null && systemMsgList.size() > 0) {
            mSystemMsgList.addAll(systemMsgList);
        }
        mSystemMsgAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSystemMsgFailed(int code, String msg) {
        // Undoes the increment from onLoadMore so the next attempt asks for the same page: if page
        // 3 fails, page drops back to 2 and the next load-more requests 3 again. Page 1 stays 1.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void onAuthInfoClick(int authInfoPosition) {
        mSystemMsgList.get(authInfoPosition).getType();
    }

    @Override
    public void onJumpModelClick(int jumpModelPosition) {
        // The message type picks the target screen, and the message's target supplies the extra
        // passed to it; types not listed in the switch do nothing.
        int type = mSystemMsgList.get(jumpModelPosition).getType();
        Intent intent = new Intent();
        switch (type) {
            case 4:
            case 5:
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", mSystemMsgList.get(jumpModelPosition).getTarget().getId());
                startActivity(intent);
                break;
            case 6:
            case 7:
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", mSystemMsgList.get(jumpModelPosition).getTarget().getId());
                startActivity(intent);
                break;
            case 8:
            case 9:
                intent.setClass(getContext(), RefundDetailActivity.class);
                // The refund screen is keyed by the target's order number, not its id.
                intent.putExtra("order_no", mSystemMsgList.get(jumpModelPosition).getTarget().getOrder_no());
                startActivity(intent);
                break;
            case 10:
            case 12:
            case 13:
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", mSystemMsgList.get(jumpModelPosition).getTarget().getId());
                startActivity(intent);
                break;
            case 11:
                intent.setClass(getContext(), TagoApplyResultActivity.class);
                intent.putExtra("apply_id", mSystemMsgList.get(jumpModelPosition).getTarget().getId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwitchSigner(int switchSignerPosition) {
        int type = mSystemMsgList.get(switchSignerPosition).getType();
        // Only types 2 and 3 send the auth info request; the reply arrives in getAuthInfoSuccess,
        // which picks the web page.
        if (type == 2 || type == 3) {
            presenter.getSignerAuthInfo(SpUtil.getStringSF(getContext(), "token"), "available,authorizers");
        }

    }

    @Override
    public void getAuthInfoSuccess(Object result) {
        // The same JSON round trip as for messages turns the result into SignerAuthInfoBean before
        // its data is read.
        SignerAuthInfoBean.DataBean data = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), SignerAuthInfoBean.class).getData();
        Intent intent = new Intent();
        /*
         * 判断有无可用的持有器：
         * 1，有可用的持有器，进入H5首页
         * 2，无可用持有器：
         *      --2.1有待认证的持有器，进入H5登录页
         *      --2.2无待认证的持有器，进入H5未登录页
         * */
        if (data.getAvailable() != null) {
            intent.setClass(getContext(), WebViewActivity.class);
            intent.putExtra("web_page_url", "https://h5.example/#/");
            startActivity(intent);
        } else if (data.getAuthorizers() != null && data.getAuthorizers().size() > 0) {
            intent.setClass(getContext(), WebViewActivity.class);
            intent.putExtra("web_page_url", "https://h5.example/#/login");
            startActivity(intent);
        } else {

            intent.setClass(getContext(), WebViewActivity.class);
            intent.putExtra("web_page_url", "https://h5.example/#/nologin");
            startActivity(intent);
        }
    }

    @Override
    public void getAuthInfoFailed(int code, String msg) {

    }

    /**
     * 返回上一级或清空全部消息
     *
     * @param view
     */
    @OnClick({R.id.ll_left_back, R.id.ll_right_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                //1 创建Event对象
                ReadNoticeEvent readNoticeEvent = new ReadNoticeEvent();
                //2 对象中携带数据
                readNoticeEvent.setAlreadyRead(true);
                //3 发送消息
                EventBus.getDefault().post(readNoticeEvent);
                // finish() does not go through onBackPressed, so the read event is posted here as
                // well.
                finish();
                break;
            case R.id.ll_right_handle:
                // Clearing only happens from the popup's single item, at position 0.
                BottomPopupOption popupOption = new BottomPopupOption(getContext(), "确定清空全部消息？");
                popupOption.setTitleColor(getResources().getColor(R.color.color_929292));
                popupOption.setItemText("清空");
                popupOption.setColors(Color.RED);
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                // The server clear is sent with the stored token and "user"; the
                                // local list is emptied only in clearAnnouncementsSuccess.
                                presenter.clearAnnouncements(SpUtil.getStringSF(getContext(), "token"), "user");
                                break;
                        }
                        // Any item tap dismisses the popup, whether or not a request was sent.
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The refresh and load-more indicators close right away, before the request returns, so
        // they never wait on the network.
        refreshlayout.finishRefresh();
        page = 1;
        requestData(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishLoadMore();
        // With page 2 and mLastPage 2, only the toast shows and no request is sent; with page 1
        // and mLastPage 3, page becomes 2 and is requested.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            page++;
            requestData(page);
        }
    }


    private void requestData(int pageIndex) {
        // Each page request carries the token stored under "token" in shared preferences.
        presenter.getUserSystemMsg(SpUtil.getStringSF(getContext(), "token"), pageIndex);
    }

    @Override
    public void clearAnnouncementsSuccess() {
        // The local list is emptied only after the server confirms the clear, so a failed clear
        // leaves the rows on screen.
        mSystemMsgList.clear();
        mSystemMsgAdapter.notifyDataSetChanged();
        ToastUtils.showCustomToast(getContext(), "已清空");
    }

    @Override
    public void clearAnnouncementsFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }
}
