/*
 * Binds a horizontal row of achievement grades into a RecyclerView. Each row shows the grade name
 * and two connector views, and a selection marker appears on the grade whose id matches the id
 * given to the constructor. A tap on a grade name is passed on as its adapter position to the
 * listener set through setOnAchievementSystemClickListener. Taps are ignored until that listener
 * is set.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosDetailBean;

import java.util.List;

public class AchievementSystemAdapter extends RecyclerView.Adapter<AchievementSystemAdapter.ASViewHolder> {

    private List<TagosDetailBean.DataBean.SystematicBean.ItemsBeanXX> mItemData;
    private Context mContext;
    private OnAchievementSystemClickListener mOnAchievementSystemClickListener;
    /**
     * Id of the grade to mark as selected. It is compared with each item's getId() while binding.
     */
    private int mTagoId;

    public AchievementSystemAdapter(Context context, List<TagosDetailBean.DataBean.SystematicBean.ItemsBeanXX> itemData, int tagoId) {
        mContext = context;
        mItemData = itemData;
        mTagoId = tagoId;
    }

    @Override
    public int getItemCount() {
        // Returns the list size. The list must be non-null, because size() is called on it
        // directly.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(ASViewHolder holder, int position) {
        TagosDetailBean.DataBean.SystematicBean.ItemsBeanXX itemsBeanXX = mItemData.get(position);
        holder.tvTagoName.setText(itemsBeanXX.getName());
        // The first item hides its left connector and the last item hides its right one, so the
        // chain has no open ends. With 3 items, position 0 hides the left connector, position 2
        // hides the right one, and position 1 shows both. With a single item only the first branch
        // runs, so its right connector stays visible.
        if (position == 0) {
            holder.viewLeft.setVisibility(View.INVISIBLE);
            holder.viewRight.setVisibility(View.VISIBLE);
        } else if (position == mItemData.size() - 1) {
            holder.viewRight.setVisibility(View.INVISIBLE);
            holder.viewLeft.setVisibility(View.VISIBLE);
        } else {
            holder.viewRight.setVisibility(View.VISIBLE);
            holder.viewLeft.setVisibility(View.VISIBLE);
        }
        // Both branches set the marker's visibility because holders are recycled. A marker left
        // visible from an earlier bind would otherwise stay on the wrong grade.
        if (itemsBeanXX.getId() == mTagoId) {
            holder.tvGradeSelect.setVisibility(View.VISIBLE);
        }else {
            holder.tvGradeSelect.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ASViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_achievement_system_item, parent, false);
        ASViewHolder asViewHolder = new ASViewHolder(itemView);
        // The listener is attached once per holder at creation, not on every bind. It looks up the
        // position only when the click happens, so it reports the holder's current place in the
        // list.
        asViewHolder.tvTagoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnAchievementSystemClickListener != null) {
                    int position = asViewHolder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an adapter item, so the
                    // tap is dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnAchievementSystemClickListener.onTagoItemClick(position);
                }
            }
        });
        return asViewHolder;
    }

    class ASViewHolder extends RecyclerView.ViewHolder {

        TextView tvTagoName;
        ImageView ivGrade;
        TextView tvGradeSelect;
        View viewLeft;
        View viewRight;

        public ASViewHolder(View itemView) {
            super(itemView);
            tvTagoName = (TextView) itemView.findViewById(R.id.tv_tago_name);
            ivGrade = (ImageView) itemView.findViewById(R.id.iv_grade);
            tvGradeSelect = (TextView) itemView.findViewById(R.id.tv_grade_select);
            viewLeft = itemView.findViewById(R.id.view_left);
            viewRight = itemView.findViewById(R.id.view_right);
        }
    }

    /**
     * Receives the adapter position of the tapped grade name.
     */
    public interface OnAchievementSystemClickListener {
        void onTagoItemClick(int position);
    }

    public void setOnAchievementSystemClickListener(OnAchievementSystemClickListener onAchievementSystemClickListener) {
        this.mOnAchievementSystemClickListener = onAchievementSystemClickListener;
    }

}
