package com.evribex.qianyin.ui.activity.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.message.bean.TagoBulletinsMsgBean;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import java.util.List;

public class LabelFlashMsgAdapter extends RecyclerView.Adapter<LabelFlashMsgAdapter.MyViewHolder>{

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private  List<TagoBulletinsMsgBean.DataBean> itemData;         //条目数据
    private OnLabelFlashMsgClickListener mOnLabelFlashMsgClickListener;
    private ItemMoveHandleView mItemMoveHandleView;


    /**
     * 构造函数
     */
    public LabelFlashMsgAdapter(Context mContext, List<TagoBulletinsMsgBean.DataBean> itemData) {
        this.mContext = mContext;
        this.itemData = itemData;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * 删除消息条目
     * @param position 被删除元素的位置
     */
    public void deleteMsgItem(int position){
        itemData.remove(position);
        notifyItemRemoved(position);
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
        TagoBulletinsMsgBean.DataBean bean = itemData.get(position);
        if (bean.getUnread_count() > 0){
            holder.unreadMsgText.setVisibility(View.VISIBLE);
            if (bean.getUnread_count() > 10){
                holder.unreadMsgText.setText("10+");
            }else {
                holder.unreadMsgText.setText(bean.getUnread_count()+"");
            }
        }else {
            holder.unreadMsgText.setVisibility(View.GONE);
        }
        holder.labelNameText.setText(bean.getTago().getName());
        holder.flashDetailText.setText(bean.getContent());
        holder.msgTimeText.setText(bean.getCreated_at().getFriendly_time());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_label_flash_msg, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLabelFlashMsgClickListener != null){
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnLabelFlashMsgClickListener.onMsgItemClick(position);
                }
            }
        });
        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLabelFlashMsgClickListener != null){
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnLabelFlashMsgClickListener.onMsgItemDelete(position);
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
     * 标签快讯消息条目点击事件监听接口，外部根据具体业务在适配器中进行该接口的实现
     */
    public interface OnLabelFlashMsgClickListener{
        void onMsgItemClick(int position);

        void onMsgItemDelete(int position);
    }

    /**
     * 设置标签快讯消息条目点击监听事件，外部根据具体业务在适配器中进行该接口的实现
     * @param mOnLabelFlashMsgClickListener OnLabelFlashMsgClickListener
     */
    public void setOnLabelFlashMsgClickListener(OnLabelFlashMsgClickListener mOnLabelFlashMsgClickListener){
        this.mOnLabelFlashMsgClickListener = mOnLabelFlashMsgClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        LinearLayout labelLayout;
        TextView unreadMsgText;
        TextView labelNameText;
        TextView flashDetailText;
        TextView msgTimeText;
        LinearLayout deleteLayout;
        ItemMoveHandleView moveHandleView;

        public MyViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
            labelLayout = (LinearLayout) view.findViewById(R.id.ll_label);
            unreadMsgText = (TextView) view.findViewById(R.id.tv_unread_msg);
            labelNameText = (TextView) view.findViewById(R.id.tv_label_name);
            flashDetailText = (TextView) view.findViewById(R.id.tv_flash_detail);
            deleteLayout = (LinearLayout) view.findViewById(R.id.ll_delete);
            msgTimeText = (TextView) view.findViewById(R.id.tv_msg_time);
            moveHandleView = (ItemMoveHandleView) view.findViewById(R.id.item_move_handle_view);
        }
    }
}
