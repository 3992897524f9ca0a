/*
 * Lists a moment's comments in a RecyclerView, one item_plugin_comment row per entry of the
 * caller's list, and reports row taps to an optional OnCommentItemClickListener. A row whose
 * parent exists and whose parent author is not named 评论 shows a reply label and the parent
 * author's name. Any other row shows only the author. A tap asks the listener to delete the
 * comment when the item is in comment state. Otherwise it asks to reply, passing the moment id
 * given to the constructor.
 */
package com.evribex.qianyin.ui.activity.moments.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;

import java.util.List;

public class CommentDetailAdapter extends RecyclerView.Adapter<CommentDetailAdapter.CommentViewHolder> {

    private static final int TYPE_ITEM_COMMENT = 0;
    private static final int TYPE_ITEM_REPLY = 1;

    private OnCommentItemClickListener mOnCommentItemClickListener;

    private int mMomentId;
    private Context mContext;
    /**
     * This is the caller's own list, so changes to it need a notify call before the view shows
     * them.
     */
    private List<MomentDetailBean.DataBean.CommentsBean.ItemsBeanX> mItemData;


    public CommentDetailAdapter(Context context,
                                List<MomentDetailBean.DataBean.CommentsBean.ItemsBeanX> itemData,
                                int momentId) {
        mContext = context;
        mItemData = itemData;
        mMomentId = momentId;
    }

    @Override
    public int getItemCount() {
        // The result always equals mItemData.size(). A null list throws here.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {

        MomentDetailBean.DataBean.CommentsBean.ItemsBeanX item = mItemData.get(position);
        // Reply branch: for author A replying to parent author B, the row shows "A", then the
        // reply label, then "B：" and the message. The parent's author and its name must not be
        // null.
        if (item.getParent() != null && !item.getParent().getAuthor().getName().equals("评论")) {
                holder.userName.setText(item.getAuthor().getName());
                // Visibility is set in both branches because a recycled holder keeps whatever the
                // previous row left.
                holder.replyLabel.setVisibility(View.VISIBLE);
                holder.replyUser.setVisibility(View.VISIBLE);
                holder.replyUser.setText(item.getParent().getAuthor().getName() + "：");
                holder.content.setText(item.getMessage());

        } else {

            // In a top-level row the full-width colon follows the author's own name, and both
            // reply views are hidden.
            holder.userName.setText(item.getAuthor().getName() + "：");
            holder.replyLabel.setVisibility(View.GONE);
            holder.replyUser.setVisibility(View.GONE);
            holder.content.setText(item.getMessage());
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(
                parent.getContext()).inflate(
                R.layout.item_plugin_comment,
                parent, false);

        final CommentViewHolder viewHolder = new CommentViewHolder(itemView);
        // The listener is attached once per holder when it is created. It reads the holder's
        // current position at tap time, so it stays correct after the row is recycled.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int position = viewHolder.getAdapterPosition();
                // NO_POSITION occurs when the row has been removed or the data has changed before
                // the next layout pass. Such a tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                MomentDetailBean.DataBean.CommentsBean.ItemsBeanX item = mItemData.get(position);
                if (mOnCommentItemClickListener != null) {
                    // Items in comment state ask for deletion of that position. All others request
                    // a reply to that comment.
                    if (item.isCommentState()) {
                        mOnCommentItemClickListener.onDeleteComment(position);
                    } else {
                        // authorName is an empty string when the item has no author.
                        mOnCommentItemClickListener.onReplyOther(position,
                                mMomentId,
                                item != null ? item.getId() : 0 ,
                                item.getAuthor() != null ? item.getAuthor().getName() : "");
                    }
                }

            }

        });

        return viewHolder;
    }

    /**
     * Until a listener is set, taps on rows do nothing.
     */
    public void setOnCommentItemClickListener(OnCommentItemClickListener
                                                      onCommentItemClickListener) {
        mOnCommentItemClickListener = onCommentItemClickListener;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        TextView userName;
        TextView content;
        TextView replyLabel;
        TextView replyUser;
        LinearLayout itemLayout;

        public CommentViewHolder(View itemView) {
            super(itemView);

            // Each holder looks up its views once. The inflated layout must contain all five ids,
            // or the later calls on these fields fail.
            userName = (TextView) itemView.findViewById(R.id.tv_comment_user);
            content = (TextView) itemView.findViewById(R.id.tv_comment_content);
            replyLabel = (TextView) itemView.findViewById(R.id.tv_reply);
            replyUser = (TextView) itemView.findViewById(R.id.tv_reply_user);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_comment_item);

        }
    }


    /**
     * onReplyOther receives the tapped position, the adapter's moment id, the comment's id and its
     * author's name. onDeleteComment receives only the position.
     */
    public interface OnCommentItemClickListener {
        void onReplyOther(int position, int momentId, int commentId, String authorName);
        void onDeleteComment(int position);
    }
}
