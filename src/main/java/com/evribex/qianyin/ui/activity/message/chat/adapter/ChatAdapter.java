/*
 * Feeds a RecyclerView with an IM conversation's messages in chronological order, loading pages
 * newest-first from the conversation and prepending older pages on pull-down refresh. The
 * constructor loads the first page and reverses it; for single chats it also requests the peer's
 * avatar, for group chats it stores the group ID that portrait clicks report. getItemViewType
 * picks a sent-text, received-text or shared layout, and onBindViewHolder sets the time label,
 * portrait and badge before filling content for text, event notifications and prompts. mOffset
 * holds the size of the latest loaded page and decides where time labels are forced.
 */
package com.evribex.qianyin.ui.activity.message.chat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.TimeFormat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    private static final String TAG = "ChatAdapter";

    private boolean isSendSuccess;

    private Context mContext;
    private Conversation mConversation;
    private final LayoutInflater mInflater;
    /**
     * Set only for single chats; stays null in group conversations.
     */
    private UserInfo mUserInfo;
    /**
     * Group ID for group conversations and zero for single chats; passed through to
     * onUserPortraitClick.
     */
    private long mGroupID;
    private List<Message> mMsgList;
    private OnChatItemClickListener mOnChatItemClickListener;

    /**
     * Counts loaded messages: starts at the first page size, grows by one per addMsgToList and by
     * mOffset in refreshStartPosition, and returns to zero in clearMsgList.
     */
    private int mStartIndex;

    // 消息类型
    private final int TYPE_SEND_TXT = 0;
    private final int TYPE_RECEIVE_TXT = 1;
    private final int TYPE_SEND_IMAGE = 2;
    private final int TYPE_RECEIVER_IMAGE = 3;
    private final int TYPE_SEND_FILE = 4;
    private final int TYPE_RECEIVE_FILE = 5;
    private final int TYPE_SEND_VOICE = 6;
    private final int TYPE_RECEIVER_VOICE = 7;
    private final int TYPE_SEND_LOCATION = 8;
    private final int TYPE_RECEIVER_LOCATION = 9;
    private final int TYPE_GROUP_CHANGE = 2;
    private final int TYPE_SEND_VIDEO = 11;
    private final int TYPE_RECEIVE_VIDEO = 12;
    private final int TYPE_CUSTOM_TXT = 13;

    /**
     * Size of the most recently loaded page: PAGE_MESSAGE_COUNT until a pull-down refresh, then
     * the number of messages that refresh returned, or 0 when it returned none.
     */
    private int mOffset = PAGE_MESSAGE_COUNT;
    private boolean mHasLastPage = false;
    public static final int PAGE_MESSAGE_COUNT = 18;
    /**
     * Scratch list for removeMessage, cleared at the start of each call.
     */
    List<Message> removedMessages = new ArrayList<Message>();
    /**
     * Working state of delMsgRetract, rebuilt on every call.
     */
    List<Message> matchedMessages;
    int matchedIndex;

    /**
     * Callbacks the host registers through setOnChatItemClickListener; inside this class only
     * onUserPortraitClick is invoked.
     */
    public interface OnChatItemClickListener {
        void onUserPortraitClick(Message message, int position, long groupId);
        void onResendClick(int position);
        void onMessageClick(int position);
    }

    private static final int TYPE_MSG_RECEIVE = 0;
    private static final int TYPE_MSG_SEND = 1;

    /**
     * The conversation must be non-null, and its target info must be a UserInfo for single chats
     * and a GroupInfo for any other type, or the casts below fail.
     */
    public ChatAdapter(Context context, Conversation conversation) {
        mMsgList = new ArrayList<>();
        this.mContext = context;
        this.mConversation = conversation;
        mInflater = LayoutInflater.from(mContext);
        // getMessagesFromNewest returns up to 18 messages newest first; reversing puts the oldest
        // at index 0 so the newest message sits at the bottom of the list. The empty list created
        // above is replaced here.
        mMsgList = conversation.getMessagesFromNewest(0, mOffset);
        reverse(mMsgList);
        mStartIndex = mOffset;
        if (mConversation.getType() == ConversationType.single) {
            mUserInfo = (UserInfo) mConversation.getTargetInfo();
            if (!TextUtils.isEmpty(mUserInfo.getAvatar())) {

                // The bitmap itself is not kept; a response code of 0 only triggers a full redraw
                // of the rows.
                mUserInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap) {
                                if (responseCode==0){
                                    notifyDataSetChanged();
                                }
                    }

                });
            }

        } else {
            mGroupID = ((GroupInfo) mConversation.getTargetInfo()).getGroupID();
        }
    }


    /**
     * 向消息列表中添加一项消息，同时更新当前起始位置
     *
     * @param msg 消息体
     */
    public void addMsgToList(Message msg) {
        // Appends at the end, which is the newest position, and counts the message in mStartIndex.
        mMsgList.add(msg);
        incrementStartPosition();
        notifyDataSetChanged();
    }

    /**
     * Appends a whole batch at the end without changing mStartIndex.
     */
    public void addMsgListToList(List<Message> messages){
        mMsgList.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * 起始位置加一
     */
    private void incrementStartPosition() {
        mStartIndex++;
    }

    private void reverse(List<Message> mMsgList) {
        if (mMsgList.size() > 0){
            Collections.reverse(mMsgList);
        }
    }

    public void clearMsgList() {
        mMsgList.clear();
        mStartIndex = 0;
        notifyDataSetChanged();
    }

    /**
     * Returns the newest message, or null when the list is empty.
     */
    public Message getLastMsg() {
        if (mMsgList.size() > 0) {
            return mMsgList.get(mMsgList.size() - 1);
        } else {
            return null;
        }
    }

    public int getOffset() {
        return mOffset;
    }

    /**
     * Fetches the next older page, using the current list size as the distance from the newest
     * message. Example: with 18 messages shown, the call asks for messages 18 to 35 counted from
     * the newest; if 10 come back, mOffset becomes 10 and mHasLastPage true.
     */
    public void dropDownToRefresh(){
        if (mConversation != null){
            List<Message> msgListFromUser = mConversation.getMessagesFromNewest(mMsgList.size(), PAGE_MESSAGE_COUNT);
            if (msgListFromUser != null){
                for (Message msgFromUser : msgListFromUser){
                    // Each message returned newest-first is inserted at index 0, so the last and
                    // oldest one ends up first and the whole list stays chronological.
                    mMsgList.add(0, msgFromUser);
                }
                if (msgListFromUser.size()>0){
                    mOffset = msgListFromUser.size();
                    mHasLastPage = true;
                }else {
                    // With mOffset 0 the time-label rule in onBindViewHolder forces labels at
                    // positions 0, 18, 36 and so on, the same as for full pages.
                    mOffset = 0;
                    mHasLastPage = false;
                }

                notifyDataSetChanged();
            }

        }
    }

    /**
     * Replaces every entry sharing the given message's server ID with the given message itself.
     * Matches are collected during the loop and removed afterwards, since removing inside a
     * for-each would throw ConcurrentModificationException.
     */
    public void delMsgRetract(Message message) {
        matchedMessages=new ArrayList<>();
        matchedIndex=0;
        for (Message msg : mMsgList){
            if (message.getServerMessageId().equals(msg.getServerMessageId())){
                // Subtracting the matches already found turns the index into a position in the
                // list after removal. Example: matches at 3 and 5 give 3, then 5 - 1 = 4, so the
                // message is reinserted at index 4; with no match nothing is removed and it goes
                // in at index 0.
                matchedIndex = mMsgList.indexOf(msg) - matchedMessages.size();
                matchedMessages.add(msg);
            }
        }
        mMsgList.removeAll(matchedMessages);
        mMsgList.add(matchedIndex,message);
        notifyDataSetChanged();
    }

    /**
     * Removes every entry whose server message ID equals the given message's, collecting them
     * first so the list is not modified while it is being iterated.
     */
    public void removeMessage(Message message){
        removedMessages.clear();
        for (Message msg : mMsgList){
            if (msg.getServerMessageId().equals(message.getServerMessageId())){
                removedMessages.add(msg);
            }
        }
        mMsgList.removeAll(removedMessages);
        notifyDataSetChanged();
    }

    public Message getMessage(int position) {
        return mMsgList.get(position);
    }

    public boolean isHasLastPage() {
        return mHasLastPage;
    }

    /**
     * 刷新起始位置，每次增加mOffset条
     */
    public void refreshStartPosition() {
        // Advances by the size of the most recently loaded page.
        mStartIndex = mStartIndex + mOffset;
    }

    /**
     * For the listed group event types, puts the event text in groupContent and hides the time
     * label; any other event type leaves the row as bound so far.
     */
    private void handleGroupChangeMsg(Message message, ChatViewHolder holder, int position) {
        String content = ((EventNotificationContent) message.getContent()).getEventText();
        EventNotificationContent.EventNotificationType type = ((EventNotificationContent) message.getContent()).getEventNotificationType();
        switch (type) {
            case group_member_added:
            case group_member_exit:
            case group_member_removed:
            case group_info_updated:
            case group_dissolved:
            case group_owner_changed:
            case group_member_keep_silence_cancel:
            case group_member_keep_silence:
            case group_keeper_added:
            case group_keeper_removed:
            case group_max_member_count_changed:
            case group_type_changed:
                holder.groupContent.setText(content);
                holder.groupContent.setVisibility(View.VISIBLE);
                holder.msgTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * For sent messages, sets the status icon from the send status and always shows the sender
     * name; received messages show a name only in group chats. The name falls back from nickname
     * to display name to user name when the earlier ones are empty.
     */
    private void handleTextMsg(Message msg, ChatViewHolder holder, int position) {
        String text = ((TextContent)msg.getContent()).getText();
        holder.msgContent.setText(text);
        holder.msgContent.setTag(position);

        if (msg.getDirect() == MessageDirect.send) {
            switch (msg.getStatus()) {
                case created:
                    if (mUserInfo != null) {
                    }
                    break;
                case send_success:
                    holder.msgState.setVisibility(View.GONE);
                    break;
                case send_fail:
                    holder.msgState.setVisibility(View.VISIBLE);
                    holder.msgState.setImageResource(R.mipmap.msg_error);
                    break;
                case send_going:
                    holder.msgState.setVisibility(View.VISIBLE);
                    holder.msgState.setImageResource(R.drawable.msg_sending_anim);
                    // The cast relies on msg_sending_anim being a frame animation, and start() is
                    // needed because an AnimationDrawable does not run by itself.
                    AnimationDrawable drawable = (AnimationDrawable) holder.msgState.getDrawable();
                    drawable.start();
                    break;
            }
            holder.userName.setVisibility(View.VISIBLE);
            String userName = msg.getFromUser().getNickname();
            if (userName == null || TextUtils.isEmpty(userName)) {
                if (!TextUtils.isEmpty(msg.getFromUser().getDisplayName())) {
                    holder.userName.setText(msg.getFromUser().getDisplayName());
                } else {
                    holder.userName.setText(msg.getFromUser().getUserName());
                }
            } else {
                holder.userName.setText(msg.getFromUser().getNickname());
            }
        } else {
            if (mConversation.getType() == ConversationType.group) {
                holder.userName.setVisibility(View.VISIBLE);
                String userName = msg.getFromUser().getNickname();
                if (TextUtils.isEmpty(userName)) {
                    if (!TextUtils.isEmpty(msg.getFromUser().getDisplayName())) {
                        holder.userName.setText(msg.getFromUser().getDisplayName());
                    } else {
                        holder.userName.setText(msg.getFromUser().getUserName());
                    }
                } else {
                    holder.userName.setText(msg.getFromUser().getNickname());
                }
            }
        }
    }

    /**
     * Only text messages are split by direction; prompts, event notifications and every other
     * content type share TYPE_GROUP_CHANGE.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        Message msg = mMsgList.get(position);
        switch (msg.getContentType()) {
            case text:
                viewType = msg.getDirect() == MessageDirect.send ? TYPE_SEND_TXT : TYPE_RECEIVE_TXT;
                break;
            case prompt:
            case eventNotification:
                viewType = TYPE_GROUP_CHANGE;
                break;
            default:
                viewType = TYPE_GROUP_CHANGE;
                break;
        }

        return viewType;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        View view = null;
        // getItemViewType only ever returns these three values, so one of the branches always
        // inflates a view.
        if (viewType == TYPE_RECEIVE_TXT) { //收到的消息
            layoutId = R.layout.layout_chat_msg_receive_item;
            view = mInflater.inflate(layoutId, parent, false);
        } else if (viewType == TYPE_SEND_TXT) { //自己发出的消息
            layoutId = R.layout.layout_chat_msg_send_item;
            view = mInflater.inflate(layoutId, parent, false);
        } else if (viewType == TYPE_GROUP_CHANGE) {
            layoutId = R.layout.layout_chat_msg_group_change_item;
            view = mInflater.inflate(layoutId, parent, false);
        }
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChatViewHolder holder, final int position) {

        final Message msg = mMsgList.get(position);
        // Recording the message lets the asynchronous avatar callback notice that this holder was
        // rebound to another message before the bitmap arrived.
        holder.boundMsg = msg;
        final UserInfo userInfo = msg.getFromUser();
        long msgTime = msg.getCreateTime();

        // A time label is forced at page boundaries and otherwise appears only when more than five
        // minutes (300000 ms) separate this message from the one before. With full pages the
        // boundaries are 0, 18, 36 and so on; after a refresh that returned 10 messages they
        // become 0, 10, 28, 46 and so on.
        if (mOffset == PAGE_MESSAGE_COUNT) {
            if (position == 0 || position % PAGE_MESSAGE_COUNT == 0) {
                TimeFormat timeFormat = new TimeFormat(mContext, msgTime);
                holder.msgTime.setText(timeFormat.getDetailTime());
                holder.msgTime.setVisibility(View.VISIBLE);
            } else {
                long intervalTime = msgTime - mMsgList.get(position - 1).getCreateTime();
                if (intervalTime > 5 * 60 * 1000) {
                    TimeFormat timeFormat = new TimeFormat(mContext, msgTime);
                    holder.msgTime.setText(timeFormat.getDetailTime());
                    holder.msgTime.setVisibility(View.VISIBLE);
                } else {
                    holder.msgTime.setVisibility(View.GONE);
                }
            }
        } else {
            if (position == 0 || position == mOffset || (position - mOffset) % PAGE_MESSAGE_COUNT == 0) {
                TimeFormat timeFormat = new TimeFormat(mContext, msgTime);
                holder.msgTime.setText(timeFormat.getDetailTime());
                holder.msgTime.setVisibility(View.VISIBLE);
            } else {
                long intervalTime = msgTime - mMsgList.get(position - 1).getCreateTime();
                if (intervalTime > 5 * 60 * 1000) {
                    TimeFormat timeFormat = new TimeFormat(mContext, msgTime);
                    holder.msgTime.setText(timeFormat.getDetailTime());
                    holder.msgTime.setVisibility(View.VISIBLE);
                } else {
                    holder.msgTime.setVisibility(View.GONE);
                }
            }
        }
        // findViewById returns null when the inflated layout has no iv_user_portrait, and then the
        // whole portrait, badge and click block is skipped.
        if (holder.userPortrait != null) {
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {

                    userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap) {
                            // A late callback for a holder now showing another message is ignored
                            // so it cannot paint the wrong avatar.
                            if (holder.boundMsg != msg) {
                                return;
                            }
                            if (responseCode==0){
                                holder.userPortrait.setImageBitmap(avatarBitmap);
                            }else{
                                // A non-zero response code falls back to the default head icon.
                                holder.userPortrait.setImageResource(R.mipmap.ic_default_head_icon);
                            }
                        }
                    });

            } else {
                holder.userPortrait.setImageResource(R.mipmap.ic_default_head_icon);
            }
            // The badge shows when the sender's user name starts with S or B; otherwise it is
            // INVISIBLE, so it still keeps its layout space.
            if (userInfo != null && (userInfo.getUserName().startsWith("S") || userInfo.getUserName().startsWith("B"))){
                holder.signerIcon.setVisibility(View.VISIBLE);
            }else{
                holder.signerIcon.setVisibility(View.INVISIBLE);
            }


            // The listener captures the bound message and the adapter position at bind time,
            // together with the group ID, which is zero in single chats.
            holder.userPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnChatItemClickListener != null) {
                        mOnChatItemClickListener.onUserPortraitClick(msg, position, mGroupID);
                    }
                }
            });
            holder.userPortrait.setTag(position);
        }

        // Only text, event notifications and prompts fill in content. Other types get just the
        // time and portrait set above.
        switch (msg.getContentType()) {
            case text:
                handleTextMsg(msg, holder, position);
                break;
            case eventNotification:
                handleGroupChangeMsg(msg, holder, position);
                break;
            case prompt:
                holder.groupContent.setText(((PromptContent) msg.getContent()).getPromptText());
                holder.groupContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, reporting zero items.
        return mMsgList == null ? 0 : mMsgList.size();
    }


    public void setOnChatItemClickListener(OnChatItemClickListener onChatItemClickListener) {
        this.mOnChatItemClickListener = onChatItemClickListener;
    }


    /**
     * Looks up every possible child view once per inflated row; ids missing from a given layout
     * leave their field null, so code that touches a field must know the row's layout contains it.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        LinearLayout msgItemLayout;
        LinearLayout msgContentLayout;
        TextView msgTime;
        CircleImageView userPortrait;
        ImageView signerIcon;
        TextView userName;
        TextView msgContent;
        ImageView msgState; //消息发送状态图标
        TextView groupContent;
        Message boundMsg;

        public ChatViewHolder(View itemView) {
            super(itemView);
            msgItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg_item);
            msgContentLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg_content);
            msgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            userPortrait = (CircleImageView) itemView.findViewById(R.id.iv_user_portrait);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            msgContent = (TextView) itemView.findViewById(R.id.tv_msg_content);
            msgState = (ImageView) itemView.findViewById(R.id.iv_msg_state);
            groupContent = (TextView) itemView.findViewById(R.id.tv_group_content);

            signerIcon = (ImageView) itemView.findViewById(R.id.iv_is_signer);
        }
    }
}
