/*
 * Adapter for a three-step horizontal progress indicator. Each row shows a step name, a dot or a
 * check icon, and connector lines to its left and right. onBindViewHolder styles a row from the
 * progress flags of the first three items taken together, not from the bound item alone, so the
 * list must hold at least three ProgressViewBean entries. Three flag combinations are drawn. In
 * each, the furthest step reached gets the yellow check, earlier steps get yellow dots and later
 * steps get gray dots.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.label_progress.bean.ProgressViewBean;

import java.util.List;

public class TagoApplyProgressAdapter extends RecyclerView.Adapter<TagoApplyProgressAdapter.ProgressViewHolder> {

    private Context mContext;
    private List<ProgressViewBean> itemData;

    public TagoApplyProgressAdapter(Context context, List<ProgressViewBean> data) {
        mContext = context;
        this.itemData = data;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list. Binding still reads items 0, 1 and 2, so a list with one or
        // two entries throws in onBindViewHolder.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(ProgressViewHolder holder, int position) {
        // The name is the only thing taken from the item at this position; every other view state
        // comes from the flags of items 0 to 2.
        holder.progressName.setText(itemData.get(position).getName());
        /**
         * 不同进度阶段的显示状态
         */
        if (itemData.get(0).isProgressOne() && !itemData.get(1).isProgressTwo() && !itemData.get(2).isProgressThree()) {
            // The first step has no left neighbor, so its left line is hidden; the last step hides
            // its right line in the same way.
            if (position == 0) {
                holder.notFinishView.setVisibility(View.INVISIBLE);
                holder.progressState.setVisibility(View.VISIBLE);
                holder.progressState.setImageResource(R.mipmap.ic_yellow_check);
                holder.lineLeft.setVisibility(View.INVISIBLE);
                holder.lineRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
            }
            if (position == 1) {
                holder.notFinishView.setVisibility(View.VISIBLE);
                holder.notFinishView.setBackgroundResource(R.drawable.shape_gray_dot);
                holder.progressState.setVisibility(View.INVISIBLE);
                holder.lineRight.setVisibility(View.VISIBLE);
                holder.lineLeft.setVisibility(View.VISIBLE);
                holder.lineLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
                holder.lineRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_EEEEEE));
            }
            if (position == 2) {
                holder.notFinishView.setVisibility(View.VISIBLE);
                holder.notFinishView.setBackgroundResource(R.drawable.shape_gray_dot);
                holder.progressState.setVisibility(View.INVISIBLE);
                holder.lineRight.setVisibility(View.INVISIBLE);
                holder.lineLeft.setVisibility(View.VISIBLE);
                holder.lineLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_EEEEEE));
            }
        }
        // Steps one and two reached: the check moves to step two, step one becomes a yellow dot
        // and step three stays gray. The three conditions exclude each other, so at most one block
        // runs per bind.
        if (itemData.get(0).isProgressOne() && itemData.get(1).isProgressTwo() && !itemData.get(2).isProgressThree()) {
            if (position == 0) {
                holder.notFinishView.setVisibility(View.VISIBLE);
                holder.notFinishView.setBackgroundResource(R.drawable.shape_yellow_dot);
                holder.progressState.setVisibility(View.INVISIBLE);
                holder.lineLeft.setVisibility(View.INVISIBLE);
                holder.lineRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
            }
            if (position == 1) {
                holder.notFinishView.setVisibility(View.INVISIBLE);
                holder.progressState.setVisibility(View.VISIBLE);
                holder.progressState.setImageResource(R.mipmap.ic_yellow_check);
                holder.lineRight.setVisibility(View.VISIBLE);
                holder.lineLeft.setVisibility(View.VISIBLE);
                holder.lineLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
                holder.lineRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_EEEEEE));
            }
            if (position == 2) {
                holder.notFinishView.setVisibility(View.VISIBLE);
                holder.notFinishView.setBackgroundResource(R.drawable.shape_gray_dot);
                holder.progressState.setVisibility(View.INVISIBLE);
                holder.lineRight.setVisibility(View.INVISIBLE);
                holder.lineLeft.setVisibility(View.VISIBLE);
                holder.lineLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_EEEEEE));
            }
        }
        // All three steps reached: steps one and two show yellow dots, step three shows the check,
        // and both connectors turn yellow.
        if (itemData.get(0).isProgressOne() && itemData.get(1).isProgressTwo() && itemData.get(2).isProgressThree()) {
            if (position == 0) {
                holder.notFinishView.setVisibility(View.VISIBLE);
                holder.notFinishView.setBackgroundResource(R.drawable.shape_yellow_dot);
                holder.progressState.setVisibility(View.INVISIBLE);
                holder.lineLeft.setVisibility(View.INVISIBLE);
                holder.lineRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
            }
            if (position == 1) {
                holder.notFinishView.setVisibility(View.VISIBLE);
                holder.notFinishView.setBackgroundResource(R.drawable.shape_yellow_dot);
                holder.progressState.setVisibility(View.INVISIBLE);
                holder.lineRight.setVisibility(View.VISIBLE);
                holder.lineLeft.setVisibility(View.VISIBLE);
                holder.lineLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
                holder.lineRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
            }
            if (position == 2) {
                holder.notFinishView.setVisibility(View.INVISIBLE);
                holder.progressState.setVisibility(View.VISIBLE);
                holder.lineRight.setVisibility(View.INVISIBLE);
                holder.lineLeft.setVisibility(View.VISIBLE);
                holder.progressState.setImageResource(R.mipmap.ic_yellow_check);
                holder.lineLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5DB44));
            }
        }
    }

    @Override
    public ProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_progress_view with the parent for layout params but without attaching it,
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_view, parent, false);
        return new ProgressViewHolder(view);
    }

    /**
     * Caches one step's views so binding does no lookups. notFinishView is the dot shown for steps
     * without the check, and progressState holds the check image.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        TextView progressName;
        View notFinishView, lineLeft, lineRight;
        ImageView progressState;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressName = (TextView) itemView.findViewById(R.id.tv_progress_name);
            lineLeft = itemView.findViewById(R.id.view_line_left);
            lineRight = itemView.findViewById(R.id.view_line_right);
            progressState = (ImageView) itemView.findViewById(R.id.iv_progress_state);
            notFinishView = itemView.findViewById(R.id.view_not_finish);
        }
    }
}
