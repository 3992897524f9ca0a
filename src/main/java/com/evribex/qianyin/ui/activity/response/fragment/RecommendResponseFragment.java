package com.evribex.qianyin.ui.activity.response.fragment;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.response.adapter.ResponseRecommendAdapter;
import com.evribex.qianyin.ui.activity.response.bean.RecommendResponseListBean;
import com.evribex.qianyin.ui.activity.response.mvp.RecommendResponseContract;
import com.evribex.qianyin.ui.activity.response.mvp.RecommendResponseImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Shows recommended responses page by page. Pull-to-refresh reloads page 1, load-more appends the
 * next page, and the agree, decline and share actions work on the item at the clicked position.
 */
public class RecommendResponseFragment extends InsideBaseFragment<RecommendResponseImp> implements OnLoadMoreListener,
        OnRefreshListener, RecommendResponseContract.View {
    /**
     * Last page number from the most recent list response; load-more stops once mPage equals it.
     */
    private int mLastPage;
    /**
     * The page to request. It starts at 1 and every refresh sets it back to 1.
     */
    private int mPage = 1;
    private ResponseRecommendAdapter mResponseRecommendAdapter;
    /**
     * This list is shared with the adapter and is only cleared and appended, never replaced, so
     * the adapter always sees the current contents.
     */
    private List<RecommendResponseListBean.DataBean> mRecommendList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    @Override
    protected void initData2() {
        // Injects the presenter, which every refresh, load-more and click handler below calls.
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_response;
    }

    @Override
    protected void initViews(View view) {
        // Listeners and the adapter are set up before autoRefresh, so the first refresh and its
        // result have somewhere to land.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initRecommendResponse();
        mSmartRefreshLayout.autoRefresh();
    }

    private void initRecommendResponse() {
        mResponseRecommendAdapter = new ResponseRecommendAdapter(getContext(), R.layout.layout_recommend_response_item,
                mRecommendList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mResponseRecommendAdapter);
        mResponseRecommendAdapter
                .setOnRecommendResponseClickListener(new ResponseRecommendAdapter.OnRecommendResponseClickListener() {
                    @Override
                    public void onAgree(int position) {
                        ProgressDialogUtils.showLoadingDialog(getActivity());
                        // Agree and decline make the same call, differing only in the "success" or
                        // "fail" status. handleResponseSuccess or handleResponseFailed closes the
                        // loading dialog.
                        presenter.handleResponse(SpUtil.getStringSF(getContext(), "token"),
                                mRecommendList.get(position).getId(), "success");
                    }

                    @Override
                    public void openOrCloseContent(int position) {
                        // The expanded state lives on the bean, so it survives row recycling. Only
                        // the affected row is rebound.
                        if (mRecommendList.get(position).isOpen()) {
                            mRecommendList.get(position).setOpen(false);
                        } else {
                            mRecommendList.get(position).setOpen(true);
                        }
                        mResponseRecommendAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onShareResponse(int position) {
                        ShareDialog shareDialog = new ShareDialog(getContext());
                        shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                            @Override
                            public void onShareToFriends() {
                                final RecommendResponseListBean.DataBean item = mRecommendList.get(position);
                                // Glide's submit().get() blocks, so the image is loaded on a
                                // worker thread and the share call is posted back to the UI
                                // thread.
                                ThreadUtil.runOnSubThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            final Bitmap bitmap = Glide.with(getContext()).asBitmap().load(item.getShare_msg().getImg_url()).submit().get();
                                            ThreadUtil.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (bitmap == null) {
                                                        ToastUtils.showCustomToast(getContext(), "分享失败");
                                                    }
                                                    // The last argument, SHARE_TO_FRIENDS here and
                                                    // SHARE_TO_MOMENTS in onShareToMoments, is the
                                                    // only difference between the two share targets.
                                                    WXShareUtils.shareWebpageType(bitmap, item.getShare_msg().getTitle(),
                                                            item.getShare_msg().getDesc(),
                                                            item.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                            // An interrupted or failed image load prints the
                                            // stack trace and shows a failure message; nothing
                                            // is shared.
                                            e.printStackTrace();
                                            showShareFailed();
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                            showShareFailed();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onShareToMoments() {
                                final RecommendResponseListBean.DataBean item = mRecommendList.get(position);
                                ThreadUtil.runOnSubThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            final Bitmap bitmap = Glide.with(getContext()).asBitmap().
                                                    load(item.getShare_msg().getImg_url()).submit().get();
                                            ThreadUtil.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (bitmap == null) {
                                                        ToastUtils.showCustomToast(getContext(), "分享失败");
                                                    }
                                                    WXShareUtils.shareWebpageType(bitmap,
                                                            item.getShare_msg().getTitle(),
                                                            item.getShare_msg().getDesc(),
                                                            item.getShare_msg().getLink(), Constant.SHARE_TO_MOMENTS);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                            showShareFailed();
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                            showShareFailed();
                                        }
                                    }
                                });
                            }
                        });
                        shareDialog.show();
                    }

                    @Override
                    public void onUnAgree(int position) {
                        ProgressDialogUtils.showLoadingDialog(getActivity());
                        presenter.handleResponse(SpUtil.getStringSF(getContext(), "token"),
                                mRecommendList.get(position).getId(), "fail");
                    }
                });
    }

    private void showShareFailed() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(getContext(), "分享失败");
            }
        });
    }

    @Override
    public void getRecommendListFailed(int errCode, String msg) {
        if (mPage > 1) {
            mPage--;
        }
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void getRecommendListSuccess(Object o) {
        // Serialising to a Gson string and parsing it again turns the untyped result into the
        // typed bean.
        RecommendResponseListBean responseListBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(o),
                RecommendResponseListBean.class);
        List<RecommendResponseListBean.DataBean> data = responseListBean.getData();
        // Updated on every response, so load-more always checks against the latest value.
        mLastPage = responseListBean.getMeta().getLast_page();
        // Page 1 replaces the list; later pages append to it.
        if (mPage == 1) {
            mRecommendList.clear();
        }
        // The no-data view is shown only when the whole list is empty.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mRecommendList.addAll(data);
        } else {
            mLayoutNoData.setVisibility(mRecommendList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mResponseRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleResponseFailed(int errCode, String msg) {
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void handleResponseSuccess() {
        ProgressDialogUtils.hintLoadingDialog();
        ToastUtils.showCustomToast(getActivity(), "操作成功");
        // Reloads from page 1 so the list shows the item's new status.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // The adapter's timers are cancelled before the base class tears down.
        mResponseRecommendAdapter.cancelAllTimers();
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The footer closes at once; the data arrives later through getRecommendListSuccess or
        // getRecommendListFailed.
        refreshlayout.finishLoadMore();
        // For example, with mLastPage 3, load-more fetches pages 2 and 3, and after that it only
        // shows the toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            // Same query arguments as onRefresh; only the page number differs.
            presenter.getRecommendResponseList(SpUtil.getStringSF(getActivity(), "token"), 4,
                    "requirements,coupons", mPage);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        // Resetting to 1 makes the next successful response clear the list before adding items.
        mPage = 1;
       presenter.getRecommendResponseList(SpUtil.getStringSF(getActivity(), "token"),
                4, "requirements,coupons", mPage);
    }
}
