package com.evribex.qianyin.ui.activity.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;

import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.ConversationBaseFragment;
import com.evribex.qianyin.entity.Event;
import com.evribex.qianyin.ui.activity.message.adapter.GroupChatMessageAdapter;
import com.evribex.qianyin.ui.activity.message.bean.OwnGroupChatBean;
import com.evribex.qianyin.ui.activity.message.bean.SortConvList;
import com.evribex.qianyin.ui.activity.message.bean.SortTopConvList;
import com.evribex.qianyin.ui.activity.message.bean.UnreadMsgEvent;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.message.mvp.GroupMsgContract;
import com.evribex.qianyin.ui.activity.message.mvp.GroupMsgImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.HandlerUtils;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 群聊消息
 */
public class GroupMsgFragment  extends ConversationBaseFragment<GroupMsgImp> implements
         GroupChatMessageAdapter.OnConversationItemClickListener, GroupMsgContract.View,
        HandlerUtils.OnReceiveMessageListener{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_msg)
    LinearLayout  mLlNoMsg;

    private GroupChatMessageAdapter mGroupChatMessageAdapter;

    private static final String TAG = "GroupMsgFragment";
    private List<Conversation> topConv = new ArrayList<>();
    private List<Conversation> forCurrent = new ArrayList<>();
    private List<Conversation> delFeedBack = new ArrayList<>();
    private List<Conversation> mGroupMsgList = new ArrayList<>();
    //临时群消息list
    private List<Conversation> mTempMsgList = new ArrayList<>();
    private static final int REFRESH_CONVERSATION_LIST = 0x3000;
    private final UIHandler mUIHandler = new UIHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_msg;
    }

    @Override
    protected void initData() {
        fragmentComponent.inject(this);
    }

    /**
     *是否显示无消息布局
     */
    private void isShowNoMsg(boolean isShow) {
        if (isShow){
            mLlNoMsg.setVisibility(View.VISIBLE);
        } else {
               mLlNoMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews(View view) {
        topConv.clear();
        forCurrent.clear();
        mGroupMsgList.clear();
        mGroupChatMessageAdapter = new GroupChatMessageAdapter(getContext(), mLlNoMsg, mGroupMsgList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mGroupChatMessageAdapter);
        mGroupChatMessageAdapter.setOnConversationItemClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ItemMoveHandleView itemMoveHandleView = mGroupChatMessageAdapter.getItemMoveHandleView();
                if (itemMoveHandleView != null)
                    itemMoveHandleView.close();
            }
        });
        //请求群聊会话数据
        if (SpUtil.getBoolean(getContext(), "is_from_web_msg", false)) {
            presenter.getOwnGroupChat(SpUtil.getStringSF(getContext(), "token"));
        } else {
            presenter.getGroupConversationList();
        }
    }

    @Override
    public void getOwnGroupFailed(int code, String msg) {
        isShowNoMsg(true);
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void getOwnGroupSuccess(Object object) {
      OwnGroupChatBean ownGroupChatBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(object), OwnGroupChatBean.class);
     ownGroupMsgList.clear();
        for (OwnGroupChatBean.DataBean groupChatBean : ownGroupChatBean.getData()) {
            ownGroupMsgList.add(groupChatBean.getGid());
        }
        presenter.getGroupConversationList();
    }

    private List<Long> ownGroupMsgList = new ArrayList<>();
    @Override
    public void groupConversationListData(List<Conversation> conversations) {
        if (mGroupMsgList.size() > 0){
            mGroupMsgList.clear();
        }
        if (topConv.size() > 0){
         topConv.clear();
        }
        if (forCurrent.size() > 0){
               forCurrent.clear();
        }
        if (conversations != null && conversations.size() > 0) {
            for (int i = 0; i < conversations.size(); i++) {
                if (conversations.get(i).getType() == ConversationType.group) {
                    mGroupMsgList.add(conversations.get(i));
                }
            }
        }
        if (mGroupMsgList != null && mGroupMsgList.size() > 0) {
                isShowNoMsg(false);
            SortConvList compartor = new SortConvList();
            Collections.sort(mGroupMsgList, compartor);
            for (Conversation con : mGroupMsgList) {
                if (!TextUtils.isEmpty(con.getExtra())) {
                    forCurrent.add(con);
                }
            }
            topConv.addAll(forCurrent);
            mGroupMsgList.removeAll(forCurrent);
        } else {
                isShowNoMsg(true);
        }
        if (topConv != null && topConv.size() > 0) {
            SortTopConvList topComparator = new SortTopConvList();
            Collections.sort(topConv, topComparator);
            int position = 0;
            for (Conversation conv : topConv) {
                mGroupMsgList.add(position, conv);
                position++;
            }
        }
        for(int i = 0; i < mGroupMsgList.size() ;i++){
            LogUtil.i(TAG, "====每个群聊的信息 名称" + ((GroupInfo)mGroupMsgList.get(i).getTargetInfo()).getGroupID()+"="+ ((GroupInfo)mGroupMsgList.get(i).getTargetInfo()).getGroupName());
        }
        //临时全部的群消息
        mTempMsgList.clear();
        mTempMsgList.addAll(mGroupMsgList);
              //刷新数据之后
         if (SpUtil.getBoolean(getContext(), "is_from_web_msg", false) && ownGroupMsgList != null) {
             //筛选群聊数据
             for (int i = 0; i < mTempMsgList.size(); i++) {
                 long targetGroupId = ((GroupInfo)mTempMsgList.get(i).getTargetInfo()).getGroupID();
                 if (!ownGroupMsgList.contains(targetGroupId)) {
                     mGroupMsgList.remove(mTempMsgList.get(i));
                 }
             }
         }
            mGroupChatMessageAdapter.notifyDataSetChanged();
    }

    public static class UIHandler extends Handler {
        private final WeakReference<GroupMsgFragment> mFragment;

        public UIHandler(GroupMsgFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_CONVERSATION_LIST:
                    Conversation newConv = (Conversation) msg.obj;
                    GroupMsgFragment fragment = mFragment.get();
                    if (fragment != null && fragment.mGroupChatMessageAdapter != null)
                    fragment.mGroupChatMessageAdapter.setToTop(newConv);
                    UnreadMsgEvent event = new UnreadMsgEvent();
                    event.setPosition(0);
                    event.setHaveUnreadMsg(true);
                    EventBus.getDefault().post(event);
                    break;
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        mUIHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        mGroupMsgList.clear();
        if (mGroupChatMessageAdapter != null)
        mGroupChatMessageAdapter.notifyDataSetChanged();
    }

    public void onEvent(ConversationRefreshEvent event) {
        Conversation conversation = event.getConversation();
        if (conversation.getTargetId().equals("feedback_Android")) {
            return;
        }
            mUIHandler.sendMessage(mUIHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conversation));
            if (event.getReason().equals(ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED)) {
                mUIHandler.sendMessage(mUIHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conversation));
            }

    }
    public void onEvent(MessageEvent event) {
        cn.jpush.im.android.api.model.Message message = event.getMessage();
        if ( message.getTargetType() == ConversationType.group) {
            Conversation conv = JMessageClient.getGroupConversation(((GroupInfo) message.getTargetInfo()).getGroupID());
            if (null != conv){
                    mUIHandler.sendMessage(mUIHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
            }
        }
    }

    public  void onEvent(MessageRetractEvent event) {
        Conversation conv = event.getConversation();
        mUIHandler.sendMessage(mUIHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));

    }

    public void onEvent(OfflineMessageEvent event) {
        Conversation conv = event.getConversation();
        if (conv.getTargetId().equals("feedback_Android")) {
            return;
        }
        mUIHandler.sendMessage(mUIHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event event) {
        switch (event.getType()) {
            case createConversation:
                Conversation conv = event.getConversation();
                if (null != conv) {
                    mGroupChatMessageAdapter.addNewConversation(conv);
                }
                break;
            case draft:
                Conversation conversation = event.getConversation();
                String draft = event.getDraft();
                if (event.isGroupMsg()) {
                    if (!TextUtils.isEmpty(draft)) {
                        mGroupChatMessageAdapter.putDraftToMap(conversation, draft);
                        mGroupChatMessageAdapter.setToTop(conversation);
                    } else {
                        mGroupChatMessageAdapter.delDraftFromMap(conversation);
                    }
                }
                break;
        }
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        Conversation conv = mGroupMsgList.get(position);
        intent.putExtra("conv_title", conv.getTitle());
        if (conv.getType() == ConversationType.group) {
            long groupID = ((GroupInfo) conv.getTargetInfo()).getGroupID();
            intent.putExtra("groupId", groupID);
               intent.putExtra("draft", mGroupChatMessageAdapter.getDraft(conv.getId()));

            intent.setClass(getActivity(), ChatActivity.class);
            getActivity().startActivity(intent);
        }
    }


    @Override
    public void onItemDelete(int position) {
        if (mGroupMsgList.get(position).getType() == ConversationType.group) {
            GroupInfo groupInfo = ((GroupInfo) mGroupMsgList.get(position).getTargetInfo());
            if (groupInfo != null) {
                boolean results = JMessageClient.deleteGroupConversation(groupInfo.getGroupID());
                if (results) {
                    mGroupChatMessageAdapter.deleteConversation(mGroupMsgList.get(position));
                }
            }
        }
    }
    //前后台监听
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GroupMsgFragment");
    }
    //前后台监听
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GroupMsgFragment"); //统计页面
        if (mGroupChatMessageAdapter != null)
        mGroupChatMessageAdapter.notifyDataSetChanged();
        int unreadCount = 0; //获取未读消息的数量
        for (Conversation item : mGroupMsgList) {
            unreadCount += item.getUnReadMsgCnt();
        }
        UnreadMsgEvent event = new UnreadMsgEvent();
        event.setPosition(0); //设置未读红点的位置
        event.setHaveUnreadMsg(unreadCount > 0); //设置是否有未读消息
        EventBus.getDefault().post(event); //发送事件消息
    }
}
