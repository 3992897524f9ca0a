/*
 * Shows a RecyclerView list of tago items, one row per TagosItemBean.DataBean, with the
 * organizer's avatar and name, the tago's name and signature, and a progress line.
 * onCreateViewHolder inflates each row and attaches a single click listener that reports the row's
 * adapter position to an optional OnTagoProgressClickListener. onBindViewHolder fills the row from
 * the list entry at that position. The constructor keeps the caller's list by reference, so the
 * caller changes rows by editing that list and then notifying the adapter.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TagoLossAdapter extends RecyclerView.Adapter<TagoLossAdapter.MyViewHolder> {

    private Context mContext;
    private List<TagosItemBean.DataBean> mItemData;
    /**
     * Set through setOnTagoProgressClickListener and null until then; while it is null, row taps
     * do nothing.
     */
    private OnTagoProgressClickListener mOnTagoProgressClickListener;


    public void setOnTagoProgressClickListener(OnTagoProgressClickListener onTagoProgressClickListener) {
        mOnTagoProgressClickListener = onTagoProgressClickListener;
    }

    public TagoLossAdapter(Context context , List<TagosItemBean.DataBean> itemData) {
        this.mContext = context;
        this.mItemData = itemData;
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, and an empty list gives 0 rows.
        return mItemData.size()>0?mItemData.size():0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TagosItemBean.DataBean itemBean = mItemData.get(position);
        TagosItemBean.DataBean.OrganizerBean organizer = itemBean.getOrganizer();
        // The avatar is loaded from the organizer's URL into the circular image view through
        // GlideImageUtil.
        GlideImageUtil.showImageUrl(mContext , organizer.getAvatar() , holder.ivAuthorAvatar , false ,0);
        holder.tvLabelName.setText(itemBean.getName());
        holder.tvAuthorName.setText(organizer.getName());
        holder.tvLabelContent.setText(itemBean.getSignature());
        // An expired tago gets the outdated background and a fixed expired notice in place of its
        // progress. Any other tago gets the normal icon background and a completed/total count.
        if(itemBean.getEffectiveness().isIs_expired()){
            holder.tvLabelName.setBackgroundResource(R.drawable.tago_outdate);
            holder.tvLabelProgress.setText("标签已失效");
        }else{
            holder.tvLabelName.setBackgroundResource(R.drawable.tago_icon);
            // Html.fromHtml turns the font tag into styled text, so only the count takes the
            // colour; for example, 2 completed out of 5 shows "2/5" in that colour after the label
            // text.
            holder.tvLabelProgress.setText(Html.fromHtml("标签进度：" + "<font color=\"#F5DB44\">"  +itemBean.getRequirements().getCompleted_count()+"/"+itemBean.getRequirements().getCount()+"</font>"));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_label_progress, parent, false));
        // The listener is created once per holder rather than on every bind. It reads the position
        // at click time, so it stays correct after rows move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTagoProgressClickListener != null) {
                    // This can be RecyclerView.NO_POSITION (-1) while the row is being removed;
                    // the click is then ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnTagoProgressClickListener.onTagoItemClick(position);
                }
            }
        });
        return holder;
    }

    /**
     * Callback for row taps; position indexes the same list the adapter was built with.
     */
    public interface OnTagoProgressClickListener {

        /**
         * item点击
         */
        void onTagoItemClick(int position);
    }

    /**
     * Looks up the five row views once from item_mine_label_progress, so binding doesn't search
     * the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvLabelName;

        TextView tvAuthorName;

        CircleImageView ivAuthorAvatar;

        TextView tvLabelContent;

        TextView tvLabelProgress;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvLabelName = (TextView) itemView.findViewById(R.id.tv_label_name);
            tvAuthorName = (TextView) itemView.findViewById(R.id.tv_author_name);
            ivAuthorAvatar = (CircleImageView) itemView.findViewById(R.id.iv_author_avatar);
            tvLabelContent = (TextView) itemView.findViewById(R.id.tv_label_content);
            tvLabelProgress = (TextView) itemView.findViewById(R.id.tv_label_progress);
        }
    }
}
