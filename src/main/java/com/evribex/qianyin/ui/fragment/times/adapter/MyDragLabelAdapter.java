/*
 * Shows the user's owned tagos as draggable name chips in a RecyclerView. The adapter holds the
 * caller's list itself rather than a copy, so removeData changes that list and tells the
 * RecyclerView which row left. getItem lets the drag code read the tago at a position before it is
 * removed.
 */
package com.evribex.qianyin.ui.fragment.times.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;

import java.util.List;

/**
 * Owned tagos shown as name chips in the edit-tago popup, from where they are dragged into the
 * time container. The list is kept by reference.
 */
public class MyDragLabelAdapter extends RecyclerView.Adapter<MyDragLabelAdapter.LabelViewHolder> {

    /**
     * Shared with the creator; a null list shows no rows through getItemCount.
     */
    private List<UserOwnTagosBean.DataBean> mItemData;

    public MyDragLabelAdapter(List<UserOwnTagosBean.DataBean> itemData) {
        mItemData = itemData;
    }

    public UserOwnTagosBean.DataBean getItem(int position) {
        return mItemData.get(position);
    }

    /**
     * Drops a tago that was dragged out into the container.
     */
    public void removeData(int position) {
        // Removing first and then notifying keeps the list and the adapter in step: rows after the
        // position move up by one, so removing 2 from five items leaves old row 3 at 2.
        mItemData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drag_label, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        holder.labelName.setText(mItemData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView labelName;

        /**
         * Every chip is set up the same way at creation: the name is forced visible on the tago
         * background and the dress-up icon is hidden, so binding only needs to set the text.
         */
        LabelViewHolder(View itemView) {
            super(itemView);
            labelName = itemView.findViewById(R.id.tv_label_name);
            labelName.setVisibility(View.VISIBLE);
            labelName.setBackgroundResource(R.drawable.tago_icon);
            itemView.findViewById(R.id.iv_time_dress).setVisibility(View.GONE);
        }
    }
}
