/*
 * Shows notifications in a RecyclerView. onBindViewHolder maps each item's type name to a title
 * and shows the sender's avatar or the launcher icon, the message text, the friendly time, an
 * unread dot when read_at is null, and the accept/refuse bar only for friend invitations that have
 * a target. onCreateViewHolder wires one shared click listener to four views per row, plus a swipe
 * listener. The adapter tracks the open row in mItemMoveHandleView and closes the earlier row when
 * another opens. Callbacks go to an optional listener as adapter positions.
 */
package com.evribex.qianyin.ui.activity.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.message.bean.NotificationsMsgBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The user's notifications: announcements, reminders and friend invitations, the last with
 * accept and refuse buttons. Rows swipe open to a delete action.
 */
public class UserMessageAdapter extends RecyclerView.Adapter<UserMessageAdapter.MyViewHolder> {

    /**
     * The item's type name is compared with these; any other name shows as a reminder.
     */
    private static final String TYPE_ANNOUNCEMENT = "Announcement";
    private static final String TYPE_FRIEND_INVITATION = "FriendInvitation";

    private List<NotificationsMsgBean.DataBeanX> itemData;
    private OnMessageItemClickListener mOnMessageItemClickListener;
    /**
     * The row that is currently swiped open, or null.
     */
    private ItemMoveHandleView mItemMoveHandleView;
    private Context mContext;

    public UserMessageAdapter(List<NotificationsMsgBean.DataBeanX> itemData, Context mContext) {
        this.itemData = itemData;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // itemData must not be null. The adapter reads the caller's list directly, so changes to
        // it need a notify.
        return itemData.size();
    }

    /**
     * Exposes the open row, or null after it closes, so the owner can close it.
     */
    public ItemMoveHandleView getItemMoveHandleView() {
        return mItemMoveHandleView;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationsMsgBean.DataBeanX dataXBean = itemData.get(position);
        // getType() must be non-null here, while sender, data and target are each checked for null
        // below.
        String type = dataXBean.getType().getName();
        if (dataXBean.getSender() != null && !TextUtils.isEmpty(dataXBean.getSender().getAvatar())) {
            GlideImageUtil.showImageUrl(mContext, dataXBean.getSender().getAvatar(), holder.portraitImage, false, 0);
        } else {
            // This else branch matters: a recycled row would otherwise keep the previous sender's
            // picture.
            holder.portraitImage.setImageResource(R.mipmap.ic_launcher);
        }
        // Example: "Announcement" gives 系统公告 (system announcement), "FriendInvitation" gives 好友申请
        // (friend request), and any other value, including a null name, gives 提醒通知 (reminder).
        holder.titleText.setText(TYPE_ANNOUNCEMENT.equals(type) ? "系统公告"
                : TYPE_FRIEND_INVITATION.equals(type) ? "好友申请" : "提醒通知");
        if (dataXBean.getData() != null) {
            holder.contentText.setText(dataXBean.getData().getMessage());
        } else {
            // Cleared so a recycled row shows no leftover text.
            holder.contentText.setText("");
        }
        holder.timeText.setText(dataXBean.getCreated_at().getFriendly_time());
        // A null read_at means unread, so the dot shows.
        holder.unreadMsgImage.setVisibility(dataXBean.getRead_at() != null ? View.GONE : View.VISIBLE);
        // An invitation with a null target gets no buttons.
        holder.invitationLayout.setVisibility(TYPE_FRIEND_INVITATION.equals(type) && dataXBean.getTarget() != null
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_message_item, parent, false));
        // One listener serves all four views and tells them apart by identity. Since only these
        // four views get it, a view not matched by the first three branches is the refuse button.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMessageItemClickListener == null) {
                    return;
                }
                // Position is read at click time, so it stays correct after inserts or removals;
                // NO_POSITION during a removal drops the click.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (v == viewHolder.itemLayout) {
                    mOnMessageItemClickListener.onItemClick(position);
                } else if (v == viewHolder.deleteLayout) {
                    mOnMessageItemClickListener.onMsgItemDelete(position);
                } else if (v == viewHolder.agreeButton) {
                    mOnMessageItemClickListener.onAgreeClick(position);
                } else {
                    mOnMessageItemClickListener.onRefuseClick(position);
                }
            }
        };
        viewHolder.itemLayout.setOnClickListener(clickListener);
        viewHolder.deleteLayout.setOnClickListener(clickListener);
        viewHolder.agreeButton.setOnClickListener(clickListener);
        viewHolder.refuseButton.setOnClickListener(clickListener);
        // Swipe events keep mItemMoveHandleView pointing at the latest opened row.
        viewHolder.moveHandleView.setOnSwipeListener(new ItemMoveHandleView.OnSwipeListener() {
            @Override
            public void onClose(ItemMoveHandleView view) {
                // The field is cleared only when the closing row is the one tracked, so closing an
                // older row does not drop a newer open one.
                if (mItemMoveHandleView == view) {
                    mItemMoveHandleView = null;
                }
            }

            @Override
            public void onOpen(ItemMoveHandleView view) {
                // Example: open row A, then row B; A is closed and B becomes the tracked row.
                if (mItemMoveHandleView != null && mItemMoveHandleView != view) {
                    mItemMoveHandleView.close();
                }
                mItemMoveHandleView = view;
            }
        });
        return viewHolder;
    }

    /**
     * Row callbacks; each gets the adapter position.
     */
    public interface OnMessageItemClickListener {
        void onItemClick(int position);

        void onMsgItemDelete(int position);

        void onAgreeClick(int position);

        void onRefuseClick(int position);
    }

    /**
     * May be null; clicks are then ignored.
     */
    public void setOnMessageItemClickListener(OnMessageItemClickListener mOnMessageItemClickListener) {
        this.mOnMessageItemClickListener = mOnMessageItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        CircleImageView portraitImage;
        ImageView unreadMsgImage;
        TextView titleText;
        TextView contentText;
        TextView timeText;
        ItemMoveHandleView moveHandleView;
        LinearLayout deleteLayout;
        LinearLayout invitationLayout;
        TextView agreeButton;
        TextView refuseButton;

        public MyViewHolder(View view) {
            super(view);
            // The casts assume these layout types; a mismatch throws ClassCastException when the
            // holder is built.
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
            portraitImage = (CircleImageView) view.findViewById(R.id.iv_msg_portrait);
            unreadMsgImage = (ImageView) view.findViewById(R.id.iv_unread_msg);
            titleText = (TextView) view.findViewById(R.id.tv_msg_title);
            contentText = (TextView) view.findViewById(R.id.tv_msg_content);
            timeText = (TextView) view.findViewById(R.id.tv_msg_time);
            moveHandleView = (ItemMoveHandleView) view.findViewById(R.id.item_move_handle_view);
            deleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);
            invitationLayout = (LinearLayout) view.findViewById(R.id.ll_invitation_handle);
            agreeButton = (TextView) view.findViewById(R.id.tv_agree_invitation);
            refuseButton = (TextView) view.findViewById(R.id.tv_refuse_invitation);
        }
    }
}
