/*
 * Shows a screen of theme tests: an auto-playing image banner above a two-column staggered list
 * that grows page by page on load-more pulls. Injection in initView sets mPresenter, which
 * initListener and initData then use to request list page 1 and the banner; replies come back
 * through the TestThemeContract.View callbacks. Each reply becomes a bean through a Gson round
 * trip and is copied into the lists the banner and adapter read, while page and mLastPage track
 * paging.
 */
package com.evribex.qianyin.ui.activity.test_theme;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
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
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.adapter.TestThemeListsAdapter;
import com.evribex.qianyin.ui.activity.test_theme.bean.TestThemeListBean;
import com.evribex.qianyin.ui.activity.test_theme.mvp.TestThemeContract;
import com.evribex.qianyin.ui.activity.test_theme.mvp.TestThemeImp;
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
 * description: 主题测试分类列表
 */
public class TestThemeActivity extends BaseActivity<TestThemeImp> implements OnLoadMoreListener, TestThemeContract.View {
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_test_recycler_view)
    RecyclerView mRvTestRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Banner items as last received; index i matches bannerImage index i, so a banner click
     * position finds its target here.
     */
    private List<BannerBean.DataBean.ItemsBean> bannerImageList = new ArrayList<>();
    private List<TestThemeListBean.DataBean> mTestThemeList = new ArrayList<>();
    /**
     * Cover image URLs handed to the banner, built from bannerImageList in the same order.
     */
    private List<String> bannerImage = new ArrayList<>();
    /**
     * 1-based number of the list page last requested; onLoadMore raises it before requesting and
     * getListFailed lowers it again on failure.
     */
    private int page = 1;
    private int PER_PAGE = 15;
    private TestThemeListsAdapter mListsAdapter;
    /**
     * Last page number taken from the list response meta.
     */
    private int mLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_theme;
    }

    @Override
    protected void initView() {
        // Injection sets mPresenter, which initListener and initData need for their requests, so
        // this must run before them.
        mActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.title_test_theme));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initTestQuestions();
        // Starting from page 1 makes getListSuccess clear the list before filling it.
        page = 1;
        requestData(page);
    }

    private void initTestQuestions() {
        mRvTestRecyclerView.setNestedScrollingEnabled(false);
        // The adapter holds mTestThemeList itself, so updates change that same object in place and
        // then notify; assigning a new list would leave the adapter showing the old one.
        mListsAdapter = new TestThemeListsAdapter(getContext(), mTestThemeList);
        mRvTestRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvTestRecyclerView.setAdapter(mListsAdapter);
        mListsAdapter.setOnTestItemClickListener(new TestThemeListsAdapter.OnTestItemClickListener() {
            @Override
            public void onTagoClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // Opens the item's first cited tag, so the item must have at least one; get(0) on
                // an empty list throws.
                intent.putExtra("tago_id", mTestThemeList.get(position).getCited_tagos().get(0).getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", mTestThemeList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Uses the token saved in shared preferences; the result comes back through
        // getBannerSuccess or getBannerFailed.
        mPresenter.getBannerData(SpUtil.getStringSF(getContext(), "token"), 11, "items");
    }

    private void requestData(int pageNumber) {
        // Results come back through getListSuccess or getListFailed, which read the shared page
        // field rather than pageNumber.
        mPresenter.getTestsList(SpUtil.getStringSF(getContext(), "token"), pageNumber, PER_PAGE);
    }


    @OnClick({R.id.ll_left_back})
    public void onViewClicked(View view) {
        // Only the back row is bound to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void getBannerSuccess(Object result) {
        // Converts the presenter's untyped result by writing it to JSON and parsing it as
        // BannerBean; a null bean skips the update.
        BannerBean bannerBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(result), BannerBean.class);
        if (bannerBean != null) {
            List<BannerBean.DataBean.ItemsBean> items = bannerBean.getData().getItems();
            // A null or empty item list keeps the banner as it was; otherwise both lists are
            // replaced.
            if (null != items && items.size() > 0) {
                bannerImageList.clear();
                bannerImageList.addAll(items);
                bannerImage.clear();
                // Three items, for example, give three URLs at positions 0 to 2, matching the
                // click positions.
                for (int i = 0; i < bannerImageList.size(); i++) {
                    bannerImage.add(bannerImageList.get(i).getCover_pic());
                }
                initBanner(bannerImage);
            }
        }
    }

    private void initBanner(List<String> bannerImage) {
        // The cast requires the banner's parent to be a LinearLayout, since the layout params type
        // follows the parent; any other parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        DensityUtil densityUtil = new DensityUtil();
        layoutParams.height = densityUtil.getImageViewHeight(getContext(), 30, 16, 7);
        mBanner.setLayoutParams(layoutParams);
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(bannerImage);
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
        // Called after every setter so the banner starts with this configuration.
        mBanner.start();
    }


    /**
     * 处理banner点击事件
     *
     * @param position
     */
    private void handleBannerClick(int position) {
        // Chooses the detail screen from the target type string and passes the target id under
        // that screen's key, e.g. a Clock target opens PunchClockDetailActivity with
        // punch_clock_id; unlisted types do nothing.
        switch (bannerImageList.get(position).getTarget().getType()) {
            case "Tago":
                Intent intent2 = new Intent();
                intent2.setClass(getContext(), LabelDetailActivity.class);
                intent2.putExtra("tago_id", bannerImageList.get(position).getTarget().getId());
                startActivity(intent2);
                break;
            case "Challenge":
                Intent intent3 = new Intent();
                intent3.setClass(getContext(), ChallengeDetailActivity.class);
                intent3.putExtra("challenge_id", bannerImageList.get(position).getTarget().getId());
                startActivity(intent3);
                break;
            case "Event":
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), ActivityDetailActivity.class);
                intent1.putExtra("activity_id", bannerImageList.get(position).getTarget().getId());
                startActivity(intent1);
                break;
            case "Article":
                Intent intent4 = new Intent();
                intent4.setClass(getContext(), GoodsDetailActivity.class);
                intent4.putExtra("goods_id", bannerImageList.get(position).getTarget().getId());
                startActivity(intent4);
                break;
            case "Clock":
                Intent intent5 = new Intent();
                intent5.setClass(getContext(), PunchClockDetailActivity.class);
                intent5.putExtra("punch_clock_id", bannerImageList.get(position).getTarget().getId());
                startActivity(intent5);
                break;
            case "Test":
                Intent intent6 = new Intent();
                intent6.setClass(getContext(), TestDetailActivity.class);
                intent6.putExtra("test_id", bannerImageList.get(position).getTarget().getId());
                startActivity(intent6);
                break;
            default:
                break;
        }
    }

    @Override
    public void getBannerFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void getListSuccess(Object data) {
        // Same JSON round trip as the banner, here into TestThemeListBean.
        TestThemeListBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), TestThemeListBean.class);
        // mLastPage changes only when meta is present; otherwise the previous value stays.
        if (bean.getMeta() != null) {
            mLastPage = bean.getMeta().getLast_page();
        }
        List<TestThemeListBean.DataBean> dataBeanList = bean.getData();
        // Page 1 replaces the list and later pages append, e.g. page 2 with 15 items takes the
        // list from 15 to 30 entries.
        if (page == 1) {
            mTestThemeList.clear();
        }
        if (dataBeanList.size() > 0) {
            mTestThemeList.addAll(dataBeanList);
            mListsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListFailed(int code, String message) {
        // Undoes onLoadMore's increment so the next pull asks for the same page again: a failed
        // page 3 sets page back to 2, and the next pull requests 3.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading indicator is closed right away, before any request is sent, so it does not
        // wait for the response.
        refreshLayout.finishLoadMore();
        // No request is sent once page reaches mLastPage. With mLastPage 3, two pulls fetch pages 2
        // and 3, and the third pull shows the toast. If no meta has arrived, mLastPage is 0 and
        // the pull shows the toast.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            page++;
            requestData(page);
        }

    }
}
