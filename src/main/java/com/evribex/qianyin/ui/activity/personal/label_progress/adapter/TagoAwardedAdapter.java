/*
 * Adapter listing the tagos a user holds, using the same item_mine_label_progress row as
 * TagoApplyAdapter. Each row shows the company's avatar and name, the tago name, its signature and
 * a status line. A tago counts as lapsed when its effectiveness reports it expired or its
 * usableness reports it unusable. Lapsed rows get the outdated background and gray 标签已失效 text;
 * other rows get the tago icon and yellow 已获得 text. Row clicks are reported by adapter position
 * through OnTagoProgressClickListener.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 已获得的标签列表
 */

public class TagoAwardedAdapter extends RecyclerView.Adapter<TagoAwardedAdapter.MyViewHolder> {

    private Context mContext;
    private List<TagosItemBean.DataBean> mItemData;
    private OnTagoProgressClickListener mOnTagoProgressClickListener;

    public TagoAwardedAdapter(Context context, List<TagosItemBean.DataBean> data) {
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
        TagosItemBean.DataBean dataBean = mItemData.get(position);
        // Each item must carry a non-null company, which supplies both the avatar and the author
        // name.
        TagosItemBean.DataBean.CompanyBean companyBean = dataBean.getCompany();
        GlideImageUtil.showImageUrl(mContext, companyBean.getAvatar(), holder.authorAvatar, false, 0);
        holder.labelName.setText(dataBean.getName());
        holder.authorName.setText(companyBean.getName());
        holder.labelContent.setText(dataBean.getSignature());
        // An item without a usableness object gets no name background and an empty status
        // text, so nothing from the recycled row is kept.
        if (dataBean.getUsableness()!=null){
            TagosItemBean.DataBean.UsablenessBean usablenessBean = dataBean.getUsableness();
            // Either condition alone marks the row lapsed. For example, is_expired true with
            // is_usable true still shows 标签已失效. getEffectiveness() must be non-null whenever
            // usableness is present.
            if (dataBean.getEffectiveness().isIs_expired() || (dataBean.getUsableness()!=null && !usablenessBean.isIs_usable())) {
                holder.labelName.setBackgroundResource(R.drawable.tago_outdate);
                holder.labelProgress.setTextColor(mContext.getResources().getColor(R.color.color_a2a2a2));
                holder.labelProgress.setText("标签已失效");
            } else {
                holder.labelName.setBackgroundResource(R.drawable.tago_icon);
                holder.labelProgress.setTextColor(mContext.getResources().getColor(R.color.color_F5DB44));
                holder.labelProgress.setText("已获得");
            }
        } else {
            // Background resource 0 removes whatever background a recycled row carried.
            holder.labelName.setBackgroundResource(0);
            holder.labelProgress.setText("");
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
                    // The position is read at click time, so a reused holder reports its current
                    // row. Clicks that arrive while the item is being removed get NO_POSITION and
                    // are dropped.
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
     * The click handler reads this field when a click happens, so setting it after rows are
     * created still works. Passing null turns row clicks off.
     */
    public void setOnTagoProgressClickListener(OnTagoProgressClickListener onTagoProgressClickListener) {
        mOnTagoProgressClickListener = onTagoProgressClickListener;
    }

    public interface OnTagoProgressClickListener {
        void onTagoItemClick(int position);
    }
}
