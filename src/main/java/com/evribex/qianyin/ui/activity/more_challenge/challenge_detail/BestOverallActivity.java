/*
 * Shows the detail of one check-in post (a tick). initData reads the tick id from the launching
 * intent and builds the Glide options. initListener then asks the presenter for the detail using
 * the stored token, so it depends on mTickId already being set by initData. The presenter answers
 * through getTickDetailSuccess or getTickDetailFailed. Success fills the header texts and shows
 * either a video player or an image banner. The click handler uses the stored response to open a
 * profile or the challenge page, and the lifecycle callbacks pause, resume and release the video
 * player.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_challenge.bean.BestOverallDetailBean;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.BestOverallContract;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.BestOverallImp;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.CustomJZVideoView;
import com.evribex.qianyin.widget.TicksImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 个人Challenge 中打卡详情页面
 */
public class BestOverallActivity extends BaseActivity<BestOverallImp>
        implements BestOverallContract.View {

    /**
     * The view fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, so they are null outside that window.
     */
    @BindView(R.id.video_view)
    CustomJZVideoView mVideoView;
    @BindView(R.id.iv_tick_image)
    Banner mIvTickImage;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_click_like)
    ImageView mIvClickLike;
    @BindView(R.id.tv_click_like)
    TextView mTvClickLike;
    @BindView(R.id.ll_click_like)
    LinearLayout mLlClickLike;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.ll_comment_tick)
    LinearLayout mLlCommentTick;
    @BindView(R.id.tv_tick_content)
    TextView mTvTickContent;
    @BindView(R.id.tv_challenge_name)
    TextView mTvChallengeName;
    @BindView(R.id.btn_go_challenge)
    TextView mBtnGoChallenge;
    /**
     * Stays 0 when the intent or its "tick_id" extra is missing, and that 0 is still sent to the
     * presenter unchanged.
     */
    private int mTickId;
    /**
     * Built once in initData and used only for the video cover thumbnail.
     */
    private RequestOptions mRequestOptions;
    /**
     * Null until a successful response arrives, which is why the profile and challenge clicks
     * check it before use.
     */
    private BestOverallDetailBean.DataBean mData;

    /**
     * Receives the post's photo URLs and may get an empty list when the post has neither photos
     * nor a video. With three URLs the banner cycles them every 3000 ms, with a centred circle
     * indicator.
     */
    private void initBanner(List<String> tickImageList) {
        //设置banner样式
        mIvTickImage.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mIvTickImage.setImageLoader(new TicksImageLoader());
        //设置图片集合
        mIvTickImage.setImages(tickImageList);
        mIvTickImage.setBannerAnimation(Transformer.Default);
        mIvTickImage.isAutoPlay(true);
        mIvTickImage.setDelayTime(3000);
        mIvTickImage.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击事件
        mIvTickImage.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mIvTickImage.start();
    }

    @Override
    protected void initData() {
        // The status bar is made transparent before anything else on the screen is set up.
        StatusBarUtils.setTransparentStatusBar(this);
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra falls back to 0 when "tick_id" was not put into the intent.
            mTickId = intent.getIntExtra("tick_id", 0);
        }
        // fitCenter scales the cover to fit inside the thumbnail. DiskCacheStrategy.ALL keeps both
        // the original and the resized image on disk, and skipMemoryCache(false) leaves the memory
        // cache on.
        mRequestOptions = new RequestOptions().fitCenter().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void initListener() {
        // The token is read from shared preferences and passed on as is, even when it is missing.
        String token = SpUtil.getStringSF(getContext(), "token");
        presenter.getTickDetail(token, mTickId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_best_overall;
    }

    @Override
    protected void initView() {
        // Injection supplies the presenter through the members injector, so presenter must not be
        // used before this call.
        activityComponent.inject(this);
    }

    @Override
    public void getTickDetailFailed(int code, String message) {
        // Only the message is shown; the error code is not used.
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void getTickDetailSuccess(Object data) {
        // The presenter hands back an untyped Object, so it is serialised to JSON and parsed again
        // to get a typed BestOverallDetailBean.
        String gsonString = GsonTools.createGsonString(data);
        BestOverallDetailBean bean = GsonTools.changeGsonToBean(gsonString,
                BestOverallDetailBean.class);
        // Kept in a field so that later clicks can reach the user and the challenge.
        mData = bean.getData();
        GlideImageUtil.showImageUrl(getContext(), mData.getUser().getAvatar(), mIvUserPortrait,
                false, 0);
        mTvUserName.setText(mData.getUser().getName());
        mTvTime.setText(mData.getCreated_at().getDatetime());
        // Adding "" turns the int into a CharSequence. Without it, setText(int) would treat the
        // count as a string resource id.
        mTvClickLike.setText(mData.getPassed_count() + "");
        mTvCommentCount.setText(mData.getComments_count() + "");
        mTvTickContent.setText(mData.getPost().getMessage());
        mTvChallengeName.setText(mData.getChallenge().getName());
        //设置打卡内容
        List<String> photoList = mData.getPost().getPhoto_list();
        // The video is chosen only when there are no photos and a video exists. For example, 0
        // photos with a video shows the player, 2 photos with a video shows the banner, and 0
        // photos without a video shows an empty banner.
        if (photoList.size() == 0 && mData.getPost().getVideo() != null) {
            mVideoView.setVisibility(View.VISIBLE);
            mIvTickImage.setVisibility(View.GONE);
            // The player is given the URL returned by the application's proxy, not the raw video
            // URL.
            String proxyUrl = APP.getProxy(getContext()).getProxyUrl(mData.getPost().getVideo().getUrl());
            mVideoView.setUp(proxyUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            Glide.with(getContext()).load(mData.getPost().getVideo().getCover_pic())
                    .apply(mRequestOptions).into(mVideoView.thumbImageView);
            // Playback starts on its own as soon as the detail loads.
            mVideoView.startVideo();
        } else {
            mVideoView.setVisibility(View.GONE);
            mIvTickImage.setVisibility(View.VISIBLE);
            initBanner(photoList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the window's decor view, so the layout must already be
        // in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every JZ video player, not just this screen's player, when the activity is
        // destroyed.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The calls are static and act on the current player; the check only skips them when views
        // were never bound.
        if (mVideoView != null) {
            CustomJZVideoView.goOnPlayOnPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            CustomJZVideoView.goOnPlayOnResume();
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_user_portrait, R.id.ll_click_like, R.id.ll_comment_tick,
            R.id.btn_go_challenge})
    public void onViewClicked(View view) {
        // One Intent is created up front and filled in by whichever case needs it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_close:
                //关闭当前页面
                finish();
                break;
            case R.id.iv_user_portrait:
                if (mData == null) {
                    break;
                }
                intent.setClass(getContext(), PersonInfoActivity.class);
                // The user id is sent as a string extra and also saved under "others_user_id" in
                // preferences.
                intent.putExtra("targetId", mData.getUser().getId() + "");
                SpUtil.SetStringSF(getContext(), "others_user_id", mData.getUser().getId() + "");
                intent.putExtra("targetAppKey", SpUtil.getStringSF(getContext(), "targetAppKey"));
                // Compares the post author's id with the stored "current_user_id". Viewing
                // yourself sets is_msg_direct_send to true and is_others_user to false; anyone
                // else gets the opposite values.
                if (mData.getUser().getId() == SpUtil.getIntergerSF(getContext(),
                        "current_user_id")) { //如果是查看自己的信息
                    intent.putExtra("is_msg_direct_send", true);
                    SpUtil.setBoolean(getContext(), "is_others_user", false);
                } else {
                    intent.putExtra("is_msg_direct_send", false);
                    SpUtil.setBoolean(getContext(), "is_others_user", true);
                }
                startActivity(intent);
                break;
            case R.id.btn_go_challenge:
                if (mData == null) {
                    break;
                }
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                // ChallengeDetailActivity receives the challenge id as an int extra.
                intent.putExtra("challenge_id", mData.getChallenge().getId());
                startActivity(intent);
                break;
        }
    }
}
