/*
 * Binds a list of tick posts into RecyclerView rows, using a video layout when a post carries a
 * video and an image-banner layout otherwise. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout and wires click listeners that report the row's adapter position at
 * click time to an OnTickItemClickListener, and onBindViewHolder fills the text, avatar, banner or
 * video. Video rows play through a local caching proxy, and the last bound video view is kept so
 * the host can forward pause and resume. updateCommentCount edits the item list it was given and
 * triggers a partial rebind that touches only the count.
 */
package com.evribex.qianyin.ui.fragment.tick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.widget.CustomJZVideoView;
import com.evribex.qianyin.widget.TicksImageLoader;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * <b> 类功能描述</b> 随聊条目列表适配器
 * <p>
 */
public class TickItemAdapter extends RecyclerView.Adapter<TickItemAdapter.TickViewHolder> {

    private static final String TAG = "TickItemAdapter";
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; if the two values were equal, video rows would get the image layout
     * because that branch is checked first.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private static final int TYPE_VIDEO_ITEM = 0;
    private static final int TYPE_IMAGE_ITEM = 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    // 代理缓存服务，用来缓存视频
    private final HttpProxyCacheServer mProxy;
    /**
     * Glide options built once in the constructor: fit-center scaling, memory cache on, and disk
     * caching of both source and transformed images.
     */
    private final RequestOptions mRequestOptions;
    /**
     * Held by reference, so changes made by the owner or by updateCommentCount show in the rows
     * once the matching notify call is made.
     */
    private List<TicksListItemBean.DataBean> mItemData;
    private OnTickItemClickListener mOnTickItemClickListener;
    /**
     * Reassigned on each video-row bind, so with several video rows it points at the last one
     * bound; the pause and resume methods act only once it is non-null.
     */
    private CustomJZVideoView mJzVideoView;//视频播放
    private final int mStatusBarHeight;
    private ImageView mIvDanmu;

    /**
     * itemDate must not be null because getItemCount calls size on it; the cache proxy and status
     * bar height are fetched once here and reused for every row.
     */
    public TickItemAdapter(Context context, List<TicksListItemBean.DataBean> itemDate) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.mProxy = APP.getProxy(mContext);
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(context);
        this.mItemData = itemDate;
        this.mRequestOptions = new RequestOptions().fitCenter()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 初始化Banner数据
     */
    private void initBanner(Banner bannerView, List<String> imagePath) {
        //设置banner样式
        bannerView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        bannerView.setImageLoader(new TicksImageLoader());
        //设置图片集合
        bannerView.setImages(imagePath);
        //设置banner动画效果
        bannerView.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        bannerView.isAutoPlay(true);
        //设置轮播时间
        bannerView.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerView.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击监听
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        bannerView.start();
    }


    /**
     * Equals the list size, 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (mItemData.size() > 0) {
            return mItemData.size();
        }
        return 0;
    }


    /**
     * A post counts as video whenever getVideo() is non-null; every other post, with or without
     * photos, gets the image layout, and getPost() must not be null.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        TicksListItemBean.DataBean itemBean = mItemData.get(position);
        if (itemBean.getPost().getVideo() != null) {
            viewType = TYPE_VIDEO_ITEM;
        } else {
            viewType = TYPE_IMAGE_ITEM;
        }
        return viewType;
    }

    /**
     * Because holders are recycled, each visual state (spacer height, danmu toggle, banner
     * visibility, avatar image) is set again here rather than left from the previous item.
     */
    @Override
    public void onBindViewHolder(TickViewHolder holder, int position) {
        //设置占位view的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.statusBarFill.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        holder.statusBarFill.setBackgroundColor(mContext.getResources().getColor(R.color.color_50000000));
        // Reassigning the params is what makes the new height take effect.
        holder.statusBarFill.setLayoutParams(layoutParams);

        TicksListItemBean.DataBean itemBean = mItemData.get(position);
        //设置标题
        holder.tickName.setText(itemBean.getChallenge().getName());
        //弹幕默认设置显示
        holder.danmuToggle.setSelected(true);

        //根据类型来显示相应的布局
        if (getItemViewType(position) == TYPE_VIDEO_ITEM) {
            mJzVideoView = holder.videoView;
            // The remote URL is rewritten to the local proxy's address, so the player streams
            // through the proxy and the bytes are cached on disk for later plays.
            String videoUrl = mProxy.getProxyUrl(itemBean.getPost().getVideo().getUrl());
            // SCREEN_WINDOW_NORMAL sets the player up inline in the row rather than full screen.
            holder.videoView.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            //开始播放
            holder.videoView.startVideo();
        } else if (getItemViewType(position) == TYPE_IMAGE_ITEM) {
            // Without photos the banner is stopped and hidden here.
            if (itemBean.getPost().getPhoto_list() != null && itemBean.getPost().getPhoto_list().size() > 0) {
                // Shown again because a recycled holder may have been hidden by an earlier post
                // with no photos.
                holder.tickBanner.setVisibility(View.VISIBLE);
                initBanner(holder.tickBanner, itemBean.getPost().getPhoto_list());
            } else {
                holder.tickBanner.stopAutoPlay();
                holder.tickBanner.setVisibility(View.GONE);
            }
        }

        // A null or empty avatar URL falls back to the default picture.
        if (!TextUtils.isEmpty(itemBean.getUser().getAvatar())) {
            GlideImageUtil.showImageUrl(APP.getAppContext(), itemBean.getUser().getAvatar(), holder.userAvatar, false, 0);
        } else {
            holder.userAvatar.setImageResource(R.mipmap.ic_default_avatar);
        }
        holder.username.setText(itemBean.getUser().getName());
        holder.content.setText(itemBean.getPost().getMessage());
        //添加旋转动画
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate);
        // A linear interpolator keeps the avatar's rotation speed constant; the animation restarts
        // on each bind.
        animation.setInterpolator(new LinearInterpolator());
        holder.userAvatar.startAnimation(animation);
        mIvDanmu = holder.danmuToggle;

        //显示评论数量
        holder.commentsCount.setText(itemBean.getComments_count() + "");
    }

    /**
     * An empty payload list, as on a first bind or a plain notifyItemChanged, falls through to the
     * full bind.
     */
    @Override
    public void onBindViewHolder(TickViewHolder holder, int position, List<Object> payloads) {
        // A comment count update rewrites only the count, so the row's video plays on.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Appending an empty string turns the int into text; TextView.setText(int) would treat
            // the number as a string resource id.
            holder.commentsCount.setText(mItemData.get(position).getComments_count() + "");
        }
    }

    /**
     * Listeners are attached once per holder, not on every bind, so each one reads the position
     * only when clicked.
     */
    @Override
    public TickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = null;
        //根据类型来创建视图布局，目前有视频和图片两种类型，视图布局不同
        if (viewType == TYPE_IMAGE_ITEM) {
            rootView = mLayoutInflater.inflate(R.layout.layout_tick_item, parent, false);
        } else if (viewType == TYPE_VIDEO_ITEM) {
            rootView = mLayoutInflater.inflate(R.layout.layout_tick_video_item, parent, false);
        }
        final TickViewHolder holder = new TickViewHolder(rootView);
        holder.reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time so the position stays correct after inserts or removals.
                // During a pending layout it can be RecyclerView.NO_POSITION (-1), and the click
                // is then ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTickItemClickListener != null) {
                    mOnTickItemClickListener.onReportTick(pos);
                }
            }
        });

        //用户头像
        holder.userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTickItemClickListener != null) {
                    mOnTickItemClickListener.onPortraitClick(pos);
                }
            }
        });

        //评论
        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTickItemClickListener != null) {
                    mOnTickItemClickListener.onCommentTick(pos);
                }
            }
        });

        //弹幕开关
        holder.danmuToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // The selected state stands for danmu shown; the callback gets the new state, and
                // the flag flips only when a listener is set, so taps change nothing without one.
                if (mOnTickItemClickListener != null) {
                    if (holder.danmuToggle.isSelected()) {
                        //弹幕关闭
                        mOnTickItemClickListener.onHandleDanMuView(pos, false);
                        holder.danmuToggle.setSelected(false);
                    } else {
                        //弹幕打开
                        mOnTickItemClickListener.onHandleDanMuView(pos, true);
                        holder.danmuToggle.setSelected(true);
                    }
                }
            }
        });

        //分享
        holder.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnTickItemClickListener != null) {
                    mOnTickItemClickListener.onShareTick(pos);
                }
            }
        });
        return holder;
    }


    /**
     * Clicks made before a listener is set are dropped, and passing null stops all click
     * reporting.
     */
    public void setOnTickItemClickListener(OnTickItemClickListener listener) {
        this.mOnTickItemClickListener = listener;
    }

    /**
     * item列表点击事件
     */
    public interface OnTickItemClickListener {
        /**
         * Each pos here is the adapter position read at click time.
         */
        void onReportTick(int pos);

        void onPortraitClick(int pos);

        void onCommentTick(int pos);

        void onHandleDanMuView(int pos, boolean toggle);

        void onShareTick(int pos);

    }

    /**
     * 更新评论数量
     */
    public void updateCommentCount(int pos) {
        // Counts one new comment locally, for example 4 becomes 5, and shows it in the row.
        int count = mItemData.get(pos).getComments_count();
        mItemData.get(pos).setComments_count(count + 1);
        // The payload makes RecyclerView call the payload overload, which rewrites only the count
        // text; pos must be a valid index or get throws.
        notifyItemChanged(pos, "comments_count");
    }

    /*****
     * 视频播放界面释放
     */
    public void videoViewDestroy() {
        // A static call that releases the library's active players, whether or not mJzVideoView is
        // set.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    /*****
     * 生命周期的回调
     */
    public void videoViewPause() {
        // The guard only checks that some video row has been bound; the pause itself is a static
        // call on CustomJZVideoView, not on the kept view.
        if (mJzVideoView != null) {
            CustomJZVideoView.goOnPlayOnPause();
        }
    }

    public void videoViewResume() {
        if (mJzVideoView != null) {
            CustomJZVideoView.goOnPlayOnResume();
        }
    }


    /**
     * Every view id is looked up once; an id absent from the inflated layout leaves its field
     * null, so type-specific views such as videoView or tickBanner are only used for the matching
     * view type.
     */
    class TickViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView username;
        CircleImageView userAvatar;
        Banner tickBanner;
        ImageView reportButton;
        TextView tickName;
        ImageView commentIcon;
        ImageView danmuToggle;//弹幕开关
        CustomJZVideoView videoView;
        LinearLayout commentLayout;
        TextView commentsCount;
        LinearLayout statusBarFill;//占位状态栏
        ImageView shareIcon;

        public TickViewHolder(View itemView) {
            super(itemView);
            tickName = (TextView) itemView.findViewById(R.id.tv_tick_name);
            reportButton = (ImageView) itemView.findViewById(R.id.iv_report);
            tickBanner = (Banner) itemView.findViewById(R.id.iv_tick_image);
            userAvatar = (CircleImageView) itemView.findViewById(R.id.iv_tick_user_avatar);
            username = (TextView) itemView.findViewById(R.id.tv_tick_username);
            content = (TextView) itemView.findViewById(R.id.tv_tick_content);
            commentIcon = itemView.findViewById(R.id.iv_comment_tick);
            danmuToggle = itemView.findViewById(R.id.iv_danmu);
            videoView = itemView.findViewById(R.id.video_view);
            commentLayout = itemView.findViewById(R.id.ll_comment_tick);
            commentsCount = itemView.findViewById(R.id.tv_comments_count);
            statusBarFill = itemView.findViewById(R.id.ll_status_bar_fill);
            shareIcon = itemView.findViewById(R.id.iv_share_tick);
        }
    }
}
