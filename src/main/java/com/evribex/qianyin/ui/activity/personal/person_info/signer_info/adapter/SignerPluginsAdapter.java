/*
 * Turns a list of MomentPluginBean.DataBean items into RecyclerView rows built from two layouts.
 * Items whose target type is "post" get the post layout, and every other item gets the notice
 * layout. getItemViewType makes that choice, and onCreateViewHolder inflates the matching layout
 * and attaches one click handler that reports the row's adapter position to the registered
 * listener. onBindViewHolder fills a single holder class whose fields cover the views of both
 * layouts. Each row also has a month header, shown or hidden by comparing the row's month with the
 * previous item's.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SignerPluginsAdapter extends RecyclerView.Adapter<SignerPluginsAdapter.SubPluginsViewHolder> {

    /**
     * Kept as the list passed to the constructor. getItemCount treats null as empty, but
     * getItemViewType and onBindViewHolder index into it directly.
     */
    private List<MomentPluginBean.DataBean> itemData;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * View type for "post" items. ITEM_TYPE_NOTICE covers every other target type.
     */
    private static final int ITEM_TYPE_PLUGIN = 0;
    private static final int ITEM_TYPE_NOTICE = 1;

    public SignerPluginsAdapter(Context context, List<MomentPluginBean.DataBean> data) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = data;
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison is exact, so any other string, including a different case of "post",
        // selects the notice layout.
        if (itemData.get(position).getTarget_type().equals("post")) {
            return ITEM_TYPE_PLUGIN;
        } else {
            return ITEM_TYPE_NOTICE;
        }
    }

    @Override
    public void onBindViewHolder(final SubPluginsViewHolder holder, int position) {
        // Decides the month header. Row 0 always shows it, and later rows show it only when their
        // month differs from the row just above. For months 3, 3, 4, row 0 shows the header with
        // the line hidden, row 1 hides both, and row 2 shows both. Only adjacent items are
        // compared, so months 3, 4, 3 show the header three times.
        int mouth = itemData.get(position).getCreated_at().getMouth();
        if (position == 0) {
            holder.dateLayout.setVisibility(View.VISIBLE);
            holder.itemLine.setVisibility(View.INVISIBLE);
        } else {
            if (itemData.get(position - 1).getCreated_at().getMouth() == mouth) {
                holder.dateLayout.setVisibility(View.INVISIBLE);
                holder.itemLine.setVisibility(View.INVISIBLE);
            } else {
                holder.dateLayout.setVisibility(View.VISIBLE);
                holder.itemLine.setVisibility(View.VISIBLE);
            }
        }
        // Shows the month as its bare number. It is set on every row, even where dateLayout is
        // hidden.
        holder.monthText.setText(itemData.get(position).getCreated_at().getMouth() + "");

        if (getItemViewType(position) == ITEM_TYPE_PLUGIN) {
            MomentPluginBean.DataBean pluginItemData = itemData.get(position);

            // A null or empty message still clears the text, so a recycled holder does not keep
            // the previous row's message.
            if (!TextUtils.isEmpty(pluginItemData.getMessage())) {
                holder.contentText.setText(pluginItemData.getMessage());
            } else {
                holder.contentText.setText("");
            }
            GlideImageUtil.showImageUrl(mContext, pluginItemData.getAuthor().getAvatar(), holder.signerAvatar, false, 0);
            holder.signerName.setText(pluginItemData.getAuthor().getName());

            // The photo count picks the grid: 1, 2 and 3 photos get their own layouts. More than 3
            // photos uses the four-image layout and loads only the first four. For example, 7
            // photos calls showWhichView(holder, 7), which falls to its default case and fills
            // fourImage1 to fourImage4 from photos 0 to 3.
            if (pluginItemData.getPhoto_list() != null && pluginItemData.getPhoto_list().size() > 0) {
                holder.imageVideoLayout.setVisibility(View.VISIBLE);
                holder.imageLayout.setVisibility(View.VISIBLE);
                holder.videoLayout.setVisibility(View.INVISIBLE);
                holder.publishInfoLayout.setVisibility(View.VISIBLE);
                if (pluginItemData.getPhoto_list().size() == 1) {
                    showWhichView(holder, 1);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(0), holder.pluginOneImage, false, 0);
                }

                if (pluginItemData.getPhoto_list().size() == 2) {
                    showWhichView(holder, 2);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(0), holder.twoImage1, false, 0);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(1), holder.twoImage2, false, 0);
                }
                if (pluginItemData.getPhoto_list().size() == 3) {
                    showWhichView(holder, 3);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(0), holder.threeImage1, false, 0);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(1), holder.threeImage2, false, 0);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(2), holder.threeImage3, false, 0);

                }
                if (pluginItemData.getPhoto_list().size() > 3) {
                    showWhichView(holder, pluginItemData.getPhoto_list().size());
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(0), holder.fourImage1, false, 0);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(1), holder.fourImage2, false, 0);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(2), holder.fourImage3, false, 0);
                    GlideImageUtil.showImageUrl(mContext, pluginItemData.getPhoto_list().get(3), holder.fourImage4, false, 0);
                }
            } else if ((pluginItemData.getPhoto_list() == null || pluginItemData.getPhoto_list().size() == 0) && pluginItemData.getVideo() != null) {
                holder.imageVideoLayout.setVisibility(View.VISIBLE);
                holder.videoLayout.setVisibility(View.VISIBLE);
                holder.imageLayout.setVisibility(View.INVISIBLE);
                holder.publishInfoLayout.setVisibility(View.VISIBLE);
            } else {
                holder.videoLayout.setVisibility(View.GONE);
                holder.imageVideoLayout.setVisibility(View.GONE);
                holder.imageLayout.setVisibility(View.GONE);
                holder.publishInfoLayout.setVisibility(View.GONE);
            }


        } else {
            MomentPluginBean.DataBean noticeData = itemData.get(position);
            GlideImageUtil.showImageUrl(mContext, noticeData.getAuthor().getAvatar(), holder.authAvatar, false, 0);
            holder.authName.setText(noticeData.getAuthor().getName());
            // The target's message is shown only together with its cover and name. Without a
            // target, all three are cleared so a recycled holder shows nothing stale.
            if (noticeData.getTarget() != null) {
                GlideImageUtil.showImageUrl(mContext, noticeData.getTarget().getCover_pic(), holder.modelImage, false, 0);
                holder.modelNameText.setText(noticeData.getTarget().getName());
                holder.noticeTypeText.setText(noticeData.getMessage());
            } else {
                holder.modelImage.setImageDrawable(null);
                holder.modelNameText.setText("");
                holder.noticeTypeText.setText("");
            }

        }
    }

    @Override
    public SubPluginsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two values, so one of the branches always inflates a
        // view.
        View view = null;
        if (viewType == ITEM_TYPE_PLUGIN) {
            view = mLayoutInflater.inflate(R.layout.item_signer_plugin_sub_list, parent, false);
        } else if (viewType == ITEM_TYPE_NOTICE) {
            view = mLayoutInflater.inflate(R.layout.item_signer_notice_sub_list, parent, false);
        }

        final SubPluginsViewHolder holder = new SubPluginsViewHolder(view);
        // One handler is attached per holder when it is created. It reads
        // mOnMsgModelItemClickListener at click time, so setting the listener later still takes
        // effect for rows that already exist.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Read at click time so the position reflects inserts and removals since binding.
                // It can be RecyclerView.NO_POSITION (-1) while a layout is pending; the click is
                // then ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnMsgModelItemClickListener != null) {
                    mOnMsgModelItemClickListener.onModelItemClick(adapterPosition);
                }
            }
        });

        return holder;
    }


    /**
     * Makes exactly one of the four image groups visible and sets the other three to GONE. Any
     * value other than 1, 2 or 3, including 0 or counts above 3, selects the four-image group.
     */
    private void showWhichView(SubPluginsViewHolder holder, int which) {
        switch (which) {

            case 1:
                holder.pluginOneImage.setVisibility(View.VISIBLE);
                holder.pluginTwoLayout.setVisibility(View.GONE);
                holder.pluginThreeLayout.setVisibility(View.GONE);
                holder.pluginFourLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.pluginOneImage.setVisibility(View.GONE);
                holder.pluginTwoLayout.setVisibility(View.VISIBLE);
                holder.pluginThreeLayout.setVisibility(View.GONE);
                holder.pluginFourLayout.setVisibility(View.GONE);
                break;
            case 3:
                holder.pluginOneImage.setVisibility(View.GONE);
                holder.pluginTwoLayout.setVisibility(View.GONE);
                holder.pluginThreeLayout.setVisibility(View.VISIBLE);
                holder.pluginFourLayout.setVisibility(View.GONE);

                break;
            default:
                holder.pluginOneImage.setVisibility(View.GONE);
                holder.pluginTwoLayout.setVisibility(View.GONE);
                holder.pluginThreeLayout.setVisibility(View.GONE);
                holder.pluginFourLayout.setVisibility(View.VISIBLE);

                break;

        }

    }

    /**
     * Holds views from both row layouts in one class, so a single holder type serves both view
     * types. Each view is looked up once in the constructor and reused on every rebind.
     */
    class SubPluginsViewHolder extends RecyclerView.ViewHolder {
        ImageView pluginOneImage;
        FrameLayout imageLayout;
        FrameLayout imageVideoLayout;
        LinearLayout dateLayout;
        TextView monthText;
        LinearLayout pluginTwoLayout;
        ImageView twoImage1;
        ImageView twoImage2;
        LinearLayout pluginThreeLayout;
        ImageView threeImage1;
        ImageView threeImage2;
        ImageView threeImage3;
        LinearLayout pluginFourLayout;
        ImageView fourImage1;
        ImageView fourImage2;
        ImageView fourImage3;
        ImageView fourImage4;
        TextView contentText;
        CircleImageView signerAvatar;
        TextView signerName;
        FrameLayout videoLayout;
        ImageView videoImage;
        LinearLayout publishInfoLayout;
        View itemLine;

        //通知类型item的view
        CircleImageView authAvatar;
        TextView authName;
        TextView noticeTypeText;
        ImageView modelImage;
        TextView modelNameText;

        public SubPluginsViewHolder(View itemView) {
            super(itemView);
            imageLayout = (FrameLayout) itemView.findViewById(R.id.fl_image_layout);
            imageVideoLayout = (FrameLayout) itemView.findViewById(R.id.fl_image_video_layout);
            dateLayout = (LinearLayout) itemView.findViewById(R.id.ll_date_layout);
            monthText = (TextView) itemView.findViewById(R.id.tv_plugin_month);

            pluginOneImage = (ImageView) itemView.findViewById(R.id.iv_plugin_one);

            pluginTwoLayout = (LinearLayout) itemView.findViewById(R.id.ll_plugin_two);
            twoImage1 = (ImageView) itemView.findViewById(R.id.iv_two_1);
            twoImage2 = (ImageView) itemView.findViewById(R.id.iv_two_2);

            pluginThreeLayout = (LinearLayout) itemView.findViewById(R.id.ll_plugin_three);
            threeImage1 = (ImageView) itemView.findViewById(R.id.iv_three_1);
            threeImage2 = (ImageView) itemView.findViewById(R.id.iv_three_2);
            threeImage3 = (ImageView) itemView.findViewById(R.id.iv_three_3);

            pluginFourLayout = (LinearLayout) itemView.findViewById(R.id.ll_plugin_four);
            fourImage1 = (ImageView) itemView.findViewById(R.id.iv_four_1);
            fourImage2 = (ImageView) itemView.findViewById(R.id.iv_four_2);
            fourImage3 = (ImageView) itemView.findViewById(R.id.iv_four_3);
            fourImage4 = (ImageView) itemView.findViewById(R.id.iv_four_4);
            contentText = (TextView) itemView.findViewById(R.id.tv_plugin_content);
            signerAvatar = (CircleImageView) itemView.findViewById(R.id.iv_signer_auth_avatar);
            signerName = (TextView) itemView.findViewById(R.id.tv_signer_auth_name);

            videoLayout = (FrameLayout) itemView.findViewById(R.id.fl_plugin_video);
            videoImage = (ImageView) itemView.findViewById(R.id.iv_plugin_video);

            publishInfoLayout = (LinearLayout) itemView.findViewById(R.id.ll_publish_info);
            itemLine = itemView.findViewById(R.id.view_item_line);
            //通知类型
            authAvatar = (CircleImageView) itemView.findViewById(R.id.iv_auth_avatar);
            authName = (TextView) itemView.findViewById(R.id.tv_auth_name);
            noticeTypeText = (TextView) itemView.findViewById(R.id.tv_notice_type);
            modelImage = (ImageView) itemView.findViewById(R.id.iv_model_image);
            modelNameText = (TextView) itemView.findViewById(R.id.tv_model_name);
        }
    }

    /**
     * Null until setOnMsgModelItemClickListener is called. While it is null, row clicks do
     * nothing.
     */
    private OnMsgModelItemClickListener mOnMsgModelItemClickListener;

    public interface OnMsgModelItemClickListener {
        void onModelItemClick(int position);
    }

    public void setOnMsgModelItemClickListener(OnMsgModelItemClickListener listener) {
        this.mOnMsgModelItemClickListener = listener;
    }
}
