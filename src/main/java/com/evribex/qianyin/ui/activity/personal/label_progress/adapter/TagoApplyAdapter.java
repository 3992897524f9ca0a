/*
 * RecyclerView adapter listing a user's tago applications. Each row shows the organizer's avatar
 * and name, the tago name, a colored status text and an optional usage period, all read from
 * ApplyTagoPeriodListBean.DataBean. The adapter reads the caller's list directly and keeps no copy
 * of it. Row clicks are reported by adapter position through the registered
 * OnTagoProgressClickListener.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.label_progress.bean.ApplyTagoPeriodListBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TagoApplyAdapter extends RecyclerView.Adapter<TagoApplyAdapter.MyViewHolder> {
    private Context mContext;
    private List<ApplyTagoPeriodListBean.DataBean> mItemData;
    private OnTagoProgressClickListener mOnTagoProgressClickListener;

    public TagoApplyAdapter(Context context, List<ApplyTagoPeriodListBean.DataBean> data) {
        mContext = context;
        mItemData = data;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 for an empty list. The list given to the constructor must
        // not be null.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ApplyTagoPeriodListBean.DataBean dataBean = mItemData.get(position);
        // Each item must carry a non-null tago with an organizer and an effectiveness object, plus
        // a non-null status. These getters are called again further down without checks.
        ApplyTagoPeriodListBean.DataBean.TagoBean.OrganizerBean organizerBean = dataBean.getTago().getOrganizer();
        GlideImageUtil.showImageUrl(mContext, organizerBean.getAvatar(), holder.authorAvatar, false, 0);
        holder.labelName.setText(dataBean.getTago().getName());
        holder.authorName.setText(organizerBean.getName());
        // The content line of the shared item_mine_label_progress row is hidden here.
        // TagoAwardedAdapter fills it with the signature instead.
        holder.labelContent.setVisibility(View.GONE);
        holder.labelProgress.setText(dataBean.getStatus().getExplain());
        // Status value 1 gives green text, 2 yellow (F5DB44) and 3 red (ff2929). Any other value
        // keeps whatever color the recycled row had last, although the explain text is still
        // replaced.
        switch (dataBean.getStatus().getValue()) {
            case 1:
                holder.labelProgress.setTextColor(mContext.getResources().getColor(R.color.color_green));
                break;
            case 2:
                holder.labelProgress.setTextColor(mContext.getResources().getColor(R.color.color_F5DB44));
                break;
            case 3:
                holder.labelProgress.setTextColor(mContext.getResources().getColor(R.color.color_ff2929));
                break;
        }
        // Only a nonzero fixed term writes the period. For example, 30 gives "使用周期：30天". With 0
        // the view is cleared.
        if (dataBean.getTago().getEffectiveness().getFixed_term() != 0) {
            holder.tagoPeriod.setText("使用周期：" + dataBean.getTago().getEffectiveness().getFixed_term() + "天");
        } else {
            holder.tagoPeriod.setText("");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_label_progress,
                parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTagoProgressClickListener != null) {
                    // The position is read at click time rather than captured at creation, because
                    // the holder is reused for other rows. NO_POSITION comes back while the item
                    // is being removed or before layout has caught up, and those clicks are
                    // dropped.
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

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView labelName, authorName, labelContent, labelProgress, tagoPeriod;
        CircleImageView authorAvatar;

        public MyViewHolder(View itemView) {
            super(itemView);
            labelName = (TextView) itemView.findViewById(R.id.tv_label_name);
            authorName = (TextView) itemView.findViewById(R.id.tv_author_name);
            authorAvatar = (CircleImageView) itemView.findViewById(R.id.iv_author_avatar);
            labelContent = (TextView) itemView.findViewById(R.id.tv_label_content);
            labelProgress = (TextView) itemView.findViewById(R.id.tv_label_progress);
            tagoPeriod = (TextView) itemView.findViewById(R.id.tv_tago_period);
        }
    }

    /**
     * The click handler reads this field when a click happens, so setting it after rows exist
     * still takes effect. Passing null turns row clicks off.
     */
    public void setOnTagoProgressClickListener(OnTagoProgressClickListener onTagoProgressClickListener) {
        mOnTagoProgressClickListener = onTagoProgressClickListener;
    }

    public interface OnTagoProgressClickListener {
        void onTagoItemClick(int position);
    }
}
