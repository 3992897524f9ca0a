package com.evribex.qianyin.ui.activity.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.SharePreferenceManager;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.TimeFormat;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversation list for group chats. It shows a draft or the latest message, the unread badge and
 * the no-disturb state, and keeps at most one row swiped open.
 */
public class GroupChatMessageAdapter extends RecyclerView.Adapter<GroupChatMessageAdapter.ConversationViewHolder> {

    private static final String TAG = GroupChatMessageAdapter.class.getSimpleName();
    private static final int REFRESH_CONVERSATION_LIST = 12291;

    private GroupInfo mGroupInfo;

    /**
     * The handler holds the adapter weakly, so pending delayed refreshes do not keep it alive.
     */
    private UIHandler mUIHandler = new UIHandler(this);
    private ItemMoveHandleView mItemMoveHandleView;
    private OnConversationItemClickListener mOnConversationItemClickListener;

    private Context mContext;
    private LinearLayout mLlNoMsg;
    private List<Conversation> mDatas;
    private HashMap<Conversation, Integer> mAtConvMap = new HashMap<>();
    private HashMap<Conversation, Integer> mAtAllConv = new HashMap<>();
    private Map<String, String> mDraftMap = new HashMap<>();
    private SparseBooleanArray mAtMe = new SparseBooleanArray();
    private SparseBooleanArray mAtAll = new SparseBooleanArray();

    public interface OnConversationItemClickListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    public GroupChatMessageAdapter(Context context, LinearLayout llNoMsg, List<Conversation> datas) {
        mContext = context;
        mLlNoMsg = llNoMsg;
        mDatas = datas;
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_message_item, parent, false);
        final ConversationViewHolder holder = new ConversationViewHolder(rootView);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConversationItemClickListener != null) {
                    // This can be RecyclerView.NO_POSITION (-1) if the row is being removed; such
                    // a click is ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnConversationItemClickListener.onItemClick(position);
                }
            }
        });
        holder.moveHandleView.setOnSwipeListener(new ItemMoveHandleView.OnSwipeListener() {
            @Override
            public void onClose(ItemMoveHandleView handleView) {
                // Forget the row only if it is the one tracked as open.
                if (mItemMoveHandleView == handleView) {
                    mItemMoveHandleView = null;
                }
            }

            @Override
            public void onOpen(ItemMoveHandleView handleView) {
                // Opening a row closes any other open row, so only one stays swiped open.
                if (mItemMoveHandleView != null && mItemMoveHandleView != handleView) {
                    mItemMoveHandleView.close();
                }
                mItemMoveHandleView = handleView;
            }
        });
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConversationItemClickListener != null) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnConversationItemClickListener.onItemDelete(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ConversationViewHolder holder, int position) {
        Conversation conversation = mDatas.get(position);
        String draft = mDraftMap.get(conversation.getId());
        // A non-empty draft takes the place of the latest-message preview and time.
        if (TextUtils.isEmpty(draft)) {
            Message message = conversation.getLatestMessage();
            if (message != null) {
                TimeFormat timeFormat = new TimeFormat(mContext, message.getCreateTime());
                holder.time.setText(timeFormat.getTime());
                String content;
                switch (message.getContentType()) {
                    case image:
                        content = mContext.getString(R.string.type_picture);
                        break;
                    case voice:
                        content = mContext.getString(R.string.type_voice);
                        break;
                    case file:
                        // A file message carrying a "video" extra is labelled as a small video,
                        // not a file.
                        String videoPath = message.getContent().getStringExtra("video");
                        if (!TextUtils.isEmpty(videoPath)) {
                            content = mContext.getString(R.string.type_smallvideo);
                        } else {
                            content = mContext.getString(R.string.type_file);
                        }
                        break;
                    case video:
                        content = mContext.getString(R.string.type_video);
                        break;
                    case location:
                        content = mContext.getString(R.string.type_location);
                        break;
                    case eventNotification:
                        content = mContext.getString(R.string.group_notification);
                        break;
                    case custom:
                        content = mContext.getString(R.string.type_custom);
                        break;
                    case prompt:
                        PromptContent promptContent = (PromptContent) message.getContent();
                        content = promptContent.getPromptText();
                        break;
                    default:
                        TextContent textContent = (TextContent) message.getContent();
                        content = textContent.getText();
                        break;
                }

                if (message.getTargetType() == ConversationType.group) {
                    // This label is shown with no sender prefix.
                    if (!content.equals("[群成员变动]")) {
                        UserInfo userInfo = message.getFromUser();
                        String displayName = "";
                        if (!TextUtils.isEmpty(userInfo.getDisplayName())) {
                            displayName = userInfo.getDisplayName();
                        } else if (!TextUtils.isEmpty(userInfo.getNickname())) {
                            displayName = userInfo.getNickname();
                        }
                        // Your own messages are shown without the "name: " prefix.
                        if (userInfo.getUserName().equals(JMessageClient.getMyInfo().getUserName())) {
                            holder.content.setText(content);
                        } else {
                            holder.content.setText(displayName + ": " + content);
                        }
                    }
                }
            } else {
                // A last-message date of 0 means there is nothing to show, so time and content are
                // blanked.
                if (conversation.getLastMsgDate() == 0) {
                    holder.time.setText("");
                    holder.content.setText("");
                } else {
                    TimeFormat timeFormat = new TimeFormat(mContext, conversation.getLastMsgDate());
                    holder.time.setText(timeFormat.getTime());
                    holder.content.setText("");
                }
            }
        } else {
            String displayStr = mContext.getString(R.string.draft) + draft;
            SpannableStringBuilder largeSB = new SpannableStringBuilder(displayStr);
            // Colours the first four characters, meant to cover the draft label. The label plus
            // the draft must be at least four characters, or setSpan throws.
            largeSB.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(largeSB);
        }

        if (conversation.getType().equals(ConversationType.group)) {
            String groupName = conversation.getTitle();
            mGroupInfo = (GroupInfo) conversation.getTargetInfo();
            holder.portrait.setTag(R.id.iv_msg_portrait, conversation.getId());
            if (mGroupInfo != null) {
                mGroupInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int status, String desc, Bitmap bitmap) {
                        if (!conversation.getId().equals(holder.portrait.getTag(R.id.iv_msg_portrait))) {
                            return;
                        }
                        // Status 0 shows the fetched bitmap. Any other status falls back to the
                        // default group icon.
                        if (status == 0) {
                            holder.portrait.setImageBitmap(bitmap);
                        } else {
                            holder.portrait.setImageResource(R.mipmap.group);
                        }
                    }
                });
            } else {
                holder.portrait.setImageResource(R.mipmap.group);
            }
            holder.title.setText(groupName);
        }
        // 设置了消息免打扰，显示免打扰图标
        if (mGroupInfo != null && mGroupInfo.getNoDisturb() == 1) {
            holder.disturbIcon.setVisibility(View.VISIBLE);
        } else {
            holder.disturbIcon.setVisibility(View.GONE);
        }
        // 如果会话的未读消息数大于0
        if (conversation.getUnReadMsgCnt() > 0) {
            // 隐藏免打扰的提示
            holder.disturbMsg.setVisibility(View.GONE);
            // 隐藏未读消息数
            holder.unreadMsg.setVisibility(View.GONE);
            // 如果设置了消息免打扰，显示免打扰提示，否则显示未读消息数
            if (mGroupInfo != null && mGroupInfo.getNoDisturb() == 1) {
                holder.disturbMsg.setVisibility(View.VISIBLE);
            } else {
                holder.unreadMsg.setVisibility(View.VISIBLE);
            }
            // Counts up to 99 are shown as they are. For example, 100 or more shows "99+".
            if (conversation.getUnReadMsgCnt() < 100) {
                holder.unreadMsg.setText(String.valueOf(conversation.getUnReadMsgCnt()));
            } else {
                // 当未读消息数超出阈值时，显示99+
                holder.unreadMsg.setText("99+");
            }
        } else {
            // 隐藏免打扰提示和未读消息数显示
            holder.disturbMsg.setVisibility(View.GONE);
            holder.unreadMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size() > 0 ? mDatas.size() : 0;
    }

    public void setOnConversationItemClickListener(OnConversationItemClickListener listener) {
        mOnConversationItemClickListener = listener;
    }

    public ItemMoveHandleView getItemMoveHandleView() {
        return mItemMoveHandleView;
    }

    public String getDraft(String key) {
        return mDraftMap.get(key);
    }

    class ConversationViewHolder extends RecyclerView.ViewHolder {
        CircleImageView portrait;
        TextView time;
        TextView title;
        TextView content;
        TextView unreadMsg;
        ImageView disturbMsg;
        ItemMoveHandleView moveHandleView;
        LinearLayout deleteLayout;
        LinearLayout itemLayout;
        ImageView disturbIcon;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            portrait = (CircleImageView) itemView.findViewById(R.id.iv_msg_portrait);
            time = (TextView) itemView.findViewById(R.id.tv_msg_time);
            title = (TextView) itemView.findViewById(R.id.tv_msg_title);
            content = (TextView) itemView.findViewById(R.id.tv_msg_content);
            unreadMsg = (TextView) itemView.findViewById(R.id.tv_unread_msg);
            disturbMsg = (ImageView) itemView.findViewById(R.id.iv_disturb_msg);
            moveHandleView = (ItemMoveHandleView) itemView.findViewById(R.id.item_move_handle_view);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            disturbIcon = (ImageView) itemView.findViewById(R.id.iv_disturb_icon);
        }
    }

    public void putDraftToMap(Conversation conv, String draft) {
        mDraftMap.put(conv.getId(), draft);
    }

    public void addNewConversation(Conversation conversation) {
        // New conversations go to the top. The list is non-empty after this, so the empty
        // placeholder is hidden.
        mDatas.add(0, conversation);
        if (mDatas.size() > 0) {
            mLlNoMsg.setVisibility(View.GONE);
        } else {
            mLlNoMsg.setVisibility(View.VISIBLE);
        }
        this.notifyDataSetChanged();
    }

    public void setToTop(final Conversation conversation) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLlNoMsg.setVisibility(View.GONE);
            }
        });
        // Every branch returns right after changing the list, so the for-each iterator never
        // advances after remove and no ConcurrentModificationException is thrown.
        for (Conversation conv : mDatas) {
            if (conversation.getId().equals(conv.getId())) {
                // An empty extra means the conversation is not pinned. It is moved below the
                // pinned block, into its place by latest-message time.
                if (TextUtils.isEmpty(conversation.getExtra())) {
                    mDatas.remove(conv);
                    // 按最新消息时间在置顶会话之后找到插入位置
                    int cancelTopPosition = 0;
                    // Scans from the end toward getCancelTopSize() and stops at the first entry
                    // not older than this conversation. Example: size 5, cancel-top size 2, newer
                    // than indexes 4 and 3 but not index 2, gives position 3. If the loop never
                    // runs, position stays 0.
                    for (int i = mDatas.size(); i > SharePreferenceManager.getCancelTopSize(); i--) {
                        // A missing latest message on either side never stops the scan, so the
                        // position keeps moving up.
                        if (conversation.getLatestMessage() == null || mDatas.get(i - 1).getLatestMessage() == null) {
                            cancelTopPosition = i;
                            continue;
                        }
                        if (conversation.getLatestMessage().getCreateTime() > mDatas.get(i - 1).getLatestMessage().getCreateTime()) {
                            cancelTopPosition = i - 1;
                        } else {
                            cancelTopPosition = i;
                            break;
                        }
                    }
                    mDatas.add(cancelTopPosition, conversation);
                    // Refreshes 200 ms later through the handler instead of notifying at once.
                    mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
                    return;
                } else {
                    // A pinned conversation keeps its place. Only a refresh is scheduled.
                    mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
                    return;
                }
            }
        }
        // Not in the list yet, so it is added at the top.
        if (mDatas.size() == 0) {
            mDatas.add(conversation);
        } else {
            mDatas.add(0, conversation);
        }
        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
    }

    /**
     * 清除会话的草稿和@记录
     *
     * @param conversation 需要清除的会话
     */
    public void delDraftFromMap(Conversation conversation) {
        // The at-me flags are keyed by list position. indexOf returns -1 for an absent
        // conversation, and deleting key -1 does nothing.
        mAtMe.delete(mDatas.indexOf(conversation));
        mAtConvMap.remove(conversation);
        mAtAllConv.remove(conversation);
        mDraftMap.remove(conversation.getId());
        this.notifyDataSetChanged();
    }

    /**
     * 删除列表中的会话
     */
    public void deleteConversation(Conversation conversation) {
        mDatas.remove(conversation);
        this.notifyDataSetChanged();
    }

    private static class UIHandler extends Handler {

        private final WeakReference<GroupChatMessageAdapter> mAdapter;

        public UIHandler(GroupChatMessageAdapter adapter) {
            mAdapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            // The adapter may already be collected, and then the message is dropped.
            super.handleMessage(msg);
            GroupChatMessageAdapter adapter = mAdapter.get();
            if (adapter != null) {
                switch (msg.what) {
                    case REFRESH_CONVERSATION_LIST:
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }
}
