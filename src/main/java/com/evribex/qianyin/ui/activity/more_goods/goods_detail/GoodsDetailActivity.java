/*
 * Shows one goods article: a header with cover, title, author and view count, then a list of text
 * and image entries, under a title bar that fades in as the page scrolls. The id from the
 * launching intent drives a detail request on every resume. The success callback rebuilds the tab
 * row, header and entry list, measures the header and the content position once they are laid out,
 * and starts preloading the share image. The scroll listener uses those measurements to set the
 * bar's opacity, back icon and tab visibility, and tab clicks scroll to the same positions.
 */
package com.evribex.qianyin.ui.activity.more_goods.goods_detail;

import android.graphics.Bitmap;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.githang.statusbar.StatusBarCompat;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.more_goods.adapter.GoodsDetailStateAdapter;
import com.evribex.qianyin.ui.activity.more_goods.bean.GoodsDetailBean;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp.GoodsDetailContract;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp.GoodsDetailImp;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.evribex.qianyin.widget.dialog.ShareDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailImp> implements GoodsDetailContract.View {
    @BindView(R.id.iv_right_image_one)
    ImageView mIvRightImageOne;
    @BindView(R.id.tv_right_text_one)
    TextView mTvRightTextOne;
    @BindView(R.id.ll_right_handle_one)
    RelativeLayout mLlRightHandleOne;
    @BindView(R.id.iv_right_image_two)
    ImageView mIvRightImageTwo;
    @BindView(R.id.tv_right_text_two)
    TextView mTvRightTextTwo;
    @BindView(R.id.ll_right_handle_two)
    RelativeLayout mLlRightHandleTwo;
    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.rv_goods_image_view)
    RecyclerView mRvGoodsImageView;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.rv_title_tab_view)
    RecyclerView mRvTitleTabView;
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    @BindView(R.id.ll_common_title)
    LinearLayout mLlCommonTitle;
    @BindView(R.id.ll_goods_state_layout)
    LinearLayout mLlGoodsStateLayout;
    @BindView(R.id.ll_detail_header)
    LinearLayout mLlDetailHeader;
    @BindView(R.id.iv_goods_image)
    ImageView mIvGoodsImage;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.iv_author_avatar)
    CircleImageView mIvAuthorAvatar;
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;
    @BindView(R.id.tv_browse_count)
    TextView mTvBrowseCount;
    private int mStatusBarHeight;
    /**
     * Header height minus the title bar height: the scroll distance over which the bar goes from
     * transparent to opaque. It stays 0 until the header has been laid out.
     */
    private int mMoveHeight;
    private String[] mTitleTab;
    private List<MsgTabBean> mTabBeanList = new ArrayList<>();
    private MsgTabAdapter mMsgTabAdapter;
    /**
     * Title bar plus status bar height, the strip that the bar covers at the top of the screen.
     */
    private int mTabTitleHeight;
    private List<GoodsDetailBean.DataBean.DetailBean> mGoodsDetaliList = new ArrayList<>();
    private GoodsDetailStateAdapter mDetailStateAdapter;
    /**
     * Top of the goods content block within its parent, measured after layout; used both to choose
     * the selected tab and as the scroll target for tab 1.
     */
    private int mPointEventContentTop;
    /**
     * 0 means no id was passed, in which case no detail is ever requested.
     */
    private int mGoodsId;
    private GoodsDetailBean.DataBean mData;
    /**
     * Written by worker threads and read on the UI thread, hence volatile; it is null until the
     * share image has loaded.
     */
    private volatile Bitmap mShareBitmap;
    /**
     * Share image url, kept so that a later share can load the image again if the preload has not
     * produced a bitmap.
     */
    private String mImg_url;

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        mGoodsId = getIntent().getIntExtra("goods_id", 0);
        //获取状态栏的高度
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        //将标题栏的高度设置为标题栏+状态栏的高度
        mTabTitleHeight = getResources().getDimensionPixelSize(R.dimen.dp_55) + mStatusBarHeight;
        //根据需要，修改填充contentView的顶部距离
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        // The filler view is as tall as the status bar, so the header content starts below it even
        // though the status bar is transparent.
        layoutParams.height = mStatusBarHeight;
        mLlStatusBarFill.setLayoutParams(layoutParams);
    }

    @Override
    public void cancelCollectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void cancelCollectSuccess() {
        ToastUtils.showCustomToast(getContext(), "已取消");
        // The selected state of this icon is what the click handler reads to choose between
        // collect and cancel.
        mIvRightImageOne.setSelected(false);
    }

    @Override
    public void collectFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void collectSuccess() {
        ToastUtils.showCustomToast(getContext(), "已收藏");
        mIvRightImageOne.setSelected(true);
    }

    @Override
    protected void initListener() {
        // Both adapters are created here and filled later by getDetailSuccess, which relies on
        // them already existing.
        initTabTitle();
        mIvRightImageOne.setImageResource(R.drawable.selector_collect);
        mIvRightImageTwo.setImageResource(R.mipmap.ic_share);
        initDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    public void getDetailFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getDetailSuccess(Object data) {
        // The payload arrives untyped, so it is serialized to JSON and parsed back into the bean.
        mData = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), GoodsDetailBean.class).getData();
        //更新tab title
        if (mTabBeanList.size() > 0) {
            mTabBeanList.clear();
        }
        // The tab list is rebuilt on each response, because onResume requests the detail again
        // whenever the page returns; only the first tab starts selected.
        mTitleTab = getResources().getStringArray(R.array.detail_title_tab_9);
        for (int i = 0; i < mTitleTab.length; i++) {
            MsgTabBean msgTabBean = new MsgTabBean();
            msgTabBean.setTitle(mTitleTab[i]);
            msgTabBean.setHaveMsg(false);
            if (i == 0) {
                msgTabBean.setSelect(true);
            } else {
                msgTabBean.setSelect(false);
            }
            mTabBeanList.add(msgTabBean);
        }
        mMsgTabAdapter.notifyDataSetChanged();
        //更新详情头部布局
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvGoodsImage.getLayoutParams();
        layoutParams.height = new DensityUtil().getImageViewHeight(getContext(), 0, 16, 10);
        mIvGoodsImage.setLayoutParams(layoutParams);
        GlideImageUtil.showImageUrl(getContext(), mData.getCover_pic(), mIvGoodsImage, false, 0);
        mTvGoodsTitle.setText(mData.getSubject());
        mTvAuthorName.setText(mData.getAuthor());
        mTvBrowseCount.setText(mData.getBrowse_count() + " 次浏览");
        GlideImageUtil.showImageUrl(getContext(), mData.getAvatar(), mIvAuthorAvatar, false, 0);
        // Restores the collect icon from the server's favourite flag, which the collect button
        // then toggles.
        mIvRightImageOne.setSelected(mData.isFavoriters());
        //获取goods detail数据
        List<GoodsDetailBean.DataBean.DetailBean> detail = mData.getDetail();
        // Refilled in place because the detail adapter holds this same list object.
        mGoodsDetaliList.clear();
        mGoodsDetaliList.addAll(detail);
        mDetailStateAdapter.notifyDataSetChanged();

        //获取控件的高度
        mLlDetailHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlDetailHeader.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a 700 px header under a 200 px bar gives 500 px of scrolling for the
                // fade.
                mMoveHeight = mLlDetailHeader.getHeight() - mTabTitleHeight;
            }
        });
        //获取控件距离父布局的上边距
        mLlGoodsStateLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlGoodsStateLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPointEventContentTop = mLlGoodsStateLayout.getTop();
            }
        });
        // Preloads the share thumbnail so a share can use it at once; without a share message the
        // share button does nothing.
        if (mData.getShare_msg() != null) {
            mImg_url = mData.getShare_msg().getImg_url();
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    FutureTarget<Bitmap> submit = Glide.with(getContext())
                            .asBitmap()
                            .load(mImg_url)
                            .submit();
                    try {
                        // Stays null if the load fails, in which case a share loads the image
                        // again.
                        mShareBitmap = submit.get();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Only drops the reference to the share bitmap; the bitmap is not recycled here.
        if (mShareBitmap != null && !mShareBitmap.isRecycled()) {
            mShareBitmap = null;
        }
        super.onDestroy();
    }

    private void initDetail() {
        // Passes the activity's own list, which getDetailSuccess refills before notifying.
        mDetailStateAdapter = new GoodsDetailStateAdapter(getContext(), mGoodsDetaliList);
        // Nested scrolling is off so the list moves as part of the outer NestedScrollView instead
        // of scrolling by itself.
        mRvGoodsImageView.setNestedScrollingEnabled(false);
        mRvGoodsImageView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvGoodsImageView.setAdapter(mDetailStateAdapter);
    }

    /**
     * 初始化tab title 标签及滑动监听
     */
    private void initTabTitle() {
        // The tab row stays hidden until the page has scrolled past the header.
        mRvTitleTabView.setVisibility(View.GONE);
        //设置tab title 数据
        mMsgTabAdapter = new MsgTabAdapter(getContext(), mTabBeanList);
        mRvTitleTabView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvTitleTabView.setAdapter(mMsgTabAdapter);
        //设置选中标签
        mMsgTabAdapter.setOnMsgTagSelectListener(new MsgTabAdapter.OnMsgTagSelectListener() {
            @Override
            public void onMsgTabSelect(int position) {
                mMsgTabAdapter.updateSelect(position);
                // Only the first two tabs move the page: tab 0 scrolls to the top, and tab 1
                // places the content block just under the title bar; other positions only change
                // the selection.
                switch (position) {
                    case 0:
                        mScrollView.scrollTo(0, 0);
                        break;
                    case 1:
                        mScrollView.scrollTo(0, mPointEventContentTop - mTabTitleHeight);
                        break;
                    default:
                        break;
                }
            }
        });
        //监听滑动
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Three bands: at the top the bar is transparent with a white back icon and no
                // tabs; while scrolling through the header it fades in; past the header it is
                // opaque, the back icon turns gray and the tabs show.
                if (scrollY <= 0) {
                    mLlCommonTitle.setBackgroundColor(Color.TRANSPARENT);
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    StatusBarCompat.setStatusBarColor(GoodsDetailActivity.this, Color.TRANSPARENT, false);
                    mRvTitleTabView.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= mMoveHeight) {
                    // Example: with mMoveHeight 500 and scrollY 125, scale is 0.25 and alpha 63,
                    // so the bar is about a quarter opaque. Before the header is measured
                    // mMoveHeight is 0, so any positive scroll falls to the opaque branch.
                    float scale = (float) scrollY / mMoveHeight;
                    float alpha = (255 * scale);
                    mLlCommonTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    StatusBarCompat.setStatusBarColor(GoodsDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.GONE);
                    mMsgTabAdapter.updateSelect(0);
                } else {
                    mLlCommonTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_gray);
                    StatusBarCompat.setStatusBarColor(GoodsDetailActivity.this, Color.TRANSPARENT, true);
                    mRvTitleTabView.setVisibility(View.VISIBLE);
                    // Tab 1 is selected once the content block's top reaches the bottom of the
                    // title bar, the same point a tab 1 click scrolls to.
                    if (mTabTitleHeight + scrollY < mPointEventContentTop) {
                        mMsgTabAdapter.updateSelect(0);
                    }
                    if ((mTabTitleHeight + scrollY >= mPointEventContentTop)) {
                        mMsgTabAdapter.updateSelect(1);
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the request repeats on every resume, returning from another screen such as login
        // fetches again with the current token.
        if (0 != mGoodsId) {
            presenter.getGoodsDetail(SpUtil.getStringSF(getContext(), "token"), mGoodsId);
        }
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle_one, R.id.ll_right_handle_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_right_handle_one:
                // An empty token means no login, so the login screen opens instead of a presenter
                // call.
                if (!TextUtils.isEmpty(SpUtil.getStringSF(getContext(), "token"))) {
                    // The icon's selected state decides the action, so each tap toggles; the state
                    // itself only changes when the presenter reports success.
                    if (mIvRightImageOne.isSelected()) {
                        presenter.cancelCollect(SpUtil.getStringSF(getContext(), "token"), "articles", mGoodsId);
                    } else {
                        presenter.collect(SpUtil.getStringSF(getContext(), "token"), "articles", mGoodsId);
                    }
                } else {
                    new NeedToLoginUtil().startLoginActivity(getContext());
                }
                break;
            case R.id.ll_right_handle_two:
                //分享
                if(mData==null || mData.getShare_msg()==null){
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(getContext());
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareToFriends() {
                        // When the preload has produced no bitmap, the image is loaded on a worker
                        // thread and the share starts from that thread once the load returns,
                        // whether or not it succeeded.
                        if (mShareBitmap == null) {
                            ThreadUtil.runOnSubThread(new Runnable() {
                                @Override
                                public void run() {
                                    FutureTarget<Bitmap> submit = Glide.with(getContext())
                                            .asBitmap()
                                            .load(mImg_url)
                                            .submit();
                                    try {
                                        mShareBitmap = submit.get();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    }
                                    WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                                }
                            });
                            return;
                        }
                        // A preloaded bitmap is available, so the share starts straight away on
                        // the UI thread.
                        WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                    }

                    @Override
                    public void onShareToMoments() {
                        // Same flow as sharing to friends, but with the moments target.
                        if (mShareBitmap == null) {
                            ThreadUtil.runOnSubThread(new Runnable() {
                                @Override
                                public void run() {
                                    FutureTarget<Bitmap> submit = Glide.with(getContext())
                                            .asBitmap()
                                            .load(mImg_url)
                                            .submit();
                                    try {
                                        mShareBitmap = submit.get();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                    }
                                    WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                                }
                            });
                            return;
                        }
                        WXShareUtils.shareWebpageType(mShareBitmap, mData.getShare_msg().getTitle(), mData.getShare_msg().getDesc(), mData.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                    }

                });
                shareDialog.show();
                break;
        }
    }
}
