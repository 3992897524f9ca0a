package com.evribex.qianyin.ui.activity.message.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.ConversationBaseFragment;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.bean.SortConvList;
import com.evribex.qianyin.ui.activity.message.bean.UnreadMsgEvent;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.message.mvp.SingleMsgContract;
import com.evribex.qianyin.ui.activity.message.mvp.SingleMsgImp;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.TimeFormat;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 单聊消息. The 1:1 conversations of the IM account, newest first; an item opens
 * ChatActivity, a swipe deletes the conversation. Reloaded on resume and on every IM event.
 */
public class SingleMsgFragment extends ConversationBaseFragment<SingleMsgImp> implements SingleMsgContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_msg)
    LinearLayout mLlNoMsg;

    private List<Conversation> mSingleMsgList = new ArrayList<>();
    private CommonAdapter<Conversation> mSingleMsgAdapter;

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
        mSingleMsgAdapter = new CommonAdapter<Conversation>(getContext(), R.layout.layout_chat_message_item, mSingleMsgList) {
            @Override
            protected void convert(final ViewHolder holder, final Conversation conv, int position) {
                // Fills the row: title, avatar, latest message with its time, unread count.
                holder.setText(R.id.tv_msg_title, conv.getTitle());
                holder.setVisible(R.id.iv_disturb_msg, false);
                holder.setVisible(R.id.iv_disturb_icon, false);
                holder.getView(R.id.iv_msg_portrait).setTag(R.id.iv_msg_portrait, conv.getId());
                ((UserInfo) conv.getTargetInfo()).getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int status, String desc, Bitmap bitmap) {
                        if (!conv.getId().equals(holder.getView(R.id.iv_msg_portrait).getTag(R.id.iv_msg_portrait))) {
                            return;
                        }
                        if (status == 0) {
                            ((ImageView) holder.getView(R.id.iv_msg_portrait)).setImageBitmap(bitmap);
                        } else {
                            holder.setImageResource(R.id.iv_msg_portrait, R.mipmap.ic_launcher);
                        }
                    }
                });
                Message message = conv.getLatestMessage();
                String content = "";
                if (message != null) {
                    switch (message.getContentType()) {
                        case text:
                            content = ((TextContent) message.getContent()).getText();
                            break;
                        case prompt:
                            content = ((PromptContent) message.getContent()).getPromptText();
                            break;
                        case image:
                            content = mContext.getString(R.string.type_picture);
                            break;
                        case voice:
                            content = mContext.getString(R.string.type_voice);
                            break;
                        case file:
                            content = mContext.getString(R.string.type_file);
                            break;
                        case video:
                            content = mContext.getString(R.string.type_video);
                            break;
                        case location:
                            content = mContext.getString(R.string.type_location);
                            break;
                        default:
                            content = mContext.getString(R.string.type_custom);
                            break;
                    }
                }
                holder.setText(R.id.tv_msg_content, content);
                holder.setText(R.id.tv_msg_time, conv.getLastMsgDate() == 0 ? "" : new TimeFormat(mContext, conv.getLastMsgDate()).getTime());
                int unread = conv.getUnReadMsgCnt();
                holder.setVisible(R.id.tv_unread_msg, unread > 0);
                holder.setText(R.id.tv_unread_msg, unread < 100 ? String.valueOf(unread) : "99+");
                holder.getView(R.id.ll_item_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfo userInfo = (UserInfo) conv.getTargetInfo();
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("conv_title", conv.getTitle());
                        intent.putExtra("targetId", userInfo.getUserName());
                        intent.putExtra(Constant.TARGET_APP_KEY, userInfo.getAppKey());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfo userInfo = (UserInfo) conv.getTargetInfo();
                        if (JMessageClient.deleteSingleConversation(userInfo.getUserName(), userInfo.getAppKey())) {
                            presenter.getSingleConversation();
                        }
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mSingleMsgAdapter);
    }

    @Override
    public void getSingleConversationList(List<Conversation> conversationsLists) {
        mSingleMsgList.clear();
        int unreadCount = 0;
        if (conversationsLists != null) {
            for (Conversation conv : conversationsLists) {
                if (conv.getType() == ConversationType.single) {
                    mSingleMsgList.add(conv);
                    unreadCount += conv.getUnReadMsgCnt();
                }
            }
        }
        Collections.sort(mSingleMsgList, new SortConvList());
        mLlNoMsg.setVisibility(mSingleMsgList.isEmpty() ? View.VISIBLE : View.GONE);
        mSingleMsgAdapter.notifyDataSetChanged();
        UnreadMsgEvent event = new UnreadMsgEvent();
        event.setPosition(1);
        event.setHaveUnreadMsg(unreadCount > 0);
        EventBus.getDefault().post(event);
    }

    /**
     * IM events arrive off the main thread; the list is reloaded on it.
     */
    private void refreshConversations() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSingleMsgAdapter != null) presenter.getSingleConversation();
            }
        });
    }

    public void onEvent(ConversationRefreshEvent event) {
        refreshConversations();
    }

    public void onEvent(MessageEvent event) {
        refreshConversations();
    }

    public void onEvent(OfflineMessageEvent event) {
        refreshConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) presenter.getSingleConversation();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SingleMsgFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SingleMsgFragment");
        presenter.getSingleConversation();
    }
}
