/*
 * Shows a two-column grid of goods below an image carousel. Both the carousel items and the grid
 * pages are fetched through the injected presenter, each request carrying the token stored in
 * shared preferences. The presenter answers through the success and failure callbacks, which
 * convert the response into typed beans and fill in the lists. mPage and mLastPage are shared by
 * onLoadMore, getListSuccess and getListFailed. Loading more moves mPage forward only while it is
 * below the last page, a page-1 result replaces the list, later pages are appended, and a failure
 * steps the page back. Tapping a carousel slide or a grid item opens a detail screen with the
 * target's id.
 */
package com.evribex.qianyin.ui.activity.more_goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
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
import com.evribex.qianyin.ui.activity.more_goods.adapter.MoreGoodsAdapter;
import com.evribex.qianyin.ui.activity.more_goods.bean.MoreGoodsBean;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.mvp.MoreGoodsContract;
import com.evribex.qianyin.ui.activity.more_goods.mvp.MoreGoodsImp;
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
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoreGoodsActivity extends BaseActivity<MoreGoodsImp> implements OnLoadMoreListener, MoreGoodsContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_goods_recycler_view)
    RecyclerView mRvGoodsRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private MoreGoodsAdapter mMoreGoodsAdapter;
    /**
     * The goods shown in the grid, handed to the adapter in initListener. The activity only
     * changes it in place (clear and addAll) and then calls notifyDataSetChanged, and onItemClick
     * indexes it by adapter position.
     */
    private List<MoreGoodsBean.DataBean> mMoreGoodsList = new ArrayList<>();

    /**
     * The carousel items. bannerImage is built from this list in the same order, so slide i and
     * item i describe the same target.
     */
    private List<BannerBean.DataBean.ItemsBean> mBannerBeanList = new ArrayList<>();
    private List<String> bannerImage = new ArrayList<>();
    /**
     * The page most recently requested. It goes up in onLoadMore, back down in getListFailed, and
     * resets to 1 in initListener.
     */
    private int mPage = 1;
    /**
     * Read from the response meta on each successful list load. It stays 0 until then, so a
     * load-more before the first page arrives finds 1 >= 0 and only shows the no-more toast.
     */
    private int mLastPage;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Chooses the detail screen and the extra key from the target type of the tapped item. For
     * example, type "Clock" with id 7 opens PunchClockDetailActivity with punch_clock_id = 7. A
     * type that matches no case starts nothing.
     */
    private void handleBannerClick(int positon) {
        String type = mBannerBeanList.get(positon).getTarget().getType();
        int id = mBannerBeanList.get(positon).getTarget().getId();
        Intent intent = new Intent();
        switch (type) {
            case "Test"://测试
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                startActivity(intent);
                break;
            case "Tago"://标签
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", id);
                startActivity(intent);
                break;
            case "Clock"://打卡
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                startActivity(intent);
                break;
            case "Challenge"://挑战
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                startActivity(intent);
                break;
            case "Event"://活动
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                startActivity(intent);
                break;
            case "Article"://好物详情(文章标签)
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * 轮播图
     *
     * @param bannerImage 图片链接
     */
    private void initBanner(final List<String> bannerImage) {
        //修改轮播图高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        // The height is set before start() so the carousel is laid out at the computed size. The
        // cast requires the banner's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        layoutParams.height = new DensityUtil().getImageViewHeight(getContext(), 30, 16, 7);
        mBanner.setLayoutParams(layoutParams);
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(bannerImage);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //设置点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes mBannerBeanList, which matches the image order given to
                // setImages.
                handleBannerClick(position);
            }
        });

        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * 获取列表数据
     *
     * @param page 页码
     */
    private void requestData(int page) {
        // The token is read again from shared preferences on every request, and the result comes
        // back in getListSuccess or getListFailed.
        mPresenter.getGoodsList(SpUtil.getStringSF(getContext(), "token"), page);
    }

    @Override
    protected void initData() {
        // Only the carousel is requested here; the first goods page is requested from
        // initListener.
        mPresenter.getBannerData(SpUtil.getStringSF(getContext(), "token"), 14, "items");
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("好物");
        // Pull-down refresh is turned off, so load-more is the only gesture that pages the list.
        mSmartRefreshLayout.setEnableRefresh(false);//禁用下拉刷新
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        //禁用嵌套滑动
        mRvGoodsRecyclerView.setNestedScrollingEnabled(false);
        mMoreGoodsAdapter = new MoreGoodsAdapter(getContext(), R.layout.item_more_goods, mMoreGoodsList);
        // Two vertical columns, so items of different heights are stacked unevenly.
        mRvGoodsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvGoodsRecyclerView.setAdapter(mMoreGoodsAdapter);
        mMoreGoodsAdapter.setOnItemClickListener(this);
        //进入界面时进行数据刷新
        mSmartRefreshLayout.autoRefresh();
        // Page 1 makes getListSuccess clear the list before adding, which replaces anything shown
        // earlier.
        mPage = 1;
        requestData(mPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_goods;
    }

    @Override
    protected void initView() {
        // Sets mPresenter through the activity component; requestData and initData both need it to
        // be non-null.
        activityComponent.inject(this);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getBannerFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getBannerSuccess(Object o) {
        // The untyped response is serialized to JSON and parsed back as a BannerBean so its fields
        // can be read.
        String json = GsonTools.createGsonString(o);
        BannerBean bannerBean = GsonTools.changeGsonToBean(json, BannerBean.class);
        if (bannerBean != null) {
            List<BannerBean.DataBean.ItemsBean> items = bannerBean.getData().getItems();
            // An empty or null item list leaves the current carousel and its lists untouched.
            if (items != null && items.size() > 0) {
                mBannerBeanList.clear();
                mBannerBeanList.addAll(items);
                bannerImage.clear();
                for (int i = 0; i < mBannerBeanList.size(); i++) {
                    bannerImage.add(mBannerBeanList.get(i).getCover_pic());
                }
                // Runs on each successful banner load, and each call reconfigures and restarts the
                // carousel with the new images.
                initBanner(bannerImage);
            }
        }
    }

    @Override
    public void getListFailed(int errorCode, String msg) {
        // The error message from the presenter is shown as it is.
        CommonErrorUtils.showMsg(getContext(), msg);
        // Step back so the next pull requests the page that did not load.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
    }

    @Override
    public void getListSuccess(Object o) {
        String json = GsonTools.createGsonString(o);
        MoreGoodsBean moreGoodsBean = GsonTools.changeGsonToBean(json, MoreGoodsBean.class);
        if (moreGoodsBean != null) {
            // The last page is refreshed on each response, so a change on the server's side moves
            // the load-more limit.
            mLastPage = moreGoodsBean.getMeta().getLast_page();
            List<MoreGoodsBean.DataBean> moreGoodsDataList = moreGoodsBean.getData();
            // A page-1 response replaces the list, and any other page is appended.
            if (mPage == 1) {
                mMoreGoodsList.clear();
            }
            // The no-data layout is shown only when the whole list is empty.
            if (moreGoodsDataList.size() > 0) {
                mLayoutNoData.setVisibility(View.GONE);
                mMoreGoodsList.addAll(moreGoodsDataList);
            } else {
                // For example, an empty page 3 after earlier items keeps the layout hidden, while
                // an empty first page shows it.
                mLayoutNoData.setVisibility(mMoreGoodsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // The adapter is refreshed on every parsed response, including empty ones, so the grid
            // matches mMoreGoodsList.
            mMoreGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), GoodsDetailActivity.class);
        // The adapter position is used as an index into mMoreGoodsList, so the two must stay in
        // step.
        intent.putExtra("goods_id", mMoreGoodsList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer is stopped at once, before any request is sent, so it does not wait for the
        // response. For example, with mLastPage 3, mPage 3 only shows the toast, while mPage 2
        // becomes 3 and requests page 3.
        refreshLayout.finishLoadMore();//结束刷新（结束加载）
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            mPage = mPage + 1;
            requestData(mPage);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
