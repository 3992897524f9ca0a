/*
 * Shows one theme. A linear list of detail blocks sits above a two-column staggered grid of theme
 * items, and the grid pages in through load-more. initListener reads the theme id and title from
 * the intent, builds both adapters and requests page 1 through the presenter, which reports back
 * through getThemeDetailSuccess, getThemeDetailFailed or showThrowable. Each response replaces the
 * detail blocks; items are replaced on page 1 and appended on later pages. Taps on grid items open
 * a detail screen chosen by the item's model.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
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
import com.evribex.qianyin.ui.activity.big_theme.common_theme.bean.BigThemeBean;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp.CommonThemeContract;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp.CommonThemeImp;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.BestOverallActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 通用大主题展示页面
 */
public class CommonThemeActivity extends BaseActivity<CommonThemeImp> implements OnLoadMoreListener, BigThemeDetailAdapter.OnBigThemeItemClickListener, CommonThemeContract.View {
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_common_theme_view)
    RecyclerView mRvCommonThemeView;
    /**
     * This value is sent unchanged with every page request.
     */
    private String include = "tasks";
    /**
     * The adapter receives this same list instance, so clearing or adding here and then notifying
     * updates the grid without creating a new adapter.
     */
    private List<BigThemeBean.DataBean.ItemsBean> mBigThemeList = new ArrayList<>();
    /**
     * Stays 0 when the intent has no theme_id extra, and that 0 is then sent in requests.
     */
    private int mThemeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_common_theme;
    }

    @Override
    protected void initView() {
        // The activity component supplies the CommonThemeImp presenter that requestData and
        // onLoadMore call.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    private BigThemeDetailAdapter mBigThemeDetailAdapter;
    private ThemeDetailStateAdapter mDetailStateAdapter;
    private List<BigThemeBean.DataBean.DetailBean> mThemeDetailList = new ArrayList<>();

    private void initBigTheme(List<BigThemeBean.DataBean.ItemsBean> themeDetailList) {
        // Nested scrolling is switched off so the enclosing layout handles scrolling instead of
        // this list.
        mRvCommonThemeView.setNestedScrollingEnabled(false);
        mBigThemeDetailAdapter = new BigThemeDetailAdapter(getContext(), themeDetailList);
        // Two columns laid out vertically, where each card keeps its own height.
        mRvCommonThemeView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvCommonThemeView.setAdapter(mBigThemeDetailAdapter);
        mBigThemeDetailAdapter.setOnBigThemeItemClickListener(this);
    }

    private void initThemeDetail() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mDetailStateAdapter = new ThemeDetailStateAdapter(getContext(), mThemeDetailList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mDetailStateAdapter);
    }

    @Override
    protected void initListener() {
        Intent themeIntent = getIntent();
        if (themeIntent != null) {
            String title = themeIntent.getStringExtra("target");
            mThemeId = themeIntent.getIntExtra("theme_id", 0);
            mTvCenterTitle.setText(title);
        }
        // Pull-to-refresh is turned off, so load-more is the only gesture that requests data.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // Both adapters must exist before the request goes out, because the success callback
        // notifies them.
        initThemeDetail();
        initBigTheme(mBigThemeList);
        //拿到主题id去请求相应数据
        requestData();
    }

    private void requestData() {
        // Resetting to page 1 makes the success callback replace the grid instead of appending to
        // it.
        page = 1;
        presenter.getThemeDetail(SpUtil.getStringSF(getContext(), "token"), mThemeId, include, page);
    }

    @OnClick({R.id.ll_left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
        }
    }

    private int mLastPage;
    private int page = 1;

    @Override
    public void getThemeDetailFailed(int errorCode, String msg) {
        // This undoes onLoadMore's increment so that the next pull retries the same page. If page
        // 3 fails, page drops to 2 and the next pull asks for 3 again; page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void showThrowable(Throwable t) {
        // The same rollback applies when the request throws, before the base class handles the
        // error.
        if (page > 1) {
            page--;
        }
        super.showThrowable(t);
    }

    @Override
    public void getThemeDetailSuccess(Object data) {
        // The raw response object is turned into JSON and parsed back, which yields a typed
        // BigThemeBean.
        BigThemeBean bigThemeBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), BigThemeBean.class);
        List<BigThemeBean.DataBean.DetailBean> detailBeanList = bigThemeBean.getData().getDetail();
        // Detail blocks are replaced on every response, including responses for later pages.
        mThemeDetailList.clear();
        if (detailBeanList != null && detailBeanList.size() > 0) {
            mThemeDetailList.addAll(detailBeanList);
        }
        mDetailStateAdapter.notifyDataSetChanged();

        List<BigThemeBean.DataBean.ItemsBean> itemsBeanList = bigThemeBean.getData().getItems();
        // Saved so that onLoadMore can tell when the last page has been reached.
        mLastPage = bigThemeBean.getMeta().getLast_page();
        // Page 1 replaces the grid and later pages append to it. A 10-item page 1 followed by a
        // 10-item page 2 shows 20 items.
        if (page == 1) {
            mBigThemeList.clear();
        }
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            mBigThemeList.addAll(itemsBeanList);
        }
        mBigThemeDetailAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLabelItemClick(int position) {
        // Uses the first cited tag, which is the one whose name the adapter shows on the card.
        int labelId = mBigThemeList.get(position).getCited_tagos().get(0).getId();
        Intent labelIntent = new Intent();
        labelIntent.setClass(getContext(), LabelDetailActivity.class);
        labelIntent.putExtra("tago_id", labelId);
        startActivity(labelIntent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The spinner is dismissed immediately, before any request completes.
        refreshLayout.finishLoadMore();
        // Stops once the current page reaches the last page. For example, with last_page 3, pages 2
        // and 3 load and the next pull shows the toast.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            page++;
            presenter.getThemeDetail(SpUtil.getStringSF(getContext(), "token"), mThemeId, include, page);
        }
    }

    @Override
    public void onThemeItemClick(int position) {
        Intent intent = new Intent();
        // Each model opens its own detail screen with the item id under a model-specific extra
        // key. A model that matches no case does nothing.
        int itemId = mBigThemeList.get(position).getId();
        switch (mBigThemeList.get(position).getModel()) {
            case "Article":
                //文章
                intent.setClass(getContext(), GoodsDetailActivity.class);
                intent.putExtra("goods_id", itemId);
                startActivity(intent);
                break;
            case "Challenge":
                //挑战
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", itemId);
                startActivity(intent);
                break;
            case "Clock":
                //打卡
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", itemId);
                startActivity(intent);
                break;
            case "Event":
                //活动
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", itemId);
                startActivity(intent);
                break;
            case "Test":
                //测试
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", itemId);
                startActivity(intent);
                break;
            case "Tick":
                // An empty or missing stored token counts as logged out, so Tick details open only
                // after sign-in and the login screen opens otherwise.
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    intent.setClass(getContext(), BestOverallActivity.class);
                    intent.putExtra("tick_id", itemId);
                    startActivity(intent);
                } else {
                    // 没有登录，跳转至登录页面
                    NeedToLoginUtil loginUtil = new NeedToLoginUtil();
                    loginUtil.startLoginActivity(getContext());
                }
                break;
        }
    }

}
