/*
 * Binds a list of MomentPluginBean.DataBean entries to rows of the item_plugin_list layout for a
 * RecyclerView. Each row shows a month header, then either a photo grid or a video cover, then the
 * entry's message text. onCreateViewHolder inflates a row, caches its views in PluginViewHolder
 * and attaches click listeners once. onBindViewHolder then fills those cached views for each
 * position, calling showWhichView to pick the one photo layout that matches the photo count.
 * Clicks are forwarded by adapter position to an OnPluginItemClickListenner, which may be set at
 * any time because the field is read only when a click happens.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.adapter;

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

public class SignerAuthPluginsAdapter extends RecyclerView.Adapter<SignerAuthPluginsAdapter.PluginViewHolder> {

    /**
     * Used both to build the inflater and as the context for every GlideImageUtil image load
     * during binding.
     */
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The caller's list is kept by reference, not copied, so the caller must notify the adapter
     * after changing it; a null list counts as zero rows.
     */
    private List<MomentPluginBean.DataBean> itemData;
    /**
     * Null until setOnPluginItemClickListenner is called; clicks made before then are dropped by
     * the null checks in the click handlers.
     */
    private OnPluginItemClickListenner mOnPluginItemClickListenner;

    public SignerAuthPluginsAdapter(Context context, List<MomentPluginBean.DataBean> itemData) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = itemData;
    }

    /**
     * Makes exactly one of the four photo layouts visible and hides the other three, so a recycled
     * row never keeps the layout of its previous entry. Counts 1, 2 and 3 select their own layout;
     * any other value, including 4 or more, selects the four-image grid.
     */
    private void showWhichView(PluginViewHolder holder, int imageCount) {
        switch (imageCount) {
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

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(PluginViewHolder holder, int position) {

        // Rows are grouped by the created_at month: a header shows on the first row and wherever
        // the month differs from the row above. For months 3, 3, 2 at positions 0 to 2, row 0
        // shows its header without the divider line, row 1 hides both, and row 2 shows the header
        // and the line.
        MomentPluginBean.DataBean dataBean = itemData.get(position);
        int mouth = dataBean.getCreated_at().getMouth();
        if (position == 0) {
            holder.dateLayout.setVisibility(View.VISIBLE);
            holder.itemLine.setVisibility(View.INVISIBLE);
        } else {
            if (itemData.get(position - 1).getCreated_at().getMouth() == mouth) {
                // INVISIBLE rather than GONE keeps the space of the hidden header and line in the
                // row's layout.
                holder.dateLayout.setVisibility(View.INVISIBLE);
                holder.itemLine.setVisibility(View.INVISIBLE);
            } else {
                holder.dateLayout.setVisibility(View.VISIBLE);
                holder.itemLine.setVisibility(View.VISIBLE);
            }
        }
        holder.month.setText(itemData.get(position).getCreated_at().getMouth()+"");

        // Photos take priority over video: a video cover is shown only when the photo list is null
        // or empty.
        if (dataBean.getPhoto_list() != null && dataBean.getPhoto_list().size() > 0) {
            holder.imageVideoLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.GONE);
            // The count text uses photo_count from the entry, not the size of the photo list, so
            // it can report more photos than the grid shows.
            holder.imageCount.setText("共" + dataBean.getPhoto_count() + "张");

            if (dataBean.getPhoto_list().size() == 1) {
                showWhichView(holder, 1);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(0), holder.oneImage, false, 0);
            }

            if (dataBean.getPhoto_list().size() == 2) {
                showWhichView(holder, 2);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(0), holder.twoImage1, false, 0);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(1), holder.twoImage2, false, 0);
            }

            if (dataBean.getPhoto_list().size() == 3) {
                showWhichView(holder, 3);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(0), holder.threeImage1, false, 0);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(1), holder.threeImage2, false, 0);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(2), holder.threeImage3, false, 0);
            }

            // With more than three photos only the first four are loaded; for a list of six,
            // fourImage1 to fourImage4 get items 0 to 3 and items 4 and 5 are not displayed.
            if (dataBean.getPhoto_list().size() > 3) {
                showWhichView(holder, dataBean.getPhoto_list().size());
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(0), holder.fourImage1, false, 0);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(1), holder.fourImage2, false, 0);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(2), holder.fourImage3, false, 0);
                GlideImageUtil.showImageUrl(mContext, dataBean.getPhoto_list().get(3), holder.fourImage4, false, 0);
            }
        } else if ((dataBean.getPhoto_list() == null || dataBean.getPhoto_list().size() == 0)
                && dataBean.getVideo() != null) {
            holder.imageVideoLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            // This branch hides all four photo layouts itself because showWhichView is not called
            // on the video path.
            holder.oneImage.setVisibility(View.GONE);
            holder.twoLayout.setVisibility(View.GONE);
            holder.threeLayout.setVisibility(View.GONE);
            holder.fourLayout.setVisibility(View.GONE);
            // Clears the count text left by any photo entry this holder was bound to before.
            holder.imageCount.setText("");
            GlideImageUtil.showImageUrl(mContext, dataBean.getVideo().getCover_pic(), holder.video, false, 0);
        } else {
            // With neither photos nor a video both media containers are hidden, so no media from a
            // previous binding of this holder stays visible.
            holder.videoLayout.setVisibility(View.GONE);
            holder.imageVideoLayout.setVisibility(View.GONE);
            holder.imageCount.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getMessage())) {
            holder.content.setText(dataBean.getMessage());
        } else {
            // Reset to empty so a recycled row does not keep the previous entry's message.
            holder.content.setText("");
        }
    }

    @Override
    public PluginViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_plugin_list, parent, false);
        final PluginViewHolder viewHolder = new PluginViewHolder(view);
        viewHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, since the holder may show a different entry
                // than when the listener was created; it is passed on as is, so the listener can
                // receive RecyclerView.NO_POSITION.
                int position = viewHolder.getAdapterPosition();
                if (mOnPluginItemClickListenner != null) mOnPluginItemClickListenner.onVideoClick(position);
            }
        });
        // Clicks on the video area go to onVideoClick through the listener above; clicks on the
        // rest of the row go to onPluginItemClick.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if (mOnPluginItemClickListenner != null) mOnPluginItemClickListenner.onPluginItemClick(position);
            }
        });
        return viewHolder;
    }

    public void setOnPluginItemClickListenner(OnPluginItemClickListenner onPluginItemClickListenner) {
        this.mOnPluginItemClickListenner = onPluginItemClickListenner;
    }

    public interface OnPluginItemClickListenner {

        /**
         * 点击整个item
         * @param position 点击的局部位置
         */
        void onPluginItemClick(int position);

        /**
         * 点击视频位置
         * @param position
         */
        void onVideoClick(int position);
    }

    /**
     * Looks up every child view of one inflated row once, so each bind reuses the references
     * instead of searching the view hierarchy again.
     */
    class PluginViewHolder extends RecyclerView.ViewHolder {

        FrameLayout imageVideoLayout;
        LinearLayout dateLayout;
        TextView month;
        ImageView oneImage;
        LinearLayout twoLayout;
        ImageView twoImage1, twoImage2;
        LinearLayout threeLayout;
        ImageView threeImage1, threeImage2, threeImage3;
        LinearLayout fourLayout;
        ImageView fourImage1, fourImage2, fourImage3, fourImage4;
        TextView content, imageCount;
        FrameLayout videoLayout;
        ImageView video;
        View itemLine;

        public PluginViewHolder(View v) {
            super(v);
            imageVideoLayout = (FrameLayout) v.findViewById(R.id.fl_image_video_layout);
            dateLayout = (LinearLayout) v.findViewById(R.id.ll_date_layout);
            month = (TextView) v.findViewById(R.id.tv_plugin_month);
            oneImage = (ImageView) v.findViewById(R.id.iv_plugin_one);
            twoLayout = (LinearLayout) v.findViewById(R.id.ll_plugin_two);
            twoImage1 = (ImageView) v.findViewById(R.id.iv_two_1);
            twoImage2 = (ImageView) v.findViewById(R.id.iv_two_2);
            threeLayout = (LinearLayout) v.findViewById(R.id.ll_plugin_three);
            threeImage1 = (ImageView) v.findViewById(R.id.iv_three_1);
            threeImage2 = (ImageView) v.findViewById(R.id.iv_three_2);
            threeImage3 = (ImageView) v.findViewById(R.id.iv_three_3);
            fourLayout = (LinearLayout) v.findViewById(R.id.ll_plugin_four);
            fourImage1 = (ImageView) v.findViewById(R.id.iv_four_1);
            fourImage2 = (ImageView) v.findViewById(R.id.iv_four_2);
            fourImage3 = (ImageView) v.findViewById(R.id.iv_four_3);
            fourImage4 = (ImageView) v.findViewById(R.id.iv_four_4);
            content = (TextView) v.findViewById(R.id.tv_plugin_content);
            imageCount = (TextView) v.findViewById(R.id.tv_plugin_image_count);
            videoLayout = (FrameLayout) v.findViewById(R.id.fl_plugin_video);
            video = (ImageView) v.findViewById(R.id.iv_plugin_video);
            itemLine = v.findViewById(R.id.view_item_line);
        }
    }

}
