/*
 * Binds feed entries into cards showing the author avatar, name, location and time, tag chips,
 * like and comment counts, a body chosen by the entry's target type, and a preview of the
 * comments. onCreateViewHolder attaches the card-level click listeners once per holder and
 * resolves the adapter position at tap time. onBindViewHolder fills the views and builds new
 * nested adapters for tags, images and comments on every bind, and their callbacks report the
 * position captured at that bind. Tag taps start LabelDetailActivity directly. Every other action
 * goes to the single OnPluginItemClickListenner, and when none is set those taps do nothing,
 * including the like toggle.
 */
package com.evribex.qianyin.ui.activity.moments.plugin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.MomentsItemBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * RecyclerView的Adapter
 */
public class MomentsListAdapter extends RecyclerView.Adapter<MomentsListAdapter.MomentsViewHolder>{

    /**
     * Compared with the server-side comment count, not with the size of the loaded comment list. A
     * count of 11 shows the "watch all" link, while the nested CommentListAdapter still caps its
     * rows at ten on its own.
     */
    private static final int SHOW_COMMENT_COUNT = 10;       // 默认最多显示10条评论

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, so positions reported to the listener index into this same list. Changes
     * the caller makes to it appear on screen only after the adapter is notified.
     */
    private List<MomentsItemBean.DataBean> mItemData;

    /**
     * Receives every card, image and comment action. It is null until
     * setOnPluginItemClickListenner is called.
     */
    private OnPluginItemClickListenner mOnPluginItemClickListenner;

    public MomentsListAdapter(Context context, List<MomentsItemBean.DataBean> itemData){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mItemData = itemData;
    }

    @Override
    public int getItemCount() {
        // Returns the list size. The list must not be null, because size() is called on it
        // directly.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(MomentsViewHolder holder, final int position) {
        // The listeners created below capture this entry and this position, so they describe the
        // card as it was when it was last bound.
        final MomentsItemBean.DataBean data = mItemData.get(position);
        // 加载头像
        GlideImageUtil.showImageUrl(mContext, data.getAuthor().getAvatar(), holder.userPortrait, false, 0);
        // 用户昵称
        holder.userNickname.setText(data.getAuthor().getName());
        // 插件发布位置 & 发布时间
        if(data.getLocations() != null){
            // The location line appears only when a location object exists and its name is
            // non-empty, shown as "city·name", for example "Paris·Louvre". Each branch sets
            // visibility explicitly because holders are recycled between entries.
            if(!TextUtils.isEmpty(data.getLocations().getName())){
                holder.userLocation.setVisibility(View.VISIBLE);
                holder.userLocation.setText(data.getLocations().getCity() + "·" + data.getLocations().getName());
            } else {
                holder.userLocation.setVisibility(View.GONE);
            }
        } else {
            holder.userLocation.setVisibility(View.GONE);
        }

        // Shows the friendly_time string as the entry provides it, with no local formatting.
        holder.pluginTime.setText(data.getCreated_at().getFriendly_time());
        // 初始化标签
        List<MomentsItemBean.DataBean.TagosBean> labelData = data.getTagos();
        // A new tag adapter is attached on every bind, so the chips always match this entry's tag
        // list.
        LabelAdapter adapter = new LabelAdapter(data.getTagos(), holder.pluginLabel);
        holder.pluginLabel.setAdapter(adapter);
        // 标签点击
        holder.pluginLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 跳转标签详情
                // 需要传递的参数：标签ID
                Intent intent = new Intent();
                intent.setClass(mContext, LabelDetailActivity.class);
                // Inside this callback, position is the tapped tag's index and shadows the card
                // position. The extra "tago_id" carries that tag's id to the detail screen.
                intent.putExtra("tago_id", data.getTagos().get(position).getId());
                mContext.startActivity(intent);
                return false;
            }
        });
        // 插件点赞
        if(data.getLikers().isThumbed_up()){
            holder.clickLikeIcon.setSelected(true);
        } else {
            holder.clickLikeIcon.setSelected(false);
        }
        // Concatenating with "" turns the numeric count into text, and the like handler later
        // parses that same text back into an int.
        holder.likeCount.setText(data.getLikers().getCount() + "");
        // 评论数量
        holder.commentCount.setText(data.getComments().getCount() + "");
        // 插件内容
        List<String> photo_list = data.getPhoto_list();
        // 如果插件是“发布”
        if(data.getTarget_type().equals("post")){
            // 插件文字内容
            holder.pluginContent.setVisibility(TextUtils.isEmpty(data.getMessage()) ? View.GONE : View.VISIBLE);
            // A missing or empty message hides the text view and clears it, so recycled text never
            // shows.
            holder.pluginContent.setText(TextUtils.isEmpty(data.getMessage()) ? "" : data.getMessage());
            // 插件图片内容
            // 判断是否有图片内容
            if(photo_list.size() == 0 && data.getVideo() != null){
                holder.pluginVideo.setVisibility(View.VISIBLE);
                holder.pluginImagesView.setVisibility(View.GONE);
                // Post cards never show the notice card.
                holder.noticeLayout.setVisibility(View.GONE);
                // 加载视频封面
                GlideImageUtil.showImageUrl(mContext, data.getVideo().getCover_pic(), holder.pluginVideoCover, false, 0);
            } else {
                holder.pluginImagesView.setVisibility(View.VISIBLE);
                holder.pluginVideo.setVisibility(View.GONE);
                holder.noticeLayout.setVisibility(View.GONE);
                // A new image adapter and a three-column grid are built on each bind. For example,
                // five photos lay out as rows of three and two.
                PluginImagesAdapter pluginImagesAdapter = new PluginImagesAdapter(mContext, R.layout.item_plugin_image, photo_list);
                holder.pluginImagesView.setLayoutManager(new GridLayoutManager(mContext, 3));
                holder.pluginImagesView.setAdapter(pluginImagesAdapter);
                // 图片点击监听
                pluginImagesAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int imagePosition) {
                        if (mOnPluginItemClickListenner != null) {
                            // Reports the card position captured at bind, the index of the tapped
                            // photo, and the ImageView found inside the tapped grid cell.
                            mOnPluginItemClickListenner.onImagesClick(position, imagePosition, (ImageView) holder.itemView.findViewById(R.id.iv_plugin_image));
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Long presses on images are not consumed.
                        return false;
                    }
                });
            }
        }
        // 如果插件是“打卡”类型
        else if(data.getTarget_type().equals("punch_clock") || data.getTarget_type().equals("tick")){
            // 插件文字内容
            holder.pluginContent.setVisibility(TextUtils.isEmpty(data.getMessage()) ? View.GONE : View.VISIBLE);
            holder.pluginContent.setText(TextUtils.isEmpty(data.getMessage()) ? "" : data.getMessage());
            // 打卡信息
            if(data.getTarget() != null){
                // Check-in cards with a target show the notice card with only its cover image and
                // name; the title and divider are hidden.
                holder.noticeLayout.setVisibility(View.VISIBLE);
                holder.noticeTitle.setVisibility(View.GONE);
                holder.noticeLine.setVisibility(View.GONE);
                MomentsItemBean.DataBean.TargetBean targetBean = data.getTarget();
                GlideImageUtil.showImageUrl(mContext, targetBean.getCover_pic(), holder.noticeImage, false, 0);
                holder.noticeName.setText(targetBean.getName());
            } else {
                holder.noticeLayout.setVisibility(View.GONE);
            }
            // 判断是否有图片内容
            if(photo_list.size() == 0 && data.getVideo() != null){
                holder.pluginVideo.setVisibility(View.VISIBLE);
                holder.pluginImagesView.setVisibility(View.GONE);
                // 加载视频封面
                GlideImageUtil.showImageUrl(mContext, data.getVideo().getCover_pic(), holder.pluginVideoCover, false, 0);
            } else {
                holder.pluginImagesView.setVisibility(View.VISIBLE);
                holder.pluginVideo.setVisibility(View.GONE);
                PluginImagesAdapter pluginImagesAdapter = new PluginImagesAdapter(mContext, R.layout.item_plugin_image, photo_list);
                holder.pluginImagesView.setLayoutManager(new GridLayoutManager(mContext, 3));
                holder.pluginImagesView.setAdapter(pluginImagesAdapter);
                // 图片点击监听
                pluginImagesAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int imagePosition) {
                        if (mOnPluginItemClickListenner != null) {
                            mOnPluginItemClickListenner.onImagesClick(position, imagePosition, (ImageView) holder.itemView.findViewById(R.id.iv_plugin_image));
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        } else {
            // Other types show only the notice card, with the message as its title and the divider
            // visible. With a null target all of these views are hidden.
            if(data.getTarget() != null){
                holder.pluginContent.setVisibility(View.GONE);
                holder.pluginImagesView.setVisibility(View.GONE);
                holder.pluginVideo.setVisibility(View.GONE);
                holder.noticeLayout.setVisibility(View.VISIBLE);
                holder.noticeTitle.setVisibility(View.VISIBLE);
                holder.noticeLine.setVisibility(View.VISIBLE);
                holder.noticeTitle.setText(data.getMessage());
                MomentsItemBean.DataBean.TargetBean targetBean = data.getTarget();
                GlideImageUtil.showImageUrl(mContext, targetBean.getCover_pic(), holder.noticeImage, false, 0);
                holder.noticeName.setText(targetBean.getName());
            } else {
                holder.pluginContent.setVisibility(View.GONE);
                holder.pluginImagesView.setVisibility(View.GONE);
                holder.pluginVideo.setVisibility(View.GONE);
                holder.noticeLayout.setVisibility(View.GONE);
            }
        }
        // 评论内容
        if(mItemData.get(position).getComments().getItems() != null && mItemData.get(position).getComments().getItems().size() > 0){
            holder.commentLayout.setVisibility(View.VISIBLE);
            // For example, with a count of 12 the "watch all" link is shown and the nested list
            // shows at most 10 rows.
            if(mItemData.get(position).getComments().getCount() > SHOW_COMMENT_COUNT){
                holder.watchAllComment.setVisibility(View.VISIBLE);
            } else {
                holder.watchAllComment.setVisibility(View.GONE);
            }
            // The nested adapter receives this moment's id, so reply callbacks can report it
            // without looking it up again.
            CommentListAdapter commentListAdapter = new CommentListAdapter(mContext, mItemData.get(position).getComments().getItems(), mItemData.get(position).getId());
            holder.commentView.setLayoutManager(new LinearLayoutManager(mContext));
            holder.commentView.setAdapter(commentListAdapter);
            commentListAdapter.setOnCommentItemClickListener(new CommentListAdapter.OnCommentItemClickListener() {
                @Override
                public void onDeleteComment(int commentPosition) {
                    if(mOnPluginItemClickListenner != null){
                        mOnPluginItemClickListenner.onCommentDeleteClick(position, commentPosition);
                    }
                }

                @Override
                public void onReplyOther(int commentPosition, int momentId, int commentId, String authorName) {
                    if(mOnPluginItemClickListenner != null){
                        // A reply carries the tapped comment's id and author name. The card's
                        // plain comment button sends 0 and "" in those places.
                        mOnPluginItemClickListenner.onCommentClick(position, commentPosition, momentId, commentId, authorName);
                    }
                }
            });
        } else {
            // Both views are hidden so that a recycled holder does not keep another entry's
            // comment preview.
            holder.watchAllComment.setVisibility(View.GONE);
            holder.commentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MomentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_moments_item, parent, false);
        final MomentsViewHolder viewHolder = new MomentsViewHolder(view);
        // 用户头像点击监听
        viewHolder.userPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This pattern repeats in every listener below: the position is resolved at tap
                // time, and NO_POSITION, which occurs during removal or a pending data change,
                // ends the handler.
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                if(mOnPluginItemClickListenner != null){
                    mOnPluginItemClickListenner.onPortraitClick(position);
                }
            }
        });
        // 视频点击监听
        viewHolder.pluginVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                if(mOnPluginItemClickListenner != null){
                    mOnPluginItemClickListenner.onVideoClick(position);
                }
            }
        });
        // 点赞监听
        viewHolder.clickLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                if(mOnPluginItemClickListenner != null) {
                    // A selected icon means unlike and sends type 2; otherwise the tap likes and
                    // sends type 1. The count is recomputed from the text on screen, so "5"
                    // becomes "4" on unlike and "6" on like. Only the views change; the data list
                    // still holds the old values, and a later rebind restores them from it.
                    if(viewHolder.clickLikeIcon.isSelected()){
                        mOnPluginItemClickListenner.onLikeClick(position, 2);
                        viewHolder.clickLikeIcon.setSelected(false);
                        viewHolder.likeCount.setText((Integer.parseInt(viewHolder.likeCount.getText().toString()) - 1) + "");
                        // 制作放大缩小动画
                        ScaleAnimation animation = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(500);
                        viewHolder.clickLikeIcon.startAnimation(animation);
                    } else {
                        mOnPluginItemClickListenner.onLikeClick(position, 1);
                        viewHolder.clickLikeIcon.setSelected(true);
                        viewHolder.likeCount.setText((Integer.parseInt(viewHolder.likeCount.getText().toString()) + 1) + "");
                        // 制作放大缩小动画
                        ScaleAnimation animation = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(500);
                        viewHolder.clickLikeIcon.startAnimation(animation);
                    }
                }
            }
        });
        // 评论按钮监听
        viewHolder.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                if(mOnPluginItemClickListenner != null){
                    // A plain comment on the moment: commentPosition 0, commentId 0 and an empty
                    // author name, with the moment id read from the entry.
                    mOnPluginItemClickListenner.onCommentClick(position, 0, mItemData.get(position).getId(), 0, "");
                }
            }
        });
        // 查看全部评论按钮监听
        viewHolder.watchAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                if(mOnPluginItemClickListenner != null){
                    mOnPluginItemClickListenner.onWatchAllCommentClick(position);
                }
            }
        });
        // ItemView点击监听
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                if(mOnPluginItemClickListenner != null){
                    mOnPluginItemClickListenner.onWatchAllCommentClick(position);
                }
            }
        });
        // 跳转模块详情
        viewHolder.noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                if(mOnPluginItemClickListenner != null){
                    mOnPluginItemClickListenner.onJumpModelDetail(position);
                }
            }
        });
        return viewHolder;
    }

    /**
     * Looks up each child view once per holder, so binding can reuse the fields without searching
     * the view tree again.
     */
    class MomentsViewHolder extends RecyclerView.ViewHolder{
        CircleImageView userPortrait;
        TextView userNickname;
        TextView userLocation;
        TextView pluginTime;
        TextView pluginContent;
        RecyclerView pluginImagesView;
        TagFlowLayout pluginLabel;
        LinearLayout clickLike;
        ImageView clickLikeIcon;
        TextView likeCount;
        LinearLayout commentButton;
        ImageView commentIcon;
        TextView commentCount;
        RecyclerView commentView;
        TextView watchAllComment;
        FrameLayout commentLayout;
        FrameLayout pluginVideo;
        ImageView pluginVideoCover;
        LinearLayout noticeLayout;
        TextView noticeTitle;
        ImageView noticeImage;
        TextView noticeName;
        View noticeLine;

        public MomentsViewHolder(View itemView) {
            super(itemView);
            userPortrait = (CircleImageView) itemView.findViewById(R.id.iv_user_portrait);
            userNickname = (TextView) itemView.findViewById(R.id.tv_user_nickname);
            userLocation = (TextView) itemView.findViewById(R.id.tv_user_location);
            pluginTime = (TextView) itemView.findViewById(R.id.tv_plugin_time);
            pluginContent = (TextView) itemView.findViewById(R.id.tv_plugin_content);
            pluginImagesView = (RecyclerView) itemView.findViewById(R.id.rv_plugin_images_view);
            pluginLabel = (TagFlowLayout) itemView.findViewById(R.id.fl_plugin_label);
            clickLike = (LinearLayout) itemView.findViewById(R.id.ll_click_like);
            clickLikeIcon = (ImageView) itemView.findViewById(R.id.iv_click_like);
            likeCount = (TextView) itemView.findViewById(R.id.tv_like_count);
            commentButton = (LinearLayout) itemView.findViewById(R.id.ll_comment);
            commentIcon = (ImageView) itemView.findViewById(R.id.iv_comment);
            commentCount = (TextView) itemView.findViewById(R.id.tv_comment_count);
            commentView = (RecyclerView) itemView.findViewById(R.id.rv_comment_view);
            watchAllComment = (TextView) itemView.findViewById(R.id.tv_watch_all_comment);
            commentLayout = (FrameLayout) itemView.findViewById(R.id.fl_comment_layout);
            pluginVideo = (FrameLayout) itemView.findViewById(R.id.fl_plugin_video);
            pluginVideoCover = (ImageView) itemView.findViewById(R.id.iv_plugin_video);
            noticeLayout = (LinearLayout) itemView.findViewById(R.id.ll_notice_layout);
            noticeTitle = (TextView) itemView.findViewById(R.id.tv_notice_title);
            noticeImage = (ImageView) itemView.findViewById(R.id.iv_notice_image);
            noticeName = (TextView) itemView.findViewById(R.id.tv_notice_name);
            noticeLine = itemView.findViewById(R.id.view_notice_line);
        }
    }

    /**
     * 自定义标签
     */
    public class LabelAdapter extends TagAdapter<MomentsItemBean.DataBean.TagosBean> {

        private TagFlowLayout mTagFlowLayout;

        public LabelAdapter(List<MomentsItemBean.DataBean.TagosBean> tagData, TagFlowLayout tagLayout) {
            super(tagData);
            mTagFlowLayout = tagLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, MomentsItemBean.DataBean.TagosBean bean) {
            // The flow layout is passed only to supply layout parameters. attachToRoot is false,
            // and the TagFlowLayout adds the returned view itself.
            final View view = mLayoutInflater.inflate(R.layout.item_find_labels, mTagFlowLayout, false);
            TextView labelName = (TextView) view.findViewById(R.id.tv_label_name);
            labelName.setText(bean.getName());
            return view;
        }
    }

    /**
     * Replaces any earlier listener. Holders already created read this field when a tap happens,
     * so they pick up the change without being rebound.
     */
    public void setOnPluginItemClickListenner(OnPluginItemClickListenner onPluginItemClickListenner) {
        mOnPluginItemClickListenner = onPluginItemClickListenner;
    }

    /**
     * onLikeClick receives type 1 for a like and 2 for an unlike. onCommentClick fires from both
     * the card's comment button and a reply tap in the nested list. onWatchAllCommentClick fires
     * from both the link and a tap on the card itself.
     */
    public interface OnPluginItemClickListenner{
        void onPortraitClick(int position);                                             // 用户头像点击
        void onVideoClick(int position);                                                // 视频点击
        void onLikeClick(int position, int type);                                       // 点赞按钮点击
        void onImagesClick(int position, int imagesPosition, ImageView imageView);      // 图片点击
        void onCommentClick(int position, int commentPosition, int momentId, int commentId, String authorName);       // 评论按钮点击
        void onCommentDeleteClick(int position, int commentPosition);                   // 回复者（自己）点击
        void onWatchAllCommentClick(int position);                                      // 查看全部评论点击
        void onJumpModelDetail(int position);                                           // 跳转模块详情
    }
}
