/*
 * Builds the home tab from three presenter requests that loadData sends in turn: the banner,
 * recommended themes and find sections, next to a fixed row of six shortcuts. The presenter
 * answers through the HomeContract.View callbacks. Each success callback parses the untyped data
 * with GsonTools, refills a list that an adapter or the banner already holds, and triggers a
 * redraw; each failure callback only shows the message. Clicks turn a list position into an
 * Intent, so each list must keep the order in which it is drawn. EventBus registration runs from
 * onCreate to onDestroy, wider than the ButterKnife view binding from onCreateView to
 * onDestroyView.
 */
package com.evribex.qianyin.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseFragment;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.CommonThemeActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.SwitchCityActivity;
import com.evribex.qianyin.ui.activity.message.MessageActivity;
import com.evribex.qianyin.ui.activity.message.bean.OutUnreadMsgEvent;
import com.evribex.qianyin.ui.activity.more_activity.MoreActivityActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.MoreChallengeActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.MoreGoodsActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.MoreLabelActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.MorePunchClockActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.search.SearchActivity;
import com.evribex.qianyin.ui.activity.test_theme.TestThemeActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.ui.fragment.home.adapter.BigThemeAdapter;
import com.evribex.qianyin.ui.fragment.home.adapter.FindModuleAdapter;
import com.evribex.qianyin.ui.fragment.home.adapter.SmallThemeAdapter;
import com.evribex.qianyin.ui.fragment.home.bean.BannerBean;
import com.evribex.qianyin.ui.fragment.home.bean.BigThemeItemBean;
import com.evribex.qianyin.ui.fragment.home.bean.CommonIntItemBean;
import com.evribex.qianyin.ui.fragment.home.bean.FindModuleItemBean;
import com.evribex.qianyin.ui.fragment.home.mvp.HomeContract;
import com.evribex.qianyin.ui.fragment.home.mvp.HomeImp;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StartScanQcodeUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.CustomGridView;
import com.evribex.qianyin.widget.GlideImageLoader;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现 (home tab): city switcher, search box, message bell, banner, a shortcut row to the list
 * screens, recommended themes and the find sections. Works without login; only the message bell
 * asks for it.
 */
public class HomeFragment extends BaseFragment<HomeImp> implements OnRefreshListener, HomeContract.View {

    /**
     * Page name passed to MobclickAgent's page start in onResume and page end in onPause; both
     * calls must use the same value to pair up.
     */
    private static final String TAG = "HomeFragment";
    /**
     * positions/{id} of the home banner and of the find sections.
     */
    private static final int BANNER_TYPE_ID = 1;
    private static final int FINDS_TYPE_ID = 2;
    /**
     * Section kinds requested with the find data, comma separated with no spaces; they are the
     * same six kinds FindModuleItemBean.DataBean keeps a list for.
     */
    private static final String FINDS_INCLUDE = "events,challenges,columns,clocks,tests,articles";
    /**
     * List screens in FindModuleAdapter's section order (events, challenges, columns, clocks,
     * tests, articles); the shortcut row uses the same order.
     */
    private static final Class<?>[] MORE_SCREENS = {MoreActivityActivity.class, MoreChallengeActivity.class,
            MoreLabelActivity.class, MorePunchClockActivity.class, TestThemeActivity.class, MoreGoodsActivity.class};
    /**
     * Parallel to SHORTCUT_ICONS and MORE_SCREENS: initViews reads the icon at the same index, and
     * a tapped position indexes MORE_SCREENS, so all three arrays must keep the same length and
     * order.
     */
    private static final String[] SHORTCUT_TITLES = {"活动", "挑战", "标签", "打卡", "测试", "入门"};
    /**
     * Entry i pairs with SHORTCUT_TITLES[i]; if this array were shorter, the loop in initViews
     * would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] SHORTCUT_ICONS = {R.mipmap.ic_home_activity, R.mipmap.ic_home_challenge,
            R.mipmap.ic_home_tago, R.mipmap.ic_home_clock, R.mipmap.ic_home_test, R.mipmap.ic_home_goods};

    /**
     * Set in onCreateView and released in onDestroyView; after unbind, the bound view fields below
     * are null.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_switch_city)
    LinearLayout mLlSwitchCity;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_current_city)
    TextView mTvCurrentCity;
    @BindView(R.id.rl_message)
    RelativeLayout mRlMessage;
    @BindView(R.id.ll_layout_search)
    LinearLayout mLlLayoutSearch;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_theme_recycler_view)
    RecyclerView mRvThemeRecyclerView;
    @BindView(R.id.rv_find_recycler_view)
    RecyclerView mRvFindRecyclerView;
    @BindView(R.id.iv_is_has_msg)
    ImageView mIvIsHasMsg;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    @BindView(R.id.gv_theme_view)
    CustomGridView mGvThemeView;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    /**
     * The banner's images are built from this list in the same order, so a banner position
     * indexes it.
     */
    private List<BannerBean.DataBean.ItemsBean> mBannerBeanList = new ArrayList<>();
    /**
     * Handed to mBigThemeAdapter by reference, and the grid click indexes it, so getThemeSuccess
     * must refill it in place rather than assign a new list.
     */
    private List<BigThemeItemBean.DataBean> mThemeList = new ArrayList<>();
    /**
     * Shared with mFindModuleAdapter the same way, so it too is only cleared and refilled.
     */
    private List<FindModuleItemBean.DataBean> mFindList = new ArrayList<>();
    /**
     * Both adapters are created in initViews; the success callbacks call notifyDataSetChanged on
     * them, so those callbacks rely on initViews having run.
     */
    private BigThemeAdapter mBigThemeAdapter;
    private FindModuleAdapter mFindModuleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void injectDependencies() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so unread events can arrive while the view is
        // gone; onUnreadMsgEvent checks for that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated view, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View view) {
        // The filler takes the status bar height, so the search bar starts below it.
        ViewGroup.LayoutParams layoutParams = mLlStatusBarFill.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        mLlStatusBarFill.setLayoutParams(layoutParams);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the page has no further pages to load.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The search box only opens SearchActivity, so a tap must not just focus it.
        mEtSearch.setFocusable(false);
        // Shows the stored city if one exists; otherwise the layout's own text stays.
        showCurrentCity();

        // Index i of these arrays becomes adapter position i, which openMore maps to
        // MORE_SCREENS[i].
        List<CommonIntItemBean> shortcuts = new ArrayList<>();
        for (int i = 0; i < SHORTCUT_TITLES.length; i++) {
            CommonIntItemBean itemBean = new CommonIntItemBean();
            itemBean.setIcon(SHORTCUT_ICONS[i]);
            itemBean.setTitle(SHORTCUT_TITLES[i]);
            shortcuts.add(itemBean);
        }
        SmallThemeAdapter smallThemeAdapter = new SmallThemeAdapter(getContext(), R.layout.layout_small_theme_item, shortcuts);
        // The span count equals the number of shortcuts, so all six sit in one row; a seventh
        // title would squeeze the row into seven columns.
        mRvThemeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), shortcuts.size()));
        mRvThemeRecyclerView.setAdapter(smallThemeAdapter);
        smallThemeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openMore(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        // The grid shows whatever mThemeList holds when notifyDataSetChanged is called.
        mBigThemeAdapter = new BigThemeAdapter(getContext(), mThemeList);
        mGvThemeView.setAdapter(mBigThemeAdapter);
        mGvThemeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getContext(), CommonThemeActivity.class);
                // Reads id and name from the entry at the tapped position and sends them as the
                // theme_id and target extras.
                intent.putExtra("theme_id", mThemeList.get(position).getId());
                intent.putExtra("target", mThemeList.get(position).getName());
                startActivity(intent);
            }
        });

        // The adapter keeps mFindList itself, so getFindsSuccess only has to refill and notify.
        mFindModuleAdapter = new FindModuleAdapter(getContext(), mFindList);
        mRvFindRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list scrolls with the page's NestedScrollView.
        mRvFindRecyclerView.setNestedScrollingEnabled(false);
        mRvFindRecyclerView.setAdapter(mFindModuleAdapter);
        mFindModuleAdapter.setOnFindItemClickListener(new FindModuleAdapter.OnFindItemClickListener() {
            @Override
            public void onMoreClick(int postion) {
                // The section's more link reuses openMore, so FindModuleAdapter must pass a
                // section index in MORE_SCREENS' order.
                openMore(postion);
            }
        });

        // Requests start only after every adapter exists, because each success callback notifies
        // one of them.
        loadData();
    }

    private void loadData() {
        // The token is read fresh on each load, so a login since the last load is sent on the next
        // pull-to-refresh. Without a login, whatever SpUtil returns for an absent key is sent, and
        // the requests still go out.
        String token = SpUtil.getStringSF(getContext(), "token");
        // The three requests are independent and each fills its own list, so the order in which
        // the replies arrive does not matter.
        presenter.getBannerData(token, BANNER_TYPE_ID, "items");
        presenter.getThemeRecommend(token, 1);
        presenter.getFindsData(token, FINDS_TYPE_ID, FINDS_INCLUDE);
    }

    private void openMore(int position) {
        // The bound is MORE_SCREENS.length, which is 6: positions 0 to 5 open a screen, while -1
        // or 6 open nothing instead of throwing.
        if (position >= 0 && position < MORE_SCREENS.length) {
            startActivity(new Intent(getContext(), MORE_SCREENS[position]));
        }
    }

    /**
     * MainActivity stores the located city in SP "current_city".
     */
    private void showCurrentCity() {
        String city = SpUtil.getStringSF(getContext(), "current_city");
        // An empty or absent value keeps the current text, so a city already shown is never
        // blanked.
        if (!TextUtils.isEmpty(city)) {
            mTvCurrentCity.setText(city);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The indicator closes at once; the reloaded data arrives later through the success
        // callbacks.
        refreshLayout.finishRefresh();
        loadData();
    }

    @OnClick({R.id.ll_switch_city, R.id.et_search, R.id.rl_message, R.id.tv_scan})
    public void onViewClicked(View view) {
        // One Intent serves every branch; the scan branch and the not-logged-in branch never start
        // it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_switch_city:
                intent.setClass(getContext(), SwitchCityActivity.class);
                // The stored city is passed on under the same key it is stored under.
                intent.putExtra("current_city", SpUtil.getStringSF(getContext(), "current_city"));
                startActivity(intent);
                break;
            case R.id.et_search:
                intent.setClass(getContext(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_message:
                // An empty or absent token counts as logged out, so the bell leads to login
                // instead of the message list.
                if (TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    new NeedToLoginUtil().startLoginActivity(getActivity());
                } else {
                    intent.setClass(getContext(), MessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_scan:
                // The general scan: MyCaptureActivity resolves the code and opens what it names.
                new StartScanQcodeUtil(getActivity(), "扫一扫", false, true, false).requestCameraPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void getBannerSuccess(Object data) {
        // The presenter delivers an untyped object, so it is turned back into JSON and parsed as
        // BannerBean; a null bean or null data leaves the banner as it was.
        BannerBean bannerBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), BannerBean.class);
        if (bannerBean != null && bannerBean.getData() != null) {
            List<BannerBean.DataBean.ItemsBean> items = bannerBean.getData().getItems();
            //当返回有banner时，才加载banner，否则不加载
            if (items != null && items.size() > 0) {
                // The list is replaced only when items came back, so after an empty reply the old
                // list still matches the images the banner is showing.
                mBannerBeanList.clear();
                mBannerBeanList.addAll(items);
                List<String> bannerImage = new ArrayList<>();
                for (int i = 0; i < mBannerBeanList.size(); i++) {
                    // Image i is the cover of item i; a null cover_pic is still added, which keeps
                    // positions aligned.
                    bannerImage.add(mBannerBeanList.get(i).getCover_pic());
                }
                initBanner(bannerImage);
            }
        }
    }

    @Override
    public void getBannerFailed(int code, String msg) {
        // Only shows the message; the banner keeps its last images and click targets.
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    /**
     * 加载Banner
     */
    private void initBanner(List<String> images) {
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.height = new DensityUtil().getImageViewHeight(getContext(), 30, 16, 7);
        mBanner.setLayoutParams(params);
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        // The banner turns pages automatically every 3000 ms.
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                handleBannerClick(position);
            }
        });
        // start() comes after every setting above; each successful reply calls initBanner again,
        // which rebuilds the banner with the new images.
        mBanner.start();
    }

    /**
     * 处理Banner点击事件: opens the detail screen of the item's target; other types open nothing.
     */
    private void handleBannerClick(int position) {
        // type chooses the screen and id becomes its extra. A switch on a String compares with
        // equals, so the match is case sensitive: "event" in lower case opens nothing.
        String type = mBannerBeanList.get(position).getTarget().getType();
        int id = mBannerBeanList.get(position).getTarget().getId();
        Intent intent = new Intent();
        switch (type) {
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                break;
            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                break;
            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                break;
            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", id);
                break;
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                break;
            case "Article":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", id);
                break;
            default:
                // Unknown types return before startActivity, because the Intent has no class set.
                return;
        }
        startActivity(intent);
    }

    @Override
    public void getThemeSuccess(Object data) {
        BigThemeItemBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), BigThemeItemBean.class);
        if (bean != null && bean.getData() != null) {
            mThemeList.clear();
            // Unlike the banner, an empty list is accepted here and empties the grid; a null list
            // keeps the old themes.
            mThemeList.addAll(bean.getData());
            mBigThemeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getThemeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void getFindsSuccess(Object data) {
        FindModuleItemBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), FindModuleItemBean.class);
        if (bean != null && bean.getData() != null) {
            mFindList.clear();
            // An empty data list clears the sections; a null one keeps the previous sections.
            mFindList.addAll(bean.getData());
            mFindModuleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFindsFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    /**
     * The red dot on the message bell follows the unread state other screens post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMsgEvent(OutUnreadMsgEvent event) {
        // The view check covers events that arrive after onDestroyView, when unbind has set the
        // field to null but the fragment is still registered.
        if (event != null && mIvIsHasMsg != null) {
            mIvIsHasMsg.setVisibility(event.isHaveUnreadMsg() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When the tab is shown again, the city is read again, so a value stored in SP while
            // the tab was hidden appears without reloading the data.
            showCurrentCity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end pair up under TAG on each resume and pause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the bus subscription stays until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it, EventBus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
