package com.evribex.qianyin.ui.activity.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.event.ContactNotifyEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.ConversationBaseFragment;
import com.evribex.qianyin.ui.activity.label_news.ReadNoticeEvent;
import com.evribex.qianyin.ui.activity.label_news.UserSystemMsgActivity;
import com.evribex.qianyin.ui.activity.message.adapter.SignerMessageAdapter;
import com.evribex.qianyin.ui.activity.message.adapter.UserMessageAdapter;
import com.evribex.qianyin.ui.activity.message.bean.AgreeInvitationBody;
import com.evribex.qianyin.ui.activity.message.bean.NotificationsMsgBean;
import com.evribex.qianyin.ui.activity.message.bean.SignerNoticeMsgBean;
import com.evribex.qianyin.ui.activity.message.bean.UnreadMsgEvent;
import com.evribex.qianyin.ui.activity.message.mvp.SystemMsgContract;
import com.evribex.qianyin.ui.activity.message.mvp.SystemMsgImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.ItemMoveHandleView;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows notifications in one of two modes chosen by the "is_current_signer_notice" preference:
 * signer notices, fetched in one unpaged request, or user notifications, paged by mPage. Only the
 * adapter for the chosen mode is created, so every later read of the flag must give the same
 * answer as in initViews.
 */
public class SystemMsgFragment extends ConversationBaseFragment<SystemMsgImp> implements OnLoadMoreListener, OnRefreshListener, SignerMessageAdapter.OnSignerMsgItemClickListener, UserMessageAdapter.OnMessageItemClickListener, SystemMsgContract.View {

    private static final int HANDLE_INVITE_RECEIVED = 1001;
    private static final String TAG = "SystemMsgFragment";
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private UserMessageAdapter mUserMessageAdapter;
    private List<NotificationsMsgBean.DataBeanX> mUserMsgList = new ArrayList<>();
    private List<SignerNoticeMsgBean.DataBeanX> mSignerMsgList = new ArrayList<>();
    private String mReason;
    private String mFromUsername;
    private String mUserAppKey;
    @BindView(R.id.ll_no_msg)
    LinearLayout mLlNoMsg;
    /**
     * Last page number from the response meta. onLoadMore stops paging when mPage reaches it.
     */
    private int mLastPage;
    private int mPage = 1;
    Unbinder unbinder;
    private SignerMessageAdapter mSignerMessageAdapter;
    /**
     * Row whose delete request is in flight. The success callbacks remove this index, so it must
     * still point at the same row when the response arrives.
     */
    private int removePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_msg;
    }

    @Override
    protected void initData() {
        fragmentComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    protected void initViews(View mRoot) {
        // The lists are fields, so they can outlive a destroyed view; clearing them keeps the new
        // adapter from starting with stale rows.
        mUserMsgList.clear();
        mSignerMsgList.clear();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The other adapter stays null in this mode, so code touching the other list's adapter
        // must not run here.
        if (SpUtil.getBoolean(getActivity(), "is_current_signer_notice", false)) {
            mSignerMessageAdapter = new SignerMessageAdapter(mSignerMsgList, getActivity());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mSignerMessageAdapter);
            mSignerMessageAdapter.setOnMessageItemClickListener(this);
        } else {
            mUserMessageAdapter = new UserMessageAdapter(mUserMsgList, getActivity());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mUserMessageAdapter);
            mUserMessageAdapter.setOnMessageItemClickListener(this);
            // Any opened row is closed as soon as the scroll state changes, so it does not stay
            // open while the list moves.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    ItemMoveHandleView itemMoveHandleView = mUserMessageAdapter.getItemMoveHandleView();
                    if (itemMoveHandleView != null) {
                        itemMoveHandleView.close();
                    }
                }
            });
        }
        // Triggers onRefresh, which loads the first page.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a later instance falls back to user mode unless the flag is set again
        // before its views are built.
        SpUtil.removeSF(getActivity(), "is_current_signer_notice");
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so subscriptions cover the whole fragment
        // lifetime and not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onEvent(ContactNotifyEvent event) {
        mReason = event.getReason();
        mFromUsername = event.getFromUsername();
        mUserAppKey = event.getfromUserAppKey();
        switch (event.getType()) {
            default:
                break;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes at once. The data arrives later through the presenter callbacks.
        refreshLayout.finishRefresh();
        // Resetting to page 1 makes getNotificationsSuccess replace the list instead of appending
        // to it.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        if (SpUtil.getBoolean(getActivity(), "is_current_signer_notice", false)) {
            presenter.getSignerNotificationMsg(SpUtil.getStringSF(getActivity(), "token"));
        } else {
            presenter.getNotificationsMsg(SpUtil.getStringSF(getActivity(), "token"), "remind", mPage);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // Signer notices are not paged, so load-more just fetches them again. getSignerMsgSuccess
        // clears before adding, so rows are not duplicated.
        if (!SpUtil.getBoolean(getActivity(), "is_current_signer_notice", false)) {
            // For example, with last_page 3, pulls load pages 2 and 3, and the next pull only
            // shows the toast.
            if (mPage >= mLastPage) {
                ToastUtils.showMessage(getActivity(), "暂无更多数据");
                return;
            } else {
                mPage++;
            }
        }
        requestData();
    }

    @Override
    public void onSignerMsgItemDelete(int position) {
        removePosition = position;
        // The topic picks the endpoint. "announcement" deletes with the "organizer" scope, and
        // "notice" and "remind" pass their topic.
        switch (mSignerMsgList.get(position).getTopic()) {
            case "announcement":
                presenter.deleteAnnouncements(SpUtil.getStringSF(getActivity(), "token"), "organizer");
                break;
            case "notice":
                presenter.deleteSignerNotices(SpUtil.getStringSF(getActivity(), "token"), "notice");
                break;
            case "remind":
                presenter.deleteSignerNotices(SpUtil.getStringSF(getActivity(), "token"), "remind");
            default:
                break;
        }
    }

    @Override
    public void onMsgItemDelete(int position) {
        removePosition = position;
        // Announcements are deleted in bulk with the "user" scope. Other types are deleted by
        // their own id.
        if (mUserMsgList.get(removePosition).getType().getName().equals("Announcement")) {
            presenter.deleteAnnouncements(SpUtil.getStringSF(getActivity(), "token"), "user");
        } else {
            presenter.deleteNotificationsMsg(SpUtil.getStringSF(getActivity(), "token"), mUserMsgList.get(position).getId());
        }
    }

    @Override
    public void onAgreeClick(int position) {
        // This dialog is closed in both agreeInvitationSuccess and agreeInvitationFailed.
        ProgressDialogUtils.showLoadingDialog(getActivity());
        AgreeInvitationBody body = new AgreeInvitationBody();
        presenter.agreeInvitation(SpUtil.getStringSF(getActivity(), "token"), mUserMsgList.get(position).getTarget().getId(), body);
    }

    @Override
    public void onRefuseClick(int position) {
        ProgressDialogUtils.showLoadingDialog(getActivity());
        presenter.refuseInvitation(SpUtil.getStringSF(getActivity(), "token"), mUserMsgList.get(position).getTarget().getId());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list reloads each time the fragment becomes visible again.
        if (!hidden) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    // 公告已读后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeUnreadCount(ReadNoticeEvent event) {
        // The list refreshes only when the event reports the notice as read. Null events are
        // ignored.
        if (event != null) {
            if (event.isAlreadyRead()) {
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void getSignerMsgSuccess(Object baseResponseBody) {
        SignerNoticeMsgBean signerNoticeMsgBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(baseResponseBody), SignerNoticeMsgBean.class);
        List<SignerNoticeMsgBean.DataBeanX> data = signerNoticeMsgBean.getData();
        // Cleared first, so an empty response leaves no stale rows behind the placeholder.
        mSignerMsgList.clear();
        if (data.size() > 0) {
            mLlNoMsg.setVisibility(View.GONE);
            mSignerMsgList.addAll(data);
        } else {
            mLlNoMsg.setVisibility(View.VISIBLE);
        }
        mSignerMessageAdapter.notifyDataSetChanged();
        // The list counts as unread if any item has a null read_at. The result is posted as an
        // UnreadMsgEvent with position 2.
        boolean haveUnreadMsg = false;
        for (SignerNoticeMsgBean.DataBeanX dataBeanX : mSignerMsgList) {
            if (dataBeanX.getRead_at() == null) {
                haveUnreadMsg = true;
                break;
            }
        }
        UnreadMsgEvent unreadMsgEvent = new UnreadMsgEvent();
        unreadMsgEvent.setPosition(2);
        unreadMsgEvent.setHaveUnreadMsg(haveUnreadMsg);
        EventBus.getDefault().post(unreadMsgEvent);
    }


    @Override
    public void deleteAnnouncementsSuccess() {
        ToastUtils.showCustomToast(getActivity(), "删除成功");
        // Reads the flag again to decide which list the deleted announcement came from. It must
        // match the mode chosen in initViews.
        if (SpUtil.getBoolean(getActivity(), "is_current_signer_notice", false)) {
            mSignerMsgList.remove(removePosition);
            mSignerMessageAdapter.notifyItemRemoved(removePosition);
        } else {
            mUserMsgList.remove(removePosition);
            mUserMessageAdapter.notifyItemRemoved(removePosition);
        }
        // The refresh reloads from the server after the local removal. In user mode this drops
        // back to page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void deleteAnnouncementsFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void getNotificationsSuccess(Object baseResponseBody) {
        NotificationsMsgBean notificationsMsgBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(baseResponseBody), NotificationsMsgBean.class);
        // Updated on every response, so a change in total pages takes effect on the next
        // load-more.
        mLastPage = notificationsMsgBean.getMeta().getLast_page();
        List<NotificationsMsgBean.DataBeanX> data = notificationsMsgBean.getData();
        // Page 1 replaces the list. Later pages are appended.
        if (mPage == 1)
            mUserMsgList.clear();

        if (data.size() > 0) {
            mLlNoMsg.setVisibility(View.GONE);
            mUserMsgList.addAll(data);
        } else {
            mLlNoMsg.setVisibility(mUserMsgList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mUserMessageAdapter.notifyDataSetChanged();
        // 判断是否有小红点：有未读消息时显示
        boolean haveUnreadMsg = false;
        // The scan covers every loaded page, not only the one just received.
        for (NotificationsMsgBean.DataBeanX dataBeanX : mUserMsgList) {
            if (dataBeanX.getRead_at() == null) {
                haveUnreadMsg = true;
                break;
            }
        }
        UnreadMsgEvent unreadMsgEvent = new UnreadMsgEvent();
        unreadMsgEvent.setPosition(2);
        unreadMsgEvent.setHaveUnreadMsg(haveUnreadMsg);
        EventBus.getDefault().post(unreadMsgEvent);
    }

    @Override
    public void getNotificationsFailed(int code, String msg) {
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void getSignerMsgFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void deleteSignerNoticesSuccess() {
        ToastUtils.showCustomToast(getActivity(), "删除成功");
        mSignerMsgList.remove(removePosition);
        mSignerMessageAdapter.notifyItemRemoved(removePosition);
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void deleteSignerNoticesFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void deleteMsgSuccess() {
        ToastUtils.showCustomToast(getActivity(), "删除成功");
        mUserMsgList.remove(removePosition);
        mUserMessageAdapter.notifyItemRemoved(removePosition);
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void deleteMsgFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void agreeInvitationSuccess() {
        ProgressDialogUtils.hintLoadingDialog();
        ToastUtils.showCustomToast(getActivity(), "接受成功");
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void agreeInvitationFailed(int code, String msg) {
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void refuseInvitationSuccess() {
        ProgressDialogUtils.hintLoadingDialog();
        ToastUtils.showCustomToast(getActivity(), "已拒绝");
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void refuseInvitationFailed(int code, String msg) {
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    // 用户消息跳转
    @Override
    public void onItemClick(int pos) {
        // Only announcements open a screen. Clicks on other types do nothing.
        if (mUserMsgList.get(pos).getType().getName().equals("Announcement")) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), UserSystemMsgActivity.class);
            startActivity(intent);
        }
    }

// 主办方消息跳转
@Override
public void onSignerItemClick(int pos) {
    String topic = mSignerMsgList.get(pos).getTopic();
    Intent intent = new Intent();
    // Each known topic opens WebViewActivity on its own page, passed in "web_page_url". Unknown
    // topics do nothing.
    switch (topic) {
            case "notice":// 活动通知
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("web_page_url", "https://h5.app.example/#/actinfor");
                startActivity(intent);
                break;
            case "remind":// 活动提醒
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("web_page_url", "https://h5.app.example/#/warninfor");
                startActivity(intent);
                break;
            case "announcement":// 系统公告
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("web_page_url","https://h5.app.example/#/systeminfor");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
