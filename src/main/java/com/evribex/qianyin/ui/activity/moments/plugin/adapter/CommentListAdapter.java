/*
 * Binds one moment's comment list into a nested list and shows at most ten rows. A comment whose
 * parent author name differs from the fixed string checked in onBindViewHolder is drawn as a
 * reply: commenter, reply label, then the parent's author. Taps on a row go to the listener set
 * through setOnCommentItemClickListener. A row whose comment-state flag is set reports a delete
 * request. Any other row reports a reply request that carries the moment id given at construction,
 * plus the comment's id and author name.
 */
package com.evribex.qianyin.ui.activity.moments.plugin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.MomentsItemBean;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder>{

    private Context mContext;
    private List<MomentsItemBean.DataBean.CommentsBean.ItemsBean> mItemData;
    /**
     * Id of the moment that owns these comments; onReplyOther passes it on unchanged.
     */
    private int mMomentId;

    private static final int TYPE_ITEM_COMMENT = 0;
    private static final int TYPE_ITEM_REPLY = 1;

    private OnCommentItemClickListener mOnCommentItemClickListener;

    public CommentListAdapter(Context context, List<MomentsItemBean.DataBean.CommentsBean.ItemsBean> itemData, int momentId){
        mContext = context;
        mItemData = itemData;
        mMomentId = momentId;
    }

    /**
     * A null list gives 0 rows, and any list is capped at ten rows. For example, 15 comments show
     * only the first 10.
     */
    @Override
    public int getItemCount() {
        // 最多显示10条评论
        int count;
        if(mItemData == null){
            count = 0;
        } else if(mItemData.size() <= 10){
            count = mItemData.size();
        } else {
            count = 10;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        MomentsItemBean.DataBean.CommentsBean.ItemsBean bean = mItemData.get(position);
        // Reply layout is used when there is a parent whose author name is not the fixed string
        // compared here. It reads "commenter, reply label, parent author：" followed by the
        // message. Otherwise the full-width colon follows the commenter's name and both reply
        // views are hidden, so a recycled row cannot keep reply text from another comment.
        if(bean.getParent() != null && !bean.getParent().getAuthor().getName().equals("评论")){
            holder.commentUser.setText(bean.getAuthor().getName());
            holder.reply.setVisibility(View.VISIBLE);
            holder.replyUser.setVisibility(View.VISIBLE);
            holder.replyUser.setText(bean.getParent().getAuthor().getName() + "：");
            holder.commentContent.setText(bean.getMessage());
        } else {
            holder.commentUser.setText(bean.getAuthor().getName() + "：");
            holder.reply.setVisibility(View.GONE);
            holder.replyUser.setVisibility(View.GONE);
            holder.commentContent.setText(bean.getMessage());
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plugin_comment, parent, false);
        final CommentViewHolder viewHolder = new CommentViewHolder(view);
        viewHolder.commentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured when the row is bound. A
                // tap during removal or a pending data change gives NO_POSITION and is ignored.
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                MomentsItemBean.DataBean.CommentsBean.ItemsBean bean = mItemData.get(position);
                if(mOnCommentItemClickListener != null){
                    // The comment-state flag picks the callback: set means delete, clear means
                    // reply. Nothing is reported when no listener has been set.
                    if(bean.isCommentState()){
                        mOnCommentItemClickListener.onDeleteComment(position);
                    } else {
                        mOnCommentItemClickListener.onReplyOther(position, mMomentId, bean != null ? bean.getId() : 0, bean.getAuthor() != null ? bean.getAuthor().getName()  : "");
                    }
                }
            }
        });
        return viewHolder;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder{
        TextView commentUser;
        TextView commentContent;
        TextView reply;
        TextView replyUser;
        LinearLayout commentItem;

        public CommentViewHolder(View itemView) {
            super(itemView);
            commentUser = (TextView) itemView.findViewById(R.id.tv_comment_user);
            commentContent = (TextView) itemView.findViewById(R.id.tv_comment_content);
            reply = (TextView) itemView.findViewById(R.id.tv_reply);
            replyUser = (TextView) itemView.findViewById(R.id.tv_reply_user);
            commentItem = (LinearLayout) itemView.findViewById(R.id.ll_comment_item);
        }
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener onCommentItemClickListener) {
        mOnCommentItemClickListener = onCommentItemClickListener;
    }

    /**
     * Callbacks from comment rows. Position is the row index within this nested list, not the
     * index of the moment in the outer feed.
     */
    public interface OnCommentItemClickListener{
        void onReplyOther(int position, int momentId, int commentId, String authorName);
        void onDeleteComment(int position);
    }
}
