/*
 * Shows the punch-in log entries of one task as a vertical timeline. Each row shows the entry's
 * index, place, time and an optional photo. The last row hides its connecting line. Tapping a
 * photo opens it in a full-screen viewer through the shared image list.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ClocksRecordBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.ArrayList;
import java.util.List;

public class SubClocksRecordAdapter extends RecyclerView.Adapter<SubClocksRecordAdapter.SubViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;

    //打卡List
    private List<ClocksRecordBean.DataBeanX.LogsBean> itemData;
    /**
     * Reused on each photo tap: it is cleared and refilled with that single photo before being
     * handed to the viewer.
     */
    private List<String> image = new ArrayList<>();

    public SubClocksRecordAdapter(Context mContext, List<ClocksRecordBean.DataBeanX.LogsBean> itemData) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = itemData;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {

        ClocksRecordBean.DataBeanX.LogsBean logsBean = itemData.get(position);

        int index = logsBean.getIndex();
        // The index comes from the log entry itself, not from the row position. For example, index
        // 3 displays as 【 3 】.
        holder.number.setText("【 " + index + " 】");   //设置打卡序号

        if (itemData.size() > 0) {

            // Only the last row hides the vertical line, so the timeline stops after the final
            // entry.
            if (position == itemData.size() - 1) {
                holder.verticalLine.setVisibility(View.INVISIBLE);
            } else {
                holder.verticalLine.setVisibility(View.VISIBLE);
            }
        }
        if (logsBean.getLocation() != null) {
            // The place name is preferred; an empty name falls back to the full address, and a
            // missing location clears the text.
            if (!TextUtils.isEmpty(logsBean.getLocation().getName())) {
                holder.address.setText(logsBean.getLocation().getName());    //设置打卡地址
            } else {
                holder.address.setText(logsBean.getLocation().getAddress());    //设置打卡地址
            }
        } else {
            holder.address.setText("");
        }

        // getCreated_at() must be non-null for every entry.
        holder.time.setText(logsBean.getCreated_at().getDatetime());   //设置打卡时间

        if (logsBean.getData() != null) {
            // The photo view is shown only when there is a non-empty photo, so the click handler
            // below only fires for rows that have one.
            if (!TextUtils.isEmpty(logsBean.getData().getPhoto())) {
                holder.image.setVisibility(View.VISIBLE);
                String photo = logsBean.getData().getPhoto();
                GlideImageUtil.showImageUrl(mContext, photo, holder.image, false, 0);
            } else {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_clocks_record_child, parent, false);
        final SubViewHolder holder = new SubViewHolder(inflate);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // The viewer gets a one-item list with start index 0, so only the tapped photo is
                // browsed.
                image.clear();
                String photo = itemData.get(position).getData().getPhoto();
                image.add(photo);
                HoldImageUtil.startBrowse(mContext, image, 0, holder.image);
            }
        });


        return holder;
    }

    class SubViewHolder extends RecyclerView.ViewHolder {

        private TextView address;
        private View verticalLine;
        private TextView number, time;
        private ImageView image;

        public SubViewHolder(View itemView) {
            super(itemView);
            verticalLine = itemView.findViewById(R.id.view_vertical_line);
            number = itemView.findViewById(R.id.tv_clocks_number);
            address = itemView.findViewById(R.id.tv_clocks_address);
            time = itemView.findViewById(R.id.tv_clocks_time);
            image = itemView.findViewById(R.id.iv_clocks_image);
        }
    }
}
