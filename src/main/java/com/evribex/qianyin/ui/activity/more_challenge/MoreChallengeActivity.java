/*
 * Shows a two-column grid of challenges under a banner carousel, with three sort tabs (popularity,
 * difficulty, newest) and load-more paging. The presenter fetches data and calls back into
 * getListSuccess/getListFailed and getBannerSuccess/getBannerFailed. Those callbacks fill
 * mChallengeItemList and mBannerBeanList, which the adapter and the banner click handler read by
 * position. The fields page, sort and order are the shared query state. Every tab handler resets
 * page to 1, and each one re-requests unless Newest is already selected; onLoadMore advances page
 * up to mLastPage. getListSuccess clears the list only when page is 1, so later pages are
 * appended. Taps on grid items, labels and banner slides open the matching detail screens with an
 * id extra.
 */
package com.evribex.qianyin.ui.activity.more_challenge;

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
import com.evribex.qianyin.ui.activity.more_challenge.adapter.MoreChallengeAdapter;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeItemBean;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.mvp.MoreChallengeContract;
import com.evribex.qianyin.ui.activity.more_challenge.mvp.MoreChallengeImp;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:全部挑战页面 </p>
 */

public class MoreChallengeActivity extends BaseActivity<MoreChallengeImp> implements OnLoadMoreListener, MoreChallengeContract.View {

    private static final String TAG = "MoreChallengeActivity";
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_challenge_recycler_view)
    RecyclerView mRvChallengeRecyclerView;
    @BindView(R.id.iv_buzz)
    ImageView mIvBuzz;
    @BindView(R.id.ll_order_buzz)
    LinearLayout mLlOrderBuzz;
    @BindView(R.id.iv_difficult)
    ImageView mIvDifficult;
    @BindView(R.id.ll_order_difficult)
    LinearLayout mLlOrderDifficult;
    @BindView(R.id.ll_order_newest)
    LinearLayout mLlOrderNewest;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_order_buzz)
    TextView mTvOrderBuzz;
    @BindView(R.id.tv_order_difficult)
    TextView mTvOrderDifficult;
    @BindView(R.id.tv_order_newest)
    TextView mTvOrderNewest;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    private MoreChallengeAdapter mMoreChallengeAdapter;
    /**
     * Backing list shared with the adapter; this class only clears and appends to it, never
     * reassigns it, so the adapter's reference stays current.
     */
    private List<ChallengeItemBean.DataBean> mChallengeItemList = new ArrayList<>();
    /**
     * Cover image URLs, index-aligned with mBannerBeanList so that a banner position maps to the
     * same item's target.
     */
    private List<String> bannerImage = new ArrayList<>();
    /**
     * Banner items kept for click handling; rebuilt together with bannerImage.
     */
    private List<BannerBean.DataBean.ItemsBean> mBannerBeanList = new ArrayList<>();
    private String mToken;

    //页码默认为1
    private int page = 1;
    /**
     * Last page number from the latest list response's meta. It stays 0 until the first response
     * arrives, so a load-more before then only shows the no-more-data toast (page 1 >= 0).
     */
    private int mLastPage;
    //挑战排序类型
    private String sort = "";
    //挑战排序方式
    private String order = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_challenge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler through
        // MoreChallengeActivity_ViewBinding, which looks views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.title_challenge));
        // Token read once here for list requests; initData reads it again separately for the
        // banner request.
        mToken = SpUtil.getStringSF(getContext(), "token");
        //不支持刷新
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // The adapter gets the same list instance that the callbacks below mutate, so
        // notifyDataSetChanged is enough to show changes.
        mMoreChallengeAdapter = new MoreChallengeAdapter(getContext(), mChallengeItemList);
        // Two columns with vertical scrolling; each column stacks its items independently, so item
        // heights may differ.
        mRvChallengeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvChallengeRecyclerView.setAdapter(mMoreChallengeAdapter);

        // Initial request: page 1 with empty sort and order, the same query the Newest tab sends,
        // though no tab is marked selected yet.
        presenter.getChallengeList(mToken, order, sort, page);

        mMoreChallengeAdapter.setOnChallengeItemClickListener(new MoreChallengeAdapter.OnChallengeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                // position indexes mChallengeItemList directly, so it must match the adapter's
                // positions over that same list.
                intent.putExtra("challenge_id", mChallengeItemList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onLabelItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // Only the first cited tago of the tapped item is opened, under the same tago_id
                // key the banner's Tago case uses.
                intent.putExtra("tago_id", mChallengeItemList.get(position).getCited_tagos().get(0).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The reply arrives in getBannerSuccess or getBannerFailed.
        presenter.getBannerData(SpUtil.getStringSF(getContext(), "token"), 10, "items");
    }

    @OnClick({R.id.ll_left_back, R.id.ll_order_buzz, R.id.ll_order_difficult, R.id.ll_order_newest})
    public void onViewClicked(View view) {
        // Dispatches the four clicks wired in MoreChallengeActivity_ViewBinding by view id; any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_order_buzz:
                handleOrderBuzz();
                break;
            case R.id.ll_order_difficult:
                handleOrderDifficult();
                break;
            case R.id.ll_order_newest:
                handleOrderNewest();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The load-more indicator is closed right away, before any request finishes.
        refreshlayout.finishLoadMore();
        // With mLastPage 3: from page 2, page advances to 3 and that page is requested; at page 3,
        // only the toast is shown.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            page = page + 1;
            presenter.getChallengeList(mToken, order, sort, page);
        }
    }

    /**
     * 处理按照人气排序
     */
    private void handleOrderBuzz() {
        // Popularity sort; resetting page to 1 makes getListSuccess replace the list instead of
        // appending.
        sort = "popular";
        page = 1;
        mTvOrderNewest.setSelected(false);
        mIvDifficult.setVisibility(View.GONE);
        mTvOrderDifficult.setText("难易");
        mIvBuzz.setVisibility(View.VISIBLE);
        mTvOrderBuzz.setSelected(true);
        mTvOrderDifficult.setSelected(false);
        // mIvBuzz's selected flag holds the current direction: the first tap gives asc and sets
        // it, and the next gives desc and clears it. The flag survives switching tabs, so Buzz →
        // Difficulty → Buzz yields asc and then desc.
        if (mIvBuzz.isSelected()) {
            order = "desc";
            mTvOrderBuzz.setText("人气降");
            mIvBuzz.setSelected(false);
        } else {
            order = "asc";
            mTvOrderBuzz.setText("人气升");
            mIvBuzz.setSelected(true);
        }
        presenter.getChallengeList(mToken, order, sort, page);

    }

    /**
     * 处理按照难度排序
     */
    private void handleOrderDifficult() {
        // Works like handleOrderBuzz for the "grade" sort: mIvDifficult's selected flag toggles
        // asc/desc, and the popularity tab is reset to its plain label.
        sort = "grade";
        page = 1;
        mTvOrderNewest.setSelected(false);
        mIvDifficult.setVisibility(View.VISIBLE);
        mTvOrderBuzz.setText("人气");
        mIvBuzz.setVisibility(View.GONE);
        mTvOrderBuzz.setSelected(false);
        mTvOrderDifficult.setSelected(true);
        if (mIvDifficult.isSelected()) {
            order = "desc";
            mTvOrderDifficult.setText("难→易");
            mIvDifficult.setSelected(false);
        } else {
            order = "asc";
            mTvOrderDifficult.setText("易→难");
            mIvDifficult.setSelected(true);
        }
        presenter.getChallengeList(mToken, order, sort, page);

    }

    /**
     * 处理最新
     */
    private void handleOrderNewest() {
        // Empty sort and order form the newest query, the same one sent on first load.
        sort = "";
        order = "";
        page = 1;
        //点击最新，若已经选中则不请求数据
        if (mTvOrderNewest.isSelected()) {
            // A second tap only deselects the tab and sends no request.
            mTvOrderNewest.setSelected(false);
        } else {
            presenter.getChallengeList(mToken, order, sort, page);
            mTvOrderNewest.setSelected(true);
        }
        // The other two tabs return to their plain labels with their icons hidden; the icons'
        // selected flags are left unchanged.
        mTvOrderBuzz.setText("人气");
        mIvBuzz.setVisibility(View.GONE);
        mTvOrderDifficult.setText("难易");
        mIvDifficult.setVisibility(View.GONE);
        mTvOrderBuzz.setSelected(false);
        mTvOrderDifficult.setSelected(false);
    }

    @Override
    public void getBannerFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getBannerSuccess(Object result) {
        // Re-serializes the untyped result to JSON and parses it as BannerBean; a null parse skips
        // the update.
        BannerBean bannerBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), BannerBean.class);
        if (bannerBean != null) {
            List<BannerBean.DataBean.ItemsBean> items = bannerBean.getData().getItems();
            //当返回有banner时，才加载banner，否则不加载
            if (items != null && items.size() > 0) {
                // Both lists are rebuilt together, so bannerImage[i] stays the cover of
                // mBannerBeanList[i].
                mBannerBeanList.clear();
                mBannerBeanList.addAll(items);
                bannerImage.clear();
                for (int i = 0; i < mBannerBeanList.size(); i++) {
                    bannerImage.add(mBannerBeanList.get(i).getCover_pic());
                }
                // Runs on every successful non-empty reply, which reconfigures and restarts the
                // banner each time.
                initBanner(bannerImage);
            }
        }
    }

    @Override
    public void getListSuccess(Object result) {
        // Same JSON round trip as the banner reply, parsed here as ChallengeItemBean.
        ChallengeItemBean challengeItemBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), ChallengeItemBean.class);
        if (challengeItemBean != null) {
            // Recorded on every parsed response, whichever page or sort it belongs to.
            mLastPage = challengeItemBean.getMeta().getLast_page();
            List<ChallengeItemBean.DataBean> data = challengeItemBean.getData();
            // Page 1 means a fresh query (first load or a tab change), so old rows are dropped
            // before new ones are added.
            if (page == 1) {
                mChallengeItemList.clear();
            }
            // The no-data layout is shown only when the whole list is empty.
            if (data.size() > 0) {
                mLayoutNoData.setVisibility(View.GONE);
                mChallengeItemList.addAll(data);
            } else {
                // An empty later page keeps the no-data layout hidden as long as earlier rows
                // remain.
                mLayoutNoData.setVisibility(mChallengeItemList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // A full refresh is used because rows may have been cleared as well as appended.
            mMoreChallengeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
        // Step back so the next pull requests the page that did not load.
        if (page > 1) {
            // For example, if page 3 fails, page goes back to 2 and the next load-more requests 3
            // again. A page-1 failure leaves page at 1, and the previous rows stay on screen
            // because clearing happens only on success.
            page = page - 1;
        }
    }

    /**
     * 加载Banner
     */
    private void initBanner(List<String> mImages) {
        // The cast requires the banner's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        params.height = new DensityUtil().getImageViewHeight(getContext(), 30, 16, 7);
        mBanner.setLayoutParams(params);

        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());

        //设置图片集合
        mBanner.setImages(mImages);

        //设置banner动画效果Default
        mBanner.setBannerAnimation(Transformer.Default);

        //设置自动轮播
        mBanner.isAutoPlay(true);

        //设置轮播图时间间隔
        mBanner.setDelayTime(3000);

        //设置指示器的位置
        mBanner.setIndicatorGravity(BannerConfig.CENTER);

        //设置点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                handleBannerClick(position);
            }
        });

        // start() applies the settings above and begins showing and auto-playing the images, so it
        // must come after them.
        mBanner.start();
    }

    /**
     * 处理Banner点击事件
     */
    private void handleBannerClick(int position) {
        // The target type picks the detail screen, and each screen gets the id under its own extra
        // key. The switch is case-sensitive, a null type throws NullPointerException, and an
        // unlisted type does nothing.
        String type = mBannerBeanList.get(position).getTarget().getType();
        int id = mBannerBeanList.get(position).getTarget().getId();
        Intent intent = new Intent();
        switch (type) {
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
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                startActivity(intent);
                break;
            // Article targets open the goods detail screen with the id under goods_id.
            case "Article":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
