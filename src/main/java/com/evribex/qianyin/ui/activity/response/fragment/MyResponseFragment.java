/*
 * Shows a paged list of the user's responses. A pull to refresh loads page 1, and load-more asks
 * the presenter for the next page until the last page the server reported. The result callback
 * clears or appends to one list that the adapter shares. mPage is raised before a load-more
 * request and lowered again on failure, so a failed page can be asked for again. Rows expand or
 * collapse by flipping isOpen and redrawing one item. Share taps open a dialog whose choice loads
 * the share image with Glide on a worker thread and passes it to WXShareUtils on the UI thread.
 */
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
import com.evribex.qianyin.ui.activity.response.mvp.MyResponseContract;
import com.evribex.qianyin.ui.activity.response.mvp.MyResponseImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.WXShareUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

// 我的响应
public class MyResponseFragment extends InsideBaseFragment<MyResponseImp> implements OnLoadMoreListener,OnRefreshListener, MyResponseContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    private ResponseRecommendAdapter mResponseRecommendAdapter;

    /**
     * The page most recently requested, starting at 1. onLoadMore raises it before asking, and
     * both failure callbacks lower it again while it is above 1.
     */
    private int mPage = 1;
    /**
     * The last page from the latest response's meta. It stays 0 until the first result, so an
     * early load-more only shows the no-more toast, because 1 >= 0.
     */
    private int mLastPage;
    // 数据
    private List<RecommendResponseListBean.DataBean> mMyResponseList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_response;
    }

    @Override
    protected void initData2() {
        // Fills mPresenter through the fragment component. onRefresh and onLoadMore call it, so
        // this must have run by then.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initRecommendResponse();
    }

    private void initRecommendResponse() {
        // Passes mMyResponseList itself, which the adapter keeps as itemData. The success callback
        // then changes this list and notifies the adapter.
        mResponseRecommendAdapter = new ResponseRecommendAdapter(getContext(), R.layout.layout_recommend_response_item, mMyResponseList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mResponseRecommendAdapter);
        mResponseRecommendAdapter.setOnRecommendResponseClickListener(new ResponseRecommendAdapter.OnRecommendResponseClickListener() {
            // The agree and dispute callbacks are empty, so taps on those row controls have no
            // effect here.
            @Override
            public void onAgree(int position) {
            }

            @Override
            public void onUnAgree(int position) {
            }

            @Override
            public void openOrCloseContent(int position) {
                // Flips the flag on the bean, so true becomes false and false becomes true. Then
                // only that row is rebound, and convert redraws its label, icon and content
                // visibility.
                if (mMyResponseList.get(position).isOpen()) {
                    mMyResponseList.get(position).setOpen(false);
                } else {
                    mMyResponseList.get(position).setOpen(true);
                }
                mResponseRecommendAdapter.notifyItemChanged(position);
            }

            @Override
            public void onShareResponse(int position) {
                // A new dialog is built for each share tap. The target chosen in it sets the
                // share-type constant.
                ShareDialog shareDialog = new ShareDialog(getContext());
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onShareToFriends() {
                        // Reading the list here, on the main thread, keeps the worker thread from
                        // touching mMyResponseList, which the load callbacks change.
                        final RecommendResponseListBean.DataBean item = mMyResponseList.get(position);
                        ThreadUtil.runOnSubThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // submit().get() blocks until Glide finishes, which is why
                                    // this runs through runOnSubThread. A load error arrives as
                                    // ExecutionException and an interrupt as InterruptedException,
                                    // and both end in showShareFailed.
                                    final Bitmap bitmap = Glide
                                            .with(getContext())
                                            .asBitmap()
                                            .load(item.getShare_msg().getImg_url())
                                            .submit()
                                            .get();
                                    // Sharing touches the UI, so it is posted back to the main
                                    // thread. The item is the one captured when share was
                                    // tapped.
                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (bitmap == null) {
                                                ToastUtils.showCustomToast(getContext(), "分享失败");
                                            }
                                            // The last argument is SHARE_TO_FRIENDS here and
                                            // SHARE_TO_MOMENTS in onShareToMoments. It is the only
                                            // difference between the two paths.
                                            WXShareUtils.shareWebpageType(bitmap,
                                                    item.getShare_msg().getTitle(),
                                                    item.getShare_msg().getDesc(),
                                                    item.getShare_msg().getLink(), Constant.SHARE_TO_FRIENDS);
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

                    @Override
                    public void onShareToMoments() {
                        final RecommendResponseListBean.DataBean item = mMyResponseList.get(position);
                        ThreadUtil.runOnSubThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    final Bitmap bitmap = Glide
                                            .with(getContext())
                                            .asBitmap()
                                            .load(item.getShare_msg().getImg_url())
                                            .submit()
                                            .get();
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
        });
        // Starts a refresh through the layout, which calls onRefresh and loads page 1 now that the
        // listeners above are set.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * The catch blocks run on the worker thread, so the toast is posted to the UI thread first.
     */
    private void showShareFailed() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(getContext(), "分享失败");
            }
        });
    }

    // 获取我的响应列表回调
    @Override
    public void getMyListSuccess(Object model) {
        // The presenter passes an untyped model, which is turned back into JSON and parsed as
        // RecommendResponseListBean. Data and meta must both be present, since their size and last
        // page are read without checks.
        RecommendResponseListBean recommendResponseListBean = GsonTools
                .changeGsonToBean(GsonTools
                                .createGsonString(model),
                        RecommendResponseListBean.class);
        List<RecommendResponseListBean.DataBean> data = recommendResponseListBean.getData();
        mLastPage = recommendResponseListBean.getMeta().getLast_page();
        // Page 1 replaces the list and later pages append to it. For example, 10 items after a
        // refresh plus a page 2 of 10 gives 20.
        if (mPage == 1) {
            mMyResponseList.clear();
        }
        // An empty page shows the no-data layout when the list is empty. A non-empty page hides it and appends.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mMyResponseList.addAll(data);
        } else if (mMyResponseList.isEmpty()) {
            mLayoutNoData.setVisibility(View.VISIBLE);
        }
        // Rebinds every row, and each rebind cancels and restarts that row's countdown.
        mResponseRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyListFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getActivity(), msg);
        // Undoes the raise made in onLoadMore, so the next load-more asks for the same page. Page
        // 1 stays at 1.
        if (mPage > 1) {
            mPage -= 1;
        }
    }

    @Override
    public void showThrowable(Throwable t) {
        // The same rollback as getMyListFailed, done before the base class handles the error.
        if (mPage > 1) {
            mPage -= 1;
        }
        super.showThrowable(t);
    }

    @Override
    public void onDestroy() {
        // Without this cancel, each CountDownTimer would keep ticking after the fragment is gone.
        mResponseRecommendAdapter.cancelAllTimers();
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed before the request is sent, so it does not wait for the result.
        refreshLayout.finishRefresh();
        // Reset to 1 so that getMyListSuccess clears the list before adding the new first page.
        mPage = 1;
        mPresenter.getMyResponseList(SpUtil.getStringSF(getActivity(), "token"), mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // Nothing is requested once the current page reaches the last page. For example, mPage 3
        // with mLastPage 3 only shows the toast.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            // With mPage 1 and mLastPage 3, this asks for page 2. The failure callbacks roll the
            // increment back.
            mPage += 1;
            mPresenter.getMyResponseList(SpUtil.getStringSF(getContext(), "token"), mPage);
        }
    }

}
