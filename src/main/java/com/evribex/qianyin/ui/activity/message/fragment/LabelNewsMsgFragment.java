/*
 * Shows a paged list of tago bulletins with pull-to-refresh and load-more, asking the presenter
 * for a page and rebuilding the shared list when the reply arrives. Page 1 replaces the list,
 * later pages append, and each reply also posts whether any loaded bulletin is unread. Tapping an
 * item opens its tago's notices; swiping deletes it, and the row index is remembered until the
 * presenter reports success. A ReadNoticeEvent from elsewhere triggers a full refresh.
 */
package com.evribex.qianyin.ui.activity.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.ConversationBaseFragment;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.label_news.CommonNoticeMsgActivity;
import com.evribex.qianyin.ui.activity.label_news.ReadNoticeEvent;
import com.evribex.qianyin.ui.activity.message.adapter.LabelFlashMsgAdapter;
import com.evribex.qianyin.ui.activity.message.bean.TagoBulletinsMsgBean;
import com.evribex.qianyin.ui.activity.message.bean.UnreadMsgEvent;
import com.evribex.qianyin.ui.activity.message.mvp.LabelNewsMsgContract;
import com.evribex.qianyin.ui.activity.message.mvp.LabelNewsMsgImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 标签快讯. The latest bulletin of each tago, paged; an item opens that tago's bulletins
 * in CommonNoticeMsgActivity, a swipe deletes it.
 */
public class LabelNewsMsgFragment extends ConversationBaseFragment<LabelNewsMsgImp> implements OnLoadMoreListener, OnRefreshListener,
        LabelFlashMsgAdapter.OnLabelFlashMsgClickListener, LabelNewsMsgContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_msg)
    LinearLayout mLlNoMsg;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<TagoBulletinsMsgBean.DataBean> mBulletinsList = new ArrayList<>();
    private LabelFlashMsgAdapter mLabelFlashMsgAdapter;
    /**
     * The page last requested; reset to 1 on refresh, and rolled back by one when a later page
     * fails.
     */
    private int mPage = 1;
    /**
     * Highest page from the last reply; it is 0 until the first success, so a load-more before
     * then only shows the toast.
     */
    private int mLastPage;
    /**
     * Row whose delete request is in flight.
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
    protected void initViews(View view) {
        // Empties any rows left from an earlier view so the new adapter starts blank.
        mBulletinsList.clear();
        mLabelFlashMsgAdapter = new LabelFlashMsgAdapter(getActivity(), mBulletinsList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mLabelFlashMsgAdapter);
        mLabelFlashMsgAdapter.setOnLabelFlashMsgClickListener(this);
        // Any change of scroll state closes the row currently swiped open, if there is one.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ItemMoveHandleView itemMoveHandleView = mLabelFlashMsgAdapter.getItemMoveHandleView();
                if (itemMoveHandleView != null) {
                    itemMoveHandleView.close();
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // Starts the first load, because the refresh callback below requests page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just while its view exists, and removed
        // again in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LabelNewsMsgFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LabelNewsMsgFragment");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once; the reply arrives later through getTagoBulletinsSuccess
        // or getTagoBulletinsFailed.
        refreshLayout.finishRefresh();
        mPage = 1;
        presenter.getTagoBulletinsList(SpUtil.getStringSF(getActivity(), "token"), mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // With mPage 2 and mLastPage 3 this requests page 3; with mPage 3 it only shows the toast
        // and requests nothing.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            presenter.getTagoBulletinsList(SpUtil.getStringSF(getActivity(), "token"), mPage);
        }
    }

    // 快讯已读后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeUnreadCount(ReadNoticeEvent event) {
        // Only a read event refreshes; the refresh reloads page 1, so unread counts and the tab
        // dot are recomputed.
        if (event != null && event.isAlreadyRead()) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void getTagoBulletinsSuccess(Object body) {
        // Round-trips the untyped reply through a JSON string to get a typed bean.
        TagoBulletinsMsgBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(body), TagoBulletinsMsgBean.class);
        mLastPage = bean.getMeta().getLast_page();
        // mPage is 1 only on the first load or after a refresh, so only those paths drop the old
        // rows.
        if (mPage == 1) {
            mBulletinsList.clear();
        }
        if (bean.getData() != null) {
            mBulletinsList.addAll(bean.getData());
        }
        // The placeholder shows when no rows remain, including when page 1 comes back empty.
        mLlNoMsg.setVisibility(mBulletinsList.isEmpty() ? View.VISIBLE : View.GONE);
        mLabelFlashMsgAdapter.notifyDataSetChanged();
        boolean haveUnreadMsg = false;
        // Scans every loaded row, not just this page, and stops at the first unread count above 0.
        for (TagoBulletinsMsgBean.DataBean dataBean : mBulletinsList) {
            if (dataBean.getUnread_count() > 0) {
                haveUnreadMsg = true;
                break;
            }
        }
        UnreadMsgEvent unreadMsgEvent = new UnreadMsgEvent();
        // Tab position 3 is the one whose dot this list drives.
        unreadMsgEvent.setPosition(3);
        unreadMsgEvent.setHaveUnreadMsg(haveUnreadMsg);
        EventBus.getDefault().post(unreadMsgEvent);
    }

    @Override
    public void getTagoBulletinsFailed(int code, String string) {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never decremented.
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getActivity(), string);
    }

    @Override
    public void deleteBulletinsSuccess() {
        ToastUtils.showCustomToast(getActivity(), "删除成功");
        // Uses the index saved when the delete was requested; a second swipe before this reply
        // overwrites it.
        mLabelFlashMsgAdapter.deleteMsgItem(removePosition);
        mLlNoMsg.setVisibility(mBulletinsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteBulletinsFailed(int code, String string) {
        CommonErrorUtils.showMsg(getActivity(), string);
    }

    @Override
    public void onMsgItemClick(int position) {
        // Passes the tago id and name as extras, along with the source marker.
        TagoBulletinsMsgBean.DataBean.TagoBean tago = mBulletinsList.get(position).getTago();
        Intent intent = new Intent(getActivity(), CommonNoticeMsgActivity.class);
        intent.putExtra("from_where", Constant.FROM_TAGOS_BULLENTINS);
        intent.putExtra("label_news_title", tago.getName());
        intent.putExtra("tago_id", tago.getId());
        startActivity(intent);
    }

    @Override
    public void onMsgItemDelete(int position) {
        // Only one pending delete is tracked: it is kept here by row index and sent to the server
        // by bulletin id.
        removePosition = position;
        presenter.deleteTagoBulletins(SpUtil.getStringSF(getActivity(), "token"), mBulletinsList.get(position).getId());
    }
}
