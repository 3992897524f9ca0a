/*
 * Displays a list of moment entries as a RecyclerView, with one row per bean in the list passed to
 * the constructor; the list is stored as is, not copied. Each bind checks the entry before it to
 * decide whether to show a month header. It then picks one of three media states: a one- to
 * four-image grid, a video cover, or no media, and fills the message text. Clicks are wired once
 * per holder at creation and forwarded by adapter position to a single optional listener set
 * through setOnPluginItemClickListenner. That listener is read at click time, so it can be set
 * before or after rows appear.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.plugin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.MomentPluginBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class PluginsAdapter extends RecyclerView.Adapter<PluginsAdapter.PluginViewHolder>{
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * This is the caller's list itself and bind reads it by position, so after the caller changes
     * it the adapter must be notified before rows reflect the change.
     */
    private List<MomentPluginBean.DataBean> mItemData;

    public PluginsAdapter(Context context, List<MomentPluginBean.DataBean> data){
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mItemData = data;
    }

    @Override
    public PluginViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View itemView = mLayoutInflater.inflate(R.layout.item_plugin_list,parent,false);
        final PluginViewHolder holder = new PluginViewHolder(itemView);

        // Listeners are set here rather than in onBindViewHolder so each holder gets them once,
        // however often it is rebound to other positions.
        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, so it reflects inserts and removals
                // since binding. It may be RecyclerView.NO_POSITION (-1) if the item is gone;
                // the click is then ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener field is read on every click, so a listener set after rows were
                // created still receives clicks; while it is null, clicks do nothing.
                if (mOnPluginItemClickListenner != null){
                    mOnPluginItemClickListenner.onVideoClick(position);
                }
            }
        });
        // This covers the rest of the row; a tap on the video area goes to the video listener
        // above, because that view handles its own clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPluginItemClickListenner != null){
                    mOnPluginItemClickListenner.onPluginItemClick(position);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(PluginViewHolder holder, int position) {
        MomentPluginBean.DataBean dataBean = mItemData.get(position);
        // Rows are grouped by getMouth() alone: each row compares its value with the value of the
        // row before it.
        int month = dataBean.getCreated_at().getMouth();
        // The first row always shows its header but hides the divider line. Example with values 5,
        // 5, 4: row 0 shows the header, row 1 hides both header and line, and row 2 shows both
        // header and line.
        if (position == 0){
            holder.dateLayout.setVisibility(View.VISIBLE);
            holder.itemLine.setVisibility(View.INVISIBLE);
        }else {
            int lastMonth = mItemData.get(position-1).getCreated_at().getMouth();
            if (lastMonth == month){
                // INVISIBLE rather than GONE keeps the header's space in the layout, so the row's
                // layout is the same whether or not the header shows.
                holder.dateLayout.setVisibility(View.INVISIBLE);
                holder.itemLine.setVisibility(View.INVISIBLE);
            }else {
                holder.dateLayout.setVisibility(View.VISIBLE);
                holder.itemLine.setVisibility(View.VISIBLE);
            }
        }
        // Every branch above sets both header and line visibility, so a recycled holder never
        // keeps the previous row's header state.
        holder.monthText.setText(mItemData.get(position).getCreated_at().getMouth()+"");
        if (dataBean.getPhoto_list() != null && dataBean.getPhoto_list().size() > 0){
            holder.imageVideoLayout.setVisibility(View.VISIBLE);
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.INVISIBLE);
            // The label uses getPhoto_count() rather than the list size, so it can differ from the
            // number of thumbnails shown, which is at most four.
            holder.imageCountText.setText("共"+dataBean.getPhoto_count()+"张");
            if (dataBean.getPhoto_list().size() == 1){
                showWhichView(holder,1);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(0),holder.oneImage,false,0);
            }
            if (dataBean.getPhoto_list().size() == 2){
                showWhichView(holder,2);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(0),holder.twoImage1,false,0);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(1),holder.twoImage2,false,0);
            }
            if (dataBean.getPhoto_list().size() == 3){
                showWhichView(holder,3);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(0),holder.threeImage1,false,0);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(1),holder.threeImage2,false,0);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(2),holder.threeImage3,false,0);
            }
            // Any size above three reaches the default case of showWhichView, so the four-image
            // grid shows only the first four entries; with seven photos, entries 0 to 3 are loaded
            // and the rest are skipped.
            if (dataBean.getPhoto_list().size() > 3){
                showWhichView(holder,dataBean.getPhoto_list().size());
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(0),holder.fourImage1,false,0);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(1),holder.fourImage2,false,0);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(2),holder.fourImage3,false,0);
                GlideImageUtil.showImageUrl(mContext,dataBean.getPhoto_list().get(3),holder.fourImage4,false,0);
            }
        }else if((dataBean.getPhoto_list() == null || dataBean.getPhoto_list().size() == 0) && dataBean.getVideo() != null){
            holder.imageVideoLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            holder.imageLayout.setVisibility(View.INVISIBLE);
            GlideImageUtil.showImageUrl(mContext,dataBean.getVideo().getCover_pic(),holder.videoImage,false,0);
        }else {
            // With neither photos nor a video, GONE removes the media area's space entirely, and
            // the count label is cleared.
            holder.videoLayout.setVisibility(View.GONE);
            holder.imageVideoLayout.setVisibility(View.GONE);
            holder.imageLayout.setVisibility(View.GONE);
            holder.imageCountText.setText("");
        }
        // The else branch clears any text left by the row this recycled holder showed before.
        if (!TextUtils.isEmpty(dataBean.getMessage())){
            holder.contentText.setText(dataBean.getMessage());
        }else {
            holder.contentText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called against it.
        return mItemData == null ? 0 : mItemData.size();
    }

    /**
     * Makes exactly one of the four image groups visible and hides the other three; 1, 2 and 3
     * pick their matching group, and every other number, including 0 or negatives, picks the
     * four-image grid.
     */
    private void showWhichView(PluginViewHolder holder,int number){
        switch (number){
            case 1:
                holder.oneImage.setVisibility(View.VISIBLE);
                holder.twoLayout.setVisibility(View.GONE);
                holder.threeLayout.setVisibility(View.GONE);
                holder.fourLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.oneImage.setVisibility(View.GONE);
                holder.twoLayout.setVisibility(View.VISIBLE);
                holder.threeLayout.setVisibility(View.GONE);
                holder.fourLayout.setVisibility(View.GONE);
                break;
            case 3:
                holder.oneImage.setVisibility(View.GONE);
                holder.twoLayout.setVisibility(View.GONE);
                holder.threeLayout.setVisibility(View.VISIBLE);
                holder.fourLayout.setVisibility(View.GONE);
                break;
            default:
                holder.oneImage.setVisibility(View.GONE);
                holder.twoLayout.setVisibility(View.GONE);
                holder.threeLayout.setVisibility(View.GONE);
                holder.fourLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Looks up every child view once when the row is inflated, so binding only sets values; each
     * id must exist in item_plugin_list, or findViewById leaves that field null.
     */
    class PluginViewHolder extends RecyclerView.ViewHolder{
        FrameLayout imageLayout;
        FrameLayout imageVideoLayout;
        LinearLayout dateLayout;
        TextView monthText;
        ImageView oneImage;
        LinearLayout twoLayout;
        ImageView twoImage1;
        ImageView twoImage2;
        LinearLayout threeLayout;
        ImageView threeImage1;
        ImageView threeImage2;
        ImageView threeImage3;
        LinearLayout fourLayout;
        ImageView fourImage1;
        ImageView fourImage2;
        ImageView fourImage3;
        ImageView fourImage4;
        TextView contentText;
        TextView imageCountText;
        FrameLayout videoLayout;
        ImageView videoImage;
        View itemLine;
        public PluginViewHolder(View itemView) {
            super(itemView);

            imageLayout = (FrameLayout) itemView.findViewById(R.id.fl_image_layout);
            imageVideoLayout = (FrameLayout) itemView.findViewById(R.id.fl_image_video_layout);
            dateLayout = (LinearLayout) itemView.findViewById(R.id.ll_date_layout);
            monthText = (TextView) itemView.findViewById(R.id.tv_plugin_month);
            oneImage = (ImageView) itemView.findViewById(R.id.iv_plugin_one);
            twoLayout = (LinearLayout) itemView.findViewById(R.id.ll_plugin_two);
            twoImage1 = (ImageView) itemView.findViewById(R.id.iv_two_1);
            twoImage2 = (ImageView) itemView.findViewById(R.id.iv_two_2);
            threeLayout = (LinearLayout) itemView.findViewById(R.id.ll_plugin_three);
            threeImage1 = (ImageView) itemView.findViewById(R.id.iv_three_1);
            threeImage2 = (ImageView) itemView.findViewById(R.id.iv_three_2);
            threeImage3 = (ImageView) itemView.findViewById(R.id.iv_three_3);
            fourLayout = (LinearLayout) itemView.findViewById(R.id.ll_plugin_four);
            fourImage1 = (ImageView) itemView.findViewById(R.id.iv_four_1);
            fourImage2 = (ImageView) itemView.findViewById(R.id.iv_four_2);
            fourImage3 = (ImageView) itemView.findViewById(R.id.iv_four_3);
            fourImage4 = (ImageView) itemView.findViewById(R.id.iv_four_4);
            contentText = (TextView) itemView.findViewById(R.id.tv_plugin_content);
            imageCountText = (TextView) itemView.findViewById(R.id.tv_plugin_image_count);
            videoLayout = (FrameLayout) itemView.findViewById(R.id.fl_plugin_video);
            videoImage = (ImageView) itemView.findViewById(R.id.iv_plugin_video);
            itemLine = itemView.findViewById(R.id.view_item_line);
        }
    }

    private OnPluginItemClickListenner mOnPluginItemClickListenner;
    /**
     * Both callbacks receive the current adapter position and never NO_POSITION, since clicks on
     * removed rows are dropped first.
     */
    public interface OnPluginItemClickListenner{
        void onVideoClick(int position);
        void onPluginItemClick(int position);
    }

    public void setOnPluginItemClickListenner(OnPluginItemClickListenner listenner){
        this.mOnPluginItemClickListenner = listenner;
    }
}
