/*
 * Shows a paged, two-column grid of events with a banner carousel above it, and lets the user sort
 * by price, popularity or newest and filter by category. initData reads the saved token and asks
 * the presenter for banner and category data, and initListener builds the grid and requests page
 * 1. The presenter answers through the Contract.View callbacks, which turn the raw Object into
 * JSON and back into beans before updating the lists. The fields sort, order, mTypeId and page
 * form the current query: every sort or filter change resets page to 1 and asks again, load-more
 * raises page, and a failed load lowers it.
 */
package com.evribex.qianyin.ui.activity.more_activity;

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
import com.evribex.qianyin.ui.activity.more_activity.adapter.MoreActivityListAdapter;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityItemBean;
import com.evribex.qianyin.ui.activity.more_activity.bean.CommonTypeBean;
import com.evribex.qianyin.ui.activity.more_activity.mvp.MoreActivityContract;
import com.evribex.qianyin.ui.activity.more_activity.mvp.MoreActivityImp;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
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
import com.evribex.qianyin.widget.window.ClassifySelectPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the load-more listener, the adapter's item click listener and the presenter's view, so
 * all three kinds of callback act on the same fields.
 */
public class MoreActivityActivity extends BaseActivity<MoreActivityImp>
        implements OnLoadMoreListener, MoreActivityListAdapter.OnActivityItemClickListener, MoreActivityContract.View {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_activity_recycler_view)
    RecyclerView mRvActivityRecyclerView;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_price)
    ImageView mIvPrice;
    @BindView(R.id.ll_order_price)
    LinearLayout mLlOrderPrice;
    @BindView(R.id.iv_buzz)
    ImageView mIvBuzz;
    @BindView(R.id.ll_order_buzz)
    LinearLayout mLlOrderBuzz;
    @BindView(R.id.tv_classify_name)
    TextView mTvClassifyName;
    @BindView(R.id.ll_select_classify)
    LinearLayout mLlSelectClassify;
    @BindView(R.id.ll_order_newest)
    LinearLayout mLlOrderNewest;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_order_buzz)
    TextView mTvOrderBuzz;
    @BindView(R.id.tv_order_newest)
    TextView mTvOrderNewest;

    /**
     * Rows shown by the grid; the list is handed to the adapter in initListener, and each change
     * to it here is followed by notifyDataSetChanged.
     */
    private List<ActivityItemBean.DataBean> mActivityItemList = new ArrayList<>();
    /**
     * Banner targets in carousel order; a banner click position indexes this list, so it must stay
     * in the same order as bannerImage.
     */
    private List<BannerBean.DataBean.ItemsBean> mBannerBeanList = new ArrayList<>();
    /**
     * Cover picture URLs taken from mBannerBeanList, one per entry and in the same order.
     */
    private List<String> bannerImage = new ArrayList<>();
    private MoreActivityListAdapter mMoreActivityAdapter;

    /**
     * Categories for the filter popup; after a successful load, index 0 is the added
     * all-categories entry with id 0.
     */
    private List<CommonTypeBean.DataBean> mTypeList = new ArrayList<>();
    /**
     * Last page number from the list response meta; it stays 0 until a list loads, so load-more
     * before that only shows the no-more toast.
     */
    private int mLastPage;

    /**
     * Empty sort and order mean the newest ordering; the sort handlers set sort to price or
     * popular and order to asc or desc.
     */
    private String sort = "";
    private String order = "";
    /**
     * Category filter sent with each list request; 0 matches the all-categories entry.
     */
    private int mTypeId = 0;
    /**
     * 1-based page of the list; while it is 1, the next success replaces the grid instead of
     * appending to it.
     */
    private int page = 1;
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // MoreActivityActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    // 注入依赖
    @Override
    protected void initView() {
        // Supplies the MoreActivityImp presenter that every request in this class goes through.
        activityComponent.inject(this);
    }

    // 布局ID
    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_activity;
    }

    // 初始化数据
    @Override
    protected void initData() {

        // The stored token is sent with the requests below and with every later list request.
        mToken = SpUtil.getStringSF(getContext(), "token");
        // The banner and category requests are separate; their results arrive in getBannerSuccess
        // and getTypeSuccess.
        presenter.getBannerData(mToken, 5, "items");
        presenter.getActivityType(mToken, "event", 1);
    }

    @Override
    protected void initListener() {

        mTvCenterTitle.setText(getString(R.string.title_activity));
        // Only pull-up loading is on; with no pull-to-refresh, page 1 is fetched again only when
        // the sort or filter changes.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mMoreActivityAdapter = new MoreActivityListAdapter(getContext(), mActivityItemList);
        // Two staggered columns, so items of different heights stack without gaps.
        mRvActivityRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvActivityRecyclerView.setAdapter(mMoreActivityAdapter);
        mMoreActivityAdapter.setOnActivityItemClickListener(this);

        // First list request with the default query: no sort, all categories, page 1, using the
        // mToken read in initData.
        presenter.getActivityList(mToken, sort, order, mTypeId, page);

    }

    @Override
    public void onThemeItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ActivityDetailActivity.class);
        // The adapter position is the index into mActivityItemList.
        intent.putExtra("activity_id", mActivityItemList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLabelItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), LabelDetailActivity.class);
        // Opens the first tag cited by the item.
        intent.putExtra("tago_id", mActivityItemList.get(position).getCited_tagos().get(0).getId());
        startActivity(intent);
    }

    @Override
    public void getBannerFailed(int errorCode, String errorMsg) {
        // Only the message is shown; the banner stays as it was.
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    // 获取Banner图成功
    @Override
    public void getBannerSuccess(Object data) {
        // The presenter hands over an untyped Object, so it is written to JSON and parsed back as
        // BannerBean to reach typed fields.
        String gsonString = GsonTools.createGsonString(data);
        BannerBean bannerBean = GsonTools.changeGsonToBean(gsonString, BannerBean.class);
        if (bannerBean != null) {
            List<BannerBean.DataBean.ItemsBean> itemsBeanList = bannerBean.getData().getItems();
            // An empty or missing item list leaves the current banner as it was.
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                mBannerBeanList.clear();
                mBannerBeanList.addAll(itemsBeanList);

                // 遍历图片
                bannerImage.clear();
                for (int i = 0; i < mBannerBeanList.size(); i++) {
                    bannerImage.add(mBannerBeanList.get(i).getCover_pic());
                }
                // 初始化Banner
                initBanner(bannerImage);
            }

        }
    }

    @Override
    public void getListFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
        // 加载下一页失败时回退页码，下次上拉重新请求该页
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getListSuccess(Object data) {
        String gsonString = GsonTools.createGsonString(data);
        ActivityItemBean itemBean = GsonTools.changeGsonToBean(gsonString, ActivityItemBean.class);

        if (itemBean != null) {
            ActivityItemBean.MetaBean metaBean = itemBean.getMeta();
            // Kept for onLoadMore, which stops paging once page reaches this value.
            mLastPage = metaBean.getLast_page();

            List<ActivityItemBean.DataBean> itemsBeanList = itemBean.getData();
            // 判断是否是第一页
            if (page == 1) {
                // 清除原有数据
                mActivityItemList.clear();
            }
            // The no-data layout is shown only when the whole list is empty.
            if (itemsBeanList.size() > 0) {
                mActivityItemList.addAll(itemsBeanList);
                // 隐藏无数据界面
                mLayoutNoData.setVisibility(View.GONE);
            } else {
                // 显示无数据界面
                mLayoutNoData.setVisibility(mActivityItemList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // Runs in both branches, so a first page that comes back empty also clears the old
            // rows from the grid.
            mMoreActivityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTypeFailed(int errorCode, String errorMsg) {
        // The categories stay as they were, so the popup shows whatever mTypeList already held.
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    @Override
    public void getTypeSuccess(Object data) {
        // Goes through JSON in the same way as the other callbacks.
        String gsonString = GsonTools.createGsonString(data);
        CommonTypeBean typeBean = GsonTools.changeGsonToBean(gsonString, CommonTypeBean.class);
        List<CommonTypeBean.DataBean> typeBeanData = typeBean.getData();

        // With no categories, mTypeList and the label keep their previous contents.
        if (typeBeanData.size() > 0) {
            // 清除原有数据
            mTypeList.clear();
            mTypeList.addAll(typeBeanData);

            // 添加“全部”过滤标签
            CommonTypeBean.DataBean dataBean = new CommonTypeBean.DataBean();
            dataBean.setName("全部");
            dataBean.setId(0);
            dataBean.setItemSelect(true);
            // Put in front of the server categories, so popup position 0 is all and position 1 is
            // the first server category.
            mTypeList.add(0, dataBean);

            // 默认情况下设置为选择的第一个类别名称
            mTvClassifyName.setText(mTypeList.get(0).getName());
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer animation ends at once; any request runs after this, and its result arrives
        // in getListSuccess.
        refreshLayout.finishLoadMore();
        // Example: with mLastPage 3 and page 3 only the toast shows; with page 2, page becomes 3
        // and page 3 is fetched, and if that fails getListFailed sets page back to 2 so the next
        // pull asks for 3 again.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            page++;
            // 获取活动列表
            presenter.getActivityList(mToken, sort, order, mTypeId, page);
        }
    }

    /**
     * 初始化Banner图
     */
    private void initBanner(List<String> banner) {

        // 按16:7的比例设置Banner图的高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams(); //取Banner当前的布局参数
        linearParams.height = new DensityUtil().getImageViewHeight(getContext(), 30, 16, 7);// 设置Banner图高度
        mBanner.setLayoutParams(linearParams); //使设置好的布局参数应用到Banner
        // 设置样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        mBanner.setImages(banner);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        // 设置监听器
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is the carousel index, which matches the order of mBannerBeanList.
                handleBannerClick(position);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * 处理Banner的点击事件
     */
    private void handleBannerClick(int position) {

        // The target type picks the detail screen and the extra key that carries the id; for
        // example type Tago with id 12 opens LabelDetailActivity with tago_id 12.
        String cover_type = mBannerBeanList.get(position).getTarget().getType();
        int id = mBannerBeanList.get(position).getTarget().getId();
        Intent intent = new Intent();
        switch (cover_type) {
            // 跳转到挑战详情
            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                startActivity(intent);
                break;
            // 跳转到打卡详情
            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                startActivity(intent);
                break;
            // 跳转到测试详情
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", id);
                startActivity(intent);
                break;
            // 跳转到活动详情
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                startActivity(intent);
                break;
            // 跳转到标签详情
            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", id);
                startActivity(intent);
                break;
            // 跳转到商品详情
            case "Article":
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", id);
                startActivity(intent);
                break;
            // Unknown types open nothing; the intent is built but never started.
            default:
                break;
        }
    }

    @OnClick({R.id.ll_left_back, R.id.ll_order_buzz, R.id.ll_order_newest, R.id.ll_order_price, R.id.ll_select_classify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.ll_left_back:
                finish();
                break;
            // 按人气排序
            case R.id.ll_order_buzz:
                handleOrderBuzz();
                break;
            // 弹出分类选择窗口
            case R.id.ll_select_classify:
                // The popup is built anew on each tap and gets the current mTypeId and the
                // category list.
                ClassifySelectPopupWindow popupWindow = new ClassifySelectPopupWindow(getContext(), mLlSelectClassify,
                        mTypeId, mTypeList);
                // 设置分类点击事件
                popupWindow.setOnClassifyItemClickListener(new ClassifySelectPopupWindow.OnClassifyItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // 改变标题
                        mTvClassifyName.setText(mTypeList.get(position).getName());
                        // Sort and order stay as they are, so the new category is fetched from
                        // page 1 with the current ordering.
                        mTypeId = mTypeList.get(position).getId();
                        page =1;
                        presenter.getActivityList(mToken, sort, order, mTypeList.get(position).getId(), page);
                        popupWindow.dismissPopupWindow();
                    }
                });
                popupWindow.showPopupWindow();
                break;
            // 按最新排序
            case R.id.ll_order_newest:
                handleOrderNewest();
                break;

            // 按价格排序
            case R.id.ll_order_price:
                handleOrderPrice();
                break;

            default:
                break;
        }
    }

    /**
     * 处理按价格排序
     */
    private void handleOrderPrice() {
        // Each tap flips the direction, and mIvPrice's selected state remembers the last one: the
        // first tap sends asc, the second desc, the third asc again.
        sort = "price";
        page = 1;

        mTvOrderNewest.setSelected(false);
        mIvPrice.setVisibility(View.VISIBLE);

        // Popularity sorting is cleared on screen, but mIvBuzz keeps its selected state, so going
        // back to popularity carries on its own toggle.
        mTvOrderBuzz.setText("人气");
        mIvBuzz.setVisibility(View.GONE);

        mTvOrderBuzz.setSelected(false);
        mTvOrderPrice.setSelected(true);
        if (mIvPrice.isSelected()) {
            order = "desc";
            mTvOrderPrice.setText("价格降");
            mIvPrice.setSelected(false);
        } else {
            order = "asc";
            mTvOrderPrice.setText("价格升");
            mIvPrice.setSelected(true);
        }
        presenter.getActivityList(mToken, sort, order, mTypeId, page);
    }

    /**
     * 处理按最新排序
     */
    private void handleOrderNewest() {
        // Newest is the empty sort and order, so the request carries no ordering.
        sort = "";
        order = "";
        page = 1;
        // 未选中时开启网络请求
        if (mTvOrderNewest.isSelected()) {
            // Tapping while it is already selected only deselects it; sort and order are still
            // cleared, but no request is sent and the grid keeps its rows.
            mTvOrderNewest.setSelected(false);
        } else {
            presenter.getActivityList(mToken, sort, order, mTypeId, page);
            mTvOrderNewest.setSelected(true);
        }
        // 将原有选择置为false
        mTvOrderBuzz.setText("人气");
        mIvBuzz.setVisibility(View.GONE);
        mTvOrderPrice.setText("价格");
        mIvPrice.setVisibility(View.GONE);

        mTvOrderBuzz.setSelected(false);
        mTvOrderPrice.setSelected(false);
    }

    /**
     * 处理按人气排序
     */
    private void handleOrderBuzz() {
        // Works like handleOrderPrice with popular: mIvBuzz's selected state switches the order
        // between asc and desc on each tap.
        sort = "popular";
        page = 1;

        mTvOrderNewest.setSelected(false);
        // The price arrow is hidden and its label reset, but mIvPrice's selected state is left as
        // it was.
        mIvPrice.setVisibility(View.GONE);
        mTvOrderPrice.setText("价格");

        mIvBuzz.setVisibility(View.VISIBLE);

        mTvOrderBuzz.setSelected(true);
        mTvOrderPrice.setSelected(false);
        if (mIvBuzz.isSelected()) {
            order = "desc";
            mTvOrderBuzz.setText("人气降");
            mIvBuzz.setSelected(false);
        } else {
            order = "asc";
            mTvOrderBuzz.setText("人气升");
            mIvBuzz.setSelected(true);
        }
        presenter.getActivityList(mToken, sort, order, mTypeId, page);
    }
}
