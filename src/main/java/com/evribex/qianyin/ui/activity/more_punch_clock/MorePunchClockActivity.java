/*
 * Shows the punch-clock listing screen: a carousel of recommended items, a two-column grid of
 * recommended coupons, and a paged two-column grid of punch-clock entries that can be sorted by
 * popularity or by newest. Requests go through the injected PunchClockImp presenter with the
 * stored token. Answers come back through the PunchClockContract.View callbacks, which convert the
 * raw data to beans, refill the lists and refresh the adapters or the banner. Paging state lives
 * in page, mLastPage, mCurSort and mCurOrder, which the load-more handler, the sort buttons and
 * the list callbacks all read and change. Taps on a banner, coupon or list item open the matching
 * detail screen with an id extra.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.CouponAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.adapter.MorePunchClockAdapter;
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.PunchClockItemBean;
import com.evribex.qianyin.ui.activity.more_punch_clock.mvp.PunchClockContract;
import com.evribex.qianyin.ui.activity.more_punch_clock.mvp.PunchClockImp;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.ui.fragment.home.bean.BannerBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The request and click code uses both the presenter filled in initView and the views bound in
 * onCreate, so both must be done before any of it runs.
 */
public class MorePunchClockActivity extends BaseActivity<PunchClockImp> implements OnLoadMoreListener, PunchClockContract.View {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_coupon_recycler_view)
    RecyclerView mRvCouponRecyclerView;
    @BindView(R.id.rv_punch_clock_view)
    RecyclerView mRvPunchClockView;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_buzz)
    ImageView mIvBuzz;
    @BindView(R.id.ll_order_buzz)
    LinearLayout mLlOrderBuzz;
    @BindView(R.id.ll_order_newest)
    LinearLayout mLlOrderNewest;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.tv_order_buzz)
    TextView mTvOrderBuzz;
    @BindView(R.id.tv_order_newest)
    TextView mTvOrderNewest;

    private MorePunchClockAdapter mMorePunchClockAdapter;

    /**
     * Banner items in server order; index i here matches index i of bannerImage and the carousel
     * position passed to handleBannerClick.
     */
    private List<BannerBean.DataBean.ItemsBean> mBannerBeanList = new ArrayList<>();
    /**
     * Entries collected across all loaded pages; it is cleared only when a page-1 response
     * arrives, and click positions from the adapter index it directly.
     */
    private List<PunchClockItemBean.DataBean> mPunchClockItemList = new ArrayList<>();
    private List<String> bannerImage = new ArrayList<>();
    private CouponAdapter mCouponAdapter;
    /**
     * Coupon recommendations; handleRecommendClick indexes this list with the tapped row position.
     */
    private List<BannerBean.DataBean.ItemsBean> mCouponItemList = new ArrayList<>();
    /**
     * Page last requested, starting at 1; onLoadMore raises it, either sort button resets it to 1,
     * and getListFailed steps it back.
     */
    private int page = 1;
    /**
     * 当前排序方式
     * popular :人气
     * 空字符串: 最新
     */
    private String mCurSort = "";
    /**
     * 当前排序
     * asc：升序
     * desc：降序
     * 空字符串: 不指定
     * */
    private String mCurOrder = "";

    /**
     * 获取打卡列表，每页10条
     *
     * @param sort   当前排序方式
     *               popular :人气
     *               空字符串: 最新
     * @param order  当前排序
     *               asc：升序 <br/>
     *               desc：降序 <br/>
     *               空字符串: 不指定
     * @param number 获取页码
     */
    private void getPunchClockList(String sort, String order, int number) {
        // Page size is fixed at 10, and each call reads the token through SpUtil under the key
        // "token".
        presenter.getPunchClockList(SpUtil.getStringSF(getContext(), "token"), sort, order, number, 10);
    }

    /**
     * Last page number from the most recent list response's meta. It stays 0 until a response
     * arrives, so an early load-more (1 >= 0) only shows the no-more toast.
     */
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_punch_clock;
    }

    @Override
    protected void initView() {
        // Fills presenter through the activity component; every later presenter call depends on
        // this having run.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        /**
         * 获取banner 推荐图
         */
        presenter.getBannerData(SpUtil.getStringSF(getContext(), "token"), 12, "items");
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.title_punch_clock));
        // Both grids and their adapters are set up before the first list request, so
        // getListSuccess has an adapter to notify.
        initCoupon();
        initPunchClockItem();
        // Pull-to-refresh is off, so only load-more drives paging; the list goes back to page 1
        // only through the sort buttons.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        //默认从第一页获取数据
        page = 1;
        getPunchClockList(mCurSort, mCurOrder, page);
    }

    /**
     * 点卡Item
     */
    private void initPunchClockItem() {
        mMorePunchClockAdapter = new MorePunchClockAdapter(getContext(), mPunchClockItemList);
        mRvPunchClockView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvPunchClockView.setAdapter(mMorePunchClockAdapter);
        /**
         * 设置点卡item点击事件
         */
        mMorePunchClockAdapter.setOnPunchClockClickListener(new MorePunchClockAdapter.OnPunchClockClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                // position is used as an index into mPunchClockItemList.
                intent.putExtra("punch_clock_id", mPunchClockItemList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onLabelItemClick(int position) {
                //标签点击
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // Opens the first cited tag of the tapped entry; other tags on that entry are not
                // opened from here.
                intent.putExtra("tago_id", mPunchClockItemList.get(position).getCited_tagos().get(0).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 推荐优惠券
     */
    private void initCoupon() {
        mCouponAdapter = new CouponAdapter(getContext(), R.layout.layout_coupon_in_clock, mCouponItemList);
        mRvCouponRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvCouponRecyclerView.setAdapter(mCouponAdapter);
        /**
         * 获取推荐优惠券
         * type 9 优惠券推荐
         */
        presenter.getRecommendList(SpUtil.getStringSF(getContext(), "token"), 9, "items");
        // Only short taps navigate; returning false from the long click leaves the long press
        // unconsumed.
        mCouponAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                handleRecommendClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<String> list) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        // The carousel height is set through DensityUtil before images are loaded, so the size is
        // fixed before the first slide appears.
        linearParams.height = new DensityUtil().getImageViewHeight(getContext(),
                30,
                16,
                7);
        mBanner.setLayoutParams(linearParams);
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new GlideImageLoader());
        // list is bannerImage, whose order matches mBannerBeanList, so carousel positions map back
        // to the bean list.
        mBanner.setImages(list);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                handleBannerClick(position);
            }
        });
        // start() comes last so that the loader, images, style and listener are all in place when
        // the carousel begins.
        mBanner.start();
    }

    /**
     * 处理Banner 点击事件
     *
     * @param position
     */
    private void handleBannerClick(int position) {
        // Maps the target type string to a detail screen and its extra key. For example, a target
        // of type "Clock" with id 42 starts PunchClockDetailActivity with punch_clock_id 42. A
        // type that matches no case starts nothing.
        String type = mBannerBeanList.get(position).getTarget().getType();
        int id = mBannerBeanList.get(position).getTarget().getId();
        Intent intent = new Intent();
        switch (type) {
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                startActivity(intent);
                break;
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                startActivity(intent);
                break;
            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                startActivity(intent);
                break;
            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                startActivity(intent);
                break;
            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", id);
                startActivity(intent);
                break;
            case "Article":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * 处理推荐优惠券点击事件
     *
     * @param position
     */
    private void handleRecommendClick(int position) {
        // Same type-to-screen mapping as handleBannerClick, but it reads the tapped coupon row;
        // keep the two switches in step when adding a type.
        String type = mCouponItemList.get(position).getTarget().getType();
        int id = mCouponItemList.get(position).getTarget().getId();
        Intent intent = new Intent();
        switch (type) {
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                startActivity(intent);
                break;
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                startActivity(intent);
                break;

            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                startActivity(intent);
                break;
            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                startActivity(intent);
                break;
            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", id);
                startActivity(intent);
                break;
            case "Article":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getBannerSuccess(Object data) {
        // Round-trips the untyped result through a JSON string to get a typed BannerBean.
        BannerBean bannerBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), BannerBean.class);
        if (bannerBean != null) {
            List<BannerBean.DataBean.ItemsBean> itemsBean = bannerBean.getData().getItems();
            // An empty or missing item list leaves the previous carousel and mBannerBeanList
            // unchanged.
            if (itemsBean != null && itemsBean.size() > 0) {
                mBannerBeanList.clear();
                mBannerBeanList.addAll(itemsBean);
                bannerImage.clear();
                for (int i = 0; i < mBannerBeanList.size(); i++) {
                    // The image list is built in the same order, so carousel slide i shows bean i.
                    bannerImage.add(mBannerBeanList.get(i).getCover_pic());
                }
                //初始化轮播图
                initBanner(bannerImage);
            }
        }
    }

    @Override
    public void getBannerFailed(int code, String msg) {
        // Only reports the message; the carousel keeps whatever it showed before.
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getListSuccess(Object data) {
        PunchClockItemBean punchClockItemBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), PunchClockItemBean.class);
        if (punchClockItemBean != null) {
            //获取最后一页
            if (punchClockItemBean.getMeta() != null) {
                // Without meta the previous last page is kept.
                mLastPage = punchClockItemBean.getMeta().getLast_page();
            }
            List<PunchClockItemBean.DataBean> dataList = punchClockItemBean.getData();
            // Page 1 means a fresh load or a new sort, so old entries are dropped, while later
            // pages append. For example, after pages 1 and 2 (20 entries), switching to popularity
            // resets page to 1 and this response replaces all 20.
            if (page == 1) {
                mPunchClockItemList.clear();
            }
            if (dataList.size() > 0) {
                mLayoutNoData.setVisibility(View.GONE);
                mPunchClockItemList.addAll(dataList);
            } else {
                // The no-data layout is shown only when the whole list is empty.
                mLayoutNoData.setVisibility(mPunchClockItemList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            mMorePunchClockAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getListFailed(int code, String msg) {
        // Undoes the increment from onLoadMore so the failed page is asked for again. For example,
        // if page 3 fails, page drops to 2 and the next load-more requests 3 again; page 1 stays
        // at 1.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getRecommendSuccess(Object data) {
        BannerBean bannerBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), BannerBean.class);
        // A missing level at any depth returns without touching the current coupons; an empty item
        // list still clears them.
        if (bannerBean == null || bannerBean.getData() == null || bannerBean.getData().getItems() == null) {
            return;
        }
        List<BannerBean.DataBean.ItemsBean> itemsBean = bannerBean.getData().getItems();
        // The coupon list is replaced as a whole on every response that carries items.
        mCouponItemList.clear();
        mCouponItemList.addAll(itemsBean);
        mCouponAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRecommendFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer is closed at once rather than when the response comes, so it never waits on
        // the network.
        refreshLayout.finishLoadMore();
        // Stops at the last known page. For example, with last_page 3, page 2 moves to 3 and the
        // next attempt only shows the toast.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            page++;
            getPunchClockList(mCurSort,mCurOrder,page);
        }
    }

    @OnClick({R.id.ll_left_back, R.id.ll_order_buzz, R.id.ll_order_newest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_order_buzz:
                // Any sort change restarts from page 1, so getListSuccess clears the old entries.
                page = 1;
                //点击人气
                mIvBuzz.setVisibility(View.VISIBLE);
                mTvOrderNewest.setSelected(false);
                mTvOrderBuzz.setSelected(true);
                mCurSort = "popular";
                // mIvBuzz's selected state tracks the direction. The first tap sorts ascending and
                // shows 人气升, the next tap switches to descending with 人气降, and the taps keep
                // alternating.
                if (mIvBuzz.isSelected()) {
                    //点击 降序
                    mIvBuzz.setSelected(false);
                    mTvOrderBuzz.setText("人气降");
                    mCurOrder = "desc";
                } else {
                    //点击 升序
                    mIvBuzz.setSelected(true);
                    mTvOrderBuzz.setText("人气升");
                    mCurOrder = "asc";
                }
                getPunchClockList(mCurSort, mCurOrder, page);
                break;
            case R.id.ll_order_newest:
                // Newest sends an empty sort and order and hides the arrow. mIvBuzz keeps its
                // selected state, so a later popularity tap continues the alternation from the
                // last direction.
                page = 1;
                //点击最新
                mCurSort = "";
                mCurOrder = "";
                mTvOrderBuzz.setSelected(false);
                mTvOrderNewest.setSelected(true);
                mTvOrderBuzz.setText("人气");
                mIvBuzz.setVisibility(View.GONE);
                getPunchClockList(mCurSort, mCurOrder, page);
                break;
        }
    }

}
