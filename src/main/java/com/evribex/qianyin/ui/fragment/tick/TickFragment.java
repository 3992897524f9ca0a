/*
 * Shows a feed of items one at a time in a list that cannot scroll. Swiping the top item right
 * sends a "success" verdict through the presenter, swiping left sends "fail", and the item is then
 * removed. Presenter callbacks fill the list page by page and load the top item's comments, which
 * a background thread replays as scrolling overlay text on a danmaku view. A volatile round
 * counter, shared by the swipe handler, the list loader and that thread, ends a stale replay
 * whenever the top item changes. Lifecycle and visibility changes pause, hide or release the
 * overlay view and the adapter's video players, and a guide overlay appears on first launch.
 */
package com.evribex.qianyin.ui.fragment.tick;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseFragment;
import com.evribex.qianyin.entity.LoginSuccessEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.fragment.tick.adapter.CommentSuccessBean;
import com.evribex.qianyin.ui.fragment.tick.adapter.TickItemAdapter;
import com.evribex.qianyin.ui.fragment.tick.adapter.TicksCommentsBean;
import com.evribex.qianyin.ui.fragment.tick.adapter.TicksListItemBean;
import com.evribex.qianyin.ui.fragment.tick.mvp.TickContract;
import com.evribex.qianyin.ui.fragment.tick.mvp.TickImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.NetUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.evribex.qianyin.widget.dialog.ShareDialog;
import com.evribex.qianyin.widget.window.CommentTickBottomWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TickFragment extends BaseFragment<TickImp> implements OnLoadMoreListener, OnRefreshListener, TickItemAdapter.OnTickItemClickListener, TickContract.View {

    private static final String TAG = "TickFragment";
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_tick_recycler_view)
    RecyclerView mRvTickRecyclerView;
    /**
     * Overlay icons animated during a swipe: mFlUnAgree for a left swipe and mFlAgree for a right
     * swipe. They start and end INVISIBLE.
     */
    @BindView(R.id.fl_unAgree)
    FrameLayout mFlUnAgree;
    @BindView(R.id.tv_unAgree)
    TextView mTvUnAgree;
    @BindView(R.id.fl_agree)
    FrameLayout mFlAgree;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;

    private TickItemAdapter mTickItemAdapter;
    private int mScreenWidth;
    /**
     * Backing list shared with the adapter, so every change here must be followed by a notify
     * call. Index 0 is always the item on top.
     */
    private List<TicksListItemBean.DataBean> mTicksItemList = new ArrayList<>();
    /**
     * Comments for the top item. This same list instance is handed to each
     * CommentTickBottomWindow, so clearing or appending here changes what that window shows after
     * updateData.
     */
    private List<TicksCommentsBean.DataBean> mTickCommentList = new ArrayList<>();
    /**
     * Next page to request. getTickListSuccess sets it to the server's current_page + 1, and a
     * refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * last_page from the most recent list response. Swiping stops requesting pages once mPage goes
     * past it.
     */
    private int mLastPage;
    private CommentTickBottomWindow mTickBottomWindow;
    /**
     * Tick id and owner id captured in onCommentTick and read later by the send-comment callback,
     * so a comment goes to the item that was on top when the window opened.
     */
    private int mTickId;
    private int mUserId;
    /**
     * Generation counter for the comment replay thread. Each swipe, each new-top list load and
     * each replay start increments it, and a running replay stops as soon as its captured round no
     * longer matches.
     */
    private volatile int mCommentRound;
    //弹幕
    private DanmakuContext mDanmakuContext;
    @BindView(R.id.dan_ma_ku_view)
    DanmakuView mDanmakuView;
    private BaseDanmakuParser mParser;
    private BaseCacheStuffer.Proxy mBackgroundCacheStuffer = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {

        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            danmaku.tag = null;
        }
    };

    /**
     * Whether the overlay should be visible. The adapter toggle sets it, a swipe sets it back to
     * true, and onDanmuDestroy sets it to false so that onHiddenChanged no longer shows or hides a
     * released view.
     */
    private boolean isShowTag = true;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.fl_new_user_guide)
    FrameLayout mFlNewUserGuide;
    @BindView(R.id.iv_tick_guide)
    ImageView mIvTickGuide;
    @BindView(R.id.btn_I_know)
    TextView mBtnIKnow;
    private Bitmap mShareImageBitmap;
    private final static String TAG_TICK_FRAGMENT = "TickFragment";

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tick_fragment;
    }

    @Override
    protected void injectDependencies() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {

        // The flag defaults to true, so the guide shows until onViewClicked stores false after its
        // second step.
        if (SpUtil.getBoolean(getContext(), "is_first_launcher_app", true)) {
            //新用户进入app时显示
            mFlNewUserGuide.setVisibility(View.VISIBLE);
        } else {
            mFlNewUserGuide.setVisibility(View.GONE);
        }
        mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        initNetStatusTip();

        //初始化弹幕
        initDanMuKu();

        createDanmuList();

        mSmartRefreshLayout.setOnRefreshListener(this);//下拉刷新
        mSmartRefreshLayout.setOnLoadMoreListener(this);//加载的监听

        mTickItemAdapter = new TickItemAdapter(getContext(), mTicksItemList);
        // Vertical scrolling is turned off, so the list moves only by swiping items away and the
        // user always sees the item at index 0.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() { //代表的是竖直方向的滚动是否可以
                return false;
            }
        };
        mRvTickRecyclerView.setLayoutManager(linearLayoutManager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                //获取是否可以拖拽
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) { // 设置拖拽方向
                // Dragging is not allowed. Only horizontal swipes are enabled, and each one ends
                // in onSwiped.
                int dragFlags = 0;
                int swipeFlags;
                swipeFlags = (ItemTouchHelper.LEFT) | (ItemTouchHelper.RIGHT); // 设置左右滑动
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // When a swipe ends or snaps back, both overlay icons are hidden so none stays on
                // screen after the gesture.
                if (mFlUnAgree.getVisibility() == View.VISIBLE || mFlAgree.getVisibility() == View.VISIBLE) {
                    mFlUnAgree.setVisibility(View.INVISIBLE);
                    mFlAgree.setVisibility(View.INVISIBLE);
                }
                super.clearView(recyclerView, viewHolder);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {//滑动状态
                    // Scale and alpha grow with the swipe distance from a base of 0.4. For an item
                    // 1080 px wide dragged 540 px, radio = 0.4 + 540/1080 = 0.9.
                    float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                    //缩放大小
                    float radio = 0.4f + Math.abs(dX) / viewHolder.itemView.getWidth();

                    if (dX > 0) { //向右滑动
                        mFlAgree.setVisibility(View.VISIBLE);
                        mFlUnAgree.setVisibility(View.INVISIBLE);
                        // Once the drag passes half the screen, the icon is held at a fixed
                        // offset. On a 1080 px screen with a 200 px icon this is -(540 + 100) =
                        // -640. Before that point it moves by -dX, opposite to the finger.
                        if (dX >= (mScreenWidth / 2.0f)) { // 当向右滑动的距离大于屏幕宽度的一半时
                            mFlAgree.setTranslationX(-((mScreenWidth / 2.0f) + (mFlAgree.getWidth() / 2.0f)));
                        } else {
                            mFlAgree.setTranslationX(-dX);
                        }
                        mFlAgree.setScaleX(radio);
                        mFlAgree.setScaleY(radio);
                        mFlAgree.setAlpha(radio);
                    } else if (dX < 0) { //向左滑动
                        mFlAgree.setVisibility(View.INVISIBLE);
                        mFlUnAgree.setVisibility(View.VISIBLE);
                        // Mirror of the right-swipe case: past half the screen the unagree icon is
                        // held at +(screenWidth/2 + iconWidth/2), and before that it moves by -dX,
                        // which is positive here.
                        if (dX <= (-1.0f * mScreenWidth / 2.0f)) { // 当向左滑动的距离大于屏幕宽度的一半时
                            mFlUnAgree.setTranslationX(((mScreenWidth / 2.0f) + (mFlUnAgree.getWidth() / 2.0f)));
                        } else {
                            mFlUnAgree.setTranslationX(-dX);
                        }
                        mFlUnAgree.setScaleX(radio);
                        mFlUnAgree.setScaleY(radio);
                        mFlUnAgree.setAlpha(radio);
                    } else { //恢复原状
                        mFlAgree.setVisibility(View.INVISIBLE);
                        mFlUnAgree.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //停止视频的播放
                JZVideoPlayerStandard.releaseAllVideos();
                switch (direction) {
                    case ItemTouchHelper.LEFT: //反对
                        // The verdict is sent for the swiped item's id before that item is removed
                        // from the list, because the index still points to it at this point.
                        mPresenter.isPassTick(SpUtil.getStringSF(getContext(), "token"), mTicksItemList.get(viewHolder.getAdapterPosition()).getId(), "fail");
                        break;
                    case ItemTouchHelper.RIGHT: //点赞
                        mPresenter.isPassTick(SpUtil.getStringSF(getContext(), "token"), mTicksItemList.get(viewHolder.getAdapterPosition()).getId(), "success");
                        break;
                }
                mTicksItemList.remove(viewHolder.getAdapterPosition());//移除当前点击项
                //隐藏弹幕
                mCommentRound++;
                if (mDanmakuView != null) {
                    mDanmakuView.removeAllDanmakus(true);
                }
                mTickItemAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());//刷新单个item
                LogUtil.i(TAG, "=====数据的大小 " + mTicksItemList.size());
                //判断当前的数据是否滑动完了
                if (mTicksItemList != null && mTicksItemList.size() == 0) {
                    //清空屏幕上所有的弹幕，并待之后按需重新绘制
                    if (mDanmakuView != null) {
                        mDanmakuView.clearDanmakusOnScreen();
                        //清除所有弹幕
                        mDanmakuView.clear();
                    }
                    mLlNoData.setVisibility(View.VISIBLE);
                }
                // After a swipe the overlay is switched back on, even if the user had turned it
                // off for the previous item.
                isShowTag = true;
                onDanmuResume();
                onDanmuShow();
                //请求评论列表的请求
                if (mTicksItemList != null && mTicksItemList.size() > 0) {
                    // Only the new top item, at index 0, gets its comments loaded.
                    mPresenter.getTicksComments(SpUtil.getStringSF(getContext(), "token"), "ticks", mTicksItemList.get(0).getId()); //pass 判题评论的列表
                }
                //获取判题列表的数据
                if (mTicksItemList != null && mTicksItemList.size() <= 5 && mPage <= mLastPage) {
                    mPresenter.getTicksList(SpUtil.getStringSF(getContext(), "token"), mPage);
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(mRvTickRecyclerView);
        mRvTickRecyclerView.setAdapter(mTickItemAdapter);
        // With a stored token, autoRefresh triggers onRefresh, which loads page 1. Without one the
        // login screen opens, and loginSuccess later starts the refresh.
        if (!TextUtils.isEmpty(SpUtil.getStringSF(getActivity(), "token"))) { //有token值
            mSmartRefreshLayout.autoRefresh();
        } else {
            new NeedToLoginUtil().startLoginActivity(getActivity());
        }
        mTickItemAdapter.setOnTickItemClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearDanmu(ClearDamuEvent event) {
        if (event != null && event.isClearDanmu()) {
            onDanmuDestroy();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化判断网络提示进行播放的dialog
     */
    private void initNetStatusTip() {
        // Runs once when the views are created. It warns when no network is available and
        // otherwise passes the network type to handleNetType.
        if (NetUtils.isNetworkAvailable(APP.getAppContext())) {
            //有可用的网络
            String netType = NetUtils.getNetType(APP.getAppContext());
            handleNetType(netType);
        } else {
            //没有可用的网络
            ToastUtils.showCustomToast(getActivity(), "请检查您的网络是否可用");
        }
    }

    /**
     * 处理网络
     *
     * @param netType 网络类型
     */
    private void handleNetType(String netType) {
        // Only mobile network types "2G", "3G" and "4G" open the dialog. Any other string,
        // including Wi-Fi, shows nothing.
        if (netType.equals("2G") || netType.equals("3G") || netType.equals("4G")) {
            final CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
            dialog.setCancel(false);
            dialog.setTitle("温馨提示");
            dialog.setContent("您当前使用的网络为" + netType + ",是否在非wifi网络下继续播放？");
            // The cancel button opens the system Wi-Fi settings, and the confirm button just
            // closes the dialog.
            dialog.setCancelText("去设置");
            dialog.setConfirmText("继续播放");
            dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both event handlers keep working
        // across view recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bindings are released in onDestroyView, so the bound fields must not be used after that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        if (event != null && event.isLoginSuccess()) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Load-more is closed at once, because further pages are fetched by the swipe handler and
        // not by pulling up.
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The refresh indicator closes right away instead of waiting for the request. The page is
        // reset to 1 so the response replaces the list.
        refreshlayout.finishRefresh();
        mPage = 1;
        mPresenter.getTicksList(SpUtil.getStringSF(getContext(), "token"), mPage); //ticks 判题的列表
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDanmuDestroy may already have run from onDestroyView, in which case it does nothing
        // because mDanmakuView is null.
        onDanmuDestroy();
        mTickItemAdapter.videoViewDestroy();
        EventBus.getDefault().unregister(this);
        if (mTickBottomWindow != null && mTickBottomWindow.isPopupWindowShowing()) {
            mTickBottomWindow.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDanmuDestroy();
        unbinder.unbind();
    }

    @Override
    public void onReportTick(int position) { //举报
        Intent intent = new Intent();
        intent.setClass(getActivity(), SelectReasonActivity.class);
        intent.putExtra("from_where", Constant.REASON_COMPLAIN_TICK);
        // The report screen gets the id of the item at the adapter's position.
        intent.putExtra("tick_id", mTicksItemList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onShareTick(final int position) { //分享
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onShareToFriends() {
                TicksListItemBean.DataBean.ShareMsgBean shareMsgBean = mTicksItemList.get(position).getShare_msg();
                // The two share targets differ only in the last argument, SHARE_TO_FRIENDS here and
                // SHARE_TO_MOMENTS for moments.
                WXShareUtils.shareWebPage(getActivity(), shareMsgBean.getImg_url(), shareMsgBean.getTitle(), shareMsgBean.getDesc(), shareMsgBean.getLink(), Constant.SHARE_TO_FRIENDS);
            }

            @Override
            public void onShareToMoments() {
                TicksListItemBean.DataBean.ShareMsgBean shareMsgBean = mTicksItemList.get(position).getShare_msg();
                WXShareUtils.shareWebPage(getActivity(), shareMsgBean.getImg_url(), shareMsgBean.getTitle(), shareMsgBean.getDesc(), shareMsgBean.getLink(), Constant.SHARE_TO_MOMENTS);
            }
        });
        shareDialog.show();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden); //hide ture 隐藏 | show 显示

        // On hide, the adapter's video players are destroyed and a visible overlay is hidden. On
        // show, the overlay is shown again only if it was on. Both cases require the overlay view
        // not to have been released.
        if (hidden) { //切换Fragment隐藏
            if (mTickItemAdapter != null && mDanmakuView != null) {
                mTickItemAdapter.videoViewDestroy(); //退出的时候销毁player
                if (isShowTag) { //弹幕是否隐藏
                    onDanmuHide();
                }
            }
        } else {
            if (mTickItemAdapter != null && mDanmakuView != null) {
                if (isShowTag) {
                    onDanmuShow();
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and start calls are paired with onPause and onResume so analytics time only
        // counts while the fragment is in front.
        MobclickAgent.onPageEnd(TAG_TICK_FRAGMENT);
        onDanmuPause();
        mTickItemAdapter.videoViewPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG_TICK_FRAGMENT);
        onDanmuResume();
        mTickItemAdapter.videoViewResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCommentTick(int position) { //评论
        // The owner's user id is stored and later sent as the comment's parent id.
        mTickId = mTicksItemList.get(position).getId();
        mUserId = mTicksItemList.get(position).getUser().getId();
        if (!getActivity().isFinishing()) {
            // A new window is built on every tap, but it always gets the shared mTickCommentList,
            // which getTickCommentSuccess has filled for the top item.
            mTickBottomWindow = new CommentTickBottomWindow(getActivity(), mTickCommentList);
            mTickBottomWindow.setOnSendCommentClickListener(new CommentTickBottomWindow.OnSendCommentClickListener() {
                @Override
                public void onSendComment(String comment) {
                    //发送评论
                    SendCommentBody sendCommentBody = new SendCommentBody();
                    sendCommentBody.setParent_id(mUserId);
                    sendCommentBody.setMessage(comment);
                    mPresenter.sendComment(SpUtil.getStringSF(getContext(), "token"), "ticks", mTickId, sendCommentBody);
                }
            });
            mTickBottomWindow.showCommentWindow();
        }

    }

    @Override
    public void sendCommentSuccess(Object response) {
        //发送评论的成功
        CommentSuccessBean commentSuccessBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(response), CommentSuccessBean.class);
        addDanmaku(commentSuccessBean.getComment().getMessage(), false);
        // A local copy of the comment is built from the response and appended to the shared list,
        // with a fixed display time ("1秒前"), so the open window shows it without asking the server
        // again.
        TicksCommentsBean.DataBean arrayBean = new TicksCommentsBean.DataBean();
        TicksCommentsBean.DataBean.AuthorBean authorBean = new TicksCommentsBean.DataBean.AuthorBean();
        TicksCommentsBean.DataBean.CreatedAtBean createAtBean = new TicksCommentsBean.DataBean.CreatedAtBean();
        authorBean.setAvatar(commentSuccessBean.getComment().getOwner().getAvatar());
        authorBean.setId(commentSuccessBean.getComment().getOwner().getId());
        authorBean.setName(commentSuccessBean.getComment().getOwner().getName());
        arrayBean.setAuthor(authorBean);
        arrayBean.setMessage(commentSuccessBean.getComment().getMessage());
        createAtBean.setFriendly_time("1秒前");
        arrayBean.setCreated_at(createAtBean);
        mTickCommentList.add(arrayBean);
        mTickBottomWindow.updateData();  //更新你的评论数据
        // Asks the adapter to update its comment count, passing 0.
        mTickItemAdapter.updateCommentCount(0);
    }

    @Override
    public void sendCommentFailed(int errorCode, String response) {
        //发送评论的失败
        ToastUtils.showMessage(getActivity(), "评论发送失败");
    }

    @Override
    public void onPortraitClick(int position) { //点击头像
        Intent intent = new Intent();
        intent.setClass(getContext(), PersonInfoActivity.class);
        // The user id is passed in the intent and also saved to preferences. The is_others_user
        // flag records whether the tapped user is the logged-in user, stored as current_user_id.
        intent.putExtra("targetId", "" + mTicksItemList.get(position).getUser().getId());
        SpUtil.SetStringSF(getContext(), "others_user_id", "" + mTicksItemList.get(position).getUser().getId());
        if (mTicksItemList.get(position).getUser().getId() == SpUtil.getIntergerSF(getActivity(), "current_user_id")) {
            intent.putExtra("is_msg_direct_send", true);
            SpUtil.setBoolean(getContext(), "is_others_user", false);
        } else {
            intent.putExtra("is_msg_direct_send", false);
            SpUtil.setBoolean(getContext(), "is_others_user", true);
        }
        startActivity(intent);
    }

    @Override
    public void isPassSuccess() {
        //pass  判题

    }

    @Override
    public void isPassFailed(int errorCode, String response) {

    }

    @Override
    public void getTickListSuccess(Object response) {
        //是判题列表的数据
        //释放资源的问题
        boolean isNewTop = mPage == 1 || mTicksItemList.isEmpty();
        if (isNewTop) {
            JZVideoPlayerStandard.releaseAllVideos();
            mCommentRound++;
        }

        //清除弹幕
        if (isNewTop && mDanmakuView != null) {
            mDanmakuView.removeAllDanmakus(true);
        }
        TicksListItemBean ticksListItemBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(response), TicksListItemBean.class);
        TicksListItemBean.MetaBean metaBean = ticksListItemBean.getMeta();
        mLastPage = metaBean.getLast_page();
        List<TicksListItemBean.DataBean> data = ticksListItemBean.getData();
        // A page-1 response replaces the list, and any later page is appended to it.
        if (mPage == 1) {
            mTicksItemList.clear();
        }
        // The next page comes from the server's own current page. For example, current_page 1 sets
        // mPage to 2, whatever page was asked for.
        mPage = metaBean.getCurrent_page() + 1;
        mTicksItemList.addAll(data);

        if (mTicksItemList != null && mTicksItemList.size() > 0) {
            mLlNoData.setVisibility(View.GONE);
        } else {
            mLlNoData.setVisibility(View.VISIBLE);
        }
        //请求评论列表的请求
        if (isNewTop && mTicksItemList != null && mTicksItemList.size() > 0) {
            mPresenter.getTicksComments(SpUtil.getStringSF(getContext(), "token"), "ticks", mTicksItemList.get(0).getId());
        }
        mTickItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHandleDanMuView(int position, boolean isShowTag) {
        // Called by the adapter's overlay toggle. The choice is stored so that onHiddenChanged and
        // later swipes follow it.
        this.isShowTag = isShowTag;
        if (isShowTag) {
            //开始继续播放
            onDanmuResume();
            onDanmuShow();
        } else {
            //暂停
            onDanmuPause();
            onDanmuHide();
        }

    }

    @Override
    public void getTickListFailed(int errorCode, String response) {

        CommonErrorUtils.showMsg(getContext(), response);
    }

    @Override
    public void getTickCommentSuccess(Object response) {
        //请求评论列表的请求
        TicksCommentsBean ticksCommentsBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(response), TicksCommentsBean.class);
        List<TicksCommentsBean.DataBean> data = ticksCommentsBean.getData();
        // The list is cleared and refilled in place rather than replaced, because the comment
        // window holds a reference to this same list.
        mTickCommentList.clear();

        mTickCommentList.addAll(data);
        if (mTickCommentList != null && mTickCommentList.size() > 0) {
            //start a sub thread or a thread to draw danmuku
            final List<TicksCommentsBean.DataBean> comments = new ArrayList<>(mTickCommentList);
            // Claims a new round. Any earlier replay sees a mismatch and stops, and this one stops
            // on the next swipe or new-top load.
            final int round = ++mCommentRound;
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    //开启子线程添加弹幕
                    for (int i = 0; i < comments.size() && round == mCommentRound; i++) {
                        addDanmaku(comments.get(i).getMessage(), false);
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
        if (mTickBottomWindow != null) {
            mTickBottomWindow.updateData();
        }
    }

    @Override
    public void getTickCommentFailed(int errorCode, String response) {

    }

    @OnClick(R.id.btn_I_know)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_I_know:
                // The guide has two steps. The first tap changes the image and the button text to
                // "我知道了". The second tap saves that the guide was seen and hides it.
                if (mBtnIKnow.getText().toString().equals("下一步")) {
                    mIvTickGuide.setImageResource(R.mipmap.ic_tick_guide_2);
                    mBtnIKnow.setText("我知道了");
                } else {
                    //消失
                    SpUtil.setBoolean(getContext(), "is_first_launcher_app", false);
                    if (mFlNewUserGuide.getVisibility() == View.VISIBLE) {
                        mFlNewUserGuide.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * 创建弹幕view
     */
    private void createDanmuList() {
        if (mDanmakuView != null) {
            // The view starts playing only when preparation finishes. Until then onDanmuPause and
            // onDanmuResume do nothing, because they check isPrepared.
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                //准备完成的时候进行开始播放
                @Override
                public void prepared() {
                    mDanmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
            // This must run after initDanMuKu, which creates mParser and mDanmakuContext used
            // here. initViews calls the two in that order.
            mDanmakuView.prepare(mParser, mDanmakuContext);
            //不显示帧速率
            mDanmakuView.showFPS(false);
            //关闭弹幕绘制缓存
            mDanmakuView.enableDanmakuDrawingCache(false);
        }
    }

    private void initDanMuKu() {
        // Right-to-left scrolling text is limited to 5 lines, and overlapping is prevented for
        // scrolling and top-fixed types.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>(16);
        // 滚动弹幕最大显示5行
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5);

        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>(16);
        //设置弹幕的防止重叠模式 设置为ture
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        //弹幕的上下文
        mDanmakuContext = DanmakuContext.create();
        //关闭重复合并
        mDanmakuContext.setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f) //滚动速度的因子
                .setScaleTextSize(1.2f) //文本大小的缩放
                //限制弹幕最大的显示的行数
                .setMaximumLines(maxLinesPair) //设置最大的行数
                .preventOverlapping(overlappingEnablePair) //弹幕重叠  类型  true
                .setDanmakuMargin(40); //弹幕的间距
        mParser = createParser();
        if (mDanmakuView != null) {
            mDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) { //单击
                    // Taps on overlay text are only logged. Returning true when a danmaku was hit
                    // marks the tap as handled.
                    Log.d("DFM", "onDanmakuClick: danmakus size:" + danmakus.size());
                    BaseDanmaku latest = danmakus.last();
                    if (null != latest) {
                        Log.d("DFM", "onDanmakuClick: text of latest danmaku:" + latest.text);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) { //长按
                    return false;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) { //点击弹幕视图
                    return false;
                }
            });
        }
    }


    private BaseDanmakuParser createParser() {
        // The parser always returns an empty collection, so the view starts with no text and every
        // item comes from addDanmaku.
        return new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    /**
     * Called both from the main thread and from the replay thread. The view reference is read once
     * into a local so a concurrent onDanmuDestroy setting the field to null does not break the
     * later calls. If the view is already released, nothing is added.
     */
    public void addDanmaku(String message, boolean islive) {
        // The context is created here if it is missing, so a call that runs before initDanMuKu can
        // still build a danmaku.
        if (mDanmakuContext == null) {
            mDanmakuContext = DanmakuContext.create();
        }
        LogUtil.i(TAG, "=====addDanmaku" + message);
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        DanmakuView danmakuView = mDanmakuView;
        if (danmaku == null || mDanmakuContext == null || danmakuView == null) {
            return;
        }
        danmaku.textSize = getResources().getDimensionPixelSize(R.dimen.sp_15);
        danmaku.padding = 8;
        danmaku.text = message;
        danmaku.priority = 1;
        danmaku.isLive = islive;
        // The danmaku is placed 3000 ms after the view's current playback time, so a view at 12000
        // ms shows it at 15000 ms. The same offset applies while the view's time is still 0.
        danmaku.setTime(danmakuView.getCurrentTime() + 3000L);
        danmaku.textColor = Color.WHITE;
        danmakuView.addDanmaku(danmaku);
    }

    private void onDanmuPause() {
        // DanmakuView
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    private void onDanmuResume() {
        // DanmakuView
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }

    }

    private void onDanmuHide() {
        // DanmakuView
        if (mDanmakuView != null) {
            mDanmakuView.hide();
        }
    }

    private void onDanmuShow() {
        // DanmakuView
        if (mDanmakuView != null) {
            mDanmakuView.show();
        }
    }

    private void onDanmuDestroy() {
        // DanmakuView
        if (mDanmakuView != null) {
            // The view is emptied, released and set to null, so every overlay helper and
            // addDanmaku do nothing from then on. Clearing isShowTag also stops onHiddenChanged
            // from showing or hiding it.
            isShowTag = false;
            mDanmakuView.removeAllDanmakus(true);
            mDanmakuView.clearDanmakusOnScreen();
            mDanmakuView.clear();
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }
}
