/*
 * Shows one punch-clock task, whose id comes from the starting intent, and lets the user join it,
 * clock in, collect it, share it, ask its publisher and navigate to its locations. initListener
 * sets up the list adapters and asks the presenter for the detail, and onResume and the
 * clock-success event ask for the user's status on the task. The presenter calls back into
 * getDetailSuccess, which fills the views, measures the section tops after layout and preloads the
 * share image, and into getClocksStatusSuccess, which picks the bottom bar. The scroll listener
 * uses the measured heights to fade the title bar and to keep the section tabs in step with the
 * scroll position, and the click handlers branch on the stored detail and status.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail;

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
import com.evribex.qianyin.entity.ClockSuccessEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.location.AddressListBean;
import com.evribex.qianyin.ui.activity.location.AllAddressActivity;
import com.evribex.qianyin.ui.activity.location.LatLng;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.ClockRelatedLabelAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.ClocksAddressAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.ClocksDetailStateAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.ClocksLabelLimitAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.ModelHandleStatusBean;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.PunchClockDetailBean;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp.PunchClockDetailContract;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp.PunchClockDetailImp;
import com.evribex.qianyin.ui.activity.personal.my_task.ClocksRecordActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NavigationUtils;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StartScanQcodeUtil;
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

/**
 * 打卡详情
 */
public class PunchClockDetailActivity extends BaseActivity<PunchClockDetailImp> implements PunchClockDetailContract.View {
    private static final String TAG = "PunchClockDetailActivit";
    /**
     * ButterKnife fills these annotated view fields when bind(this) runs in onCreate; code that
     * touches them has to run after that bind.
     */
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.ll_detail_header)
    LinearLayout mLlDetailHeader;
    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_detail_tab_title)
    LinearLayout mLlDetailTabTitle;
    @BindView(R.id.ll_point_clocks_info)
    LinearLayout mLlPointClocksInfo;
    @BindView(R.id.ll_point_event_content)
    LinearLayout mLlPointEventContent;
    @BindView(R.id.ll_label_about_layout)
    LinearLayout mLlLabelAboutLayout;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.tv_auth_real_name)
    TextView mTvAuthRealName;
    @BindView(R.id.tv_auth_type)
    TextView mTvAuthType;
    @BindView(R.id.ll_show_address_layout)
    LinearLayout mLlShowAddressLayout;
    @BindView(R.id.tv_address_layout)
    TextView mTvAddressLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_punch_title)
    TextView mTvPunchTitle;
    @BindView(R.id.tv_clocks_desc)
    TextView mTvClocksDesc;
    @BindView(R.id.tv_punch_time)
    TextView mTvPunchTime;
    @BindView(R.id.tv_clocks_type)
    TextView mTvClocksType;
    @BindView(R.id.tv_join_persons)
    TextView mTvJoinPersons;
    @BindView(R.id.rv_content_detail_view)
    RecyclerView mRvContentDetailView;
    @BindView(R.id.fl_label)
    TagFlowLayout mFlLabel;
    @BindView(R.id.rv_label_about_view)
    RecyclerView mRvLabelAboutView;
    /**
     * The bottom area has two variants: this single status button, and the two-button bar below
     * holding the record and go-to-clock actions; getClocksStatusSuccess shows one of them and
     * hides the other, and the click handlers check which one is visible.
     */
    @BindView(R.id.ll_clocks_one_status)
    LinearLayout mLlClocksOneStatus;
    @BindView(R.id.ll_clocks_two_status)
    LinearLayout mLlClocksTwoStatus;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.ll_consult)
    LinearLayout mLlConsult;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.tv_btn_status)
    TextView mTvBtnStatus;
    @BindView(R.id.tv_sponsor_title)
    TextView mTvSponsorTitle;
    @BindView(R.id.tv_content_layout_title)
    TextView mTvContentLayoutTitle;
    @BindView(R.id.tv_clock_way)
    TextView mTvClockWay;
    @BindView(R.id.tv_punch_limit)
    TextView mTvPunchLimit;
    @BindView(R.id.tv_punch_count_progress)
    TextView mTvPunchCountProgress;
    @BindView(R.id.tv_punch_count_total)
    TextView mTvPunchCountTotal;
    @BindView(R.id.tv_execute_time)
    TextView mTvExecuteTime;
    @BindView(R.id.tv_tago_limit_state)
    TextView mTvTagoLimitState;
    @BindView(R.id.ll_punch_limit)
    LinearLayout mLlPunchLimit;
    @BindView(R.id.ll_location_layout)
    LinearLayout mLlLocationLayout;
    @BindView(R.id.ll_label_limit_layout)
    LinearLayout mLlLabelLimitLayout;
    @BindView(R.id.tv_task_claim)
    FontTextView mTvTaskClaim;
    @BindView(R.id.tv_warm_tip)
    FontTextView mTvWarmTip;
    @BindView(R.id.tv_blackboard_title)
    TextView mTvBlackboardTitle;
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    @BindView(R.id.iv_blackboard_bg)
    ImageView mIvBlackboardBg;
    @BindView(R.id.tv_blackboard_name_1)
    FontTextView mTvBlackboardName1;
    @BindView(R.id.tv_blackboard_name_2)
    FontTextView mTvBlackboardName2;
    @BindView(R.id.rv_title_tab_view)
    RecyclerView mRvTitleTabView;
    @BindView(R.id.rv_address_view)
    RecyclerView mRvAddressView;
    @BindView(R.id.tv_address_layout_title)
    TextView mTvAddressLayoutTitle;
    @BindView(R.id.tv_tago_about_state)
    TextView mTvTagoAboutState;
    @BindView(R.id.btn_auth_info)
    TextView mBtnAuthInfo;
    @BindView(R.id.btn_go_to_location)
    TextView mBtnGoToLocation;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.btn_watch_clock_record)
    LinearLayout mBtnWatchClockRecord;
    @BindView(R.id.btn_go_to_clocks)
    LinearLayout mBtnGoToClocks;
    @BindView(R.id.iv_clock_way)
    ImageView mIvClockWay;
    @BindView(R.id.ll_clock_type_layout)
    LinearLayout mLlClockTypeLayout;
    @BindView(R.id.ll_clock_way_layout)
    LinearLayout mLlClockWayLayout;
    //轮播图
    private List<String> banner = new ArrayList<>();
    //参与限制标签列表
    private List<PunchClockDetailBean.DataBean.LimitedTagosBean> mLimitedTagosList = new ArrayList<>();
    //打卡内容详情列表
    private List<PunchClockDetailBean.DataBean.DetailBean> mDetailBeanList = new ArrayList<>();
    /**
     * Related tags shown in the related-label list; the list is cleared and refilled in place so
     * the adapter built in initLabelAbout keeps the same reference.
     */
    private List<PunchClockDetailBean.DataBean.CitedTagosBean> mMoreLabelItemList = new ArrayList<>();
    /**
     * Rows currently bound to the address adapter: all locations when there are two or fewer,
     * otherwise only the first two.
     */
    private List<AddressListBean> addressList = new ArrayList<>();
    /**
     * Scratch copy of the locations, used by getDetailSuccess to drop the first two entries before
     * the rest go into addList.
     */
    private List<AddressListBean> list = new ArrayList<>();
    /**
     * Locations after the second one; handed to the address adapter when the expand row is
     * toggled.
     */
    private List<AddressListBean> addList = new ArrayList<>();
    /**
     * Full location list as sent by the server; it is passed whole to the all-addresses screen,
     * and it is replaced by the server's list, which may be null, on each detail response.
     */
    private List<AddressListBean> mLocations = new ArrayList<>();
    /**
     * Tab titles read from one of two string arrays, depending on whether the task has related
     * tags.
     */
    private String[] mTitleTab;
    private boolean isExpand;//点击按钮默认关闭展开全部
    /**
     * Backing list of the section tabs; rebuilt from mTitleTab on each detail response, with the
     * first tab selected.
     */
    private List<MsgTabBean> mTabBeanList = new ArrayList<>();
    private MsgTabAdapter mMsgTabAdapter;
    /**
     * Scroll distance over which the title bar fades in: header height minus mTabTitleHeight,
     * measured after layout. For example, a 600 px header and a 237 px bar give 363.
     */
    private int mMoveHeight;
    /**
     * Height of the pinned title bar, status bar included; it is subtracted from section tops so
     * that a section lines up just under the bar, not behind it.
     */
    private int mTabTitleHeight;
    /**
     * Top offsets, from getTop, of the info, content and related-label sections; each is measured
     * once after layout, and they are 0 until then.
     */
    private int mPointEventInfoTop;
    private int mPointEventContentTop;
    private int mPointLabelAboutTop;
    private ClocksLabelLimitAdapter mClocksLabelLimitAdapter;
    private ClocksDetailStateAdapter mClocksDetailStateAdapter;
    private ClockRelatedLabelAdapter mClockRelatedLabelAdapter;
    private ClocksAddressAdapter mAddressAdapter;
    /**
     * Task id from the intent; 0 means none was given, and then the detail and status requests are
     * skipped.
     */
    private int mPunchClockId;
    /**
     * Latest status response; null until the first getClocksStatusSuccess, so click paths that
     * read it depend on that request having finished.
     */
    private ModelHandleStatusBean.DataBean mHandleStatusBean;
    /**
     * Parsed task detail; null until getDetailSuccess has run, and read by most click handlers and
     * by partakeSuccess.
     */
    private PunchClockDetailBean.DataBean mData;
    /**
     * Image address of the share message, set before the preload starts and reused by the share
     * callbacks when they load the image again.
     */
    private String mImg_url;
    /**
     * Written by worker threads and read on the main thread; volatile makes a finished load
     * visible to the share callbacks.
     */
    private volatile Bitmap mShareBitmap;
    private int mStatusBarHeight;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_clock_detail;
    }

    /**
     * Fills this activity's injected fields through the activity component.
     */
    @Override
    protected void initView() {
        activityComponent.inject(this);
    }


    @Override
    protected void initData() {
        // Lets the header draw under the status bar; the fill view sized below keeps the title row
        // from sliding under the status icons.
        StatusBarUtils.setTransparentStatusBar(PunchClockDetailActivity.this);
        // Registration is needed for refreshDataEvent to receive events, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        mTvSponsorTitle.setText("发布方");
        mTvContentLayoutTitle.setText("任务介绍");
        mTvAddressLayoutTitle.setText("打卡地点");
        mTvBlackboardTitle.setText("任务要求");
        mTvBlackboardName1.setText("· 打卡要求:");
        mTvBlackboardName2.setText("· 温馨提示:");
        mTvBtnStatus.setText("立即打卡");
        mTvTagoLimitState.setText("(获得以下标签的用户才能领取任务)");
        // Example: a 72 px status bar and dp_55 resolving to 165 px give mTabTitleHeight = 237.
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        int tabHeight = getResources().getDimensionPixelSize(R.dimen.dp_55);

        mTabTitleHeight = mStatusBarHeight + tabHeight;

        //设置toolbar的高度和状态栏等高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        mLlStatusBarFill.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, which suppresses every request guarded by mPunchClockId !=
            // 0.
            mPunchClockId = intent.getIntExtra("punch_clock_id", 0);
        }
    }


    @Override
    protected void initListener() {

        // Adapters must exist before the detail arrives, because getDetailSuccess only refreshes
        // them and does not create them; so the setup calls come before the request.
        initTabTitle();
        //活动内容
        initPunchClockImages();
        //关联标签
        initLabelAbout();
        //所需标签
        initLabelLimit();
        //地点
        initClocksAddress();

        if (mPunchClockId != 0) {
            //获取详情
            presenter.getPunchClockDetail(SpUtil.getStringSF(getContext(), "token"), mPunchClockId);
        }

    }


    //打卡需要根据token刷新状态
    @Override
    protected void onResume() {
        super.onResume();
        if (mPunchClockId != 0) {
            presenter.getClocksStatus(SpUtil.getStringSF(getContext(), "token"), "clocks", mPunchClockId);
        }
    }

    @OnClick({R.id.ll_left_back, R.id.ll_clocks_one_status,
            R.id.btn_auth_info, R.id.btn_go_to_location,
            R.id.ll_collect, R.id.ll_consult,
            R.id.ll_share, R.id.btn_watch_clock_record,
            R.id.btn_go_to_clocks, R.id.iv_auth_avatar
    })
    public void onViewClicked(View view) {
        // One Intent is created per click and filled only by the branch that starts a screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_watch_clock_record://查看打卡记录
                // Acts only under the same conditions that make getClocksStatusSuccess show the
                // two-button bar: status value 2 and clocked_exists true.
                if (mLlClocksTwoStatus.getVisibility() == View.VISIBLE) {
                    if (mHandleStatusBean != null && mHandleStatusBean.getStatus().getValue() == 2) {
                        if (mHandleStatusBean.isClocked_exists()) {
                            intent.setClass(getContext(), ClocksRecordActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("punch_clock_id", mPunchClockId);
                            // The record screen gets the cover, name, total count and publisher
                            // name and avatar from mData in a bundle under "data"; punchClocks
                            // builds the same bundle for its default branch.
                            bundle.putString("clock_image", mData.getCover_pic());
                            bundle.putString("clock_name", mData.getName());
                            bundle.putInt("clock_times_total", mData.getTimes());
                            bundle.putString("clock_auth_name", mData.getCompany().getName());
                            bundle.putString("clock_auth_avatar", mData.getCompany().getAvatar());
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.btn_go_to_clocks://去打卡
                // Same checks as the record button, then the same choice as case 2 of punchClocks:
                // way value 2 opens the task detail screen, and any other value starts the QR
                // scan.
                if (mLlClocksTwoStatus.getVisibility() == View.VISIBLE) {
                    if (mHandleStatusBean.getStatus().getValue() == 2) {
                        if (mHandleStatusBean.isClocked_exists()) {
                            //判断打卡方式
                            if (mData.getWay().getValue() == 2) {
                                intent.setClass(getContext(), PunchTaskDetailActivity.class);
                                intent.putExtra("punch_clock_id", mPunchClockId);
                                startActivity(intent);
                            } else {
                                //扫码打卡
                                clockForScanQcode();
                            }
                        }
                    }

                }
                break;
            case R.id.btn_go_to_location://去往全部地址
                // The full location list travels in a bundle under "data", and that bundle goes
                // under "address"; if the list is null the bundle is sent empty.
                intent.setClass(getContext(), AllAddressActivity.class);
                Bundle bundle = new Bundle();
                if (mLocations != null) {
                    bundle.putSerializable("data", (Serializable) mLocations);
                }
                intent.putExtra("address", bundle);
                startActivity(intent);
                break;
            case R.id.ll_left_back://后退
                finish();
                break;
            case R.id.ll_share://分享
                // The share dialog is offered only once the detail with a share message has
                // arrived, because both callbacks read mData's share fields.
                if (mData != null && mData.getShare_msg() != null) {
                    ShareDialog dialog = new ShareDialog(getContext());
                    dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                        @Override
                        public void onShareToFriends() {
                            // If the preloaded bitmap is missing, another load is started on a
                            // worker thread, and the share is sent once that load has ended.
                            if (mShareBitmap == null) {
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
                                        WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(),
                                                mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                                    }
                                });
                                return;
                            }
                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(),
                                    mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                        }

                        @Override
                        public void onShareToMoments() {
                            if (mShareBitmap == null) {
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
                                        WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(),
                                                mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                                    }
                                });
                                return;
                            }

                            WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(),
                                    mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.ll_consult://咨询
                // Chat needs three things: a stored token, a logged-in IM user (getMyInfo not
                // null) and a loaded publisher, whose IM number becomes the chat target; a token
                // without an IM login only shows a toast.
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    if (JMessageClient.getMyInfo() != null && mData != null && mData.getCompany() != null) {
                        intent.setClass(getContext(), ChatActivity.class);
                        intent.putExtra("conv_title", mData.getCompany().getName());
                        intent.putExtra("targetId", mData.getCompany().getIm_no());
                        intent.putExtra("targetAppKey", APP.JM_APP_KEY);
                        intent.putExtra("draft", "");
                        startActivity(intent);
                    } else {
                        ToastUtils.showCustomToast(getContext(), "用户未登录");
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_collect://收藏
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // The icon's selected state is the current collect state; collectSuccess,
                    // cancelCollectSuccess and each status response set it, so a click sends the
                    // opposite request.
                    if (mIvCollect.isSelected()) {
                        //取消收藏
                        presenter.cancelCollectClocks(SpUtil.getStringSF(getContext(), "token"), "clocks", mPunchClockId);
                    } else {
                        //收藏
                        presenter.collectClocks(SpUtil.getStringSF(getContext(), "token"), "clocks", mPunchClockId);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_clocks_one_status://立即打卡
                // Joining needs a token; without one the login screen opens, and the status-based
                // routing happens in punchClocks.
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {

                    punchClocks();
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }

                break;
            case R.id.btn_auth_info://进入认证详情
                // Publisher details need a token and a loaded publisher; without a token the login
                // screen opens, and without a publisher nothing happens.
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    if (mData != null && mData.getCompany() != null) {
                        intent.setClass(getContext(), AuthInfoActivity.class);
                        intent.putExtra("auth_id", mData.getCompany().getId());
                        startActivity(intent);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.iv_auth_avatar://查看认证头像大图
                // Opens the publisher avatar full size, using the avatar view as the anchor for
                // the viewer.
                if (mData != null && mData.getCompany() != null) {
                    HoldImageUtil.showImage(getContext(), mData.getCompany().getAvatar(), mIvAuthAvatar);
                }
                break;
        }
    }


    //扫描二维码打卡
    private void clockForScanQcode() {
        // Starts the scan flow by asking for camera permission through the helper, with the same
        // arguments as the scan branch in punchClocks.
        new StartScanQcodeUtil(PunchClockDetailActivity.this, "扫码打卡", false, false, true).requestCameraPermission();
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        // Detail load errors only show the message; the views keep whatever they showed before.
        CommonErrorUtils.showMsg(getContext(), msg);
    }


    /**
     * Shows a bottom popup of map apps for one location picked from the list given by the address
     * adapter; the chosen app gets that location's coordinates and name.
     */
    private void goToLocation(List<AddressListBean> locations, int position) {
        AddressListBean address = locations.get(position);
        MapBottomPopupWindow popup = new MapBottomPopupWindow(getContext());
        popup.setItemClickListener(new MapBottomPopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This position is the popup item (1 to 3), not the list position of the method;
                // any other value only closes the popup.
                switch (position) {
                    case 1://高德地图

                        NavigationUtils.openGaode(PunchClockDetailActivity.this,
                                address.getLatitude(), address.getLongitude(),
                                address.getName());

                        break;
                    case 2://腾讯地图
                        NavigationUtils.openTenXun(PunchClockDetailActivity.this,
                                address.getLatitude(), address.getLongitude(),
                                address.getName());

                        break;
                    case 3://百度地图

                        // Only the third option converts the point before passing it on, so its
                        // coordinates are not the raw stored pair.
                        LatLng point = new LatLng(address.getLongitude(), address.getLatitude());
                        //gcj2bd  高德的经纬度点 转成百度的经纬度点
                        LatLng bdPoint = NavigationUtils.GCJ2BD(point);
                        NavigationUtils.openBaiDu(PunchClockDetailActivity.this,
                                bdPoint.getLatitude(), bdPoint.getLongitude(),
                                address.getName());

                        break;
                }
                // The popup is dismissed after every item click, including unknown positions.
                popup.dismiss();
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Binds the address adapter to addressList and wires the expand row, which moves addList in
     * and out of the adapter.
     */
    private void initClocksAddress() {
        //打卡地点
        mRvAddressView.setNestedScrollingEnabled(false);
        mAddressAdapter = new ClocksAddressAdapter(getContext(), addressList);
        mRvAddressView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAddressView.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnClocksAddressClickListener(new ClocksAddressAdapter.OnClocksAddressClickListener() {
            @Override
            public void onAddressClick(List<AddressListBean> locations, int position) {
                goToLocation(locations, position);
            }
        });
        mLlShowAddressLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                 // isExpand tracks which state the adapter is in; the same addList is passed both
                 // ways so that the adapter adds or removes exactly the rows after the first two.
                 if (isExpand) {
                     isExpand = false;
                     mTvAddressLayout.setText("展开全部地点");
                     //收起
                     mAddressAdapter.closeMoreAddress(addList);
                 } else {
                     isExpand = true;
                     mTvAddressLayout.setText("收起");
                     //展开
                     mAddressAdapter.expandMoreAddress(addList);
                 }
            }
        });
    }


    /**
     * The flow-layout adapter shares mLimitedTagosList, so a tag's position maps straight to its
     * list entry when it is clicked.
     */
    private void initLabelLimit() {
        //所需标签
        mClocksLabelLimitAdapter = new ClocksLabelLimitAdapter(getContext(), mLimitedTagosList, mFlLabel);
        mFlLabel.setAdapter(mClocksLabelLimitAdapter);
        mFlLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // The label screen is opened with the id of the tapped tag under "tago_id".
                intent.putExtra("tago_id",mLimitedTagosList.get(position).getId());
                startActivity(intent);
                return false;
            }
        });

    }

    /**
     * The related-label list shares mMoreLabelItemList; an item click opens the label screen for
     * the tag at the same position.
     */
    private void initLabelAbout() {
        //关联标签
        mRvLabelAboutView.setNestedScrollingEnabled(false);
        mClockRelatedLabelAdapter = new ClockRelatedLabelAdapter(getContext(), R.layout.item_search_label_result, mMoreLabelItemList);
        mRvLabelAboutView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelAboutView.setAdapter(mClockRelatedLabelAdapter);
        mClockRelatedLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(PunchClockDetailActivity.this.getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id",mMoreLabelItemList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Content blocks of the task come through mDetailBeanList, which getDetailSuccess clears and
     * refills.
     */
    private void initPunchClockImages() {
        //内容详情rv
        mRvContentDetailView.setNestedScrollingEnabled(false);
        mClocksDetailStateAdapter = new ClocksDetailStateAdapter(getContext(), mDetailBeanList);
        mRvContentDetailView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentDetailView.setAdapter(mClocksDetailStateAdapter);
    }


    /**
     * Rebuilds the image carousel from the banner list each time the detail has photos; the height
     * is computed by DensityUtil from the arguments 0, 16 and 10 before the images are set.
     */
    private void initPunchClockBanner() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBanner.getLayoutParams();
        params.height = new DensityUtil().getImageViewHeight(getContext(), 0, 16, 10);
        mBanner.setLayoutParams(params);

        //设置指示器样式
        mBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        mBanner.setImageLoader(new ItemGlideImageLoader());
        //设置图片集合
        mBanner.setImages(banner);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // Banner clicks are accepted but do nothing.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }


    /**
     * Sets up the section tabs, hidden at first, and the scroll listener that shows them once the
     * header has scrolled away.
     */
    private void initTabTitle() {
        mRvTitleTabView.setVisibility(View.GONE);
        mMsgTabAdapter = new MsgTabAdapter(getContext(), mTabBeanList);
        mRvTitleTabView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvTitleTabView.setAdapter(mMsgTabAdapter);
        mMsgTabAdapter.setOnMsgTagSelectListener(new MsgTabAdapter.OnMsgTagSelectListener() {
            @Override
            public void onMsgTabSelect(int pos) {
                // Marks the tapped tab at once; the scroll that follows may call updateSelect
                // again from the listener.
                mMsgTabAdapter.updateSelect(pos);
                switch (pos) {
                    case 0:
                        // Example: an info section top of 900 and a bar of 237 scroll to 663, so
                        // the section starts right under the bar.
                        mScrollView.scrollTo(0, mPointEventInfoTop - mTabTitleHeight);
                        break;
                    case 1:
                        mScrollView.scrollTo(0, mPointEventContentTop - mTabTitleHeight);
                        break;
                    case 2:
                        mScrollView.scrollTo(0, mPointLabelAboutTop);
                        break;
                    default:
                        break;
                }
            }
        });

        //监听scrollview滑动变化的监听
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Three bands of scrollY: at the top (transparent bar, white back icon, tabs
                // hidden), inside mMoveHeight (fading in), and past it (solid white bar, gray
                // icon, tabs shown).
                if (scrollY <= 0) {
                    //标题栏背景色设置为透明
                    mLlDetailTabTitle.setBackgroundColor(Color.TRANSPARENT);
                    //返回键设置为白色的
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    //修改状态栏颜色
                    StatusBarCompat.setStatusBarColor(PunchClockDetailActivity.this, Color.TRANSPARENT, false);
                    mRvTitleTabView.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= mMoveHeight) {

                    // Example: with mMoveHeight 363 and scrollY 181, scale is about 0.5 and alpha
                    // about 127, a half-opaque white bar.
                    float scale = (float) scrollY / mMoveHeight;
                    float alpha = (255 * scale);
                    //toolbar滑动过程中的颜色变化
                    mLlDetailTabTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    //返回键设置为白色的
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    //修改状态栏颜色
                    StatusBarCompat.setStatusBarColor(PunchClockDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.GONE);
                    // While the header is still partly visible the first tab is kept selected.
                    mMsgTabAdapter.updateSelect(0);

                } else {
                    mLlDetailTabTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
                    //返回键设置为灰色的
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_gray);
                    //修改状态栏颜色
                    StatusBarCompat.setStatusBarColor(PunchClockDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.VISIBLE);


                    //根据滑动距离切换tab
                    if (mTabTitleHeight + scrollY >= mPointEventInfoTop
                            && (mTabTitleHeight + scrollY < mPointEventContentTop)) {
                        mMsgTabAdapter.updateSelect(0);
                    }

                    if (mTabTitleHeight + scrollY >= mPointEventContentTop) {

                        //包含关联标签
                        if (mMsgTabAdapter != null && mMsgTabAdapter.getItemCount() == 3) {
                            View contentView = v.getChildAt(0);
                            // The last tab is also chosen when the scroll has reached the bottom
                            // (child height equals scrollY plus viewport height), since a short
                            // final section may never reach the bar.
                            if (mTabTitleHeight + scrollY >= mPointLabelAboutTop ||
                                    (contentView != null && contentView.getMeasuredHeight() == v.getScrollY() + v.getHeight())) {
                                mMsgTabAdapter.updateSelect(2);

                            } else if(mTabTitleHeight + scrollY >= mPointEventContentTop
                                    && (mTabTitleHeight + scrollY < mPointLabelAboutTop)){
                                mMsgTabAdapter.updateSelect(1);
                            }
                        } else {
                            //不包含关联标签
                            mMsgTabAdapter.updateSelect(1);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base onCreate.
        ButterKnife.bind(this);
    }


    //参与打卡
    private void punchClocks() {
        Intent intent = new Intent();
        if (mHandleStatusBean != null) {
            switch (mHandleStatusBean.getStatus().getValue()) {
                case 1:
                    //参与打卡
                    presenter.partakePunchClock(SpUtil.getStringSF(getContext(), "token"), mPunchClockId);
                    break;
                case 2:
                    // Reads mData's clock way, so this branch depends on the detail having loaded
                    // as well as the status.
                    if (mData.getWay().getValue() == 2) {
                        //手动打卡前往拍照界面进行拍照
                        intent.setClass(getContext(), PunchTaskDetailActivity.class);
                        intent.putExtra("punch_clock_id", mPunchClockId);
                        startActivity(intent);
                    } else {
                        //扫码打卡
                        new StartScanQcodeUtil(
                                PunchClockDetailActivity.this,
                                "扫码打卡",
                                false,
                                false,
                                true)
                                .requestCameraPermission();
                    }
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                default:
                    //打卡记录（不可以立即参与了，灰色的）
                    intent.setClass(getContext(), ClocksRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("punch_clock_id", mPunchClockId);
                    bundle.putString("clock_image", mData.getCover_pic());
                    bundle.putString("clock_name", mData.getName());
                    bundle.putInt("clock_times_total", mData.getTimes());
                    bundle.putString("clock_auth_name", mData.getCompany().getName());
                    bundle.putString("clock_auth_avatar", mData.getCompany().getAvatar());
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                    break;
            }
        }

    }

    //刷新状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(ClockSuccessEvent successEvent) {
        if (successEvent.isClockSuccess()) {
            //刷新状态
            presenter.getClocksStatus(SpUtil.getStringSF(getContext(), "token"), "clocks", mPunchClockId);
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initData; without it the bus would keep
        // this activity reachable after it is destroyed.
        EventBus.getDefault().unregister(this);
        // Glide owns the share bitmap, so it is let go here, not recycled.
        if (mShareBitmap != null && !mShareBitmap.isRecycled()) {
            //释放Bitmap空间
            mShareBitmap = null;
        }
        super.onDestroy();
    }

    /******************
     * 视图相关的回调
     *******************/
    @Override
    public void getDetailSuccess(Object o) {
        // The response object is turned into JSON and parsed again into PunchClockDetailBean; a
        // null result skips all filling but still registers the layout listeners below.
        PunchClockDetailBean clockDetailBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), PunchClockDetailBean.class);
        if (clockDetailBean != null) {
            mData = clockDetailBean.getData();
            // The tab list is cleared before it is rebuilt, so repeated detail responses do not
            // add duplicate tabs.
            if (mTabBeanList.size() > 0) {
                mTabBeanList.clear();
            }
            //是否包含关联标签数据
            if (mData.getCited_tagos() != null && mData.getCited_tagos().size() > 0) {
                // Html.fromHtml lets the count of related tags show in the highlight color inside
                // the sentence.
                mTvTagoAboutState.setText(Html.fromHtml("(完成打卡任务，可完成以下<font color='#F5DB44'>" + mData.getCited_tagos().size() + "</font>个标签的获得条件)"));
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_5);

            } else {
                mTitleTab = getResources().getStringArray(R.array.detail_title_tab_6);
            }

            for (int i = 0; i < mTitleTab.length; i++) {
                MsgTabBean tab = new MsgTabBean();
                tab.setTitle(mTitleTab[i]);
                tab.setHaveMsg(false);
                if (i == 0) {
                    tab.setSelect(true);
                } else {
                    tab.setSelect(false);
                }
                mTabBeanList.add(tab);
            }
            mMsgTabAdapter.notifyDataSetChanged();
            //发布方
            if (mData.getCompany() != null) {
                PunchClockDetailBean.DataBean.CompanyBean company = mData.getCompany();
                GlideImageUtil.showImageUrl(getContext(), company.getAvatar(),
                        mIvAuthAvatar, false, 0);
                mTvAuthName.setText(company.getName());
                mTvAuthRealName.setText(company.getReal_name());
                mTvAuthType.setText(company.getType());
                // Type ids 1, 2 and 3 pick the person, business and organization backgrounds;
                // other ids leave the view's current background.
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


            mTvPunchTitle.setText(mData.getName());
            if (!TextUtils.isEmpty(mData.getDescription())) {
                mTvClocksDesc.setVisibility(View.VISIBLE);
                mTvClocksDesc.setText(mData.getDescription());
            } else {
                mTvClocksDesc.setVisibility(View.GONE);
            }
            //打卡时间
            if (mData.getClock_times() != null) {
                if (mData.getClock_times().getBegin() != null
                        && mData.getClock_times().getEnd() != null) {
                    String startTime = mData.getClock_times().getBegin().getDatetime();
                    String endTime = mData.getClock_times().getEnd().getDatetime();
                    // The time text is set only when both begin and end exist; otherwise the view
                    // keeps its previous text.
                    mTvPunchTime.setText(startTime + " — " + endTime);
                }
            }

            // Appending "" makes a String; setText with a bare int would be read as a resource id.
            mTvJoinPersons.setText(mData.getParticipants() + "");
            mTvClocksType.setText(mData.getType().getName());
            //打卡地点
            if (mData.isLimited_location()) {
                mLlLocationLayout.setVisibility(View.VISIBLE);
                mLocations = mData.getLocations();
                if (mLocations != null) {
                    list.clear();
                    addressList.clear();
                    addList.clear();
                    // Example: 5 locations put locations 0 and 1 into addressList; the copy loses
                    // index 0 twice, leaving 3 entries for addList and showing the expand row.
                    if (mLocations.size() > 2) {
                        //先显示前两个地点，其余的放入展开列表
                        mLlShowAddressLayout.setVisibility(View.VISIBLE);
                        list.addAll(mLocations);
                        addressList.add(mLocations.get(0));
                        addressList.add(mLocations.get(1));
                        list.remove(0);
                        list.remove(0);
                        addList.addAll(list);
                    } else {
                        mLlShowAddressLayout.setVisibility(View.GONE);
                        addressList.addAll(mLocations);
                    }
                    mAddressAdapter.notifyDataSetChanged();
                }

            } else {
                mLlLocationLayout.setVisibility(View.GONE);
            }
            //打卡要求
            PunchClockDetailBean.DataBean.BlackboardBean blackboardBean = mData.getBlackboard();
            // Server text may contain a literal backslash followed by n; it is turned into real
            // line breaks before display, and empty text leaves the view unchanged.
            if (!TextUtils.isEmpty(blackboardBean.getRequirements())) {
                //加入判断
                if (blackboardBean.getRequirements().contains("\\n")) {
                    String requirements = blackboardBean.getRequirements().replace("\\n", "\n");
                    mTvTaskClaim.setText(requirements);
                } else {
                    mTvTaskClaim.setText(blackboardBean.getRequirements());
                }
            }
            //温馨提示
            if (!TextUtils.isEmpty(blackboardBean.getTips())) {
                //加入判断
                if (blackboardBean.getTips().contains("\\n")) {
                    String tips = blackboardBean.getTips().replace("\\n", "\n");
                    mTvWarmTip.setText(tips);
                } else {
                    mTvWarmTip.setText(blackboardBean.getTips());
                }
            }
            //打卡方式
            if (mData.getWay() != null) {
                String clockWay = mData.getWay().getName();
                if (!TextUtils.isEmpty(clockWay)) {
                    mTvClockWay.setText(clockWay);
                }
                // The way value decides the icon here and also the routing in the click handlers:
                // 2 gets the thumb icon, and any other value the scan icon.
                if (mData.getWay().getValue() == 2) {
                    mIvClockWay.setImageResource(R.drawable.ic_thumb);
                } else {
                    mIvClockWay.setImageResource(R.drawable.ic_scan);
                }
            }
            //打卡限制次数
            mTvPunchLimit.setText(mData.getLimited_type() == 0 ? "不限制次数" : "每天可打卡" + mData.getLimited_type() + "次");
            //打卡总次数
            mTvPunchCountTotal.setText(mData.getTimes() + "");
            //执行时间
            if (mData.getExecuting_times() != null) {
                String startExecuteTime = mData.getExecuting_times().getBegin();
                String endExecuteTime = mData.getExecuting_times().getEnd();
                mTvExecuteTime.setText("每天 " + startExecuteTime + " — " + endExecuteTime);
            }

            //打卡图片
            List<String> photoList = mData.getPhoto_list();
            // The banner is rebuilt only when there are photos; with none, the banner keeps its
            // earlier images.
            if (photoList.size() > 0) {
                banner.clear();
                banner.addAll(photoList);
                initPunchClockBanner();
            }

            //关联标签
            List<PunchClockDetailBean.DataBean.CitedTagosBean> citedTagos = mData.getCited_tagos();
            mMoreLabelItemList.clear();
            if (citedTagos != null && citedTagos.size() > 0) {
                mLlLabelAboutLayout.setVisibility(View.VISIBLE);
                mMoreLabelItemList.addAll(citedTagos);
            } else {
                mLlLabelAboutLayout.setVisibility(View.GONE);
            }
            mClockRelatedLabelAdapter.notifyDataSetChanged();

            //参与限制
            List<PunchClockDetailBean.DataBean.LimitedTagosBean> limitedTagos = mData.getLimited_tagos();
            mLimitedTagosList.clear();
            if (limitedTagos.size() > 0) {
                mLlLabelLimitLayout.setVisibility(View.VISIBLE);
                mLimitedTagosList.addAll(limitedTagos);
            } else {
                mLlLabelLimitLayout.setVisibility(View.GONE);
            }
            // The flow-layout adapter refreshes through notifyDataChanged, not the
            // RecyclerView-style notifyDataSetChanged used for the other lists.
            mClocksLabelLimitAdapter.notifyDataChanged();

            //详情内容
            List<PunchClockDetailBean.DataBean.DetailBean> detail = mData.getDetail();
            mDetailBeanList.clear();
            // The detail list is replaced wholesale, so the content section shows exactly the
            // blocks of this response.
            mDetailBeanList.addAll(detail);
            mClocksDetailStateAdapter.notifyDataSetChanged();

        }
        //测量滑动距离
        mLlDetailHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlDetailHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a 600 px header minus a 237 px bar gives 363 px of fade distance for
                // the scroll listener.
                mMoveHeight = mLlDetailHeader.getHeight() - mTabTitleHeight;
            }
        });
        mLlPointClocksInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlPointClocksInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointEventInfoTop = mLlPointClocksInfo.getTop();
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
                mPointLabelAboutTop = mLlLabelAboutLayout.getTop();
            }
        });
        //获取分享图片
        if (mData != null && mData.getShare_msg() != null) {
            mImg_url = mData.getShare_msg().getImg_url();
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
                }
            });
        }

    }

    @Override
    public void collectSuccess() {
        // Shows a toast and flips the icon and label to collected; the selected state drives the
        // next collect click.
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
        // Resets the icon and label so the next click collects again.
        mIvCollect.setSelected(false);
        mTvCollect.setText("收藏");
    }

    @Override
    public void cancelCollectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }


    @Override
    public void partakeSuccess() {
        // The success dialog carries the task id and a flag that is true when the clock way value
        // is 1; it reads mData, so the detail must have loaded.
        ProgressDialogUtils.showAddSuccessDialog(getContext(), "立即打卡",
                "参与打卡成功！", "此打卡已加入您的任务，您可在「我的-我的打卡任务」中找到该打卡任务",
                Constant.GOTO_PUNCH_CLOCK, mData.getId(), mData.getWay().getValue() == 1);
    }

    @Override
    public void partakeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /*********************
     * 获取打卡状态
     ******************/
    @Override
    public void getClocksStatusSuccess(Object o) {
        // Parsed the same way as the detail, by turning it into JSON and parsing again; the result
        // replaces mHandleStatusBean, which the click handlers read.
        mHandleStatusBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), ModelHandleStatusBean.class).getData();

        // Example: 2 completed clock-ins show "2/" here, next to a total of 5 from the detail,
        // which reads as 2/5.
        mTvPunchCountProgress.setText(mHandleStatusBean.getTimes() + "/");
        //收藏和已收藏
        if (mHandleStatusBean.isIs_collected()) {
            mIvCollect.setSelected(true);
            mTvCollect.setText("已收藏");
        } else {
            mIvCollect.setSelected(false);
            mTvCollect.setText("收藏");
        }
        //根据状态切换底部按钮
        if (mHandleStatusBean.getStatus() != null) {
            ModelHandleStatusBean.DataBean.StatusBean status = mHandleStatusBean.getStatus();

            // Status values 10 to 14 show the single button disabled, with the server's
            // explanation as its text.
            if (status.getValue() >= 10 && status.getValue() < 15) {
                //不可以马上参与的状态
                mLlClocksOneStatus.setVisibility(View.VISIBLE);
                mLlClocksTwoStatus.setVisibility(View.GONE);
                //设置禁止点击
                mLlClocksOneStatus.setEnabled(false);
                mTvBtnStatus.setText(status.getExplain());
            } else if (status.getValue() == 2) {
                // With status 2, clocked_exists decides between the two-button bar and the enabled
                // single button.
                if (mHandleStatusBean.isClocked_exists()) {
                    //已参与状态
                    mLlClocksOneStatus.setVisibility(View.GONE);
                    mLlClocksTwoStatus.setVisibility(View.VISIBLE);
                } else {
                    //可以马上参与的状态
                    mLlClocksOneStatus.setVisibility(View.VISIBLE);
                    mLlClocksTwoStatus.setVisibility(View.GONE);
                    //设置可以点击
                    mLlClocksOneStatus.setEnabled(true);
                    mTvBtnStatus.setText(status.getExplain());
                }
            } else {
                //可以马上参与的状态
                mLlClocksOneStatus.setVisibility(View.VISIBLE);
                mLlClocksTwoStatus.setVisibility(View.GONE);
                //设置可以点击
                mLlClocksOneStatus.setEnabled(true);
                mTvBtnStatus.setText(status.getExplain());
            }
        }
    }

    @Override
    public void getClocksStatusFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

}
