/*
 * Shows the detail page of one test: it asks the presenter for the test's detail, then fills a
 * photo banner, sponsor card, description, results, time span, process list and two tag sections
 * from the returned bean. The collect state and the bottom action button come from a separate
 * status request, which runs on every onResume and again when a successful TestSuccessEvent
 * arrives on the EventBus. A scroll listener on the NestedScrollView fades the title bar in over
 * the header and keeps the horizontal tab strip in step with section offsets. Those offsets are
 * measured once, by one-shot layout listeners registered after the detail data is bound. A share
 * image is fetched on a worker thread into a volatile field and read by the share dialog
 * callbacks.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_detail;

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
import android.widget.FrameLayout;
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
import com.evribex.qianyin.entity.TestSuccessEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.more_label.adapter.MoreLabelAdapter;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.ModelHandleStatusBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.test_theme.adapter.TestDetailStateAdapter;
import com.evribex.qianyin.ui.activity.test_theme.adapter.TestLabelLimitAdapter;
import com.evribex.qianyin.ui.activity.test_theme.adapter.TestResultAdapter;
import com.evribex.qianyin.ui.activity.test_theme.start_test.StartTestActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp.TestDetailContract;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp.TestDetailImp;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultActivity;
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
 * Implements the contract's view callbacks; every failure callback hands the server message to
 * CommonErrorUtils, and the success callbacks update views and the cached state below.
 */
public class TestDetailActivity extends BaseActivity<TestDetailImp> implements TestDetailContract.View {

    private static final String TAG = "TestDetailActivity";

    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;

    @BindView(R.id.ll_detail_header)
    LinearLayout mLlDetailHeader;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;

    @BindView(R.id.ll_detail_tab_title)
    LinearLayout mLlDetailTabTitle;

    @BindView(R.id.rv_title_tab_view)
    RecyclerView mRvTitleTabView;

    @BindView(R.id.ll_point_test_info)
    LinearLayout mLlPointTestInfo;

    @BindView(R.id.ll_point_event_content)
    LinearLayout mLlPointEventContent;


    /**
     * 轮播图
     */

    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Photo URLs for the banner; refilled from the detail's photo list before initBanner runs
     * again.
     */
    private List<String> banner = new ArrayList<>();


    /**
     * 发起方信息
     */

    @BindView(R.id.tv_sponsor_title)
    TextView mTvSponsorTitle;

    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;

    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;

    @BindView(R.id.tv_auth_real_name)
    TextView mTvAuthRealName;

    @BindView(R.id.tv_auth_type)
    TextView mTvAuthType;


    @BindView(R.id.btn_auth_info)
    TextView mBtnAuthInfo;

    @BindView(R.id.ll_consult)
    LinearLayout mLlConsult;


    /**
     * 测试内容
     */

    @BindView(R.id.tv_content_layout_title)
    TextView mTvContentLayoutTitle;

    @BindView(R.id.tv_test_type)
    TextView mTvTestType;

    @BindView(R.id.tv_test_title)
    TextView mTvTestTitle;

    @BindView(R.id.tv_test_desc)
    TextView mTvTestDesc;

    @BindView(R.id.tv_warm_tip)
    FontTextView mTvWarmTip;

    @BindView(R.id.tv_join_persons)
    TextView mTvJoinPersons;

    @BindView(R.id.tv_title_count)
    TextView mTvTitleCount;


    /**
     * 结果
     */

    @BindView(R.id.ll_test_result_layout)
    LinearLayout mLlTestResultLayout;

    @BindView(R.id.rv_test_result_view)
    RecyclerView mRvTestResultView;

    private TestResultAdapter mTestResultAdapter;
    /**
     * Refilled in place with clear and addAll and then notified, so the list instance given to the
     * adapter in initTestResult stays the same.
     */
    private List<TestDetailBean.DataBean.ResultsBean> mTestResultsList = new ArrayList<>();


    /**
     * 测试时间
     */

    @BindView(R.id.tv_test_time)
    TextView mTvTestTime;


    /**
     * 测试详情
     */

    @BindView(R.id.rv_content_detail_view)
    RecyclerView mRvContentDetailView;

    /**
     * Process steps shown by mRvContentDetailView, refilled in place the same way as the results
     * list.
     */
    private List<TestDetailBean.DataBean.DetailBean> mDetailStateList = new ArrayList<>();
    private TestDetailStateAdapter mTestDetailStateAdapter;

    /**
     * 底部按钮
     */
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;

    @BindView(R.id.ll_share)
    LinearLayout mLlShare;

    @BindView(R.id.iv_collect)
    ImageView mIvCollect;

    @BindView(R.id.tv_collect)
    TextView mTvCollect;

    @BindView(R.id.btn_handle_button)
    TextView mBtnHandleButton;


    /**
     * 展示相关标签
     */
    @BindView(R.id.ll_label_about_layout)
    LinearLayout mLlLabelAboutLayout;

    @BindView(R.id.rv_label_about_view)
    RecyclerView mRvLabelAboutView;

    /**
     * 更多标签
     */
    private List<TestDetailBean.DataBean.CitedTagosBean> mMoreLabelItemList = new ArrayList<>();
    private MoreLabelAdapter mMoreLabelAdapter;


    /**
     * 展示限制标签
     */
    @BindView(R.id.tv_tago_limit_state)
    TextView mTvTagoLimitState;

    @BindView(R.id.ll_label_limit_layout)
    LinearLayout mLlLabelLimitLayout;

    @BindView(R.id.fl_label)
    TagFlowLayout mFlLabel;

    /**
     * TagFlowLayout adapter over mLimitedTagosList; tag clicks index into that same list by
     * position.
     */
    private TestLabelLimitAdapter mLabelLimitAdapter;
    private List<TestDetailBean.DataBean.LimitedTagosBean> mLimitedTagosList = new ArrayList<>();


    @BindView(R.id.tv_tago_about_state)
    TextView mTvTagoAboutState;

    /**
     * Test id from the "test_id" extra; 0, the default when the extra is missing, skips the detail
     * request in initListener and the status request in onResume.
     */
    private int mTestId;

    private MsgTabAdapter mMsgTabAdapter;

    /**
     * Tab titles from one of two string arrays, chosen by whether the test has cited tags.
     */
    private String[] mTitleTab;
    private List<MsgTabBean> mTabBeanList = new ArrayList<>();
    /**
     * Last detail data received; the share, consult, sponsor and result-view clicks read it and do
     * nothing while it is null.
     */
    private TestDetailBean.DataBean mData;

    /**
     * Top offset of the test-info section inside the scroll content, taken from getTop after the
     * first layout following the detail bind; it stays 0 until then, as do the two fields below.
     */
    private int mPointEventInfoTop;
    private int mPointEventContentTop;
    /**
     * Tapping tab 2 scrolls straight to this offset, with no title-bar correction, unlike the
     * other two sections.
     */
    private int mPointLabelAboutTop;

    private int mStatusBarHeight; // 状态栏高度
    /**
     * Header height minus the title bar height: the scroll range over which the bar fades from
     * transparent to white.
     */
    private int mMoveHeight; // 需要变动的高度
    /**
     * Pixel height covered by the title bar and status bar together, subtracted from section tops
     * when picking or jumping to a tab.
     */
    private int mTabTitleHeight; //横向Tab条目的高度

    /**
     * Share image URL, kept so a later share click can load the image again if the first load has
     * not finished.
     */
    private String mImg_url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_detail;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    /**
     * Called once from initListener with an empty list and again from getDetailSuccess after the
     * photo list is copied into banner, so the banner restarts with the real images.
     */
    private void initBanner() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBanner.getLayoutParams();
        // Height is computed by DensityUtil from the context and the three given arguments, then
        // written back through the FrameLayout params.
        layoutParams.height = new DensityUtil().getImageViewHeight(getContext(), 0, 16, 10);
        mBanner.setLayoutParams(layoutParams);
        mBanner.setBannerStyle(BannerConfig.NUM_INDICATOR); // 设置图片加载样式
        mBanner.setImageLoader(new ItemGlideImageLoader()); // 设置图片加载器
        mBanner.setImages(banner);  // 图片集合
        mBanner.setBannerAnimation(Transformer.Default);  // 设置banner动画效果
        mBanner.isAutoPlay(true);   // 设置自动轮播
        mBanner.setDelayTime(3000); // 设置轮播时间
        mBanner.setIndicatorGravity(BannerConfig.CENTER);   // 指示器位置

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        // start applies all the settings above; changing a setting without calling start again
        // leaves the running banner as it was.
        mBanner.start();
    }

    private void initLabelAbout() {
        // Nested scrolling is off so this list lays out at full height inside the NestedScrollView
        // and the outer view does all the scrolling; the same is done for the other two vertical
        // lists.
        mRvLabelAboutView.setNestedScrollingEnabled(false);
        mMoreLabelAdapter = new MoreLabelAdapter(getContext(), R.layout.item_search_label_result, mMoreLabelItemList);
        mRvLabelAboutView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelAboutView.setAdapter(mMoreLabelAdapter);
        mMoreLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // position indexes mMoreLabelItemList, the same list the adapter shows, so the id
                // matches the clicked row.
                intent.putExtra("tago_id", mMoreLabelItemList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    private void initLabelLimit() {
        mLabelLimitAdapter = new TestLabelLimitAdapter(getContext(), mLimitedTagosList, mFlLabel);
        mFlLabel.setAdapter(mLabelLimitAdapter);
        mFlLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", mLimitedTagosList.get(position).getId());
                startActivity(intent);
                // Returns false after starting the label detail screen, so the click is reported
                // to TagFlowLayout as not consumed.
                return false;
            }
        });
    }

    private void initTabTitle() {
        // The tab strip starts hidden; the scroll listener shows it only once scrolling passes
        // mMoveHeight.
        mRvTitleTabView.setVisibility(View.GONE);
        mMsgTabAdapter = new MsgTabAdapter(getContext(), mTabBeanList);
        mRvTitleTabView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvTitleTabView.setAdapter(mMsgTabAdapter);
        mMsgTabAdapter.setOnMsgTagSelectListener(new MsgTabAdapter.OnMsgTagSelectListener() {
            @Override
            public void onMsgTabSelect(int position) {
                // Selection is set first; scrollTo then fires onScrollChange, which may move the
                // highlight again according to the measured offsets.
                mMsgTabAdapter.updateSelect(position);
                switch (position) {
                    case 0:
                        // The title bar height is subtracted so the section top lands just under
                        // the bar. Example: top 900 and bar height 237 give scrollY 663.
                        mScrollView.scrollTo(0, mPointEventInfoTop - mTabTitleHeight);
                        break;
                    case 1:
                        mScrollView.scrollTo(0, mPointEventContentTop - mTabTitleHeight);
                        break;
                    case 2:
                        mScrollView.scrollTo(0, mPointLabelAboutTop);
                        break;
                }
            }
        });

        /**
         * 滚动
         *  scrollX：水平滚动距离
         *  scrollY：垂直滚动距离
         */
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top the bar is fully transparent with the white back icon, and the
                // tab strip is hidden.
                if (scrollY <= 0) {
                    mLlDetailTabTitle.setBackgroundColor(Color.TRANSPARENT);
                    //设置返回图标
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    //设置状态栏颜色
                    StatusBarCompat.setStatusBarColor(TestDetailActivity.this, Color.TRANSPARENT, false);
                    mRvTitleTabView.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= mMoveHeight) {
                    // Alpha grows linearly with scroll. Example: mMoveHeight 400 and scrollY 100
                    // give scale 0.25, alpha 63.75, cast to 63. While mMoveHeight is still 0 this
                    // branch cannot match, so any positive scroll takes the last branch.
                    float scale = (float) scrollY / mMoveHeight;
                    float alpha = (255 * scale);
                    // 只是layout背景透明
                    mLlDetailTabTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    StatusBarCompat.setStatusBarColor(TestDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.GONE);
                    // Inside the fade zone the first tab is kept selected, so the strip shows tab
                    // 0 when it reappears.
                    mMsgTabAdapter.updateSelect(0);
                } else {
                    //滚动距离大于需要变动的高度
                    mLlDetailTabTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_gray);
                    StatusBarCompat.setStatusBarColor(TestDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.VISIBLE);

                    // A section counts as reached when its top is above the bar's bottom edge,
                    // that is scrollY plus mTabTitleHeight. Example: bar 237 and content top 1200
                    // select tab 1 from scrollY 963.
                    if (scrollY + mTabTitleHeight >= mPointEventInfoTop && scrollY + mTabTitleHeight < mPointEventContentTop) {
                        mMsgTabAdapter.updateSelect(0);
                    }
                    if (scrollY + mTabTitleHeight >= mPointEventContentTop) {
                        // The third tab is handled only when the adapter holds exactly three tabs;
                        // with any other count the else branch below selects tab 1.
                        if (mMsgTabAdapter != null && mMsgTabAdapter.getItemCount() == 3) {
                            View contentView = v.getChildAt(0);
                            // The last tab is also chosen when the content's measured height
                            // equals scroll position plus viewport height, meaning the view is at
                            // its bottom, because the tag section top may never rise to the bar.
                            if (scrollY + mTabTitleHeight >= mPointLabelAboutTop
                                    || (contentView != null && contentView.getMeasuredHeight() == (v.getScrollY() + v.getHeight()))) {
                                // 滚动到了相关标签或底部
                                mMsgTabAdapter.updateSelect(2);
                            } else if (scrollY + mTabTitleHeight >= mPointEventContentTop && scrollY + mTabTitleHeight < mPointLabelAboutTop) {
                                // 任务内容
                                mMsgTabAdapter.updateSelect(1);
                            }
                        } else {
                            // 只有两个Tab情况
                            mMsgTabAdapter.updateSelect(1);
                        }

                    }
                }

            }
        });
    }

    private void initTestDetailImage() {
        // Same full-height setup as the other nested lists; the adapter is created here so
        // getDetailSuccess can notify it.
        mRvContentDetailView.setNestedScrollingEnabled(false);
        mTestDetailStateAdapter = new TestDetailStateAdapter(getContext(), mDetailStateList);
        mRvContentDetailView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentDetailView.setAdapter(mTestDetailStateAdapter);
    }

    private void initTestResult() {
        mRvTestResultView.setNestedScrollingEnabled(false);
        mTestResultAdapter = new TestResultAdapter(mTestResultsList);
        mRvTestResultView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTestResultView.setAdapter(mTestResultAdapter);
    }

    @Override
    protected void initData() {
        // Registration is paired with the unregister in onDestroy; refreshDataEvent only receives
        // events while registered.
        EventBus.getDefault().register(this);

        mTestId = getIntent().getIntExtra("test_id", 0);

        //沉浸式状态栏
        StatusBarUtils.setTransparentStatusBar(this);
        mTvSponsorTitle.setText("发布方");
        mTvContentLayoutTitle.setText("任务介绍");
        mBtnHandleButton.setText("立即测试");
        mTvTagoLimitState.setText("(获得以下标签的用户才能领取任务)");

        // 状态栏高度
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // 使用55dp + 状态栏高度
        mTabTitleHeight = getResources().getDimensionPixelSize(R.dimen.dp_55) + mStatusBarHeight;

        // The filler view is given exactly the status bar height so content starts below the
        // transparent status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        mLlStatusBarFill.setLayoutParams(layoutParams);

    }


    @Override
    public void cancelCollectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void cancelCollectSuccess() {
        // The icon's selected state is what onViewClicked reads to choose between collect and
        // cancel, so it must be kept in step with the label.
        mIvCollect.setSelected(false);
        mTvCollect.setText("收藏");
    }

    @Override
    public void collectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void collectSuccess() {
        ToastUtils.showCustomToast(getContext(), "已收藏");
        // Sets the same selected state that getTestStatusSuccess sets from the server's collected
        // flag.
        mIvCollect.setSelected(true);
        mTvCollect.setText("已收藏");
    }

    /**
     * All adapters are created before the detail request, because getDetailSuccess notifies them
     * and the tab adapter is used by the scroll listener.
     */
    @Override
    protected void initListener() {

        // 展示Tab
        initTabTitle();

        // 轮播图
        initBanner();

        // 更多Tago
        initLabelAbout();

        // 限制Tag
        initLabelLimit();

        //  测试详情流程
        initTestDetailImage();

        // 测试结果
        initTestResult();

        // 展示详情数据
        if (mTestId != 0) {
            // The stored token is passed as read, even if empty; only the collect, test, consult
            // and sponsor-info clicks require it.
            presenter.getTestDetail(SpUtil.getStringSF(getContext(), "token"), mTestId);
        }
    }


    @Override
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }


    @Override
    public void getDetailSuccess(Object object) {
        // The untyped response object is written to JSON and parsed back into TestDetailBean to
        // get typed access.
        String jsonString = GsonTools.createGsonString(object);
        TestDetailBean testDetailBean = GsonTools.changeGsonToBean(jsonString, TestDetailBean.class);
        mData = testDetailBean.getData();

        if (mData != null) {
            // Tabs are rebuilt from scratch on each successful response so a repeated response
            // does not append a second set.
            if (mTabBeanList.size() > 0) {
                mTabBeanList.clear();
            }

            if (mData.getCited_tagos() != null && mData.getCited_tagos().size() > 0) {
                // The count of cited tags is embedded in HTML inside a coloured font tag and
                // rendered with Html.fromHtml.
                mTvTagoAboutState.setText(Html.fromHtml("(完成测试任务，可完成以下<font color='#F5DB44'>" + mData.getCited_tagos().size() + "</font>个标签的获得条件)"));
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_7);
            } else {
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_8);
            }

            for (int i = 0; i < mTitleTab.length; i++) {
                MsgTabBean tabBean = new MsgTabBean();
                tabBean.setTitle(mTitleTab[i]);
                tabBean.setHaveMsg(false);
                // Only the first tab starts selected, matching the top-of-page state set by the
                // scroll listener.
                if (i == 0) {
                    tabBean.setSelect(true);
                } else {
                    tabBean.setSelect(false);
                }
                mTabBeanList.add(tabBean);
            }
            mMsgTabAdapter.notifyDataSetChanged();

            // 发布方
            if (mData.getCompany() != null) {
                //[1: 个人, 2: 企业, 3: 组织]
                TestDetailBean.DataBean.CompanyBean company = mData.getCompany();
                GlideImageUtil.showImageUrl(getContext(), company.getAvatar(), mIvAuthAvatar, false, 0);
                mTvAuthName.setText(company.getName());
                mTvAuthRealName.setText(company.getReal_name());
                mTvAuthType.setText(company.getType());
                // Type ids other than 1, 2 and 3 leave the type label's background unchanged.
                switch (company.getType_id()) {
                    case 1:
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_person);
                        break;
                    case 2:
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_business);
                        break;
                    case 3:
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                        break;
                }
            }

            // 测试内容
            mTvTestType.setText(mData.getType().getName());
            mTvTestTitle.setText(mData.getName());
            if (!TextUtils.isEmpty(mData.getDescription())) {
                mTvTestDesc.setVisibility(View.VISIBLE);
                mTvTestDesc.setText(mData.getDescription());
            } else {
                mTvTestDesc.setVisibility(View.GONE);
            }
            TestDetailBean.DataBean.BlackboardBean blackboard = mData.getBlackboard();
            if (!TextUtils.isEmpty(blackboard.getTips())) {
                // Matches a literal backslash followed by n in the tip text and turns each one
                // into a real line break.
                if (blackboard.getTips().contains("\\n")) {
                    String tips = blackboard.getTips().replace("\\n", "\n");
                    mTvWarmTip.setText(tips);
                } else {
                    mTvWarmTip.setText(blackboard.getTips());
                }
            }
            if (mData.getCount() != null) {
                TestDetailBean.DataBean.CountBean count = mData.getCount();
                // The empty string turns the int into text; TextView.setText with an int would
                // treat it as a string resource id.
                mTvJoinPersons.setText(count.getParticipants() + "");
            }
            if (mData.getQuestions() != null) {
                TestDetailBean.DataBean.QuestionsBean questions = mData.getQuestions();
                mTvTitleCount.setText(questions.getCount() + "");
            }

            // 测试结果的展示
            if (mData.getResults() != null) {
                // A null results list leaves the result section's visibility as it was; an empty
                // one hides it.
                if (mData.getResults().size() > 0) {
                    mLlTestResultLayout.setVisibility(View.VISIBLE);
                    // The adapter is told whether rows carry a score: no score for type id 3, a
                    // score for every other id.
                    if (mData.getType().getId() == 3) {
                        mTestResultAdapter.setHaveScore(false);
                    } else {
                        mTestResultAdapter.setHaveScore(true);
                    }
                    mTestResultsList.clear();
                    mTestResultsList.addAll(mData.getResults());
                    mTestResultAdapter.notifyDataSetChanged();
                } else {
                    mLlTestResultLayout.setVisibility(View.GONE);
                }
            }
            if (mData.getTest_times() != null) {
                TestDetailBean.DataBean.TestTimesBean.BeginBean begin = mData.getTest_times().getBegin();
                TestDetailBean.DataBean.TestTimesBean.EndBean end = mData.getTest_times().getEnd();
                // Begin and end date-times are joined with a dash into one line.
                mTvTestTime.setText(begin.getDatetime() + "—" + end.getDatetime());
            }


            // When the photo list is empty the banner keeps the images it already has.
            if (mData.getPhoto_list().size() > 0) {
                banner.clear();
                banner.addAll(mData.getPhoto_list());
                initBanner();
            }

            // 测试流程的展示
            if (mData.getDetail() != null) {
                List<TestDetailBean.DataBean.DetailBean> detail = mData.getDetail();
                mDetailStateList.clear();
                mDetailStateList.addAll(detail);
                mTestDetailStateAdapter.notifyDataSetChanged();
            }

            if (mData.getLimited_tagos() != null && mData.getLimited_tagos().size() > 0) {
                mLlLabelLimitLayout.setVisibility(View.VISIBLE);
                List<TestDetailBean.DataBean.LimitedTagosBean> limited_tagos = mData.getLimited_tagos();
                mLimitedTagosList.clear();
                mLimitedTagosList.addAll(limited_tagos);
            } else {
                mLlLabelLimitLayout.setVisibility(View.GONE);
            }
            // The tag adapter is notified in both branches; in the hidden branch the list keeps
            // its previous contents.
            mLabelLimitAdapter.notifyDataChanged();

            if (mData.getCited_tagos() != null && mData.getCited_tagos().size() > 0) {
                mLlLabelAboutLayout.setVisibility(View.VISIBLE);
                List<TestDetailBean.DataBean.CitedTagosBean> cited_tagos = mData.getCited_tagos();
                mMoreLabelItemList.clear();
                mMoreLabelItemList.addAll(cited_tagos);
            } else {
                mLlLabelAboutLayout.setVisibility(View.GONE);
            }
            mMoreLabelAdapter.notifyDataSetChanged();

        }

        // These listeners are added after the views are filled, so the first layout pass they see
        // reflects the bound data; each removes itself, so every value is measured only once.
        mLlDetailHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlDetailHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 移动的高度
                mMoveHeight = mLlDetailHeader.getHeight() - mTabTitleHeight;
            }
        });

        /**
         * 任务信息距离顶部距离
         */

        mLlPointTestInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlPointTestInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointEventInfoTop = mLlPointTestInfo.getTop();
            }
        });

        /**
         * 任务内容距离顶部距离
         */

        mLlPointEventContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlPointEventContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointEventContentTop = mLlPointEventContent.getTop();
            }
        });

        /**
         * 测试标签距离顶部距离
         */

        mLlLabelAboutLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlLabelAboutLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointLabelAboutTop = mLlLabelAboutLayout.getTop();
            }
        });

        // The share image is fetched ahead of time so a share click can use it without waiting.
        if (mData != null && mData.getShare_msg() != null) {
            mImg_url = mData.getShare_msg().getImg_url();
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks until Glide delivers the bitmap, which is why it
                        // runs on a worker thread; on interruption or failure the field stays
                        // null.
                        mShareBitmap = Glide.with(getContext()).asBitmap().load(mImg_url).submit().get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }


    /**
     * Volatile because worker threads write it and the main thread reads it in the share callbacks
     * and onDestroy.
     */
    private volatile Bitmap mShareBitmap;

    /**
     * Latest status response; the result-view click reads its result entry.
     */
    private ModelHandleStatusBean.DataBean mStatusBean;
    private ModelHandleStatusBean.DataBean.StatusBean mStatus;


    @Override
    public void getTestStatusFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }


    /**
     * 收藏状态与测试状态
     */
    @Override
    public void getTestStatusSuccess(Object object) {
        String jsonString = GsonTools.createGsonString(object);
        ModelHandleStatusBean modelHandleStatusBean = GsonTools.changeGsonToBean(jsonString, ModelHandleStatusBean.class);
        mStatusBean = modelHandleStatusBean.getData();

        // The server's collected flag sets both the icon's selected state and the label,
        // overwriting any local toggle.
        if (mStatusBean.isIs_collected()) {
            mIvCollect.setSelected(true);
            mTvCollect.setText("已收藏");
        } else {
            mIvCollect.setSelected(false);
            mTvCollect.setText("收藏");
        }

        mStatus = mStatusBean.getStatus();
        // Values 1, 2 and 3 fall through to the same enabled branch; the button text always comes
        // from the server's explain string.
        switch (mStatus.getValue()) {
            case 1:
                // 可以参加
            case 2:
                // 开始答题
            case 3:
                // 查看结果
                mBtnHandleButton.setEnabled(true);
                mBtnHandleButton.setText(mStatus.getExplain());
                break;
            // Any other status value disables the button, so onViewClicked never receives a click
            // for it.
            default:
                mBtnHandleButton.setEnabled(false);
                mBtnHandleButton.setText(mStatus.getExplain());
        }
    }

    /**
     * 返回、收藏、分享、测试按钮及发起方信息的点击
     */
    @OnClick({R.id.ll_left_back, R.id.ll_collect, R.id.ll_share, R.id.btn_handle_button, R.id.btn_auth_info, R.id.iv_auth_avatar, R.id.ll_consult})
    public void onViewClicked(View view) {

        // One Intent is shared by all the branches that open another screen; each branch sets its
        // own target class and extras.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.ll_left_back:
                // 返回键
                finish();
                break;
            case R.id.ll_collect:
                // 收藏/取消收藏
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // The icon's selected state decides the action, so a tap toggles from whatever
                    // the last collect or status callback set.
                    if (mIvCollect.isSelected()) {
                        presenter.cancelCollect(SpUtil.getStringSF(getContext(), "token"), "tests", mTestId);
                    } else {
                        presenter.collect(SpUtil.getStringSF(getContext(), "token"), "tests", mTestId);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_share:
                // 分享
                if (mData != null && mData.getShare_msg() != null) {
                    ShareDialog shareDialog = new ShareDialog(getContext());
                    shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                        @Override
                        public void onShareToFriends() {
                            // If the prefetch has not finished, the image is loaded and the share
                            // sent on a worker thread; the return stops a second share from the
                            // main thread.
                            if (mShareBitmap == null) {
                                ThreadUtil.runOnSubThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            mShareBitmap = Glide.with(getContext()).asBitmap().load(mImg_url).submit().get();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        }
                                        WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                                    }
                                });
                                return;
                            }
                            //分享到聊天好友
                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                        }

                        @Override
                        public void onShareToMoments() {
                            // Same lazy load as onShareToFriends, but the share goes to the
                            // moments target.
                            if (mShareBitmap == null) {
                                ThreadUtil.runOnSubThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            mShareBitmap = Glide.with(getContext()).asBitmap().load(mImg_url).submit().get();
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
                            //分享到朋友圈
                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                        }
                    });
                    shareDialog.show();
                }
                break;
            case R.id.btn_handle_button:
                // 立即测试
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // Until the first status response arrives mStatus is null and the button click
                    // does nothing.
                    if (mStatus != null) {
                        switch (mStatus.getValue()) {
                            case 1:
                                // Joining goes through the presenter; partakeSuccess then shows
                                // the confirmation dialog.
                                presenter.partakeTest(SpUtil.getStringSF(getContext(), "token"), mTestId);
                                break;
                            case 2:
                                intent.setClass(getContext(), StartTestActivity.class);
                                intent.putExtra("test_id", mTestId);
                                startActivity(intent);
                                break;
                            case 3:
                                // 查看结果
                                if (mStatusBean.getResult() != null && mStatusBean.getResult().getId() != 0) {
                                    intent.setClass(getContext(), TestResultActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("result_name", mStatusBean.getResult().getName());
                                    bundle.putString("result_desc", mStatusBean.getResult().getDescription());
                                    // The result screen gets its data as a Bundle under the "data"
                                    // extra, with cover and name taken from the detail data.
                                    bundle.putString("test_img", mData.getCover_pic());
                                    bundle.putString("test_name", mData.getName());
                                    intent.putExtra("data", bundle);
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_consult:
                /**
                 * 注意，签名者才能进行该操作
                 */
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // Chat opens only when the organizer entry is present and marked as signer;
                    // otherwise the click does nothing.
                    if (mData != null && mData.getOrganizer() != null && mData.getOrganizer().isIs_signer()) {
                        // A null getMyInfo from JMessageClient means the chat client has no
                        // logged-in user, so a toast is shown instead of opening chat.
                        if (JMessageClient.getMyInfo() != null) {
                            intent.setClass(getContext(), ChatActivity.class);
                            intent.putExtra("conv_title", mData.getCompany().getName());
                            // The company's im_no is the chat target id, paired with the app key
                            // from APP.
                            intent.putExtra("targetId", mData.getCompany().getIm_no());
                            intent.putExtra("targetAppKey", APP.JM_APP_KEY);
                            intent.putExtra("draft", "");
                            startActivity(intent);
                        } else {
                            ToastUtils.showCustomToast(getContext(), "用户未登录");
                        }
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.iv_auth_avatar:
                // Shows the sponsor avatar through HoldImageUtil; unlike the sponsor-info click,
                // no token is required.
                if (mData != null && mData.getCompany() != null) {
                    HoldImageUtil.showImage(getContext(), mData.getCompany().getAvatar(), mIvAuthAvatar);
                }
                break;
            case R.id.btn_auth_info:
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    if (mData != null && mData.getCompany() != null) {
                        intent.setClass(getContext(), AuthInfoActivity.class);
                        // The sponsor-info screen gets the company id as "auth_id".
                        intent.putExtra("auth_id", mData.getCompany().getId());
                        startActivity(intent);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscription made in initData so no event reaches the activity after
        // destruction.
        EventBus.getDefault().unregister(this);
        // Glide owns the share bitmap, so it is let go here, not recycled.
        if (mShareBitmap != null && !mShareBitmap.isRecycled()) {
            mShareBitmap = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The status is fetched again on every resume, so the collect state and button text
        // refresh after returning from the test or result screens.
        if (mTestId != 0) {
            presenter.getTestStatusInfo(SpUtil.getStringSF(getContext(), "token"), "tests", mTestId);
        }
    }

    @Override
    public void partakeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void partakeSuccess() {
        // The dialog receives Constant.GOTO_TEST and the test id along with its title, message and
        // button text.
        ProgressDialogUtils.showAddSuccessDialog(getContext(), "开始测试", "接受任务成功", "此测试已加入您的任务，您可在「我的-我的测试任务」中找到该测试任务", Constant.GOTO_TEST, mTestId, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(TestSuccessEvent testSuccessEvent) {
        // Only events reporting success trigger a status reload; this path does not check mTestId.
        if (testSuccessEvent.isTestSuccess()) {
            presenter.getTestStatusInfo(SpUtil.getStringSF(getContext(), "token"), "tests", mTestId);
        }
    }
}
