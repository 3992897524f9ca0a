/*
 * Displays plugin history entries as a RecyclerView, with one row per bean in the list given to
 * the constructor, which is stored as is. Each bind fills the content text and an image count
 * label. It then fills a one- to four-image grid, chosen by the size of the image list through
 * showWhichView. Rows have no click handling and no month headers.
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
import com.evribex.qianyin.ui.activity.personal.person_info.bean.PluginHistoryBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class SubPluginsAdapter extends RecyclerView.Adapter<SubPluginsAdapter.SubViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list itself and bind reads it by position, so changes need a notify
     * call before they appear.
     */
    private List<PluginHistoryBean.PluginBean> mItemData;
    private final LayoutInflater mLayoutInflater;

    public SubPluginsAdapter(Context context, List<PluginHistoryBean.PluginBean> data) {
        this.mContext = context;
        this.mItemData = data;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while keeping the parent's
        // layout params.
        View itemView = mLayoutInflater.inflate(R.layout.item_plugin_sub_list,parent,false);
        return new SubViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        // This runs only for positions below getItemCount, which is 0 for a null list, so
        // mItemData is non-null here.
        PluginHistoryBean.PluginBean data = mItemData.get(position);
        // The else branch clears text left over from the row this recycled holder showed before.
        if (!TextUtils.isEmpty(data.getContent())){
            holder.contentText.setText(data.getContent());
        } else {
            holder.contentText.setText("");
        }
        // The count label is set only for two or more images. Fewer images leave the label
        // empty.
        if (data.getImages() != null && data.getImages().size() > 1){
            holder.imageCountText.setText("共"+data.getImages().size()+"张");
        } else {
            holder.imageCountText.setText("");
        }
        // When the image list is null or empty, every image group is hidden.
        holder.oneImage.setVisibility(View.GONE);
        holder.twoLayout.setVisibility(View.GONE);
        holder.threeLayout.setVisibility(View.GONE);
        holder.fourLayout.setVisibility(View.GONE);
        // The size tests below are disjoint, so at most one branch calls showWhichView and loads
        // images.
        if (data.getImages() != null){
            if (data.getImages().size() == 1){
                showWhichView(holder,1);
                // Only the thumbnails of the chosen group are loaded; image views in hidden groups
                // keep whatever they last showed.
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(0),holder.oneImage,false,0);
            }
            if (data.getImages().size() == 2){
                showWhichView(holder,2);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(0),holder.twoImage1,false,0);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(1),holder.twoImage2,false,0);
            }
            if (data.getImages().size() == 3){
                showWhichView(holder,3);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(0),holder.threeImage1,false,0);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(1),holder.threeImage2,false,0);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(2),holder.threeImage3,false,0);
            }
            if (data.getImages().size() > 3){
                // Passing the size rather than 4 still reaches the default case of showWhichView;
                // with six images, the four-image grid shows entries 0 to 3 and the last two are
                // not loaded.
                showWhichView(holder,data.getImages().size());
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(0),holder.fourImage1,false,0);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(1),holder.fourImage2,false,0);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(2),holder.fourImage3,false,0);
                GlideImageUtil.showImageUrl(mContext,data.getImages().get(3),holder.fourImage4,false,0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bind never runs against it.
        return mItemData == null ? 0 : mItemData.size();
    }

    /**
     * Makes exactly one of the four image groups visible and hides the rest; 1, 2 and 3 select
     * their own group, and any other number selects the four-image grid.
     */
    private void showWhichView(SubViewHolder holder,int number){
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
     * Looks up each child view once per inflated row; every id must exist in item_plugin_sub_list,
     * since findViewById returns null otherwise and bind would throw on any such field it uses.
     */
    class SubViewHolder extends RecyclerView.ViewHolder{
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
        public SubViewHolder(View itemView) {
            super(itemView);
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
        }
    }
}
