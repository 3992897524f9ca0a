/*
 * Shows the detail screen of one tag, whose id arrives as the "tago_id" intent extra, and reloads
 * it after a coupon is received or a success event is posted. initListener sets up every list and
 * adapter first, then asks the presenter for the detail. getDetailSuccess fills the header pager,
 * organizer card, conditions, limits, coupons, credits, grade system and rights, and starts
 * fetching the share image on a background thread. When the detail carries effectiveness data it
 * requests the tag status, and getTagoStatusSuccess combines that status with the stored
 * effectiveness to set the expired look, remaining time, postpone button and coupon availability.
 * mData, mEffectiveness and mStatusBean are the state these callbacks and the click handler share,
 * so status handling must follow a detail load.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.evribex.qianyin.R;
import com.evribex.qianyin.adapter.OnPageChangeListenerAdapter;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.more_label.adapter.AchievementSystemAdapter;
import com.evribex.qianyin.ui.activity.more_label.adapter.GetTagoConditionAdapter;
import com.evribex.qianyin.ui.activity.more_label.adapter.TagoDetailHeaderAdapter;
import com.evribex.qianyin.ui.activity.more_label.adapter.TagosDetailCouponAdapter;
import com.evribex.qianyin.ui.activity.more_label.adapter.TagosLabelLimitAdapter;
import com.evribex.qianyin.ui.activity.more_label.bean.IntegralInfoBean;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosDetailBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.LabelDetailContract;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.LabelDetailImp;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.ModelHandleStatusBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyDateUtils;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.dialog.ShareDialog;
import com.evribex.qianyin.widget.window.BottomCouponPopupWindow;
import com.evribex.qianyin.widget.window.BottomIntegralPopupWindow;
import com.evribex.qianyin.widget.window.BottomTagoPeriodPopupWindow;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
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
 * 标签详情
 */

public class LabelDetailActivity extends BaseActivity<LabelDetailImp> implements LabelDetailContract.View {

    /**
     * Views in this block are bound by ButterKnife.bind(this) in onCreate, after super.onCreate
     * returns.
     */
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.btn_auth_info)
    TextView mBtnAuthInfo;
    /**
     * Its selected state stands for "collected": onViewClicked reads it to choose between collect
     * and cancel, and only the success callbacks and the status load change it.
     */
    @BindView(R.id.iv_right_image_one)
    ImageView mIvRightImageOne;
    @BindView(R.id.ll_right_handle_one)
    RelativeLayout mLlRightHandleOne;
    /**
     * Share icon; tapping its parent opens the share dialog once detail data with share info
     * exists.
     */
    @BindView(R.id.iv_right_image_two)
    ImageView mIvRightImageTwo;
    @BindView(R.id.ll_right_handle_two)
    RelativeLayout mLlRightHandleTwo;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    /**
     * Title bar whose background alpha follows the scroll position set up in initTitleBarView.
     */
    @BindView(R.id.ll_common_title)
    LinearLayout mLlCommonTitle;
    /**
     * Spacer whose height is set to the status bar height so content starts below the transparent
     * status bar.
     */
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    /**
     * Flow layout of limited tags; tapping a tag opens another instance of this screen for that
     * tag id.
     */
    @BindView(R.id.fl_label)
    TagFlowLayout mFlLabel;
    @BindView(R.id.rv_label_award_view)
    RecyclerView mRvLabelAwardView;
    @BindView(R.id.ll_label_award_layout)
    LinearLayout mLlLabelAwardLayout;
    @BindView(R.id.rv_get_condition_view)
    RecyclerView mRvGetConditionView;
    @BindView(R.id.ll_label_condition_layout)
    LinearLayout mLlLabelConditionLayout;
    @BindView(R.id.ll_label_limit_layout)
    LinearLayout mLlLabelLimitLayout;
    @BindView(R.id.rv_achievement_system)
    RecyclerView mRvAchievementSystem;
    @BindView(R.id.ll_result_system)
    LinearLayout mLlResultSystem;
    @BindView(R.id.rv_label_power_view)
    RecyclerView mRvLabelPowerView;
    /**
     * Owned-tag section, shown only when the status reports the tag as got.
     */
    @BindView(R.id.ll_tago_is_own)
    LinearLayout mLlTagoIsOwn;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_select_tago)
    TextView mTvSelectTago;
    @BindView(R.id.tv_select_dress)
    TextView mTvSelectDress;
    /**
     * Two-page header: page 0 is the tag page, page 1 the dress page, both built in
     * initHeaderView.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.tv_auth_real_name)
    TextView mTvAuthRealName;
    @BindView(R.id.tv_auth_type)
    TextView mTvAuthType;
    /**
     * Made visible in showViewStatus when the effectiveness reports the tag as expired.
     */
    @BindView(R.id.iv_is_tago_expired)
    ImageView mIvIsTagoExpired;
    @BindView(R.id.tv_label_sentence)
    TextView mTvLabelSentence;
    @BindView(R.id.ll_label_grade)
    LinearLayout mLlLabelGrade;
    @BindView(R.id.tv_use_age)
    TextView mTvUseAge;
    @BindView(R.id.tv_use_peroid)
    TextView mTvUsePeroid;
    @BindView(R.id.tv_tago_age)
    TextView mTvTagoAge;
    /**
     * Banner with the expiry notice, shown only for an owned tag that has expired and has an
     * expiry date.
     */
    @BindView(R.id.ll_tago_period)
    LinearLayout mLlTagoPeriod;
    @BindView(R.id.tv_tago_period)
    TextView mTvTagoPeriod;
    /**
     * Shows the remaining time, "永久" or the expired notice; its current text is passed to the
     * period popup when it is tapped.
     */
    @BindView(R.id.tv_tago_period_time)
    TextView mTvTagoPeriodTime;
    /**
     * Credit reward row, shown only when is_basic is nonzero.
     */
    @BindView(R.id.ll_reward_credit)
    FrameLayout mLlRewardCredit;
    @BindView(R.id.tv_reward_credits)
    TextView mTvRewardCredits;
    /**
     * Bottom postpone button area; its visibility is decided in getTagoStatusSuccess.
     */
    @BindView(R.id.ll_bottom_button_layout)
    LinearLayout mLlBottomButtonLayout;
    @BindView(R.id.ll_bottom_button_handle)
    LinearLayout mLlBottomButtonHandle;
    @BindView(R.id.tv_bottom_button_desc)
    TextView mTvBottomButtonDesc;
    @BindView(R.id.tv_label_power)
    TextView mTvLabelPower;

    private String image = "http://img1.imgtn.bdimg.com/it/u=2126895314,3655204233&fm=26&gp=0.jpg";
    /**
     * 动画
     */
    private TranslateAnimation mAnimation;
    /**
     * Status bar height in pixels, read once in initListener and applied to the spacer view.
     */
    private int mStatusBarHeight;
    /**
     * 优惠券
     */
    private List<TagosDetailBean.DataBean.CouponsBean.ItemsBeanX> mLabelDetailCouponList = new ArrayList<>();
    /**
     * Coupon adapter over mLabelDetailCouponList; getTagoStatusSuccess may switch its receive flag
     * off.
     */
    private TagosDetailCouponAdapter mCouponAdapter;
    /**
     * 标签条件
     */
    private List<TagosDetailBean.DataBean.RequirementsBean.ItemsBean> mConditionList = new ArrayList<>();
    /**
     * Condition adapter; each item keeps an open flag that the switch callback toggles.
     */
    private GetTagoConditionAdapter mConditionAdapter;
    /**
     * 标签限制
     */
    private List<TagosDetailBean.DataBean.LimitedTagosBean> mLimitedTagosList = new ArrayList<>();
    /**
     * Flow-layout adapter for limited tags; it refreshes through notifyDataChanged, not
     * notifyDataSetChanged.
     */
    private TagosLabelLimitAdapter mLimitAdapter;
    /**
     * 等次体系
     */
    private List<TagosDetailBean.DataBean.SystematicBean.ItemsBeanXX> mAchieveSystemList = new ArrayList<>();
    /**
     * Horizontal grade-system adapter, created with mTagoId after the id has already been read
     * from the intent.
     */
    private AchievementSystemAdapter mSystemAdapter;
    /**
     * 标签权利
     */
    private List<TagosDetailBean.DataBean.EventTipsBean> mLabelPowerList = new ArrayList<>();
    /**
     * Inline adapter that binds each event tip's text into one row.
     */
    private CommonAdapter<TagosDetailBean.DataBean.EventTipsBean> mLabelPowerAdapter;

    /**
     * 标签ID
     */
    private int mTagoId;
    /**
     * 标签详情的数据Bean
     */
    private TagosDetailBean.DataBean mData;
    /***
     * 标签状态的Bean对象
     */
    private ModelHandleStatusBean.DataBean mStatusBean;
    /**
     * Set only in getDetailSuccess when the detail has effectiveness data; the status request is
     * sent only after that, so getTagoStatusSuccess and showViewStatus can dereference it.
     */
    private TagosDetailBean.DataBean.EffectivenessBean mEffectiveness;

    private int mHeight;

    /**
     * 标签ViewPager
     */
    private List<View> mTagoHeaderViewList = new ArrayList<>();
    /**
     * Pager adapter over mTagoHeaderViewList, replaced with a new instance on each detail load.
     */
    private TagoDetailHeaderAdapter mTagoDetailHeaderAdapter;

    /**
     * 头部标签区域的视图
     */
    private LinearLayout mLlTagoLayout;
    /**
     * Dress image and the "no dress" label on the second header page; showViewStatus may gray the
     * image or swap it for a placeholder.
     */
    private ImageView mIvTagoDress;
    private TextView mTvNoDress;

    /**
     * Volatile because background threads write it after a Glide load while main-thread click
     * handlers read it.
     */
    private volatile Bitmap mShareBitmap;
    /**
     * Share image URL copied from the detail's share info, used by the prefetch and by the share
     * fallbacks.
     */
    private String mImg_url;

    /**
     * Popup arguments, recomputed each time the period text is tapped.
     */
    private String windowTagoAge;
    private int windowTagoPeriod;
    private String windowTagoTime;
    /**
     * Reused for the avatar viewer; it is cleared before each use so it holds at most the one
     * avatar URL.
     */
    private List<String> showImagesList = new ArrayList<>();

    /**
     * Nothing is loaded here; the first detail request is sent at the end of initListener.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void cancelCollectFailed(int code, String msg) {
        // Shows the server message; the collect icon keeps its current state.
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void cancelCollectSuccess() {
        // Unselected means not collected, so the next tap on the first right handle sends
        // collectTagos again.
        mIvRightImageOne.setSelected(false);
    }

    @Override
    public void collectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void collectSuccess() {
        // Selected means collected, so the next tap sends cancelCollectTagos.
        mIvRightImageOne.setSelected(true);
        ToastUtils.showMessage(getContext(), "已收藏");
    }

    @Override
    protected void initListener() {
        // Registration is paired with the unregister in onDestroy; refreshDetailData receives
        // events only while registered.
        EventBus.getDefault().register(this);
        StatusBarUtils.setTransparentStatusBar(this);
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        //设置状态栏的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        // The spacer's height matches the measured status bar so the transparent status bar does
        // not cover the title row.
        layoutParams.height = mStatusBarHeight;
        mLlStatusBarFill.setLayoutParams(layoutParams);

        // A selector drawable, so the icon's look follows setSelected calls.
        mIvRightImageOne.setImageResource(R.drawable.selector_collect);
        mIvRightImageTwo.setImageResource(R.mipmap.ic_share);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the id at 0, which blocks the detail request and the later
            // status request.
            mTagoId = intent.getIntExtra("tago_id", 0);
        }

        // Hidden at start; the scroll listener shows it once scrollY passes the threshold.
        mTvCenterTitle.setVisibility(View.GONE);

        // Every list and adapter is built before the request is sent, so the success callback can
        // notify adapters that already exist.
        initTitleBarView();
        initCoupon();
        initGetCondition();
        initTagoLimit();
        initAchievementSystem();
        initTagosPower();

        if (mTagoId != 0) {
            // The third argument lists the extra parts to include; the same string is used for
            // every reload in this class.
            presenter.getTagoDetail(SpUtil.getStringSF(getContext(), "token"), mTagoId, "progress,limitedTagos,responses,followers,events");
        }
    }

    private void initAchievementSystem() {
        // Receives mTagoId, which is already set because initListener reads the intent extra
        // before calling this method.
        mSystemAdapter = new AchievementSystemAdapter(getContext(), mAchieveSystemList, mTagoId);
        // Horizontal layout, unlike the other lists on this screen, which are vertical.
        mRvAchievementSystem.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvAchievementSystem.setAdapter(mSystemAdapter);
        mSystemAdapter.setOnAchievementSystemClickListener(new AchievementSystemAdapter.OnAchievementSystemClickListener() {
            @Override
            public void onTagoItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // Opens a new instance of this same screen on top of the current one, keyed by the
                // clicked grade item's id.
                intent.putExtra("tago_id", mAchieveSystemList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化标签的优惠券奖励
     */
    private void initCoupon() {
        // Nested scrolling is turned off so this list scrolls as part of the outer
        // NestedScrollView.
        mRvLabelAwardView.setNestedScrollingEnabled(false);
        mCouponAdapter = new TagosDetailCouponAdapter(getContext(), mLabelDetailCouponList);
        mRvLabelAwardView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelAwardView.setAdapter(mCouponAdapter);
        mCouponAdapter.setOnCouponHandleClickListener(new TagosDetailCouponAdapter.OnCouponHandleClickListener() {
            @Override
            public void onCouponItemClick(int position, final boolean canReceive) {
                // Items exist only after getDetailSuccess has filled the list from mData, so mData
                // is set whenever this callback can fire.
                TagosDetailBean.DataBean.CouponsBean.ItemsBeanX coupon = mLabelDetailCouponList.get(position);
                BottomCouponPopupWindow window = new BottomCouponPopupWindow(getContext(), coupon,
                        mData.getOrganizer().getAvatar(),
                        mData.getOrganizer().getName(),
                        mData.getOrganizer().getId());
                window.setOnOptionItemClickListener(new BottomCouponPopupWindow.OnCouponInfoWindowClickListener() {
                    @Override
                    public void onCouponHandleClick(int qualificationId) {
                        // canReceive comes from the adapter and is captured as final; when false,
                        // a failure dialog is shown and no request is sent.
                        if (canReceive) {
                            presenter.receiveCoupon(SpUtil.getStringSF(getContext(), "token"), qualificationId);
                        } else {
                            ProgressDialogUtils.showHandleFailedSimpleDialog(getContext(), "优惠券领取失败！",
                                    "当前标签已过期或失效，无法领取标签奖励！", R.mipmap.ic_failed_icon, "");
                        }
                    }
                });
                window.showPopupWindow();
            }

            @Override
            public void onUseCouponHandle(int position, boolean canReceive) {
                // Two conditions must both hold: the coupon's own qualification flag and the
                // adapter's canReceive. When the qualification flag is false, the tap does
                // nothing.
                if (mLabelDetailCouponList.get(position).getQualification().isCan_receive()) {
                    if (canReceive) {
                        // Sends the coupon's qualification id; receiveCouponSuccess then reloads
                        // the whole detail.
                        presenter.receiveCoupon(SpUtil.getStringSF(getContext(), "token"),
                                mLabelDetailCouponList.get(position).getQualification().getQualification_id());
                    } else {
                        ProgressDialogUtils.showHandleFailedSimpleDialog(getContext(), "优惠券领取失败！",
                                "当前标签已过期或失效，无法领取标签奖励！", R.mipmap.ic_failed_icon, "");
                    }
                }
            }
        });
    }

    /**
     * 获取标签详情标签获取条件
     */
    private void initGetCondition() {
        // Turned off for the same reason as the coupon list, so the outer scroll view handles
        // scrolling.
        mRvGetConditionView.setNestedScrollingEnabled(false);
        mConditionAdapter = new GetTagoConditionAdapter(getContext(), mConditionList);
        mRvGetConditionView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvGetConditionView.setAdapter(mConditionAdapter);
        mConditionAdapter.setOnConditionHandleListener(new GetTagoConditionAdapter.OnConditionHandleListener() {
            @Override
            public void onSwitchHandle(int position) {
                // Flips the item's open flag; every detail load resets the flags to false before
                // the list is refilled.
                if (mConditionList.get(position).isOpen()) {
                    mConditionList.get(position).setOpen(false);
                } else {
                    mConditionList.get(position).setOpen(true);
                }
                // Only this row is rebound, so the other rows keep their open or closed state.
                mConditionAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 初始化标签详情Header部分
     */
    private void initHeaderView(TagosDetailBean.DataBean data) {
        // Called on every successful detail load, so both header pages are inflated again each
        // time.
        LayoutInflater inflater = getLayoutInflater();
        View tagoHeaderView = inflater.inflate(R.layout.item_tago_detail_header_tago, null);
        // Kept in a field because showViewStatus later sets the expired background on it and
        // labelAnimation animates it.
        mLlTagoLayout = tagoHeaderView.findViewById(R.id.ll_tago_layout);
        TextView tvTagoName = tagoHeaderView.findViewById(R.id.tv_label_name);
        tvTagoName.setText(data.getName());

        View tagoDressHeaderView = inflater.inflate(R.layout.item_tago_detail_header_dress, null);
        mIvTagoDress = tagoDressHeaderView.findViewById(R.id.iv_tago_dress);
        mTvNoDress = tagoDressHeaderView.findViewById(R.id.tv_no_dress);
        // The dress page shows the icon only when is_dress_up is true and the icon URL is
        // non-empty; otherwise it shows the placeholder and the "no dress" text.
        if (data.isIs_dress_up() && !TextUtils.isEmpty(data.getIcon())) {
            mTvNoDress.setVisibility(View.GONE);
            GlideImageUtil.showImageUrl(getContext(), data.getIcon(), mIvTagoDress, false, 0);
        } else {
            mTvNoDress.setVisibility(View.VISIBLE);
            mIvTagoDress.setImageResource(R.mipmap.ic_failed_icon);
        }
        // Clearing first keeps exactly two pages, tag then dress, across reloads.
        mTagoHeaderViewList.clear();
        mTagoHeaderViewList.add(tagoHeaderView);
        mTagoHeaderViewList.add(tagoDressHeaderView);
        mTagoDetailHeaderAdapter = new TagoDetailHeaderAdapter(mTagoHeaderViewList);
        mViewPager.setAdapter(mTagoDetailHeaderAdapter);
        // A limit of 2 keeps both pages attached, so views stored in fields stay alive while the
        // other page is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);

        // Resets the tab selection to match page 0, which was just selected.
        mTvSelectTago.setSelected(true);
        mTvSelectDress.setSelected(false);

        mViewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the two tab labels in step with swipes: position 0 selects the tag tab,
                // any other position selects the dress tab.
                mTvSelectTago.setSelected(position == 0);
                mTvSelectDress.setSelected(position != 0);
            }
        });

        mTagoDetailHeaderAdapter.notifyDataSetChanged();
        // mAnimation now refers to the animation on the newly inflated tag view, and that is the
        // one onDestroy cancels.
        labelAnimation(mLlTagoLayout);
    }


    /**
     * 初始化标签限制
     */
    private void initTagoLimit() {
        // The adapter also receives the flow layout itself.
        mLimitAdapter = new TagosLabelLimitAdapter(getContext(), mLimitedTagosList, mFlLabel);
        mFlLabel.setAdapter(mLimitAdapter);
        mFlLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // Opens another detail screen for the tapped limited tag's id.
                intent.putExtra("tago_id", mLimitedTagosList.get(position).getId());
                startActivity(intent);
                // Returns false from the tag click handler.
                return false;
            }
        });
    }

    private void initTagosPower() {
        mRvLabelPowerView.setNestedScrollingEnabled(false);
        // convert runs for each row and sets its text to the event tip.
        mLabelPowerAdapter = new CommonAdapter<TagosDetailBean.DataBean.EventTipsBean>(getContext(), R.layout.item_label_power, mLabelPowerList) {
            @Override
            protected void convert(ViewHolder holder, TagosDetailBean.DataBean.EventTipsBean item, int position) {
                holder.setText(R.id.tv_label_power, item.getTip());
            }
        };
        mRvLabelPowerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelPowerView.setAdapter(mLabelPowerAdapter);
    }

    /**
     * 滚动视图中Title的初始化
     */
    private void initTitleBarView() {
        // Scroll distance over which the title fades from transparent to opaque white, taken from
        // the dp_185 dimension in pixels.
        final int maxScrollHeight = getResources().getDimensionPixelSize(R.dimen.dp_185);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // At the top the title bar is fully transparent and the centered title is hidden.
                if (scrollY <= 0) {//滑动到顶部的时候
                    mLlCommonTitle.setBackgroundColor(Color.TRANSPARENT);
                    mTvCenterTitle.setVisibility(View.GONE);
                    StatusBarCompat.setStatusBarColor(LabelDetailActivity.this, Color.TRANSPARENT, false);
                } else if (scrollY > 0 && scrollY <= maxScrollHeight) {//滑动到一定距离的时候逐渐改变title栏的背景颜色
                    // Alpha grows linearly with scroll: if the dimension is 370 px (185dp at
                    // density 2) and scrollY is 185, scale is 0.5 and alpha is 127.5, cast to 127.
                    float scale = (float) scrollY / maxScrollHeight;
                    float alpha = 255 * scale;
                    mLlCommonTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mTvCenterTitle.setVisibility(View.GONE);
                    StatusBarCompat.setStatusBarColor(LabelDetailActivity.this, Color.TRANSPARENT, true);
                } else {
                    // Past the threshold the bar is solid white and the centered "# name" title
                    // becomes visible.
                    mTvCenterTitle.setVisibility(View.VISIBLE);
                    mLlCommonTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
                    StatusBarCompat.setStatusBarColor(LabelDetailActivity.this, Color.TRANSPARENT, true);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_label_detail;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getDetailSuccess(Object data) {
        // The untyped result is serialized to JSON and parsed back as TagosDetailBean; a null
        // result skips all UI filling below.
        TagosDetailBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), TagosDetailBean.class);
        if (bean != null) {
            mData = bean.getData();

            //头部标签区域的标签名称、标签图标
            initHeaderView(mData);
            // Title text used by the scroll listener once the header has scrolled away.
            mTvCenterTitle.setText("# " + mData.getName());

            //标签的结束时间
            if (mData.getEffectiveness() != null) {
                // Stored before the status request so getTagoStatusSuccess can combine it with the
                // status.
                mEffectiveness = mData.getEffectiveness();

                /**
                 * 加载标签状态的数据
                 */
                if (mTagoId != 0) {
                    // The status request is sent only when effectiveness exists, so a detail
                    // without it never updates the expired look, postpone button or remaining
                    // time.
                    presenter.getTagoStatus(SpUtil.getStringSF(getContext(), "token"), "tagos", mTagoId);
                }
            }

            if (mData.getOrganizer() != null) {
                TagosDetailBean.DataBean.OrganizerBean organizer = mData.getOrganizer();
                if (!TextUtils.isEmpty(organizer.getAvatar())) {
                    GlideImageUtil.showImageUrl(getContext(), organizer.getAvatar(), mIvAuthAvatar, false, 0);
                } else {
                    mIvAuthAvatar.setImageResource(R.mipmap.ic_default_avatar);
                }
                mTvAuthName.setText(organizer.getName());
                mTvAuthRealName.setText(organizer.getReal_name());
                // The type string picks the badge text and background; any other value leaves the
                // badge as it was.
                switch (organizer.getType()) {
                    case "个人":
                        mTvAuthType.setText("个人");
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_person);
                        break;
                    case "企业":
                        mTvAuthType.setText("企业");
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_business);
                        break;
                    case "组织":
                        mTvAuthType.setText("组织");
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                        break;
                    default:
                        break;
                }
            }

            //标签口号
            if (!TextUtils.isEmpty(mData.getSignature())) {
                // An empty signature leaves whatever text the view already holds.
                mTvLabelSentence.setText(mData.getSignature());
            }

            //标签的获取条件
            if (mData.getRequirements() != null) {
                List<TagosDetailBean.DataBean.RequirementsBean.ItemsBean> items = mData.getRequirements().getItems();
                mConditionList.clear();
                if (items.size() > 0) {
                    mLlLabelConditionLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < items.size(); i++) {
                        // Every condition starts collapsed on each load, whatever state the user
                        // left it in.
                        items.get(i).setOpen(false);
                    }
                    mConditionList.addAll(items);
                } else {
                    mLlLabelConditionLayout.setVisibility(View.GONE);
                }
                // Notified inside the null check, so a detail without requirements leaves the
                // previous list and visibility untouched.
                mConditionAdapter.notifyDataSetChanged();
            }

            //标签限制
            List<TagosDetailBean.DataBean.LimitedTagosBean> limited_tagos = mData.getLimited_tagos();
            mLimitedTagosList.clear();
            // An empty list hides the whole limit section instead of showing an empty flow layout.
            if (limited_tagos.size() > 0) {
                mLlLabelLimitLayout.setVisibility(View.VISIBLE);
                mLimitedTagosList.addAll(limited_tagos);
            } else {
                mLlLabelLimitLayout.setVisibility(View.GONE);
            }
            mLimitAdapter.notifyDataChanged();

            //标签的优惠券
            List<TagosDetailBean.DataBean.CouponsBean.ItemsBeanX> items = mData.getCoupons().getItems();
            mLabelDetailCouponList.clear();
            // The reward section is hidden only when there are no coupons and is_basic is 0; for
            // example, 0 coupons with is_basic 1 keeps it visible.
            if (items.size() <= 0 && mData.getIs_basic() == 0) {
                mLlLabelAwardLayout.setVisibility(View.GONE);
            } else {
                mLlLabelAwardLayout.setVisibility(View.VISIBLE);
                mLabelDetailCouponList.addAll(items);
            }
            mCouponAdapter.notifyDataSetChanged();

            //标签的积分奖励
            if (mData.getIs_basic() != 0) {
                mLlRewardCredit.setVisibility(View.VISIBLE);
                // Appending "" turns the number into a String, so setText does not treat it as a
                // resource id.
                mTvRewardCredits.setText(mData.getReward_for_credits() + "");
            } else {
                mLlRewardCredit.setVisibility(View.GONE);
            }

            //标签的等次体系
            TagosDetailBean.DataBean.SystematicBean systematic = mData.getSystematic();
            // The grade system is shown only when is_joined is true; otherwise the old list is
            // left in place, but its section is hidden.
            if (systematic.isIs_joined()) {
                mLlResultSystem.setVisibility(View.VISIBLE);
                List<TagosDetailBean.DataBean.SystematicBean.ItemsBeanXX> systematicItems = systematic.getItems();
                mAchieveSystemList.clear();
                mAchieveSystemList.addAll(systematicItems);
                mSystemAdapter.notifyDataSetChanged();
            } else {
                mLlResultSystem.setVisibility(View.GONE);
            }

            //标签权力说明与权力标签
            mTvLabelPower.setText(mData.getDescription());

            List<TagosDetailBean.DataBean.EventTipsBean> event_tips = mData.getEvent_tips();
            mLabelPowerList.clear();
            // Replaces the previous tips rather than appending, so reloads do not duplicate rows.
            mLabelPowerList.addAll(event_tips);
            mLabelPowerAdapter.notifyDataSetChanged();
        }

        // This check is outside the bean block, so after a failed parse it still uses mData from
        // an earlier load.
        if (mData != null && mData.getShare_msg() != null) {
            mImg_url = mData.getShare_msg().getImg_url();

            // Glide's submit().get() blocks until the image is ready, so the prefetch runs on a
            // background thread; the result lands in the volatile mShareBitmap.
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A failed load only prints the stack trace; the share handlers then load
                        // the image again if mShareBitmap is still null.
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

    @Override
    public void getTagoStatusFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getTagoStatusSuccess(Object data) {
        ModelHandleStatusBean handleStatus = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), ModelHandleStatusBean.class);
        // Stored in a field so the collect icon and later status logic use the latest status.
        mStatusBean = handleStatus.getData();

        // Runs first, setting the expired look, remaining time and owned sections before the
        // button and coupon rules below.
        showViewStatus(mEffectiveness, mStatusBean);

        //标签已过期或仍可使用时隐藏申请延期按钮
        if (mEffectiveness.isIs_expired()) {
            mLlBottomButtonLayout.setVisibility(View.GONE);
        } else if (mStatusBean.isIs_got() && mStatusBean.getUsableness() != null) {
            if (mStatusBean.getUsableness().isIs_usable()) {
                mLlBottomButtonLayout.setVisibility(View.GONE);
            } else {
                mLlBottomButtonLayout.setVisibility(View.VISIBLE);
                // A pending postpone request disables the button and changes its text, so the same
                // request cannot be sent twice.
                if (mStatusBean.getUsableness().isHas_postponed()) {
                    mLlBottomButtonHandle.setEnabled(false);
                    mTvBottomButtonDesc.setText("已提交延期申请，等待发布方审核");
                } else {
                    mLlBottomButtonHandle.setEnabled(true);
                    mTvBottomButtonDesc.setText("申请标签延期");
                }
            }
        }

        /**
         * 优惠券是否可以领取
         */
        if (mEffectiveness.isIs_expired() ||
                (mStatusBean.getUsableness() != null && !mStatusBean.getUsableness().isIs_usable())) {
            mCouponAdapter.setIsCouponCanReceive(false);
        }

        //标签使用周期
        if (mEffectiveness.getFixed_term() != 0) {
            // A fixed term is shown in days: 30 gives "30天", while 0 means no period limit.
            mTvUsePeroid.setText(mEffectiveness.getFixed_term() + "天");
        } else {
            mTvUsePeroid.setText("无周期限制");
        }

        //标签使用期限
        if (mEffectiveness.isIs_opened()) {
            // With is_opened true but no expiry date, the age text is left unchanged.
            if (mEffectiveness.getExpired_at() != null) {
                mTvUseAge.setText("至 " + mEffectiveness.getExpired_at().getDate());
            }
        } else {
            mTvUseAge.setText("永久有效");
        }

        // Syncs the collect icon with the server's collected flag.
        mIvRightImageOne.setSelected(mStatusBean.isIs_collected());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mAnimation != null) {
            // Stops the infinite header animation before the screen goes away.
            mAnimation.cancel();
        }
        // Unregistration here matches the registration in initListener.
        EventBus.getDefault().unregister(this);
        if (mShareBitmap != null) {
            if (!mShareBitmap.isRecycled()) {
                // The reference is only dropped; the bitmap is not recycled here.
                mShareBitmap = null;
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle_one, R.id.ll_right_handle_two,
            R.id.tv_select_tago, R.id.tv_select_dress, R.id.btn_auth_info, R.id.iv_auth_avatar,
            R.id.ll_reward_credit, R.id.tv_tago_period_time, R.id.ll_bottom_button_handle})
    public void onViewClicked(View view) {
        // Each case handles one of the ids listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.btn_auth_info:
                // With no stored token, the login screen opens instead of the organizer page.
                if (TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token")))
                    new NeedToLoginUtil().startLoginActivity(getContext());
                else if (mData != null && mData.getOrganizer() != null) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), AuthInfoActivity.class);
                    intent.putExtra("auth_id", mData.getOrganizer().getId());
                    startActivity(intent);
                }
                break;

            case R.id.iv_auth_avatar:
                // Cleared before adding, so the viewer always receives a list with exactly the
                // organizer avatar, starting at index 0.
                showImagesList.clear();
                if (mData != null && mData.getOrganizer() != null) {
                    showImagesList.add(mData.getOrganizer().getAvatar());
                    HoldImageUtil.startBrowse(getContext(), showImagesList, 0, mIvAuthAvatar);
                }
                break;
            case R.id.ll_bottom_button_handle:
                if (TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token")))
                    new NeedToLoginUtil().startLoginActivity(getContext());
                else if (mData != null && mData.getOrganizer() != null && mData.getPostponed_format() != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(getContext(), ApplyTagoPeroidActivity.class);

                    // Uses the id from the loaded detail, not the intent extra, and packs all
                    // values into one Bundle under "tago_info".
                    bundle.putInt("tago_id", mData.getId());
                    bundle.putString("tago_name", mData.getName());
                    bundle.putInt("auth_id", mData.getOrganizer().getId());
                    bundle.putString("auth_avatar", mData.getOrganizer().getAvatar());
                    bundle.putString("auth_name", mData.getOrganizer().getName());
                    bundle.putString("apply_tago_input", mData.getPostponed_format().getCause());
                    bundle.putString("apply_tago_upload", mData.getPostponed_format().getAttachments());
                    intent.putExtra("tago_info", bundle);

                    startActivity(intent);
                }
                break;
            case R.id.ll_left_back://返回
                finish();
                break;
            case R.id.ll_reward_credit:
                if (mData != null && mData.getOrganizer() != null) {
                    // Builds the popup data from the organizer and the credit fields of the loaded
                    // detail.
                    IntegralInfoBean bean = new IntegralInfoBean();
                    bean.setAuthId(mData.getOrganizer().getId());
                    bean.setAuthName(mData.getOrganizer().getName());
                    bean.setAuthAvatar(mData.getOrganizer().getAvatar());
                    bean.setIntegralCount(mData.getReward_for_credits());
                    bean.setIntegralState(mData.getCredits_desc());
                    new BottomIntegralPopupWindow(getContext(), bean).showPopupWindow();
                }
                break;
            case R.id.ll_right_handle_one:
                if (TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token")))
                    new NeedToLoginUtil().startLoginActivity(getContext());
                else if (mData != null) {
                    // The icon's selected state decides the request; it changes only in the
                    // success callbacks, so a failed request leaves it as it was.
                    if (mIvRightImageOne.isSelected()) {
                        presenter.cancelCollectTagos(SpUtil.getStringSF(getContext(), "token"), "tagos", mData.getId());
                    } else {
                        presenter.collectTagos(SpUtil.getStringSF(getContext(), "token"), "tagos", mData.getId());
                    }
                }
                break;
            case R.id.ll_right_handle_two:
                //分享操作
                if (mData != null && mData.getShare_msg() != null) {
                    ShareDialog dialog = new ShareDialog(getContext());
                    dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                        @Override
                        public void onShareToFriends() {
                            // Without a prefetched bitmap the image is loaded here first, and the
                            // share is sent once that load has ended.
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
                                // Returns so the direct share below does not also run; the
                                // background task sends the share itself.
                                return;
                            }
                            // Prefetched bitmap available, so the share is sent straight away on
                            // the calling thread.
                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                        }

                        @Override
                        public void onShareToMoments() {
                            // Same flow as the friends share, but it targets moments.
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
                            // Direct share to moments with the prefetched bitmap.
                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);

                        }
                    });
                    dialog.show();
                }


                break;
            case R.id.tv_select_tago:
                // Tab taps set the selection and move the pager; the page listener then sets the
                // same selection again.
                mTvSelectTago.setSelected(true);
                mTvSelectDress.setSelected(false);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_select_dress:
                mTvSelectTago.setSelected(false);
                mTvSelectDress.setSelected(true);
                mViewPager.setCurrentItem(1);
                break;

            case R.id.tv_tago_period_time:
                // No effectiveness or no expiry date gives the "永久有效" text.
                if (mEffectiveness != null && mEffectiveness.getExpired_at() != null) {
                    windowTagoAge = "至 " + mEffectiveness.getExpired_at().getDate();
                } else {
                    windowTagoAge = "永久有效";
                }

                // 0 is passed when there is no effectiveness or no fixed term.
                if (mEffectiveness != null && mEffectiveness.getFixed_term() != 0) {
                    windowTagoPeriod = mEffectiveness.getFixed_term();
                } else {
                    windowTagoPeriod = 0;
                }
                // Passes whatever the remaining-time view shows, which showViewStatus set or which
                // the layout provides if no status has loaded yet.
                windowTagoTime = mTvTagoPeriodTime.getText().toString();
                BottomTagoPeriodPopupWindow window = new BottomTagoPeriodPopupWindow(getContext(), windowTagoAge, windowTagoPeriod, windowTagoTime);
                window.showPopupWindow();
                break;
        }
    }

    @Override
    public void receiveCouponFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void receiveCouponSuccess() {
        // A success toast, then a full reload so coupon states and header reflect the received
        // coupon.
        ToastUtils.showCustomToast(getContext(), "领取成功");
        // The reload rebuilds the header pages and, when effectiveness exists, requests the status
        // again.
        presenter.getTagoDetail(SpUtil.getStringSF(getContext(), "token"), mTagoId, "progress,limitedTagos,responses,followers,events");
    }

    /**
     * 标签状态发生改变或用户申请延期后刷新标签详情
     * @param success
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetailData(HandleSuccessDialogEvent success) {
        // Only events with a true success flag trigger a reload, and only when a tag id was given.
        if (success != null && success.isSuccess()) {
            if (mTagoId != 0) {
                presenter.getTagoDetail(SpUtil.getStringSF(getContext(), "token"), mTagoId, "progress,limitedTagos,responses,followers,events");
            }
        }
    }

    /**
     * 标签上下浮动的动画
     *
     * @param view
     */
    private void labelAnimation(LinearLayout view) {
        // Moves the view from 0 to 30 pixels down on the Y axis.
        mAnimation = new TranslateAnimation(0, 0, 0, 30);
        // Each pass takes 1200 ms; with REVERSE and INFINITE repeats, the view bobs down and back
        // until cancelled.
        mAnimation.setDuration(1200);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        mAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        view.startAnimation(mAnimation);
    }

    private void showViewStatus(TagosDetailBean.DataBean.EffectivenessBean effectiveness, ModelHandleStatusBean.DataBean statusBean) {
        // An expired tag gets the expired background on the tag page and a gray dress icon when a
        // dress icon exists.
        if (effectiveness.isIs_expired()) {//标签已经过期
            mIvIsTagoExpired.setVisibility(View.VISIBLE);
            // Relies on mLlTagoLayout from initHeaderView, which always runs before the status
            // request is sent.
            mLlTagoLayout.setBackgroundResource(R.drawable.tago_outdate);
            if (mData.isIs_dress_up() && !TextUtils.isEmpty(mData.getIcon())) {
                mTvNoDress.setVisibility(View.GONE);
                GlideImageUtil.getGrayBitmap(getContext(), mData.getIcon(), mIvTagoDress);
            } else {
                mTvNoDress.setVisibility(View.VISIBLE);
                mIvTagoDress.setImageResource(R.mipmap.ic_failed_icon);
            }
        } else {//标签没有过期
            // A tag that is not expired changes only when it is owned; for a tag that is not
            // owned, only the visibility rules further down apply.
            if (statusBean.isIs_got()) {
                if (statusBean.getUsableness() == null) {
                    // A missing usableness ends the method early, so the owned section and the
                    // expiry banner below are not updated.
                    return;
                }
                if (statusBean.getUsableness().isIs_usable()) {
                    // With an opening period or a fixed term, the remaining hours are shown
                    // through MyDateUtils.hourToDay; without either, the text is "永久".
                    if (mEffectiveness.isIs_opened() || mEffectiveness.getFixed_term() != 0) {
                        ModelHandleStatusBean.DataBean.UsablenessBean usableness = statusBean.getUsableness();
                        int available_hours = usableness.getAvailable_hours();
                        mTvTagoPeriodTime.setVisibility(View.VISIBLE);
                        mTvTagoPeriodTime.setText("剩余时间：" + MyDateUtils.hourToDay(available_hours));
                    } else {
                        mTvTagoPeriodTime.setVisibility(View.VISIBLE);
                        mTvTagoPeriodTime.setText("永久");
                    }
                } else {
                    // Owned but not usable gets the same expired look as an expired tag, plus a
                    // white "使用周期到期" label on the unusable background.
                    mLlTagoLayout.setBackgroundResource(R.drawable.tago_outdate);
                    if (mData.isIs_dress_up() && !TextUtils.isEmpty(mData.getIcon())) {
                        mTvNoDress.setVisibility(View.GONE);
                        GlideImageUtil.getGrayBitmap(getContext(), mData.getIcon(), mIvTagoDress);
                    } else {
                        mTvNoDress.setVisibility(View.VISIBLE);
                        mIvTagoDress.setImageResource(R.mipmap.ic_failed_icon);
                    }
                    mTvTagoPeriodTime.setVisibility(View.VISIBLE);
                    mTvTagoPeriodTime.setTextColor(Color.WHITE);
                    mTvTagoPeriodTime.setBackgroundResource(R.drawable.shape_tago_age_unenable);
                    mTvTagoPeriodTime.setText("使用周期到期");
                }
            }
        }

        // Owned tags show the owned section; other tags hide it together with the remaining-time
        // text.
        if (statusBean.isIs_got()) {
            mLlTagoIsOwn.setVisibility(View.VISIBLE);
        } else {
            mLlTagoIsOwn.setVisibility(View.GONE);
            mTvTagoPeriodTime.setVisibility(View.GONE);
        }
        if (statusBean.isIs_got()) {
            // For an owned, expired tag with an expiry date, the banner shows the date inside a
            // font tag that Html.fromHtml renders in color.
            if (mEffectiveness.isIs_expired()) {//如果是过期的标签
                TagosDetailBean.DataBean.EffectivenessBean.ExpiredAtBean expired_at = mEffectiveness.getExpired_at();
                if (expired_at != null) {
                    mLlTagoPeriod.setVisibility(View.VISIBLE);
                    mTvTagoAge.setVisibility(View.VISIBLE);
                    String txt = "标签已于 " + "<font color='#F5DB44'>" + expired_at.getDate() + "</font>" + " 到期失效；标签失效后将无法获得、无法领取标签附带的奖励、无法享受标签权益；";
                    mLlTagoPeriod.setBackgroundColor(getResources().getColor(R.color.color_404040));
                    mTvTagoAge.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
                    mTvTagoAge.setText(Html.fromHtml(txt));
                }
            } else {
                // An owned tag that is not expired never shows the expiry banner.
                mLlTagoPeriod.setVisibility(View.GONE);
            }
        } else {
            // The banner is always hidden for a tag that is not owned.
            mLlTagoPeriod.setVisibility(View.GONE);
        }
    }
}
