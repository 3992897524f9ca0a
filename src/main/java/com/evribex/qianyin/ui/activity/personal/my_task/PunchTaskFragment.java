/*
 * Shows the user's punch-clock tasks as a paged list that can be searched by name, filtered to
 * unfinished tasks, refreshed, extended page by page and trimmed by deleting a task. The fields
 * page, mLastPage, mSearchName, isHaveFinished and is_finished are the query state; each new query
 * resets page to 1 and goes through requestData or the presenter directly. The presenter answers
 * through getListSuccess or getListFailed, and getListSuccess replaces the list on page 1 and
 * appends to it on later pages. A delete stores the task's clock id and waits for
 * deleteTaskSuccess to remove the matching row. EventBus events that report a successful clock-in
 * or scan reload page 1.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.entity.ClockSuccessEvent;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.adapter.PunchTaskAdapter;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PunchTaskBean;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskContract;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StartScanQcodeUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.ItemMoveHandleView;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡任务
 */
public class PunchTaskFragment extends InsideBaseFragment<PunchTaskImp> implements OnRefreshListener, OnLoadMoreListener, PunchTaskContract.View {

    private static final String TAG = "PunchTaskFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRvPunchTaskView;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_hint_finish)
    ImageView mIvHintFinish;
    @BindView(R.id.ll_hint_finish)
    LinearLayout mLlHintFinish;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    private PunchTaskAdapter mPunchTaskAdapter;
    /**
     * Shared with the adapter, which is built over this same list, so every change here must be
     * followed by a notify call on mPunchTaskAdapter.
     */
    private List<PunchTaskBean.DataBean> mPunchTaskList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * One-based page of the current query; reset to 1 for a new query, raised by onLoadMore and
     * lowered again by getListFailed.
     */
    private int page = 1;
    /**
     * Taken from the last successful response; it stays 0 until one arrives, so an early load-more
     * only shows the no-more-data toast (1 >= 0).
     */
    private int mLastPage;
    /**
     * True sends the request overload without a finished flag; false also sends is_finished.
     */
    private boolean isHaveFinished = true;
    private int is_finished = 0;
    private String mToken;
    /**
     * Null until the search field first changes, so the first request passes a null name.
     */
    private String mSearchName;
    /**
     * Clock id of the task chosen for deletion, kept until the delete call answers.
     */
    private int removeClockId;

    /**
     * Called from initViews once the views are bound; it wires the adapter over mPunchTaskList and
     * routes each row action to a screen, a popup or the presenter.
     */
    private void initPunchTask() {
        // The list sits inside the NestedScrollView, so it scrolls with that view rather than by
        // itself.
        mRvPunchTaskView.setNestedScrollingEnabled(false);
        mPunchTaskAdapter = new PunchTaskAdapter(getContext(), mPunchTaskList);
        mRvPunchTaskView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvPunchTaskView.setAdapter(mPunchTaskAdapter);
        // Any scroll of the outer view closes the row handle the adapter reports as open, if there
        // is one.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            ItemMoveHandleView moveHandleView = mPunchTaskAdapter.getMoveHandleView();
            if (moveHandleView != null) {
                moveHandleView.close();
            }
        });
        mPunchTaskAdapter.setOnPunchTaskClickListener(new PunchTaskAdapter.OnPunchTaskClickListener() {
            @Override
            public void onPunchTaskDetailClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", mPunchTaskList.get(position).getClock().getId());
                startActivity(intent);
            }

            @Override
            public void onPunchTaskDeleteClick(int position) {
                BottomPopupOption popup = new BottomPopupOption(getContext(), "放弃打卡任务，已完成的进度将被清空");
                popup.setTitleColor(Color.parseColor("#a2a2a2"));
                popup.setItemText("放弃打卡任务");
                popup.setColors(Color.RED);
                popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int itemIndex) {
                        // Index 0 is the popup's only item; the popup is dismissed for any index.
                        switch (itemIndex) {
                            case 0:
                                ProgressDialogUtils.showLoadingDialog(getActivity());
                                // The id is kept rather than the position, so deleteTaskSuccess
                                // can still find the row if the list changes before the answer.
                                removeClockId = mPunchTaskList.get(position).getClock().getId();
                                // Reads the token from preferences again instead of using mToken.
                                presenter.deletePunchClockTask(SpUtil.getStringSF(getActivity(), "token"),
                                        "clock", mPunchTaskList.get(position).getClock().getId());
                                break;
                        }
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
            }

            @Override
            public void onPunchTaskHandleClick(int position) {
                Intent intent = new Intent();
                // A way value of 2 opens the task detail screen; any other value starts a QR scan,
                // which first requests the camera permission.
                if (mPunchTaskList.get(position).getClock().getWay().getValue() == 2) {
                    intent.setClass(getActivity(), PunchTaskDetailActivity.class);
                    intent.putExtra("punch_clock_id", mPunchTaskList.get(position).getClock().getId());
                    startActivity(intent);
                } else {
                    StartScanQcodeUtil util = new StartScanQcodeUtil(getActivity(), "扫码打卡", false, false, true);
                    util.requestCameraPermission();
                }
            }

            @Override
            public void onClocksRecordClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ClocksRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("punch_clock_id", mPunchTaskList.get(position).getClock().getId());
                bundle.putString("clock_image", mPunchTaskList.get(position).getClock().getCover_pic());
                bundle.putString("clock_name", mPunchTaskList.get(position).getClock().getName());
                bundle.putInt("clock_times_total", mPunchTaskList.get(position).getClock().getTimes());
                bundle.putString("clock_auth_name", mPunchTaskList.get(position).getCompany().getName());
                bundle.putString("clock_auth_avatar", mPunchTaskList.get(position).getCompany().getAvatar());
                // The fields travel as one Bundle under the "data" extra, not as separate extras.
                intent.putExtra("data", bundle);
                startActivity(intent);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_task;
    }

    @Override
    protected void initData2() {
        // Fills presenter through the fragment's members injector; the presenter must exist before
        // initViews sends the first request.
        fragmentComponent.inject(this);
    }

    /**
     * Picks the presenter overload from isHaveFinished, always using the current page and mToken.
     */
    private void requestData(String name) {
        if (isHaveFinished) {
            presenter.getClocksTaskList(mToken, name, page);
        } else {
            presenter.getClocksTaskList(mToken, name, is_finished, page);
        }
    }

    @Override
    protected void initViews(View view) {
        // The guard avoids a second registration when the view is rebuilt, since unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToken = SpUtil.getStringSF(getContext(), "token");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change starts a new page-1 query; once the field is cleared, an empty
                // string is sent instead of null.
                mSearchName = s.toString();
                // a new search starts again from the first page
                page = 1;
                if (!TextUtils.isEmpty(s)) {
                    requestData(mSearchName);
                } else {
                    requestData(mSearchName);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initPunchTask();
        page = 1;
        // First load, sent with the initial query state: page 1, all tasks, mSearchName still
        // null.
        requestData(mSearchName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept for onDestroyView; binding happens after the base class
        // has built the view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, not when the data arrives.
        refreshLayout.finishRefresh();
        page = 1;
        requestData(mSearchName);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // With mLastPage 3, page 3 only shows the toast, while page 2 becomes 3 and requests it.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            page++;
            requestData(mSearchName);
        }
    }

    @Override
    public void getListFailed(int code, String message) {
        // Steps back so the next load-more asks for the failed page again; a failure on page 3
        // leaves page 2, and page 1 stays 1.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void getListSuccess(Object object) {
        String gsonString = GsonTools.createGsonString(object);
        PunchTaskBean punchTaskBean = GsonTools.changeGsonToBean(gsonString, PunchTaskBean.class);
        // Assumes the response has meta and data; on page 1 the last_page value also caps later
        // load-mores.
        mLastPage = punchTaskBean.getMeta().getLast_page();
        List<PunchTaskBean.DataBean> data = punchTaskBean.getData();
        // Page 1 replaces the rows, later pages append to them.
        if (page == 1) {
            mPunchTaskList.clear();
        }
        if (data.size() > 0) {
            // mLayoutNoData is null once the views are unbound, so a response that arrives later
            // skips it.
            if (mLayoutNoData != null) {
                mLayoutNoData.setVisibility(View.GONE);
            }
            mPunchTaskList.addAll(data);
        } else {
            // An empty page keeps the rows already in the list; the no-data layout shows only
            // when the list is empty.
            if (mLayoutNoData != null) {
                mLayoutNoData.setVisibility(mPunchTaskList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        // A full redraw, because rows may have been cleared as well as added.
        mPunchTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteTaskSuccess() {
        // Closes the loading dialog opened when the delete was confirmed.
        ProgressDialogUtils.hintLoadingDialog();
        ToastUtils.showCustomToast(getActivity(), "已放弃打卡任务");
        // Removes the row of the task confirmed for deletion, then animates only that removal.
        for (int i = 0; i < mPunchTaskList.size(); i++) {
            // If no row has the stored id, nothing is removed.
            if (mPunchTaskList.get(i).getClock().getId() == removeClockId) {
                mPunchTaskList.remove(i);
                mPunchTaskAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void deleteTaskFailed(int code, String message) {
        // Closes the same loading dialog; the list is left unchanged.
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getActivity(), message);
    }

    @OnClick({R.id.et_search, R.id.ll_hint_finish})
    public void onViewClicked(View view) {
        // Clicks on et_search reach this method too, but no case handles them.
        switch (view.getId()) {
            case R.id.ll_hint_finish:
                // The icon's selected state marks the filter: selected means only tasks with
                // is_finished 0 are requested.
                if (mIvHintFinish.isSelected()) {
                    mIvHintFinish.setSelected(false);
                    page = 1;
                    isHaveFinished = true;
                    // Same call as requestData would make, but with a token read from preferences.
                    presenter.getClocksTaskList(SpUtil.getStringSF(getContext(), "token"), mSearchName, page);
                } else {
                    mIvHintFinish.setSelected(true);
                    isHaveFinished = false;
                    is_finished = 0;
                    page = 1;
                    presenter.getClocksTaskList(SpUtil.getStringSF(getContext(), "token"), mSearchName, is_finished, page);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so it can change the list; only an event flagged as both a scan
     * success and a success reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanClockSuccess(HandleSuccessDialogEvent event) {
        if (event != null) {
            if (event.isScanSuccess()) {
                if (event.isSuccess()) {
                    page = 1;
                    requestData(mSearchName);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(ClockSuccessEvent event) {
        // Reloads from page 1, keeping the current search text and finished filter.
        if (event.isClockSuccess()) {
            page = 1;
            requestData(mSearchName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-start and page-end analytics calls are paired under TAG in onResume and onPause.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
