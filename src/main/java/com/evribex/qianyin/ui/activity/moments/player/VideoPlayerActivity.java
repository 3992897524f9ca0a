/*
 * Activity that plays a single video whose address arrives as an intent extra. initData reads the
 * video_url and video_cover extras into fields. initListener then either shows a toast when the
 * address is empty, or hands the proxied address to the bound player view and starts playback.
 * activityComponent injects the presenter in initView and ButterKnife binds the views in onCreate.
 * The pause, resume and destroy callbacks drive the player through static CustomJZVideoView and
 * JZVideoPlayerStandard calls.
 */
package com.evribex.qianyin.ui.activity.moments.player;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.moments.player.mvp.VideoPlayerContract;
import com.evribex.qianyin.ui.activity.moments.player.mvp.VideoPlayerImp;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.widget.CustomJZVideoView;

/*
*
*  视频播放页面
*
* */
public class VideoPlayerActivity extends BaseActivity<VideoPlayerImp> implements VideoPlayerContract.View {

    @BindView(R.id.ll_close)
    LinearLayout mLlClose;
    @BindView(R.id.video_view)
    CustomJZVideoView mVideoView;
    private String mVideoUrl;
    private String mVideoCover;
    private RequestOptions mRequestOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up views under the window's decor view, as the generated binding does,
        // so binding has to follow super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the field null, and initListener treats null and empty alike
            // through TextUtils.isEmpty.
            mVideoUrl = intent.getStringExtra("video_url");
            mVideoCover = intent.getStringExtra("video_cover");
        }
    }

    @Override
    protected void initListener() {
        // Depends on initData having already filled mVideoUrl, otherwise the empty-address toast
        // is shown.
        if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtils.showCustomToast(getContext(), "未获取到视频地址");
        } else {
            mRequestOptions = new RequestOptions()
                    .fitCenter()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The player gets the URL returned by the app-level proxy for this context rather than
            // the raw address.
            String proxyUrl = APP.getProxy(getContext()).getProxyUrl(mVideoUrl);
            mVideoView.setUp(proxyUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            mVideoView.startVideo();
        }
    }


    @OnClick(R.id.ll_close)
    public void onViewClicked() {
        finish();
    }


    /**
     * 销毁播放器,停止视频播放
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the static resume call when the view field was never bound.
        if (mVideoView != null) {
            CustomJZVideoView.goOnPlayOnResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            CustomJZVideoView.goOnPlayOnPause();
        }
    }

}
