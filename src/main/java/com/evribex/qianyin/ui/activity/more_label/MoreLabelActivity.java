/*
 * Runs the tag browsing screen: a banner carousel, a three-column grid of hot tags, and a paged
 * tag list that can be sorted by popularity. initListener builds both lists, then fires the
 * banner, list and hot-tag requests through the injected presenter. Each success callback turns
 * the untyped body into a bean, refills its list in place and notifies the adapter. mPage,
 * mLastPage, order and sort are shared by the list callback, load-more and the sort button, and
 * together they decide whether the list is replaced or appended.
 */
package com.evribex.qianyin.ui.activity.more_label;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.evribex.qianyin.ui.activity.more_label.adapter.HotLabelAdapter;
import com.evribex.qianyin.ui.activity.more_label.adapter.MoreTagosAdapter;
import com.evribex.qianyin.ui.activity.more_label.bean.HotTagosBean;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosBannerBean;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosItemBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.mvp.MoreLabelContract;
import com.evribex.qianyin.ui.activity.more_label.mvp.MoreLabelImp;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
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

public class MoreLabelActivity extends BaseActivity<MoreLabelImp> implements OnLoadMoreListener, MoreLabelContract.View {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_hot_label_view)
    RecyclerView mRvHotLabelView;
    @BindView(R.id.rv_label_recycler_view)
    RecyclerView mRvLabelRecyclerView;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_buzz)
    ImageView mIvBuzz;
    @BindView(R.id.ll_order_buzz)
    LinearLayout mLlOrderBuzz;
    @BindView(R.id.tv_order_buzz)
    TextView mTvOrderBuzz;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    /**
     * Holds banner targets in the same order as bannerImage, so one banner position indexes both.
     */
    private List<TagosBannerBean.DataBean.ItemsBean> mBannerBeanList = new ArrayList<>();
    private List<HotTagosBean.DataBean.TagosBean> mHotLabelItemList = new ArrayList<>();
    /**
     * These lists are passed to the adapters at setup and are afterwards only cleared and refilled
     * in place before notifyDataSetChanged.
     */
    private List<TagosItemBean.DataBean> mMoreLabelItemList = new ArrayList<>();
    private HotLabelAdapter mHotLabelAdapter;
    private MoreTagosAdapter mMoreTagosAdapter;

    /**
     * 1-based page of the tag list last requested; setting it back to 1 makes the next response
     * replace the list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Last page from the latest list response's meta. It stays 0 until one arrives, so load-more
     * refuses before the first page comes back.
     */
    private int mLastPage;
    /**
     * Sort direction and field for the list request; both stay empty until the sort button is
     * first tapped.
     */
    private String order = "";
    private String sort = "";
    private List<String> bannerImage = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_label;
    }

    @Override
    protected void initView() {
        // presenter is read from initListener onward, so injection has to happen before that.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.title_more_label));
        // Pull-down refresh is off; only load-more at the bottom is used, with this activity as
        // its listener.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mSmartRefreshLayout.autoRefresh();
        // Adapters are created before any request is fired, because the success callbacks call
        // notifyDataSetChanged on them.
        initHotLabel();
        initMoreLabel();
        // All three requests send the token saved under "token" in shared preferences; the list
        // starts at page 1 with empty order and sort.
        presenter.getBannerData(SpUtil.getStringSF(getContext(), "token"), 13, "items");
        presenter.getLabelsList(SpUtil.getStringSF(getContext(), "token"), 1, order, sort, mPage);
        presenter.getHotLabels(SpUtil.getStringSF(getContext(), "token"), 7, "tagos");
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<String> images) {
        // 获取要修改图片的view布局对象
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        // 设置轮播图高度
        linearParams.height = new DensityUtil().getImageViewHeight(getContext(), 30, 16, 7);
        // Reassigning the params applies the new height. The cast above needs the banner's parent
        // to be a LinearLayout, or it throws ClassCastException.
        mBanner.setLayoutParams(linearParams);
        //设置banner样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        mBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // The click position is used directly as an index into mBannerBeanList, whose order
        // matches the image list.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                handleBannerClick(position);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * Routes a banner tap by its target's type string to the matching detail screen, passing the
     * target ID under that screen's own extra key. A type outside the six cases does nothing.
     * Example: type "Tago" with ID 42 opens LabelDetailActivity with tago_id 42. The type must be
     * non-null, because switching on a null String throws NullPointerException.
     */
    private void handleBannerClick(int position) {
        String type = mBannerBeanList.get(position).getTarget().getType();
        int id = mBannerBeanList.get(position).getTarget().getId();
        Intent intent = new Intent();
        switch (type) {
            case "Event":
                // 跳转到活动详情页
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                startActivity(intent);
                break;
            case "Challenge":
                // 跳转到挑战详情页
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                startActivity(intent);
                break;
            case "Clock":
                // 跳转到打卡详情页
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                startActivity(intent);
                break;
            case "Tago":
                // 跳转到标签详情页
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", id);
                startActivity(intent);
                break;
            case "Test":
                // 跳转到测试详情页
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                startActivity(intent);
                break;
            case "Article":
                // 跳转到好物详情页
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Hot tags show in a three-column grid; a tap opens LabelDetailActivity with the tag's target
     * ID, read from the list at the tapped position.
     */
    private void initHotLabel() {
        mHotLabelAdapter = new HotLabelAdapter(getContext(), R.layout.layout_hot_label_list, mHotLabelItemList);
        mRvHotLabelView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvHotLabelView.setAdapter(mHotLabelAdapter);
        mHotLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", mHotLabelItemList.get(position).getTarget().getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * The main tag list is vertical; unlike the hot tags, a tap sends the item's own ID as
     * tago_id.
     */
    private void initMoreLabel() {
        mMoreTagosAdapter = new MoreTagosAdapter(getContext(), R.layout.item_search_label_result, mMoreLabelItemList);
        mRvLabelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLabelRecyclerView.setAdapter(mMoreTagosAdapter);
        mMoreTagosAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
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


    /**
     * 获取标签轮播图数据成功的回调
     */
    @Override
    public void getBannerSuccess(Object o) {
        // The body arrives untyped, so it is serialised back to JSON and parsed into the bean;
        // every success callback here uses the same round trip.
        TagosBannerBean tagosBannerBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), TagosBannerBean.class);
        if (tagosBannerBean != null) {
            List<TagosBannerBean.DataBean.ItemsBean> items = tagosBannerBean.getData().getItems();
            // An empty or missing item list leaves whatever banner is already shown.
            if (items != null && items.size() > 0) {
                mBannerBeanList.clear();
                mBannerBeanList.addAll(items);
                bannerImage.clear();
                for (int i = 0; i < mBannerBeanList.size(); i++) {
                    bannerImage.add(mBannerBeanList.get(i).getCover_pic());
                }
                initBanner(bannerImage);
            }
        }
    }

    /**
     * 获取标签轮播图数据失败
     */
    @Override
    public void getBannerFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    /**
     * 获取热门标签成功的回调
     */
    @Override
    public void getHotLabelsSuccess(Object o) {
        HotTagosBean hotTagosBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), HotTagosBean.class);
        List<HotTagosBean.DataBean.TagosBean> tagos = hotTagosBean.getData().getTagos();
        mHotLabelItemList.clear();
        mHotLabelItemList.addAll(tagos);
        mHotLabelAdapter.notifyDataSetChanged();
    }

    /**
     * 获取热门标签失败的回调
     */
    @Override
    public void getHotLabelsFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    /**
     * 获取标签列表成功的回调
     */
    @Override
    public void getListSuccess(Object o) {
        TagosItemBean tagosItemBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o), TagosItemBean.class);
        if (tagosItemBean != null) {
            // Recorded before the items are handled, so load-more can compare mPage against it.
            mLastPage = tagosItemBean.getMeta().getLast_page();
            List<TagosItemBean.DataBean> data = tagosItemBean.getData();
            // Page 1 means a first load or a new sort, so old rows are dropped; later pages
            // append.
            if (mPage == 1) {
                mMoreLabelItemList.clear();
            }
            // The no-data layout is shown only when the whole list is empty.
            if (data.size() > 0) {
                mLayoutNoData.setVisibility(View.GONE);
                mMoreLabelItemList.addAll(data);
            } else {
                // For example, page 1 with zero rows leaves the list empty and shows the layout,
                // while page 3 with zero rows after 40 earlier rows keeps it hidden.
                mLayoutNoData.setVisibility(mMoreLabelItemList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            mMoreTagosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取标签列表失败的回调
     */
    @Override
    public void getListFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer is closed at once, before any request, so it does not wait for the next page.
        refreshLayout.finishLoadMore();
        // Stop when the current page reaches or passes the last page reported. Otherwise ask for
        // the next page with the current order and sort.
        if (mPage >= mLastPage) {
            // Before the first list response mLastPage is 0, so even page 1 stops here. With
            // mLastPage 3, the first two pulls fetch pages 2 and 3, and the third pull shows this
            // toast.
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            // Incremented before the call, so getListSuccess sees a page above 1 and appends.
            mPage++;
            presenter.getLabelsList(SpUtil.getStringSF(getContext(), "token"), 1, order, sort, mPage);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the @OnClick handler for this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_order_buzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_order_buzz:
                // Any tap reveals the arrow and highlights the label; the arrow's selected state
                // then records the current direction, with selected meaning ascending. From the
                // start, the first tap sorts ascending, the second descending, and they alternate
                // after that.
                mIvBuzz.setVisibility(View.VISIBLE);
                mTvOrderBuzz.setSelected(true);
                // 当前状态为选中状态，点击之后，此时应变换为未选中状态
                if (mIvBuzz.isSelected()) {
                    order = "desc";
                    sort = "popular";
                    mTvOrderBuzz.setText("人气降");
                    mIvBuzz.setSelected(false);
                    // Going back to page 1 makes getListSuccess clear the list, so the re-sorted
                    // results replace the old rows instead of being appended.
                    mPage = 1;
                    presenter.getLabelsList(SpUtil.getStringSF(getContext(), "token"), 1, order, sort, mPage);
                } else { // 当前状态为未选中状态，点击之后，此时应变换为选中状态
                    order = "asc";
                    sort = "popular";
                    mTvOrderBuzz.setText("人气升");
                    mIvBuzz.setSelected(true);
                    mPage = 1;
                    presenter.getLabelsList(SpUtil.getStringSF(getContext(), "token"), 1, order, sort, mPage);
                }
                break;
        }
    }
}
