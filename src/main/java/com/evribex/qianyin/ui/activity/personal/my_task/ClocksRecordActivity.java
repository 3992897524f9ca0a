/*
 * Shows the check-in record screen for one punch clock. Header values come from the "data" bundle
 * of the launching intent, and the record list is fetched through the presenter with the stored
 * token and the clock id. The presenter answers through getRecordsSuccess or getRecordsFailed,
 * which either refill the list behind the adapter and show or hide the repeat layout, or show an
 * error message. While the page scrolls, the title fades in over the measured height of the info
 * block. A successful ClockSuccessEvent received over EventBus runs the same fetch again.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.ClockSuccessEvent;
import com.evribex.qianyin.ui.activity.personal.my_task.adapter.ClocksRecordAdapter;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ClocksRecordBean;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ClocksRecordContract;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ClocksRecordImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   打卡记录
 */
public class ClocksRecordActivity extends BaseActivity<ClocksRecordImp> implements ClocksRecordContract.View {

    /**
     * Each view field is filled by ClocksRecordActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and the fields stay null before that call.
     */
    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_clocks_image)
    ImageView mIvClocksImage;
    @BindView(R.id.tv_clocks_name)
    TextView mTvClocksName;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.ll_auth_layout)
    LinearLayout mLlAuthLayout;
    @BindView(R.id.rv_clocks_record_view)
    RecyclerView mRvClocksRecordView;
    @BindView(R.id.btn_clocks_again)
    TextView mBtnClocksAgain;
    @BindView(R.id.ll_clocks_again_layout)
    LinearLayout mLlClocksAgainLayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.ll_clocks_info_layout)
    LinearLayout mLlClocksInfoLayout;

    /**
     * Backing list for the adapter. It is only cleared and refilled in place, so the instance
     * handed to the adapter at construction stays the one holding the current records.
     */
    private List<ClocksRecordBean.DataBeanX> mClocksRecordList = new ArrayList<>();
    private ClocksRecordAdapter mRecordAdapter;
    private String image = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2864303205,1805019644&fm=26&gp=0.jpg";
    /**
     * Clock id read from the launching bundle. It stays 0 when there is no intent, and it is
     * reused for every records request and for the repeat launch.
     */
    private int mClocksId = 0;
    private int mTimesTotal;
    /**
     * Scroll distance over which the title fades in: the info block's height plus dp_20. It stays
     * 0 until the first layout pass has measured the block.
     */
    private int mScrollHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clocks_record;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so refreshDataEvent receives events only
        // while the screen is alive.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // All header values are read from the nested "data" bundle, not from top-level intent
            // extras.
            Bundle bundle = intent.getBundleExtra("data");
            mClocksId = bundle.getInt("punch_clock_id");
            String clocks_image = bundle.getString("clock_image");
            String clocks_name = bundle.getString("clock_name");
            String clocks_auth_avatar = bundle.getString("clock_auth_avatar");
            String clocks_auth_name = bundle.getString("clock_auth_name");
            mTimesTotal = bundle.getInt("clock_times_total");
            GlideImageUtil.showImageUrl(getContext(), clocks_image, mIvClocksImage, false, 0);
            // The avatar is loaded only when a URL is present, so the layout's default image stays
            // otherwise. The clock image is loaded without this check.
            if (!TextUtils.isEmpty(clocks_auth_avatar)) {
                GlideImageUtil.showImageUrl(getContext(), clocks_auth_avatar, mIvAuthAvatar, false, 0);
            }
            mTvAuthName.setText(clocks_auth_name);
            mTvClocksName.setText(clocks_name);
        }
        // The block's height is not known until layout completes, so it is read once in a global
        // layout listener. Scroll events that arrive earlier see mScrollHeight as 0 and land in
        // the fully opaque branch, because no y can be both above 0 and at most 0.
        mLlClocksInfoLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 视图布局完成时调用
                        // 从视图树中移除这个 OnGlobalLayoutListener并获取高
                        // remove the old listener
                        mLlClocksInfoLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // 将获取到的值存在成员变量中
                        mScrollHeight = mLlClocksInfoLayout.getHeight() + ClocksRecordActivity.this.getResources().getDimensionPixelSize(R.dimen.dp_20);
                    }
                });

        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off.
        // The outer view then does all the scrolling, and that scrolling drives the title fade.
        mRvClocksRecordView.setNestedScrollingEnabled(false);
        mRecordAdapter = new ClocksRecordAdapter(getContext(), mTimesTotal, mClocksRecordList);
        mRvClocksRecordView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvClocksRecordView.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnClocksRecordClickListener(new ClocksRecordAdapter.OnClocksRecordClickListener() {
            @Override
            public void onExpandRecordClick(int position) {// 展开记录
                // Tapping a row flips that record's expand flag and redraws the whole list. The
                // flag lives on the record object, so it is lost when getRecordsSuccess replaces
                // the records.
                ClocksRecordBean.DataBeanX dataX = mClocksRecordList.get(position);
                if (dataX.isExpand()) {
                    dataX.setExpand(false);
                } else {
                    dataX.setExpand(true);
                }
                mRecordAdapter.notifyDataSetChanged();
            }
        });

        // First records request. Its result comes back through getRecordsSuccess or
        // getRecordsFailed.
        presenter.getClocksRecordsList(SpUtil.getStringSF(getContext(), "token"), mClocksId);

    }

    @Override
    protected void initListener() {
        mIvLeftBack.setImageResource(R.mipmap.ic_close_black);
        // The title starts hidden, and the scroll listener below reveals it.
        mTvCenterTitle.setVisibility(View.INVISIBLE);
        mTvCenterTitle.setText("打卡记录");

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                // The title has three states by y. At or above the top it is hidden and
                // transparent. Within mScrollHeight its alpha grows linearly: with mScrollHeight
                // 200 and y 50, scale is 0.25 and alpha 63.75, cast to 63. Past that distance it
                // takes the solid color resource.
                if (y <= 0) { // 处于顶部时
                    mTvCenterTitle.setVisibility(View.INVISIBLE);
                    // 完全透明
                    mTvCenterTitle.setTextColor(Color.argb(0, 40, 40, 40));
                } else if (y > 0 && y <= mScrollHeight) { // 滑动过程中
                    //当控件滑动的时候计算当前所占的比例
                    float scale = (float) y / mScrollHeight;
                    //透明度的范围我们不能超过255
                    float alpha = (255 * scale);
                    mTvCenterTitle.setVisibility(View.VISIBLE);
                    // 设置字体的颜色
                    mTvCenterTitle.setTextColor(Color.argb((int) alpha, 40, 40, 40));
                } else {    // 滑过头部信息后
                    mTvCenterTitle.setVisibility(View.VISIBLE);
                    // 不透明
                    mTvCenterTitle.setTextColor(getResources().getColor(R.color.color_404040));
                }
            }
        });

    }

    @Override
    public void getRecordsFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getRecordsSuccess(Object response) {
        // The response object is serialized back to JSON and parsed as ClocksRecordBean, so it
        // only has to serialize to that structure.
        ClocksRecordBean data = GsonTools.changeGsonToBean(GsonTools.createGsonString(response), ClocksRecordBean.class);
        List<ClocksRecordBean.DataBeanX> dataList = data.getData();
        // Clearing first means a null or empty data list leaves no rows, rather than stale ones.
        mClocksRecordList.clear();
        if (dataList != null && dataList.size() > 0) {
            mClocksRecordList.addAll(dataList);
        }
        mRecordAdapter.notifyDataSetChanged();

        // The repeat layout is shown only when there is at least one record and the first record's
        // status value is 3. In every other case it is hidden, including when the list is empty.
        if (mClocksRecordList.size() > 0 && mClocksRecordList.get(0).getStatus().getValue() == 3) {
            mLlClocksAgainLayout.setVisibility(View.VISIBLE);
        } else {
            mLlClocksAgainLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_auth_layout, R.id.btn_clocks_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_auth_layout:
                break;
            case R.id.btn_clocks_again:
                Intent intent = new Intent();
                // Passes the clock id as a top-level extra, unlike the nested bundle this screen
                // reads.
                intent.setClass(getContext(), PunchTaskDetailActivity.class);
                intent.putExtra("punch_clock_id", mClocksId);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(ClockSuccessEvent event) {
        // Only events that report success trigger a reload, with the same token and clock id as
        // the first fetch. ThreadMode.MAIN delivers the event on the main thread.
        if (event.isClockSuccess()) {
            presenter.getClocksRecordsList(SpUtil.getStringSF(getContext(), "token"), mClocksId);
        }
    }
}
