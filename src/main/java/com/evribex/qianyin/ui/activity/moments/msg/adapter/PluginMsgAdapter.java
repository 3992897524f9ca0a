/*
 * Binds each moments-message entry to a RecyclerView row through the CommonAdapter base, which
 * calls convert for each row it shows. convert picks a preview from the message's target (first
 * photo, else video cover, else text), fills in the sender and time, and chooses between a text
 * reply and a like icon. Clicks on the portrait, the preview image and the whole row go to one
 * listener, set through setOnPluginMsgItemClickListener, which may be left null.
 */
package com.evribex.qianyin.ui.activity.moments.msg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PluginMsgAdapter extends CommonAdapter<PluginMsgBean.DataBeanX> {

    /**
     * Context given to every Glide load in convert.
     */
    private Context mContext;
    /**
     * Stays null until setOnPluginMsgItemClickListener is called, so each click handler checks it
     * first.
     */
    private OnPluginMsgItemClickListener mOnPluginMsgItemClickListener;

    public PluginMsgAdapter(Context context, int layoutId, List<PluginMsgBean.DataBeanX> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, PluginMsgBean.DataBeanX dataBean, final int position) {
        GlideImageUtil.showImageUrl(mContext, dataBean.getSender().getAvatar(),
                (CircleImageView) holder.getView(R.id.iv_user_portrait), false, 0);
        // The branches are tried in order: a non-empty photo list wins over a video, and a null or
        // empty list falls through to the video check. Each branch sets all three views because
        // rows are reused, and a reused row would otherwise keep the visibility of its previous
        // item.
        if (dataBean.getData().getTarget().getPhoto_list() != null && dataBean.getData().getTarget().getPhoto_list().size() > 0) {
            holder.setVisible(R.id.fl_is_video, false);
            holder.setVisible(R.id.tv_moment_content, false);
            holder.setVisible(R.id.iv_plugin_image, true);
            List<String> listPhoto = dataBean.getData().getTarget().getPhoto_list();
            // Only the first photo is shown, even when the list holds several.
            GlideImageUtil.showImageUrl(mContext, listPhoto.get(0), (ImageView) holder.getView(R.id.iv_plugin_image), false, 0);
        } else if (dataBean.getData().getTarget().getVideo() != null) {
            // A video reuses the same image view for its cover picture and also shows the
            // fl_is_video layer over it.
            holder.setVisible(R.id.fl_is_video, true);
            holder.setVisible(R.id.tv_moment_content, false);
            holder.setVisible(R.id.iv_plugin_image, true);
            GlideImageUtil.showImageUrl(mContext, dataBean.getData().getTarget().getVideo().getCover_pic(),
                    (ImageView) holder.getView(R.id.iv_plugin_image), false, 0);
        } else {
            holder.setVisible(R.id.fl_is_video, false);
            holder.setVisible(R.id.tv_moment_content, true);
            holder.setVisible(R.id.iv_plugin_image, false);
            // A null or empty message becomes "", so the reused text view never keeps an older
            // item's text.
            holder.setText(R.id.tv_moment_content, TextUtils.isEmpty(dataBean.getData().getTarget().getMessage())
                    ? "" : dataBean.getData().getTarget().getMessage());
        }
        holder.setText(R.id.tv_user_name, dataBean.getSender().getName());
        holder.setText(R.id.tv_time, dataBean.getCreated_at().getFriendly_time());
        // Status 1 shows this entry's own message text in place of the like icon. Any other status
        // value shows the like icon and hides the text view without clearing it.
        if (dataBean.getType().getExplain().getStatus() == 1) {
            holder.setVisible(R.id.iv_click_like, false);
            holder.setVisible(R.id.tv_plugin_content, true);
            holder.setText(R.id.tv_plugin_content, dataBean.getData().getMessage());
        } else {
            holder.setVisible(R.id.iv_click_like, true);
            holder.setVisible(R.id.tv_plugin_content, false);
        }
        ((CircleImageView) holder.getView(R.id.iv_user_portrait)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPluginMsgItemClickListener != null) {
                    // Hands over the portrait view itself along with the position.
                    mOnPluginMsgItemClickListener.onUserPortraitClick(position, (CircleImageView) holder.getView(R.id.iv_user_portrait));
                }
            }
        });
        holder.getView(R.id.iv_plugin_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPluginMsgItemClickListener != null) {
                    mOnPluginMsgItemClickListener.onPluginImageClick(position, (ImageView) holder.getView(R.id.iv_plugin_image));
                }
            }
        });
        ((LinearLayout) holder.getView(R.id.ll_item_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPluginMsgItemClickListener != null) {
                    // A tap anywhere on the row layout reports only the position.
                    mOnPluginMsgItemClickListener.onMsgItemClick(position);
                }
            }
        });
    }

    /**
     * Each position is the adapter position captured when the row was last bound.
     */
    public interface OnPluginMsgItemClickListener {
        void onUserPortraitClick(int position, ImageView imageView);

        void onPluginImageClick(int position, ImageView imageView);

        void onMsgItemClick(int position);
    }

    /**
     * The handlers read the field when a click happens, so a listener set later also applies to
     * rows that are already bound.
     */
    public void setOnPluginMsgItemClickListener(OnPluginMsgItemClickListener onPluginMsgItemClickListener) {
        this.mOnPluginMsgItemClickListener = onPluginMsgItemClickListener;
    }

}
