/*
 * Shows a list of TickCommentBean items as comment rows in a RecyclerView. onCreateViewHolder
 * inflates item_tick_comment, and the holder looks up the portrait, name, comment and time views
 * once. onBindViewHolder then fills those views from the bean at the row's position, loading the
 * portrait through GlideImageUtil. The adapter keeps the caller's list rather than a copy, so it
 * reads whatever that list holds when rows are bound.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TickCommentAdapter extends RecyclerView.Adapter<TickCommentAdapter.CommentViewHolder>{

    private Context mContext;
    private List<TickCommentBean> itemData;

    public TickCommentAdapter(Context mContext, List<TickCommentBean> itemData) {
        this.mContext = mContext;
        this.itemData = itemData;
    }


    //处理数据真正的地方
    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        TickCommentBean tickCommentBean = itemData.get(position);
        GlideImageUtil.showImageUrl(mContext, tickCommentBean.getPortrait(), holder.portrait, false, 0);
        holder.username.setText(tickCommentBean.getUsername());
        holder.commentContent.setText(tickCommentBean.getComment());
        holder.commentTime.setText(tickCommentBean.getTime());
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tick_comment, parent, false);
        return new CommentViewHolder(inflate);
    }

    //返回条目的个数
    @Override
    public int getItemCount() {
        // The result equals the list size; an empty list gives no rows.
        return itemData.size()>0?itemData.size():0;
    }


    class CommentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView portrait;
        TextView username;
        TextView commentContent;
        TextView commentTime;

        //找到id
        public CommentViewHolder(View itemView) {
            super(itemView);
            // Lookups happen once per holder, so recycled rows reuse these views on every bind.
            portrait = (CircleImageView)itemView.findViewById(R.id.iv_user_portrait);
            username = (TextView) itemView.findViewById(R.id.tv_username);
            commentContent = (TextView) itemView.findViewById(R.id.tv_comment_content);
            commentTime = (TextView) itemView.findViewById(R.id.tv_comment_time);
        }
    }
}
