/*
 * Shows the detail page of one event, identified by the "activity_id" intent extra. initListener
 * builds every list and adapter over backing lists held in fields, then requests the detail.
 * onResume and RefreshDataEvent request the user's status for the event. getDetailSuccess refills
 * those lists in place, notifies the adapters, and adds one-shot layout listeners. Those listeners
 * record the section offsets that the scroll listener uses to fade the title bar and pick the
 * highlighted tab. getActivityStatusSuccess sets the collect state and the action button, which
 * then routes to enrollment or to the existing order. The share image loads on a worker thread,
 * and again at share time if it is still missing.
 */
package com.evribex.qianyin.ui.activity.more_activity.activity_detail;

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
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.location.AddressListBean;
import com.evribex.qianyin.ui.activity.location.AllAddressActivity;
import com.evribex.qianyin.ui.activity.location.LatLng;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp.ActivityDetailContract;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp.ActivityDetailImp;
import com.evribex.qianyin.ui.activity.more_activity.adapter.ActivityDetailStateAdapter;
import com.evribex.qianyin.ui.activity.more_activity.adapter.ActivityLabelLimitAdapter;
import com.evribex.qianyin.ui.activity.more_activity.adapter.ActivityRelatedLabelAdapter;
import com.evribex.qianyin.ui.activity.more_activity.adapter.ApplyPersonsAdapter;
import com.evribex.qianyin.ui.activity.more_activity.adapter.LabelFavourAdapter;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityDetailBean;
import com.evribex.qianyin.ui.activity.more_activity.bean.ApplyPersonsBean;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.OrderDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.ClocksAddressAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.ModelHandleStatusBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.NavigationUtils;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.ItemGlideImageLoader;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.evribex.qianyin.widget.dialog.ShareDialog;
import com.evribex.qianyin.widget.window.MapBottomPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityDetailActivity extends BaseActivity<ActivityDetailImp> implements ActivityDetailContract.View {
    private static final String TAG = "ActivityDetailActivity";
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.ll_detail_header)
    LinearLayout mLlDetailHeader;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.tv_event_type)
    TextView mTvEventType;
    @BindView(R.id.tv_apply_advance)
    TextView mTvApplyAdvance;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_browse_count)
    TextView mTvBrowseCount;
    @BindView(R.id.tv_surplus_count)
    TextView mTvSurplusCount;
    @BindView(R.id.tv_limit_persons)
    TextView mTvLimitPersons;
    @BindView(R.id.fl_label)
    TagFlowLayout mFlLabel;
    @BindView(R.id.ll_location_layout)
    LinearLayout mLlLocationLayout;
    @BindView(R.id.tv_address_layout)
    TextView mTvAddressLayout;
    @BindView(R.id.rv_address_view)
    RecyclerView mRvAddressView;
    @BindView(R.id.ll_show_address_layout)
    LinearLayout mLlShowAddressLayout;
    @BindView(R.id.btn_go_to_location)
    TextView mBtnGoToLocation;
    @BindView(R.id.ll_info_four)
    LinearLayout mLlInfoFour;
    @BindView(R.id.ll_info_five)
    LinearLayout mLlInfoFive;
    @BindView(R.id.ll_info_six)
    LinearLayout mLlInfoSix;
    @BindView(R.id.ll_label_limit_layout)
    LinearLayout mLlLabelLimitLayout;
    @BindView(R.id.ll_label_favour_layout)
    LinearLayout mLlLabelFavourLayout;
    @BindView(R.id.rv_label_favour_view)
    RecyclerView mRvLabelFavourView;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.tv_apply_term)
    TextView mTvApplyTerm;
    @BindView(R.id.tv_refund_state)
    TextView mTvRefundState;
    @BindView(R.id.ll_more_info_layout)
    LinearLayout mLlMoreInfoLayout;
    @BindView(R.id.ll_detail_tab_title)
    LinearLayout mLlDetailTabTitle;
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
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_tago_about_state)
    TextView mTvTagoAboutState;
    @BindView(R.id.rv_label_about_view)
    RecyclerView mRvLabelAboutView;
    @BindView(R.id.ll_label_about_layout)
    LinearLayout mLlLabelAboutLayout;
    @BindView(R.id.tv_activity_date)
    TextView mTvActivityDate;
    @BindView(R.id.rv_content_detail_view)
    RecyclerView mRvContentDetailView;
    @BindView(R.id.btn_handle_button)
    TextView mBtnHandleButton;
    @BindView(R.id.rv_title_tab_view)
    RecyclerView mRvTitleTabView;
    @BindView(R.id.tv_address_layout_title)
    TextView mTvAddressLayoutTitle;
    @BindView(R.id.ll_point_event_info)
    LinearLayout mLlPointEventInfo;
    @BindView(R.id.ll_point_event_content)
    LinearLayout mLlPointEventContent;
    @BindView(R.id.tv_sponsor_title)
    TextView mTvSponsorTitle;
    @BindView(R.id.tv_content_layout_title)
    TextView mTvContentLayoutTitle;

    /**
     * Scroll distance over which the title bar fades from transparent to white. It is set after
     * the header is laid out, as header height minus mTabTitleHeight, and stays 0 until then.
     */
    private int mMoveHeight;
    /**
     * Title bar height in pixels, including the status bar. Section offsets are shifted by it so
     * that a section lines up just under the bar.
     */
    private int mTabTitleHeight;
    /**
     * Tab titles, taken from one of two string arrays depending on whether the detail has cited
     * tags.
     */
    private String[] mTitleTab;

    private ClocksAddressAdapter mAddressAdapter;
    /**
     * True while addList is expanded into the address list. It is flipped together with the toggle
     * label, so the label always names the next action.
     */
    private boolean isExpand;
    /**
     * The adapter holds this same list, so updates must clear and addAll in place rather than
     * assign a new list.
     */
    private List<ActivityDetailBean.DataBean.DetailBean> mDetailContentList = new ArrayList<>();

    private ActivityDetailStateAdapter mDetailAdapter;
    private LabelFavourAdapter mLabelFavourAdapter;
    /**
     * Backing list of the TagFlowLayout adapter. The tag click listener captures it too, so both
     * see in-place updates.
     */
    private List<ActivityDetailBean.DataBean.LimitedTagosBean> labelLimit = new ArrayList<>();
    private List<ActivityDetailBean.DataBean.EquityTagosBean> mLabelFavourList = new ArrayList<>();

    /**
     * Latest detail payload. It is null until the first successful detail response, which is why
     * click handlers check it first.
     */
    private ActivityDetailBean.DataBean mData;
    private List<String> banner = new ArrayList<>();
    private boolean isScroll;
    private ActivityLabelLimitAdapter mLabelLimitAdapter;
    private ActivityRelatedLabelAdapter mRelatedLabelAdapter;
    private List<ActivityDetailBean.DataBean.CitedTagosBean> mMoreLabelItemList = new ArrayList<>();
    private List<ApplyPersonsBean.DataBean> mApplyPersonsList = new ArrayList<>();
    private ApplyPersonsAdapter mApplyPersonsAdapter;
    /**
     * Latest status payload. It is null until getActivityStatusSuccess runs, so the action button
     * does nothing before that.
     */
    private ModelHandleStatusBean.DataBean mStatusBean;
    /**
     * Falls back to 0 when the extra is missing, and 0 suppresses every detail and status request.
     */
    private int mActivityId;
    private int mStatusBarHeight;
    /**
     * Top of the event-info section within its parent, read once after layout. The scroll listener
     * compares it against scrollY plus mTabTitleHeight.
     */
    private int mPointEventInfoTop;
    private int mPointEventContentTop;
    private int mPointLabelAboutTop;
    /**
     * Addresses the adapter shows: the first two when there are more than two, otherwise all of
     * them.
     */
    private List<AddressListBean> addressList = new ArrayList<>();
    /**
     * Scratch copy of the locations, used to cut off the first two entries.
     */
    private List<AddressListBean> list = new ArrayList<>();
    /**
     * Locations beyond the first two, handed to the adapter when the address list is expanded or
     * collapsed.
     */
    private List<AddressListBean> addList = new ArrayList<>();
    private int mLlLabelAboutLayoutMeasuredHeight;
    /**
     * Full location list from the last detail response. It is sent whole to AllAddressActivity.
     */
    private List<AddressListBean> mLocations = new ArrayList<>();

    /**
     * Opens a bottom popup of navigation choices for hasAddress[position]. The popup's item index
     * picks the app: 1 to 3 open one each, and any other index only dismisses. The inner position
     * parameter shadows the outer one.
     */
    private void goToLocation(List<AddressListBean> hasAddress, int position) {
        AddressListBean address = hasAddress.get(position);
        final MapBottomPopupWindow popupWindow = new MapBottomPopupWindow(getContext());
        popupWindow.setItemClickListener(new MapBottomPopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 1:
                        // 高德
                        NavigationUtils.openGaode(ActivityDetailActivity.this, address.getLatitude(), address.getLongitude(), address.getName());
                        break;
                    case 2:
                        // 腾讯
                        NavigationUtils.openTenXun(ActivityDetailActivity.this, address.getLatitude(), address.getLongitude(), address.getName());
                        break;
                    case 3:
                        // 百度
                        LatLng latLng = NavigationUtils.GCJ2BD(new LatLng(address.getLongitude(), address.getLatitude()));
                        NavigationUtils.openBaiDu(ActivityDetailActivity.this, latLng.getLatitude(), latLng.getLongitude(), address.getName());
                        break;
                    default:
                        break;
                }
                // Runs after every choice, including unknown indexes, so the popup never stays
                // open after a tap.
                popupWindow.dismiss();
            }
        });
        popupWindow.showPopupWindow();
    }

    /**
     * 活动地址列表
     */
    private void initActivityAddress() {
        // Nested scrolling is turned off, as on the other inner lists, so the list moves with the
        // outer NestedScrollView instead of scrolling by itself.
        mRvAddressView.setNestedScrollingEnabled(false);
        mAddressAdapter = new ClocksAddressAdapter(getContext(), addressList);
        mRvAddressView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAddressView.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnClocksAddressClickListener(new ClocksAddressAdapter.OnClocksAddressClickListener() {
            @Override
            public void onAddressClick(List<AddressListBean> hasAddress, int position) {
                goToLocation(hasAddress,position);
            }
        });
        // Expanding passes addList to expandMoreAddress and collapsing passes the same list to
        // closeMoreAddress. The row is only visible when there are more than two locations.
        mLlShowAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpand) {
                    isExpand = false;
                    mTvAddressLayout.setText("展开全部地点");
                    mAddressAdapter.closeMoreAddress(addList);
                } else {
                    isExpand = true;
                    mTvAddressLayout.setText("收起");
                    mAddressAdapter.expandMoreAddress(addList);
                }
            }
        });

    }

    private void initActivityBanner(List<String> banner) {
        // Resizes the banner with DensityUtil.getImageViewHeight before images are set. It is
        // called again on each detail response that has photos, so the banner is reconfigured and
        // restarted each time.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBanner.getLayoutParams();
        params.height = new DensityUtil().getImageViewHeight(getContext(), 0, 16, 10);
        mBanner.setLayoutParams(params);
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new ItemGlideImageLoader());
        //设置图片集合
        mBanner.setImages(banner);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置
        mBanner.setIndicatorGravity(BannerConfig.CENTER);

        //设置点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * The adapter is bound to mDetailContentList, which getDetailSuccess later refills in place.
     */
    private void initActivityDetailImages() {
        mRvContentDetailView.setNestedScrollingEnabled(false);
        mDetailAdapter = new ActivityDetailStateAdapter(getContext(), mDetailContentList);
        mRvContentDetailView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentDetailView.setAdapter(mDetailAdapter);
    }

    private void initLabelFavour() {
        mRvLabelFavourView.setNestedScrollingEnabled(false);
        mLabelFavourAdapter = new LabelFavourAdapter(getContext(), R.layout.item_label_favour, mLabelFavourList);
        mRvLabelFavourView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelFavourView.setAdapter(mLabelFavourAdapter);
        // A tap opens LabelDetailActivity with the tapped tag's id as "tago_id". The long-click
        // handler returns false, so long presses are not consumed.
        mLabelFavourAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", mLabelFavourList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * limitedTags is the labelLimit field, so the click listener reads the same list that
     * getDetailSuccess refills. Ids are looked up by the tapped position.
     */
    private void initLabelLimit(List<ActivityDetailBean.DataBean.LimitedTagosBean> limitedTags) {
        mLabelLimitAdapter = new ActivityLabelLimitAdapter(getContext(), limitedTags, mFlLabel);
        mFlLabel.setAdapter(mLabelLimitAdapter);
        mFlLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", limitedTags.get(position).getId());
                startActivity(intent);
                // Returning false leaves the tap unconsumed by the flow layout after starting the
                // detail screen.
                return false;
            }
        });
    }

    /**
     * Same setup as the favour list, over mMoreLabelItemList, and each tap opens the tag's detail
     * screen.
     */
    private void initRelatedLabels() {
        mRvLabelAboutView.setNestedScrollingEnabled(false);
        mRelatedLabelAdapter = new ActivityRelatedLabelAdapter(getContext(), R.layout.item_search_label_result, mMoreLabelItemList);
        mRvLabelAboutView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelAboutView.setAdapter(mRelatedLabelAdapter);
        mRelatedLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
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

    private MsgTabAdapter mMsgTabAdapter;
    private List<MsgTabBean> mTabBeanList = new ArrayList<>();

    /**
     * Links the tab strip and the scroll view both ways. Tapping a tab scrolls to its section, and
     * scrolling moves the tab highlight. The strip starts hidden and shows only once the page is
     * scrolled past the header.
     */
    private void initTabTitle() {
        mRvTitleTabView.setVisibility(View.GONE);
        mMsgTabAdapter = new MsgTabAdapter(getContext(), mTabBeanList);
        mRvTitleTabView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvTitleTabView.setAdapter(mMsgTabAdapter);
        mMsgTabAdapter.setOnMsgTagSelectListener(new MsgTabAdapter.OnMsgTagSelectListener() {
            @Override
            public void onMsgTabSelect(int tagSelect) {
                // The highlight is moved first, so the selection changes even if the scroll below
                // does not move.
                mMsgTabAdapter.updateSelect(tagSelect);
                switch (tagSelect) {
                    case 0:
                        // The section top is shifted up by the bar height so the section starts
                        // just below the bar. For example, with top 1200 and bar 237 the scroll
                        // goes to 963.
                        mScrollView.scrollTo(0, mPointEventInfoTop - mTabTitleHeight);
                        break;
                    case 1:
                        mScrollView.scrollTo(0, mPointEventContentTop - mTabTitleHeight);
                        break;
                    case 2:
                        // The related-label tab scrolls to the raw section top, without the
                        // bar-height shift used by the other two tabs.
                        mScrollView.scrollTo(0, mPointLabelAboutTop);
                        break;
                    default:
                        break;
                }
            }
        });
        // Three bands of scrollY: at or above the top, the bar is transparent with a white back
        // icon. Up to mMoveHeight, the bar fades in. Past it, the bar is opaque, the icon gray,
        // and the tabs visible. While mMoveHeight is still 0, the middle band is empty, so the
        // fade never divides by zero.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.i(TAG, "=====scrollView " + scrollY);
                if (scrollY <= 0) {
                    mLlDetailTabTitle.setBackgroundColor(Color.TRANSPARENT);
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    // 字体颜色改为白色
                    StatusBarCompat.setStatusBarColor(ActivityDetailActivity.this, Color.TRANSPARENT, false);
                    mRvTitleTabView.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= mMoveHeight) {
                    // 根据滚动距离渐变
                    float scale = (float) scrollY / mMoveHeight;
                    // For example, with mMoveHeight 400 and scrollY 100, scale is 0.25 and alpha
                    // is 63.75, which becomes 63 after the int cast.
                    float alpha = scale * 255;
                    mLlDetailTabTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    // The final flag is true from here on, unlike the top band, so the status bar
                    // is drawn as a light bar over the fading title.
                    StatusBarCompat.setStatusBarColor(ActivityDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.GONE);
                    mMsgTabAdapter.updateSelect(0);
                } else {
                    mLlDetailTabTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_gray);
                    StatusBarCompat.setStatusBarColor(ActivityDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.VISIBLE);
                    // mTabTitleHeight + scrollY is the content position just under the bar. With
                    // bar 237, scrollY 800 and info top 900, that is 1037, so tab 0 is chosen
                    // while it stays below the content top.
                    if (mTabTitleHeight + scrollY >= mPointEventInfoTop && mTabTitleHeight + scrollY < mPointEventContentTop) {
                        mMsgTabAdapter.updateSelect(0);
                    }
                    if (mTabTitleHeight + scrollY >= mPointEventContentTop) {
                        // Without exactly three tabs, meaning no related-label section, any
                        // position past the content top selects tab 1.
                        if (mMsgTabAdapter == null || mMsgTabAdapter.getItemCount() != 3) {
                            mMsgTabAdapter.updateSelect(1);
                        } else {
                            // The scroll view's first child is its content. When its measured
                            // height equals scrollY plus the viewport height, the page is at the
                            // bottom.
                            View view = v.getChildAt(0);

                            // At the bottom, tab 2 is chosen even if the related-label top never
                            // reaches the bar, because a short last section can never scroll that
                            // far.
                            if (mTabTitleHeight + scrollY < mPointLabelAboutTop &&
                                    (view == null || view.getMeasuredHeight() != v.getScrollY() + v.getHeight())) {
                                if (mTabTitleHeight + scrollY >= mPointEventContentTop &&
                                        mTabTitleHeight + scrollY < mPointLabelAboutTop) {
                                    mMsgTabAdapter.updateSelect(1);
                                }
                            } else {
                                mMsgTabAdapter.updateSelect(2);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_detail;
    }

    /**
     * activityComponent.inject fills this activity's injected members.
     */
    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    /**
     * Creates every adapter before the detail request is sent, because getDetailSuccess notifies
     * those adapters and assumes they exist. Without an id, nothing is requested and the page
     * stays empty.
     */
    @Override
    protected void initListener() {
        mActivityId = getIntent().getIntExtra("activity_id", 0);
        initTabTitle();
        //活动报名限制需要满足的标签
        initLabelLimit(labelLimit);
        // 等级优待
        initLabelFavour();
        // 活动详情
        initActivityDetailImages();
        // 相关标签
        initRelatedLabels();
        // 活动地址
        initActivityAddress();
        if (mActivityId != 0) {
            // The third argument lists the related collections to include in the response.
            presenter.getActivityDetail(SpUtil.getStringSF(getContext(), "token"), mActivityId, "limited_tagos,equity_tagos,favoriters");
        }
    }

    /**
     * Volatile because worker threads write it and the main thread reads it.
     */
    private volatile Bitmap mShareBitmap;
    private String mImg_url;

    /**
     * Registers for EventBus here, balanced by the unregister in onDestroy. For example, if dp_55
     * resolves to 165 px and the status bar is 72 px, mTabTitleHeight is 237.
     */
    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        EventBus.getDefault().register(this);
        mTvAddressLayoutTitle.setText("活动地点");
        mTvSponsorTitle.setText("主办方");
        mTvContentLayoutTitle.setText("活动介绍");
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        mTabTitleHeight = getResources().getDimensionPixelSize(R.dimen.dp_55) + mStatusBarHeight;
        // The filler view is given the status bar's height so the header content starts below the
        // transparent status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        params.height = (mStatusBarHeight);
        mLlStatusBarFill.setLayoutParams(params);
    }

    /**
     * The Gson round trip turns the untyped response into ModelHandleStatusBean. The collect
     * icon's selected state is set here, and the collect click reads it to choose between
     * collecting and cancelling.
     */
    @Override
    public void getActivityStatusSuccess(Object object) {
        String gsonString = GsonTools.createGsonString(object);
        ModelHandleStatusBean bean = GsonTools.changeGsonToBean(gsonString, ModelHandleStatusBean.class);
        mStatusBean = bean.getData();
        if (mStatusBean.isIs_collected()) {
            mIvCollect.setSelected(true);
            mTvCollect.setText("已收藏");
        } else {
            mIvCollect.setSelected(false);
            mTvCollect.setText("收藏");
        }
        // Only values 1 and 2 enable the button. The click handler maps 1 to enrollment and 2 to
        // the existing order, and any other value leaves the button disabled.
        if (mStatusBean.getStatus().getValue() == 1 || mStatusBean.getStatus().getValue() == 2) {
            mBtnHandleButton.setEnabled(true);
        } else {
            mBtnHandleButton.setEnabled(false);
        }
        // The button text comes from the server's explanation of the status, whatever its value.
        mBtnHandleButton.setText(mStatusBean.getStatus().getExplain());
    }

    /**
     * Failure callbacks only show the server message and leave the page state as it was.
     */
    @Override
    public void getActivityStatusFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * Fills every section from the response. Lists are cleared and refilled in place so the
     * adapters built in initListener keep working. If parsing yields null, the fields keep their
     * old values, but the layout listeners below are still added.
     */
    @Override
    public void getDetailSuccess(Object object) {
        String gsonString = GsonTools.createGsonString(object);
        ActivityDetailBean bean = GsonTools.changeGsonToBean(gsonString, ActivityDetailBean.class);
        if (bean != null) {
            mData = bean.getData();
            // The tab list is rebuilt from scratch on every response, so repeated loads do not
            // duplicate tabs.
            if (mTabBeanList.size() > 0) {
                mTabBeanList.clear();
            }
            // Shows the number of cited tags in a highlighted color. The choice of tab array
            // decides whether the tab adapter has exactly three items, which the scroll listener
            // checks.
            if (mData.getCited_tagos() != null && mData.getCited_tagos().size() > 0) {
                mTvTagoAboutState.setText(Html.fromHtml("(报名并参加活动，可完成以下<font color='#F5DB44'>" + mData.getCited_tagos().size() + "</font>个标签的获得条件)"));
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_1);
            } else {
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_2);
            }
            for (int i = 0; i < mTitleTab.length; i++) {
                MsgTabBean msgTabBean = new MsgTabBean();
                msgTabBean.setTitle(mTitleTab[i]);
                msgTabBean.setHaveMsg(false);
                // Only the first tab starts selected.
                if (i == 0) {
                    msgTabBean.setSelect(true);
                } else {
                    msgTabBean.setSelect(false);
                }
                mTabBeanList.add(msgTabBean);
            }
            mMsgTabAdapter.notifyDataSetChanged();
            if (mData.getCompany() != null) {
                ActivityDetailBean.DataBean.CompanyBean company = mData.getCompany();
                GlideImageUtil.showImageUrl(getContext(), company.getAvatar(), mIvAuthAvatar, false, 0);
                mTvAuthName.setText(company.getName());
                mTvAuthRealName.setText(company.getReal_name());
                mTvAuthType.setText(company.getType());
                // Type ids 1 to 3 pick a background. Any other id leaves whatever background the
                // view already had.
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
                    default:
                        break;
                }
            }
            if (mData.getPhoto_list() != null) {
                List<String> photo_list = mData.getPhoto_list();
                if (photo_list != null && photo_list.size() > 0) {
                    // The banner is rebuilt only when photos exist, so an empty photo list leaves
                    // the previous banner showing.
                    if (banner.size() > 0) {
                        banner.clear();
                    }
                    banner.addAll(photo_list);
                    initActivityBanner(banner);
                }
            }
            mTvActivityTitle.setText(mData.getName());
            if (mData.getType() != null) {
                mTvEventType.setText(mData.getType().getName());
            }
            mTvApplyAdvance.setText(mData.isEnrolled_advance() ? "可提前报名" : "不可提前报名");
            // For example, a price of 50 shows as "¥ 50/人".
            mTvPrice.setText("¥ " + mData.getPrice() + "/人");
            if (mData.getCount() != null) {
                mTvBrowseCount.setText(mData.getBrowse_count() + " 次浏览");
                mTvSurplusCount.setText(mData.getCount().getPlaces() + "");
                if (mData.getLimited() != null) {
                    // Shown as participants over the limit, for example "12/30". It is only set
                    // when both count and limited are present.
                    mTvLimitPersons.setText(mData.getCount().getParticipants() + "/" + mData.getLimited().getPeoples());
                }
            }
            if (mData.getActivity_times() != null && mData.getActivity_times().getBegin() != null && mData.getActivity_times().getEnd() != null) {
                mTvActivityDate.setText(mData.getActivity_times().getBegin().getDatetime() + "—" + mData.getActivity_times().getEnd().getDatetime());
            }
            if (mData.getLocations() != null && mData.getLocations().size() > 0) {
                mLlLocationLayout.setVisibility(View.VISIBLE);
                mLocations = mData.getLocations();
                if (mLocations != null) {
                    if (list.size() > 0) {
                        list.clear();
                    }
                    if (addressList.size() > 0) {
                        addressList.clear();
                    }
                    if (addList.size() > 0) {
                        addList.clear();
                    }
                    // With more than two locations, the first two are shown and the rest wait in
                    // addList. For example, with five, addressList holds 0 and 1, and list drops
                    // two heads to leave 2, 3 and 4, which are copied to addList.
                    if (mLocations.size() > 2) {
                        mLlShowAddressLayout.setVisibility(View.VISIBLE);
                        list.addAll(mLocations);
                        addressList.add(mLocations.get(0));
                        addressList.add(mLocations.get(1));
                        list.remove(0);
                        list.remove(0);
                        addList.addAll(list);
                    } else {
                        // With two or fewer locations, all are shown and the expand row is hidden.
                        mLlShowAddressLayout.setVisibility(View.GONE);
                        addressList.addAll(mLocations);
                    }
                    mAddressAdapter.notifyDataSetChanged();
                }
            } else {
                mLlLocationLayout.setVisibility(View.GONE);
            }
            if (mData.getLimited() != null) {
                // A null or empty "others" text shows the fixed placeholder instead.
                if (!(mData.getLimited().getOthers() != null && !TextUtils.isEmpty(mData.getLimited().getOthers()))) {
                    mTvApplyTerm.setText("无");
                } else {
                    mTvApplyTerm.setText(mData.getLimited().getOthers());
                }
            }
            if (mData.getEnrollment_times() != null) {
                ActivityDetailBean.DataBean.EnrollmentTimesBean enrollment_times = mData.getEnrollment_times();
                if (enrollment_times.getBegin() != null && enrollment_times.getEnd() != null) {
                    mTvApplyTime.setText(enrollment_times.getBegin().getDatetime() + "—" + enrollment_times.getEnd().getDatetime());
                }
            }
            // The content list is replaced only when the new list is non-empty; otherwise the
            // earlier content stays.
            if (mData.getDetail() != null) {
                List<ActivityDetailBean.DataBean.DetailBean> detail = mData.getDetail();
                if (detail != null && detail.size() > 0) {
                    mDetailContentList.clear();
                    mDetailContentList.addAll(detail);
                    mDetailAdapter.notifyDataSetChanged();
                }
            }
            // The section is hidden when the list is empty. notifyDataChanged is the refresh call
            // of the flow-layout adapter, not a RecyclerView one.
            if (mData.getLimited_tagos() != null) {
                List<ActivityDetailBean.DataBean.LimitedTagosBean> limited_tagos = mData.getLimited_tagos();
                if (labelLimit.size() > 0) {
                    labelLimit.clear();
                }
                if (limited_tagos.size() > 0) {
                    mLlLabelLimitLayout.setVisibility(View.VISIBLE);
                    labelLimit.addAll(limited_tagos);
                } else {
                    mLlLabelLimitLayout.setVisibility(View.GONE);
                }
                mLabelLimitAdapter.notifyDataChanged();
            }
            if (mData.getEquity_tagos() != null) {
                List<ActivityDetailBean.DataBean.EquityTagosBean> equity_tagos = mData.getEquity_tagos();
                if (mLabelFavourList.size() > 0) {
                    mLabelFavourList.clear();
                }
                if (equity_tagos.size() > 0) {
                    mLlLabelFavourLayout.setVisibility(View.VISIBLE);
                    mLabelFavourList.addAll(equity_tagos);
                } else {
                    mLlLabelFavourLayout.setVisibility(View.GONE);
                }
                mLabelFavourAdapter.notifyDataSetChanged();
            }
            // The refund text is set without a null check, unlike most fields above.
            mTvRefundState.setText(mData.getRefund_instruction());
            if (mData.getCited_tagos() != null) {
                List<ActivityDetailBean.DataBean.CitedTagosBean> cited_tagos = mData.getCited_tagos();
                if (mMoreLabelItemList.size() > 0) {
                    mMoreLabelItemList.clear();
                }
                if (cited_tagos.size() > 0) {
                    mLlLabelAboutLayout.setVisibility(View.VISIBLE);
                    mMoreLabelItemList.addAll(cited_tagos);
                } else {
                    mLlLabelAboutLayout.setVisibility(View.GONE);
                }
                mRelatedLabelAdapter.notifyDataSetChanged();
            }
        }
        // Each listener removes itself on its first call, so its offset is read once after the
        // next layout pass and stays 0 until then. Each detail response adds a fresh set.
        mLlDetailHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlDetailHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // For example, a 900 px header with a 237 px bar gives a 663 px fade distance.
                mMoveHeight = mLlDetailHeader.getHeight() - mTabTitleHeight;
            }
        });
        mLlPointEventInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlPointEventInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointEventInfoTop = mLlPointEventInfo.getTop();
            }
        });
        mLlPointEventContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlPointEventContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointEventContentTop = mLlPointEventContent.getTop();
            }
        });
        mLlLabelAboutLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlLabelAboutLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // This is the offset that the third tab scrolls to directly.
                mPointLabelAboutTop = mLlLabelAboutLayout.getTop();
                mLlLabelAboutLayoutMeasuredHeight = mLlLabelAboutLayout.getMeasuredHeight();

            }
        });
        // Preloads the share image so sharing can start at once. A failure is only printed and
        // leaves the bitmap null, which the share handlers treat as a cue to load again.
        if (mData != null && mData.getShare_msg() != null) {
            mImg_url = mData.getShare_msg().getImg_url();
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // submit().get() blocks until Glide finishes, which is why it runs on a
                        // worker thread rather than the main thread.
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
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getEnrollmentsFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @BindView(R.id.tv_collect)
    TextView mTvCollect;

    /**
     * Parses the enrollment response into ApplyPersonsBean.
     */
    @Override
    public void getEnrollmentsSuccess(Object object) {
        String gsonString = GsonTools.createGsonString(object);
        ApplyPersonsBean bean = GsonTools.changeGsonToBean(gsonString, ApplyPersonsBean.class);
        bean.getData();
    }

    /**
     * Success updates the UI only here, not at click time, so a failed request leaves the icon as
     * it was.
     */
    @Override
    public void collectSuccess() {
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
        mIvCollect.setSelected(false);
        mTvCollect.setText("收藏");
    }

    @Override
    public void cancelCollectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initData, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        // Lets go of the preloaded share bitmap. Glide owns it, so it is not recycled.
        if (mShareBitmap != null) {
            if (!mShareBitmap.isRecycled()) {
                mShareBitmap = null;
            }
        }
        super.onDestroy();
    }

    /**
     * One handler for nine views, switched by view id. The actions that need an account first
     * check the stored token, and a missing or empty token opens login instead.
     */
    @OnClick({R.id.btn_auth_info, R.id.btn_go_to_location, R.id.ll_consult, R.id.ll_left_back, R.id.ll_more_info_layout,
            R.id.ll_collect, R.id.ll_share, R.id.iv_auth_avatar, R.id.btn_handle_button})
    public void onViewClicked(View view) {
        // One Intent is shared by every branch. Each branch sets its own target class before
        // starting it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_auth_info:
                // 认证方，进入主页
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // The company id is sent as "auth_id". Without loaded data, the tap does
                    // nothing.
                    if (mData != null && mData.getCompany() != null) {
                        intent.setClass(getContext(), AuthInfoActivity.class);
                        intent.putExtra("auth_id", mData.getCompany().getId());
                        startActivity(intent);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.btn_go_to_location:
                // 查看全部地点
                intent.setClass(getContext(), AllAddressActivity.class);
                // The locations travel inside a Bundle stored under the "address" extra, with the
                // list under "data".
                Bundle bundle = new Bundle();
                if (mLocations != null) {
                    bundle.putSerializable("data", (Serializable) mLocations);
                }
                intent.putExtra("address", bundle);
                startActivity(intent);
                break;
            case R.id.ll_left_back:
                // 返回
                finish();
                break;
            // One-way reveal: the three extra info rows are shown and the trigger row is hidden,
            // with no way back.
            case R.id.ll_more_info_layout:
                // 更多详情
                mLlInfoFour.setVisibility(View.VISIBLE);
                mLlInfoFive.setVisibility(View.VISIBLE);
                mLlInfoSix.setVisibility(View.VISIBLE);
                mLlMoreInfoLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_consult:
                // 咨询
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // Chat is offered only when the organizer is a signer. It also needs the IM
                    // client to report a logged-in user, and it messages the company's IM number.
                    if (mData != null && mData.getOrganizer() != null && mData.getOrganizer().isIs_signer()) {
                        // 认证方
                        if (JMessageClient.getMyInfo() != null) {
                            intent.setClass(getContext(), ChatActivity.class);
                            intent.putExtra("conv_title", mData.getCompany().getName());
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
            case R.id.btn_handle_button:
                // 去报名
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    if (mStatusBean != null && mStatusBean.getStatus() != null) {
                        // Value 1 opens order creation for this event. Value 2 opens the existing
                        // order, but only when the order number is non-zero.
                        if (mStatusBean.getStatus().getValue() == 1) {
                            // 去报名
                            intent.setClass(getContext(), OrderDetailActivity.class);
                            intent.putExtra("activity_id", mActivityId);
                            startActivity(intent);
                        } else if (mStatusBean.getStatus().getValue() == 2) {
                            if (mStatusBean.getOrder_no() != 0) {
                                intent.setClass(getContext(), MineOrderDetailActivity.class);
                                intent.putExtra("order_no", mStatusBean.getOrder_no());
                                startActivity(intent);
                            } else {
                                ToastUtils.showCustomToast(getContext(), "未获取到订单号");
                            }
                        }
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_collect:
                // 收藏
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // The icon's selected state, set by the status and collect callbacks, decides
                    // whether this tap cancels or collects.
                    if (mIvCollect.isSelected()) {
                        presenter.cancelCollect(SpUtil.getStringSF(getContext(), "token"), "events", mActivityId);
                    } else {
                        presenter.collect(SpUtil.getStringSF(getContext(), "token"), "events", mActivityId);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_share:
                // 分享
                if (mData != null && mData.getShare_msg() != null) {
                    // The dialog exists only when share data has loaded.
                    ShareDialog dialog = new ShareDialog(getContext());
                    dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                        @Override
                        public void onShareToFriends() {
                            // If the preload has not finished or failed, the image is loaded now.
                            // Sharing then runs on that worker thread after the load, whether or
                            // not the load succeeded.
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
                            // When the bitmap is already cached, sharing runs right away on the
                            // main thread.
                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                        }

                        @Override
                        public void onShareToMoments() {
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
                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                        }
                    });
                    dialog.show();
                }
                break;
            // Shows the company avatar full size.
            case R.id.iv_auth_avatar:
                if (mData != null && mData.getCompany() != null) {
                    // 查看大图
                    HoldImageUtil.showImage(getContext(), mData.getCompany().getAvatar(), mIvAuthAvatar);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread. Only events flagged for refresh trigger a status reload, and
     * the full detail is not fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshDataEvent event) {
        if (event.isRefreshData()) {
            // 刷新数据
            if (mActivityId != 0) {
                presenter.getActivityStatus(SpUtil.getStringSF(getContext(), "token"), "events", mActivityId);
            }
        }
    }

    /**
     * The status is queried each time the screen resumes, so the button and collect state pick up
     * changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mActivityId != 0) {
            presenter.getActivityStatus(SpUtil.getStringSF(getContext(), "token"), "events", mActivityId);
        }
    }
}
