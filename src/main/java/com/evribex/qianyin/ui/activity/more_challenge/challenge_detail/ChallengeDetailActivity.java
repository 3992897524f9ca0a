/*
 * Shows one challenge's detail page. It reads a challenge id from the launching intent, asks the
 * presenter for the detail and the user's status, and fills the header, publisher card,
 * requirements, banner, tag lists and top entries when the presenter calls back. A
 * NestedScrollView listener fades the title bar in over the header height. Once the header is
 * passed, it shows a tab strip whose selection follows the scroll position, and tapping a tab
 * scrolls to offsets that one-shot layout listeners measure after each detail load. The bottom
 * bar's collect, consult, share and action buttons need a stored token, and the status payload
 * decides the collect state and what the action button does. The status is fetched again on every
 * resume and on a publish event, and a share image is prefetched on a worker thread for the share
 * dialog.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.entity.PublishChallengeSuccessEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.more_challenge.adapter.BestOverallAdapter;
import com.evribex.qianyin.ui.activity.more_challenge.adapter.ChallengeDetailStateAdapter;
import com.evribex.qianyin.ui.activity.more_challenge.adapter.ChallengeLabelLimitAdapter;
import com.evribex.qianyin.ui.activity.more_challenge.adapter.ChallengeRelatedLabelAdapter;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeDetailBean;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.ChallengeDetailContract;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.ChallengeDetailImp;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.ModelHandleStatusBean;
import com.evribex.qianyin.ui.activity.personal.my_task.GoChallengeActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.FontTextView;
import com.evribex.qianyin.widget.ItemGlideImageLoader;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.dialog.ShareDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挑战-详情
 */

public class ChallengeDetailActivity extends BaseActivity<ChallengeDetailImp> implements ChallengeDetailContract.View {

    private static final String TAG = "ChallengeDetailActivity";
    /**
     * The views below are bound by the ButterKnife.bind call in onCreate.
     */
    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_detail_header)
    LinearLayout mLlDetailHeader;
    @BindView(R.id.ll_detail_tab_title)
    LinearLayout mLlDetailTabTitle;
    @BindView(R.id.rv_title_tab_view)
    RecyclerView mRvTitleTabView;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_consult)
    LinearLayout mLlConsult;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.btn_handle_button)
    TextView mBtnHandleButton;
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_challenge_title)
    TextView mTvChallengeTitle;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.tv_auth_type)
    TextView mTvAuthType;
    @BindView(R.id.tv_auth_real_name)
    TextView mTvAuthRealName;
    @BindView(R.id.btn_auth_info)
    TextView mBtnAuthInfo;
    @BindView(R.id.tv_join_persons)
    TextView mTvJoinPersons;
    @BindView(R.id.tv_challenge_desc)
    TextView mTvChallengeDesc;
    @BindView(R.id.tv_challenge_grade)
    TextView mTvChallengeGrade;
    @BindView(R.id.tv_challenge_date)
    TextView mTvChallengeDate;
    @BindView(R.id.ll_point_challenge_info)
    LinearLayout mLlPointChallengeInfo;
    @BindView(R.id.iv_blackboard_bg)
    ImageView mIvBlackboardBg;
    @BindView(R.id.tv_blackboard_title)
    TextView mTvBlackboardTitle;
    @BindView(R.id.tv_task_claim)
    FontTextView mTvTaskClaim;
    @BindView(R.id.tv_warm_tip)
    FontTextView mTvWarmTip;
    @BindView(R.id.tv_blackboard_name_1)
    FontTextView mTvBlackboardName1;
    @BindView(R.id.tv_blackboard_name_2)
    FontTextView mTvBlackboardName2;
    @BindView(R.id.tv_judge_standard)
    TextView mTvJudgeStandard;
    @BindView(R.id.fl_label)
    TagFlowLayout mFlLabel;
    @BindView(R.id.tv_content_layout_title)
    TextView mTvContentLayoutTitle;
    @BindView(R.id.rv_content_detail_view)
    RecyclerView mRvContentDetailView;
    @BindView(R.id.tv_best_overall_state)
    TextView mTvBestOverallState;
    @BindView(R.id.gv_best_overall_view)
    GridView mGvBestOverallView;
    @BindView(R.id.ll_label_about_layout)
    LinearLayout mLlLabelAboutLayout;
    @BindView(R.id.tv_tago_about_state)
    TextView mTvTagoAboutState;
    @BindView(R.id.rv_label_about_view)
    RecyclerView mRvLabelAboutView;
    @BindView(R.id.ll_best_overall_layout)
    LinearLayout mLlBestOverallLayout;
    @BindView(R.id.tv_sponsor_title)
    TextView mTvSponsorTitle;
    @BindView(R.id.ll_point_event_content)
    LinearLayout mLlPointEventContent;
    @BindView(R.id.ll_label_limit_layout)
    LinearLayout mLlLabelLimitLayout;
    @BindView(R.id.tv_tago_limit_state)
    TextView mTvTagoLimitState;

    /**
     * Set by a layout listener after each detail load to the header height minus mTabTitleHeight.
     * While it is 0, the fade branch of the scroll listener cannot be reached.
     */
    private int mMoveHeight;//移动的高度
    /**
     * Status bar height plus the dp_55 dimension. The scroll listener adds it to scrollY, so a
     * section counts as reached when it passes under the bar rather than the screen top.
     */
    private int mTabTitleHeight;//tab的高度
    /**
     * These three tops are each view's getTop inside its parent, read once per detail load by
     * one-shot layout listeners. They stay 0 until that layout has run.
     */
    private int mPointEventInfoTop;//挑战信息位置
    private int mPointEventContentTop;//内容区域位置
    private int mPointLabelAboutTop;//相关标签位置

    /**
     * Chosen in getDetailSuccess from one of two string arrays, depending on whether the detail
     * has cited tags.
     */
    private String[] mTitleTab;
    /**
     * Shared with mMsgTabAdapter and rebuilt in place, so the adapter keeps the same list
     * reference.
     */
    private List<MsgTabBean> mTabBeanList = new ArrayList<>();
    private MsgTabAdapter mMsgTabAdapter;
    private int mStatusBarHeight;

    private ChallengeLabelLimitAdapter mLabelLimitAdapter;
    /**
     * Copy of the detail's photo list that is handed to the banner; it is cleared and refilled on
     * each load.
     */
    private List<String> banner = new ArrayList<>();
    private BestOverallAdapter mBestOverallAdapter;//最佳优秀
    private ChallengeDetailStateAdapter mStateAdapter;
    private ChallengeRelatedLabelAdapter mRelatedLabelAdapter;
    /**
     * Each list here is passed to its adapter at creation and is only changed in place with clear
     * and addAll, so the adapter shows new rows after a notify call.
     */
    private List<ChallengeDetailBean.DataBean.TopsBean> mBestOverallList = new ArrayList<>();//最佳优秀集合
    private List<ChallengeDetailBean.DataBean.DetailBean> detailStateList = new ArrayList<>();
    private List<ChallengeDetailBean.DataBean.LimitedTagosBean> mLabelLimitList = new ArrayList<>();//标签限制集合
    private List<ChallengeDetailBean.DataBean.CitedTagosBean> mMoreLabelItemList = new ArrayList<>();//相关标签
    /**
     * Taken from the challenge_id extra and 0 when that extra is missing. A 0 id skips every
     * detail and status request.
     */
    private int mChallengeId;
    /**
     * Latest detail payload. It is null until getDetailSuccess runs, so the click handlers check
     * it before use.
     */
    private ChallengeDetailBean.DataBean mData;
    /**
     * Latest status payload. Its status value picks what the action button does, and its collected
     * flag drives the collect toggle.
     */
    private ModelHandleStatusBean.DataBean mStatusBean;
    /**
     * Written on a worker thread and read on the main thread by the share callbacks. It is
     * volatile so the main thread sees the loaded bitmap.
     */
    private volatile Bitmap mShareBitmap;
    /**
     * Share image url taken from share_msg in getDetailSuccess. The prefetch and both share
     * fallbacks load from it.
     */
    private String mImg_url;

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        // Registers for PublishChallengeSuccessEvent; onDestroy unregisters, so these two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        mTvSponsorTitle.setText("发布方");
        mTvContentLayoutTitle.setText("任务介绍");
        mTvBlackboardTitle.setText("任务要求");
        mTvBlackboardName1.setText("· 挑战要求:");
        mTvBlackboardName2.setText("· 温馨提示:");

        mBtnHandleButton.setText("立即挑战");
        mTvTagoLimitState.setText("(获得以下标签的用户才能领取任务)");
        mTvBestOverallState.setText("(已完成挑战任务的优秀 Tick)");
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Example: a dp_55 of 165px with a 72px status bar gives 237.
        mTabTitleHeight = getResources().getDimensionPixelSize(R.dimen.dp_55) + mStatusBarHeight;
        // The filler gets exactly the status bar height, so the title row starts below the
        // transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        mLlStatusBarFill.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_challenge_detail;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        if (intent != null) {
            mChallengeId = intent.getIntExtra("challenge_id", 0);
        }
        // The adapters are created before the request is sent, so getDetailSuccess can notify
        // them; their lists start empty.
        initTabTitle();
        initLabelLimit();
        initLabelAbout();
        initBestOverall();
        initDetailState();
        // Only the detail is requested here. The status request comes from onResume and from the
        // publish event.
        if (mChallengeId != 0) {
            String token = SpUtil.getStringSF(getContext(), "token");
            presenter.getChallengeDetail(token, mChallengeId, "citedTagos");
        }
    }

    /**
     * Runs on the main thread when a PublishChallengeSuccessEvent is posted. When the event's
     * success flag is set, it re-reads only the status, not the detail, so the button text and
     * collect state update while the page content stays as loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(PublishChallengeSuccessEvent event) {
        if (event.isPublishSuccess()) {
            String token = SpUtil.getStringSF(getContext(), "token");
            presenter.getChallengeStatus(token, "challenges", mChallengeId);
        }
    }

    /**
     * 初始化tab标题
     */
    private void initTabTitle() {
        // The tab strip starts hidden; the scroll listener shows it only after the header has
        // scrolled past.
        mRvTitleTabView.setVisibility(View.GONE);
        mMsgTabAdapter = new MsgTabAdapter(getContext(), mTabBeanList);
        mRvTitleTabView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvTitleTabView.setAdapter(mMsgTabAdapter);
        mMsgTabAdapter.setOnMsgTagSelectListener(new MsgTabAdapter.OnMsgTagSelectListener() {
            @Override
            public void onMsgTabSelect(int position) {
                // Marks the tapped tab before scrolling. The scroll listener may then re-select a
                // tab based on the new position.
                mMsgTabAdapter.updateSelect(position);
                switch (position) {
                    case 0:
                        // Subtracts mTabTitleHeight so the section top lands just below the opaque
                        // title bar. Example: a top of 900 and a bar of 237 give scrollY 663.
                        mScrollView.scrollTo(0, mPointEventInfoTop - mTabTitleHeight);
                        break;
                    case 1:
                        mScrollView.scrollTo(0, mPointEventContentTop - mTabTitleHeight);
                        break;
                    case 2:
                        // Tab 2 scrolls to the raw top of the related tags section, without the
                        // bar offset used by tabs 0 and 1.
                        mScrollView.scrollTo(0, mPointLabelAboutTop);
                        break;
                    default:
                        break;
                }
            }
        });
        // Works in three bands of scrollY. At the top the bar is clear with a white back icon,
        // inside the header it fades in, and past the header it is opaque, the tab strip is shown
        // and the selected tab tracks the sections.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scrollY of 0 or less restores the fully clear bar and hides the tabs.
                if (scrollY <= 0) {//未滑动
                    mLlDetailTabTitle.setBackgroundColor(Color.TRANSPARENT);
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    StatusBarCompat.setStatusBarColor(ChallengeDetailActivity.this, Color.TRANSPARENT, false);
                    mRvTitleTabView.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= mMoveHeight) {//滑动距离在头部范围内，标题栏渐变
                    // Fraction of the fade that is done. Example: mMoveHeight 400 and scrollY 100
                    // give a scale of 0.25 and an alpha of 63.75, cast to 63. The branch condition
                    // keeps mMoveHeight at 1 or more here, so there is no division by zero.
                    float scale = (float) scrollY / mMoveHeight;
                    float alpha = (255 * scale);
                    // White with the computed alpha. When scrollY equals mMoveHeight it reaches
                    // 255, which matches the opaque branch.
                    mLlDetailTabTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    StatusBarCompat.setStatusBarColor(ChallengeDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.GONE);
                    // Inside the header the first tab is forced selected, so the strip shows tab 0
                    // when it reappears.
                    mMsgTabAdapter.updateSelect(0);
                } else {//已滑过头部
                    // Past the header the bar is solid white, so the back icon switches to the
                    // gray variant.
                    mLlDetailTabTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_gray);
                    StatusBarCompat.setStatusBarColor(ChallengeDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.VISIBLE);
                    //滚动到挑战信息区域时
                    if (mTabTitleHeight + scrollY >= mPointEventInfoTop && mTabTitleHeight + scrollY < mPointEventContentTop) {
                        // Tab 0 is selected while the bar bottom, mTabTitleHeight plus scrollY,
                        // sits between the info top and the content top. Example: a bar of 237,
                        // info top 800, content top 1500 and scrollY 700 give 937, so tab 0.
                        mMsgTabAdapter.updateSelect(0);
                    }
                    //滚动到内容区域及之后时
                    if (mTabTitleHeight + scrollY >= mPointEventContentTop) {
                        // An adapter with exactly three tabs is taken to mean the related tags tab
                        // is present. With any other count, every position past the content top
                        // selects tab 1.
                        if (null != mMsgTabAdapter && mMsgTabAdapter.getItemCount() == 3) {//有相关标签tab
                            // The scroll view's only child. Its measured height equals scrollY
                            // plus the viewport height when the view is scrolled to the very
                            // bottom.
                            View view = v.getChildAt(0);
                            //滚动到相关标签或底部时
                            if (mTabTitleHeight + scrollY >= mPointLabelAboutTop || (view != null && view.getMeasuredHeight() == v.getScrollY() + v.getHeight())) {
                                // Tab 2 is chosen once the related tags top passes under the bar,
                                // or at the bottom of the page, since a short last section may
                                // never reach the bar.
                                mMsgTabAdapter.updateSelect(2);
                            } else {
                                if (mTabTitleHeight + scrollY >= mPointEventContentTop && mTabTitleHeight + scrollY < mPointLabelAboutTop) {
                                    mMsgTabAdapter.updateSelect(1);
                                }
                            }
                        } else {
                            mMsgTabAdapter.updateSelect(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化标签限制
     */
    private void initLabelLimit() {
        // The adapter receives mFlLabel as well as the list. The list is refilled in
        // getDetailSuccess and applied with notifyDataChanged.
        mLabelLimitAdapter = new ChallengeLabelLimitAdapter(getContext(), mLabelLimitList, mFlLabel);
        mFlLabel.setAdapter(mLabelLimitAdapter);
        mFlLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //跳转至标签详情
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // position indexes mLabelLimitList directly, so the list must match what the flow
                // layout shows.
                intent.putExtra("tago_id", mLabelLimitList.get(position).getId());
                startActivity(intent);
                return false;
            }
        });
    }


    /**
     * 初始化相关标签
     */
    private void initLabelAbout() {
        // Nested scrolling is off so this list moves with the outer NestedScrollView, whose
        // offsets the tab logic reads.
        mRvLabelAboutView.setNestedScrollingEnabled(false);
        mRelatedLabelAdapter = new ChallengeRelatedLabelAdapter(getContext(), R.layout.item_search_label_result, mMoreLabelItemList);
        mRvLabelAboutView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelAboutView.setAdapter(mRelatedLabelAdapter);
        mRelatedLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转至标签详情
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", mMoreLabelItemList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 初始化最佳优秀
     */
    private void initBestOverall() {
        // Grid of top entries. A tap opens BestOverallActivity with that entry's id as tick_id.
        mBestOverallAdapter = new BestOverallAdapter(getContext(), mBestOverallList);
        mGvBestOverallView.setAdapter(mBestOverallAdapter);
        mGvBestOverallView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getContext(), BestOverallActivity.class);
                intent.putExtra("tick_id", mBestOverallList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化详情状态
     */
    private void initDetailState() {
        // Uses the same nested scrolling setup as the related tags list; its rows come from the
        // detail payload's detail list.
        mRvContentDetailView.setNestedScrollingEnabled(false);
        mStateAdapter = new ChallengeDetailStateAdapter(getContext(), detailStateList);
        mRvContentDetailView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentDetailView.setAdapter(mStateAdapter);
    }

    /**
     * 初始化banner
     */
    private void initChallengeBanner(List<String> data) {
        DensityUtil densityUtil = new DensityUtil();
        // The banner height is set from DensityUtil before the images are attached. The cast
        // requires the banner's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBanner.getLayoutParams();
        layoutParams.height = densityUtil.getImageViewHeight(getContext(), 0, 16, 10);
        mBanner.setLayoutParams(layoutParams);
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new ItemGlideImageLoader());
        //设置图片集合
        mBanner.setImages(data);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }


    /**
     * One handler serves the bottom bar, the header buttons and back. A new Intent is made on each
     * click, and only some cases use it.
     */
    @OnClick({R.id.btn_auth_info, R.id.ll_collect, R.id.ll_share, R.id.btn_handle_button, R.id.iv_auth_avatar, R.id.ll_consult, R.id.ll_left_back})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_consult://咨询
                // A non-empty stored token is the login check shared by consult, collect, the
                // action button and auth info. An empty token opens the login screen instead.
                String token = SpUtil.getStringSF(getContext(), "token");
                if (!TextUtils.isEmpty(token)) {
                    // Chat also needs a JMessage user and the loaded company. If any of them is
                    // missing, a not-logged-in toast is shown and the handler stops.
                    if (JMessageClient.getMyInfo() == null || mData == null || mData.getCompany() == null) {
                        ToastUtils.showCustomToast(getContext(), "用户未登录");
                        return;
                    }
                    intent.setClass(getContext(), ChatActivity.class);
                    intent.putExtra("conv_title", mData.getCompany().getName());
                    // The company's im_no is the chat target, paired with the app's JMessage app
                    // key; the draft starts empty.
                    intent.putExtra("targetId", mData.getCompany().getIm_no());
                    intent.putExtra("targetAppKey", APP.JM_APP_KEY);
                    intent.putExtra("draft", "");
                    startActivity(intent);
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_collect://收藏
                String ll_token = SpUtil.getStringSF(getContext(), "token");
                if (!TextUtils.isEmpty(ll_token)) {
                    // The icon's selected state is the collect flag. The status and collect
                    // callbacks set it, so a tap before the status arrives acts as not collected.
                    if (mIvCollect.isSelected()) {//取消收藏
                        presenter.cancelCollect(ll_token, "challenges", mChallengeId);
                    } else {//收藏
                        presenter.collect(ll_token, "challenges", mChallengeId);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_share://分享
                // Sharing needs the detail's share_msg. Without it the tap does nothing and no
                // dialog opens.
                if (mData == null || mData.getShare_msg() == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(getContext());
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareToFriends() {
                        //分享给朋友
                        if (mShareBitmap == null) {
                            // This starts the image load again when the prefetch has not produced
                            // a bitmap yet, and shares once that load has ended.
                            ThreadUtil.runOnSubThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Blocks this worker thread until Glide returns the
                                        // bitmap, which is why the load runs off the main thread.
                                        mShareBitmap = Glide.with(getContext())
                                                .asBitmap()
                                                .load(mImg_url)
                                                .submit()
                                                .get();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    }
                                    // Runs after the load even if the load threw, so the share
                                    // then uses whatever mShareBitmap holds, null included.
                                    WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                                }
                            });
                            return;
                        }
                        // The prefetch has already finished, so the share goes out at once on the
                        // main thread.
                        WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                    }

                    @Override
                    public void onShareToMoments() {
                        //分享到朋友圈
                        if (mShareBitmap == null) {
                            // Same load-then-share fallback as the friends path, but with the
                            // moments target.
                            ThreadUtil.runOnSubThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        mShareBitmap = Glide.with(getContext())
                                                .asBitmap()
                                                .load(mImg_url)
                                                .submit()
                                                .get();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    }
                                    WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                                }
                            });
                            return;
                        }
                        WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                    }
                });
                shareDialog.show();
                break;
            case R.id.btn_handle_button:
                String btn_token = SpUtil.getStringSF(getContext(), "token");
                if (!TextUtils.isEmpty(btn_token)) {
                    // handleChallenge acts on the last status payload; with none loaded, the tap
                    // does nothing.
                    handleChallenge();
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.iv_auth_avatar://头像
                if (mData != null && mData.getCompany() != null) {
                    HoldImageUtil.showImage(getContext(), mData.getCompany().getAvatar(), mIvAuthAvatar);
                }
                break;
            case R.id.btn_auth_info:
                String auth_token = SpUtil.getStringSF(getContext(), "token");
                if (!TextUtils.isEmpty(auth_token)) {
                    if (mData != null && mData.getCompany() != null) {
                        intent.setClass(getContext(), AuthInfoActivity.class);
                        intent.putExtra("auth_id", mData.getCompany().getId());
                        startActivity(intent);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 挑战
     */
    private void handleChallenge() {
        // Without a status payload or its status object there is no action.
        if (mStatusBean == null || mStatusBean.getStatus() == null) {
            return;
        }
        int value = mStatusBean.getStatus().getValue();
        // Value 1 joins through the presenter and value 2 opens GoChallengeActivity. Any other
        // value falls to default and does nothing, including 3, which the status callback still
        // enables.
        switch (value) {
            case 1://参加挑战
                String token = SpUtil.getStringSF(getContext(), "token");
                // A successful join reaches partakeSuccess, which shows the added dialog.
                presenter.partakeChallenge(token, mChallengeId);
                break;
            case 2://去挑战
                Intent intent = new Intent();
                intent.setClass(getContext(), GoChallengeActivity.class);
                intent.putExtra("challenge_id", mChallengeId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getChallengeStatusSuccess(Object data) {
        // The presenter passes an untyped object, so it is serialized to JSON and read back as
        // ModelHandleStatusBean.
        String json = GsonTools.createGsonString(data);
        ModelHandleStatusBean modelHandleStatusBean = GsonTools.changeGsonToBean(json, ModelHandleStatusBean.class);
        // Replaces the stored status; handleChallenge reads this copy on the next tap.
        mStatusBean = modelHandleStatusBean.getData();
        if (mStatusBean.isIs_collected()) {//已收藏
            mTvCollect.setText("已收藏");
            mIvCollect.setSelected(true);
        } else {
            mTvCollect.setText("收藏");
            mIvCollect.setSelected(false);
        }
        if (mStatusBean.getStatus() != null) {
            int value = mStatusBean.getStatus().getValue();
            // Values 1, 2 and 3 enable the button and any other value disables it. Whenever a
            // status is present, the button text comes from its explain field.
            if (value == 1 || value == 2 || value == 3) {
                mBtnHandleButton.setEnabled(true);
            } else {
                mBtnHandleButton.setEnabled(false);
            }
            mBtnHandleButton.setText(mStatusBean.getStatus().getExplain());
        }
    }

    @Override
    public void getChallengeStatusFailed(int code, String msg) {
        // Each failure callback on this page shows the server message through CommonErrorUtils.
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void collectSuccess() {
        // Success flips the local toggle directly, without a new status request.
        ToastUtils.showCustomToast(getContext(), "已收藏");
        mIvCollect.setSelected(true);
        mTvCollect.setText("已收藏");
    }

    @Override
    public void collectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void cancelCollectSuccess() {
        // Cancelling updates the toggle without a toast, unlike collecting.
        mIvCollect.setSelected(false);
        mTvCollect.setText("收藏");
    }

    @Override
    public void cancelCollectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void partakeSuccess() {
        // Joining does not refresh the status here; the next onResume or publish event brings the
        // new button text.
        ProgressDialogUtils.showAddSuccessDialog(getContext(), "立即挑战", "参加挑战成功！",
                "此挑战已加入您的任务，您可在「我的-我的挑战任务」中找到该挑战任务", Constant.GOTO_CHALLENGE, mChallengeId, false);
    }

    @Override
    public void partakeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getDetailSuccess(Object data) {
        // Takes the same serialize-and-reparse route as the status callback, into
        // ChallengeDetailBean.
        String json = GsonTools.createGsonString(data);
        ChallengeDetailBean challengeDetailBean = GsonTools.changeGsonToBean(json, ChallengeDetailBean.class);
        // A null parse skips all the filling, but the layout listeners below are still registered.
        if (challengeDetailBean != null) {
            mData = challengeDetailBean.getData();
            // The tabs are rebuilt from scratch on each load, so a reload does not double them.
            if (mTabBeanList.size() > 0) {
                mTabBeanList.clear();
            }
            // The cited tags decide both the count shown in the hint and which tab title array is
            // used.
            if (mData.getCited_tagos() != null && mData.getCited_tagos().size() > 0) {
                mTvTagoAboutState.setText(Html.fromHtml("(完成挑战任务，可完成以下<font color='#F5DB44'>" + mData.getCited_tagos().size() + "</font>个标签的获得条件)"));
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_3);
            } else {
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_4);
            }
            for (int i = 0; i < mTitleTab.length; i++) {
                MsgTabBean bean = new MsgTabBean();
                bean.setTitle(mTitleTab[i]);
                bean.setHaveMsg(false);
                // Only the first tab starts selected.
                if (i == 0) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                mTabBeanList.add(bean);
            }
            // The adapter shares mTabBeanList, so one notify after the loop shows all the new
            // tabs.
            mMsgTabAdapter.notifyDataSetChanged();
            if (mData.getCompany() != null) {
                ChallengeDetailBean.DataBean.CompanyBean companyBean = mData.getCompany();
                GlideImageUtil.showImageUrl(getContext(), companyBean.getAvatar(), mIvAuthAvatar, false, 0);
                mTvAuthName.setText(companyBean.getName());
                mTvAuthRealName.setText(companyBean.getReal_name());
                mTvAuthType.setText(companyBean.getType());
                // type_id 1, 2 and 3 pick the person, business and organization badge backgrounds;
                // other ids keep the layout's background.
                switch (companyBean.getType_id()) {
                    case 1://个人
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_person);
                        break;
                    case 2://商家
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_business);
                        break;
                    case 3://组织
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                        break;
                    default:
                        break;
                }
            }
            if (mData.getCount() != null) {
                ChallengeDetailBean.DataBean.CountBean countBean = mData.getCount();
                // Concatenating with an empty string makes the count a String for setText.
                mTvJoinPersons.setText(countBean.getParticipants() + "");
            }
            //标题
            mTvChallengeTitle.setText(mData.getName());
            //描述
            if (!TextUtils.isEmpty(mData.getDescription())) {
                mTvChallengeDesc.setVisibility(View.VISIBLE);
                mTvChallengeDesc.setText(mData.getDescription());
            } else {
                mTvChallengeDesc.setVisibility(View.GONE);
            }
            //挑战要求
            ChallengeDetailBean.DataBean.BlackboardBean blackboardBean = mData.getBlackboard();
            // Empty requirements or tips leave whatever the view already shows.
            if (!TextUtils.isEmpty(blackboardBean.getRequirements())) {
                // The payload may carry a literal backslash followed by n, which is turned into a
                // real line break. Example: text like a\nb, with a literal backslash-n, becomes
                // two lines.
                if (blackboardBean.getRequirements().contains("\\n")) {
                    String requirements = blackboardBean.getRequirements().replace("\\n", "\n");
                    mTvTaskClaim.setText(requirements);
                } else {
                    mTvTaskClaim.setText(blackboardBean.getRequirements());
                }
            }
            //温馨提示
            if (!TextUtils.isEmpty(blackboardBean.getTips())) {
                if (blackboardBean.getTips().contains("\\n")) {
                    String tips = blackboardBean.getTips().replace("\\n", "\n");
                    mTvWarmTip.setText(tips);
                } else {
                    mTvWarmTip.setText(blackboardBean.getTips());
                }
            }
            //挑战日期
            if (mData.getBegin_timestamp() != null && mData.getEnd_timestamp() != null) {
                String begin_day = mData.getBegin_timestamp().getDatetime();
                String end_day = mData.getEnd_timestamp().getDatetime();
                if (!TextUtils.isEmpty(begin_day) && !TextUtils.isEmpty(end_day)) {
                    // Both datetimes must be non-empty, and they are shown joined by a dash.
                    mTvChallengeDate.setText(begin_day + "—" + end_day);
                }
            }
            //挑战等级
            mTvChallengeGrade.setText(mData.getGrade() + "级");
            //banner
            if (mData.getPhoto_list() != null && mData.getPhoto_list().size() > 0) {
                // The banner is configured and started only when there are photos.
                List<String> photo_list = mData.getPhoto_list();
                banner.clear();
                banner.addAll(photo_list);
                initChallengeBanner(banner);
            }
            //上传评审标准
            if (null != mData.getCriteria()) {
                ChallengeDetailBean.DataBean.CriteriaBean criteriaBean = mData.getCriteria();
                // The minutes and quantity are inserted into an HTML sentence with red highlights.
                // Example: 30 and 5 render with those two numbers in red.
                mTvJudgeStandard.setText(Html.fromHtml("上传挑战开始 <font color=\"#ff2828\">" + criteriaBean.getMinutes() + "</font> 分钟内，累计获得 <font color=\"#ff2828\">" + criteriaBean.getQuantity() + "</font> 个「通过」"));
            }
            //标签限制
            if (null != mData.getLimited_tagos()) {
                // A null limited tags list leaves the section's visibility as the layout set it,
                // while an empty list hides it.
                if (mData.getLimited_tagos().size() > 0) {
                    mLlLabelLimitLayout.setVisibility(View.VISIBLE);
                    List<ChallengeDetailBean.DataBean.LimitedTagosBean> list = mData.getLimited_tagos();
                    mLabelLimitList.clear();
                    mLabelLimitList.addAll(list);
                    // The TagFlowLayout adapter refreshes with notifyDataChanged.
                    mLabelLimitAdapter.notifyDataChanged();
                } else {
                    mLlLabelLimitLayout.setVisibility(View.GONE);
                }
            }
            //挑战详情数据
            List<ChallengeDetailBean.DataBean.DetailBean> detail = mData.getDetail();
            // The detail rows are replaced in full on each load.
            detailStateList.clear();
            detailStateList.addAll(detail);
            mStateAdapter.notifyDataSetChanged();
            //最佳优秀
            List<ChallengeDetailBean.DataBean.TopsBean> tops = mData.getTops();
            // Null tops hide the section without touching the list or adapter. An empty list
            // clears the rows and hides the section.
            if (tops != null) {
                mBestOverallList.clear();
                if (tops.size() > 0) {
                    mLlBestOverallLayout.setVisibility(View.VISIBLE);
                    mBestOverallList.addAll(tops);
                } else {
                    mLlBestOverallLayout.setVisibility(View.GONE);
                }
                mBestOverallAdapter.notifyDataSetChanged();
            } else {
                mLlBestOverallLayout.setVisibility(View.GONE);
            }
            //相关标签集合
            List<ChallengeDetailBean.DataBean.CitedTagosBean> cited_tagos = mData.getCited_tagos();
            // The list is cleared before the check, but the adapter is notified only when rows
            // were added.
            mMoreLabelItemList.clear();
            if (cited_tagos != null && cited_tagos.size() > 0) {
                mLlLabelAboutLayout.setVisibility(View.VISIBLE);
                mMoreLabelItemList.addAll(cited_tagos);
                mRelatedLabelAdapter.notifyDataSetChanged();
            } else {
                mLlLabelAboutLayout.setVisibility(View.GONE);
            }
        }
        //监听布局完成后回调
        mLlDetailHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //布局完成后移除监听
                mLlDetailHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // One-shot: the listener removes itself on the first layout, then stores the
                // header height minus the bar height as the fade distance. Example: a header of
                // 637 and a bar of 237 give 400.
                mMoveHeight = mLlDetailHeader.getHeight() - mTabTitleHeight;
            }
        });
        // 挑战信息位置
        mLlPointChallengeInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //布局完成后移除监听
                mLlPointChallengeInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Top of the challenge info block, which is the scroll target for tab 0.
                mPointEventInfoTop = mLlPointChallengeInfo.getTop();
            }
        });
        // 内容区域位置
        mLlPointEventContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //布局完成后移除监听
                mLlPointEventContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Top of the content block, which is the scroll target for tab 1 and the threshold
                // for selecting it.
                mPointEventContentTop = mLlPointEventContent.getTop();
            }
        });
        // 相关标签位置
        mLlLabelAboutLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //布局完成后移除监听
                mLlLabelAboutLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Top of the related tags block, which is the scroll target for tab 2.
                mPointLabelAboutTop = mLlLabelAboutLayout.getTop();

            }
        });

        // The share bitmap is prefetched only when share info exists; the share dialog loads it on
        // demand if the prefetch has not finished.
        if (mData != null && null != mData.getShare_msg()) {
            mImg_url = mData.getShare_msg().getImg_url();
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A blocking Glide load on a worker thread. If it throws, the failure is
                        // printed and mShareBitmap keeps its earlier value.
                        mShareBitmap = Glide.with(getContext())
                                .asBitmap()
                                .load(mImg_url)
                                .submit()
                                .get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        //解绑EventBus订阅者
        EventBus.getDefault().unregister(this);
        // The prefetched share bitmap is let go here. Glide owns it, so it is not recycled.
        if (mShareBitmap != null) {
            if (!mShareBitmap.isRecycled()) {
                mShareBitmap = null;
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is fetched again on every resume, so the collect state and button text follow
        // changes made on other screens.
        if (mChallengeId != 0) {
            String token = SpUtil.getStringSF(getContext(), "token");
            presenter.getChallengeStatus(token, "challenges", mChallengeId);
        }
    }

}
