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
import com.evribex.qianyin.ui.activity.message.bean.SignerNoticeMsgBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SignerMessageAdapter extends RecyclerView.Adapter<SignerMessageAdapter.MyViewHolder>{

    private List<SignerNoticeMsgBean.DataBeanX> itemData;         //条目数据
    private OnSignerMsgItemClickListener mOnSignerMsgItemClickListener;
    private ItemMoveHandleView mItemMoveHandleView;
    private Context mContext;


    /**
     * 构造函数
     */
    public SignerMessageAdapter(List<SignerNoticeMsgBean.DataBeanX> itemData, Context mContext) {
        this.itemData = itemData;
        this.mContext = mContext;
    }

    /**
     * 展示系统公告消息
     */
    private void showAnnouncementMsg(MyViewHolder holder, SignerNoticeMsgBean.DataBeanX dataXBean){
        if (dataXBean.getData() != null){
            holder.contentText.setText(dataXBean.getData().getMessage());
            holder.titleText.setText("系统消息");
        }
    }

    /**
     * 展示消息common部分
     */
    private void showCommonInfo(MyViewHolder holder, SignerNoticeMsgBean.DataBeanX dataXBean){
        if (dataXBean.getSender() != null){
            SignerNoticeMsgBean.DataBeanX.SenderBean senderBean = dataXBean.getSender();
            if (!TextUtils.isEmpty(senderBean.getAvatar())){
                GlideImageUtil.showImageUrl(mContext, senderBean.getAvatar(), holder.portraitImage, false, 0);
            }else {
                holder.portraitImage.setImageResource(R.mipmap.ic_launcher);
            }
        }else {
            holder.portraitImage.setImageResource(R.mipmap.ic_launcher);
        }

        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeText.setText(dataXBean.getCreated_at().getFriendly_time());
        if (dataXBean.getRead_at() != null){
            //已读
            holder.unreadMsgImage.setVisibility(View.GONE);
        }else {
            //未读
            holder.unreadMsgImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示活动报名通知
     */
    private void showNoticeMsg(MyViewHolder holder, SignerNoticeMsgBean.DataBeanX dataXBean){
        if (dataXBean.getData() != null){
            holder.contentText.setText(dataXBean.getData().getMessage());
            holder.titleText.setText("活动报名通知");
        }
    }

    /**
     * 展示提醒通知
     */
    private void showRemindMsg(MyViewHolder holder, SignerNoticeMsgBean.DataBeanX dataXBean){
        if (dataXBean.getData() != null){
            holder.contentText.setText(dataXBean.getData().getMessage());
            holder.titleText.setText("提醒通知");
        }
    }

    @Override
    public int getItemCount() {
        return itemData.size()>0 ? itemData.size() : 0;
    }

    public ItemMoveHandleView getItemMoveHandleView() {
        return mItemMoveHandleView;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SignerNoticeMsgBean.DataBeanX dataXBean = itemData.get(position);

        showCommonInfo(holder, dataXBean);
        holder.titleText.setText("");
        holder.contentText.setText("");

        switch (dataXBean.getTopic()){
            case "remind":
                showRemindMsg(holder, dataXBean);
                break;
            case "notice":
                showNoticeMsg(holder, dataXBean);
                break;
            case "announcement":
                showAnnouncementMsg(holder, dataXBean);
                break;
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_message_item, parent, false));
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnSignerMsgItemClickListener != null){
                    mOnSignerMsgItemClickListener.onSignerItemClick(position);
                }
            }
        });
        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSignerMsgItemClickListener != null){
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnSignerMsgItemClickListener.onSignerMsgItemDelete(position);
                }
            }
        });
        viewHolder.moveHandleView.setOnSwipeListener(new ItemMoveHandleView.OnSwipeListener() {
            @Override
            public void onClose(ItemMoveHandleView view) {
                if (mItemMoveHandleView == view){
                    mItemMoveHandleView = null;
                }
            }

            @Override
            public void onOpen(ItemMoveHandleView view) {
                if (mItemMoveHandleView != null && mItemMoveHandleView != view){
                    mItemMoveHandleView.close();
                }
                mItemMoveHandleView = view;
            }
        });
        return viewHolder;
    }

    /**
     * 消息item点击事件监听接口，外部根据具体业务在适配器中进行该接口的实现
     */
    public interface OnSignerMsgItemClickListener{
        void onSignerItemClick(int position);
        void onSignerMsgItemDelete(int position);
    }

    /**
     * 设置消息item点击监听事件，外部根据具体业务在适配器中进行该接口的实现
     * @param mOnSignerMsgItemClickListener OnSignerMsgItemClickListener
     */
    public void setOnMessageItemClickListener(OnSignerMsgItemClickListener mOnSignerMsgItemClickListener){
        this.mOnSignerMsgItemClickListener = mOnSignerMsgItemClickListener;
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

        public MyViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
            portraitImage = (CircleImageView) view.findViewById(R.id.iv_msg_portrait);
            unreadMsgImage = (ImageView) view.findViewById(R.id.iv_unread_msg);
            titleText = (TextView) view.findViewById(R.id.tv_msg_title);
            contentText = (TextView) view.findViewById(R.id.tv_msg_content);
            timeText = (TextView) view.findViewById(R.id.tv_msg_time);
            moveHandleView = (ItemMoveHandleView) view.findViewById(R.id.item_move_handle_view);
            deleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);
        }
    }
}
