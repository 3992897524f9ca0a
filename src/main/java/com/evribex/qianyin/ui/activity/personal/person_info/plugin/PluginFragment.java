/*
 * Shows another user's moments as a paginated, pull-to-refresh list. initViews wires the refresh
 * layout and RecyclerView, then asks the injected presenter for page 1. getMomentsSuccess replaces
 * the list on page 1 and appends on later pages, while getMomentsFailed shows a no-permission
 * panel for access errors. mPage and mLastPage are shared between load-more, refresh and the
 * success callback. EventBus events toggle the floating date label and trigger a delayed
 * auto-refresh.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.plugin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.moments.comment.UpdatePluginEvent;
import com.evribex.qianyin.ui.activity.moments.player.VideoPlayerActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.MomentPluginBean;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.ShowDateViewEvent;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PluginFragmentContract;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PluginFragmentImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.util.error.ErrorBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PluginFragment extends InsideBaseFragment<PluginFragmentImp> implements OnLoadMoreListener, OnRefreshListener,
        PluginFragmentContract.View, PluginsAdapter.OnPluginItemClickListenner {

    private static final String TAG = "PluginFragment";
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_no_permission)
    LinearLayout mLlNoPermission;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.rv_plugin_images_view)
    RecyclerView mRvPluginImagesView;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.tv_plugin_date)
    TextView mTvPluginDate;
    @BindView(R.id.ll_plugin_date)
    LinearLayout mLlPluginDate;
    Unbinder unbinder;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<MomentPluginBean.DataBean> mPluginList = new ArrayList<>();
    private PluginsAdapter mPluginsAdapter;
    private boolean isShouldShowData = false;
    /**
     * Current 1-based page, reset to 1 on refresh and incremented only while more pages remain.
     */
    private int mPage = 1;
    /**
     * Last page from the server meta. It is zero until the first success, so load-more before then
     * sees 1 >= 0 and only shows the no-more toast.
     */
    private int mLastPage;

    private void requestData(int page) {
        // The token and target user id are read from shared preferences on every request, so a
        // change to either applies to the next page fetched.
        presenter.getMomentsList(SpUtil.getStringSF(getActivity(), "token"), SpUtil.getStringSF(getActivity(), "others_user_id"), page);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plugin;
    }

    @Override
    protected void initData2() {
        // Fills the presenter field that requestData uses.
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The adapter is given mPluginList itself, which is why later updates only mutate that
        // list.
        mPluginsAdapter = new PluginsAdapter(getActivity(), mPluginList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvPluginImagesView.setLayoutManager(layoutManager);
        mRvPluginImagesView.setAdapter(mPluginsAdapter);
        mRvPluginImagesView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The date label follows the topmost visible item.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // no visible item (e.g. the list became empty after a layout pass)
                if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= mPluginList.size()) {
                    return;
                }
                // The label is the item's year and getMouth value joined by a slash.
                String dateStr = mPluginList.get(firstVisibleItemPosition).getCreated_at().getYear() + "/" +
                        mPluginList.get(firstVisibleItemPosition).getCreated_at().getMouth();
                mTvPluginDate.setText(dateStr);
            }
        });

        mPluginsAdapter.setOnPluginItemClickListenner(this);

        // The first page is requested as soon as the views are wired.
        requestData(mPage);
    }

    @Override
    public void getMomentsFailed(int code, String errorBody) {
        ErrorBean errorBean = GsonTools.changeGsonToBean(errorBody, ErrorBean.class);
        // A 40101 code in the error body or an HTTP 403 both count as no permission: the list is
        // emptied and the permission panel shown. Any other error goes to the generic message
        // display.
        if (errorBean.getCode() == 40101 || code == 403) {
            mLlNoPermission.setVisibility(View.VISIBLE);
            mPluginList.clear();
            mPluginsAdapter.notifyDataSetChanged();
        } else {
            CommonErrorUtils.showMsg(getActivity(), errorBody);
        }
    }

    @Override
    public void getMomentsSuccess(Object object) {
        // Any success hides the permission panel, undoing an earlier 403.
        mLlNoPermission.setVisibility(View.GONE);
        // The body arrives as an untyped Object, so it is serialised back to JSON and parsed into
        // MomentPluginBean.
        String jsonString = GsonTools.createGsonString(object);
        MomentPluginBean momentPluginBean = GsonTools.changeGsonToBean(jsonString, MomentPluginBean.class);
        mLastPage = momentPluginBean.getMeta().getLast_page();
        List<MomentPluginBean.DataBean> data = momentPluginBean.getData();
        // Page 1 replaces the list and later pages append. After a refresh sets mPage to 1, the
        // old items are dropped before the new first page is added.
        if (mPage == 1) {
            mPluginList.clear();
        }
        // The no-data panel is shown only when the whole list is empty.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mPluginList.addAll(data);
        } else {
            // An empty later page keeps the existing items and hides the panel, while an empty
            // first page leaves the list empty and shows it.
            mLayoutNoData.setVisibility(mPluginList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mPluginsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events can arrive while the view is
        // unbound. The handlers below null-check views for that reason.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the delayed refresh and the date handler check for this.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading indicator closes at once, not when the response arrives.
        refreshLayout.finishLoadMore();
        // With mPage 3 and mLastPage 3 a toast is shown; with mPage 2 the page becomes 3 and is
        // fetched.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            mPage++;
            requestData(mPage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span opened in onResume.
        MobclickAgent.onPageEnd("PluginFragment");
    }

    @Override
    public void onPluginItemClick(int index) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AllCommentActivity.class);
        // index is a position in mPluginList. The comment screen gets the moment id and a flag
        // marking this list as its source.
        intent.putExtra("detail", mPluginList.get(index).getId());
        intent.putExtra("is_from_plugin", true);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting to page 1 makes getMomentsSuccess clear the list before adding the new
        // results.
        mPage = 1;
        requestData(mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page span that onPause closes.
        MobclickAgent.onPageStart("PluginFragment");
    }

    @Override
    public void onVideoClick(int index) {
        Intent intent = new Intent();
        intent.setClass(getContext(), VideoPlayerActivity.class);
        // The cover and URL come from the clicked item's video.
        intent.putExtra("video_cover", mPluginList.get(index).getVideo().getCover_pic());
        intent.putExtra("video_url", mPluginList.get(index).getVideo().getUrl());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDateView(ShowDateViewEvent event) {
        // INVISIBLE keeps the label's layout space, unlike GONE.
        if (null != event && null != mPluginList && null != mLlPluginDate) {
            mLlPluginDate.setVisibility(event.isShowDateView() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdatePluginEvent event) {
        if (null != event && event.isUpdate()) {
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Waits one second on a worker thread, then refreshes on the UI thread.
                        // autoRefresh drives the layout's refresh listener, onRefresh, which
                        // reloads page 1.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The layout is null if the view was unbound during the wait.
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.autoRefresh();
                            }
                        }
                    });
                }
            });
        }
    }
}
