/*
 * Shows the user's challenge tasks as a paged list with search, an unfinished-only filter,
 * pull-to-refresh, load-more and abandoning a task. The fields page, mSearchName and
 * isHaveFinished are shared state that every list request reads. Answers come back through
 * getListSuccess or getListFailed: page 1 replaces the list, and later pages append to it.
 * Abandoning a task stores removeChallengeId first, and deleteTaskSuccess later removes the
 * matching row. The fragment registers on EventBus in initViews and unregisters in onDestroy; a
 * successful publish event reloads page 1.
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
import android.widget.TextView;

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
import com.evribex.qianyin.entity.PublishChallengeSuccessEvent;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.BestOverallActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.adapter.ChallengeTaskAdapter;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ChallengeTaskBean;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ChallengeTaskContract;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ChallengeTaskImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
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

public class ChallengeTaskFragment extends InsideBaseFragment<ChallengeTaskImp> implements OnLoadMoreListener,
        OnRefreshListener, ChallengeTaskContract.View {

    private static final String TAG = "ChallengeTaskFragment";
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_hint_finish)
    ImageView mIvHintFinish;
    @BindView(R.id.ll_hint_finish)
    LinearLayout mLlHintFinish;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    Unbinder unbinder;
    @BindView(R.id.tv_hint_finish)
    TextView mTvHintFinish;
    /**
     * The adapter receives this same list object, so every change made here must be followed by an
     * adapter notify call.
     */
    private List<ChallengeTaskBean.DataBean> mChallengeTaskList = new ArrayList<>();
    private ChallengeTaskAdapter mChallengeTaskAdapter;
    //分页数据
    private int page = 1;
    //是否已完成
    private int is_finished = 0;
    /**
     * last_page from the most recent list response. It stays 0 until the first response arrives,
     * so an earlier load-more shows the no-more-data toast.
     */
    private int mLastPage;
    /**
     * When true, requests use the overload without is_finished (all tasks). When false,
     * is_finished is sent as well.
     */
    private boolean isHaveFinished = true;
    /**
     * Null until the search text first changes, so the first request passes a null name.
     */
    private String mSearchName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_challenge_task;
    }

    @Override
    protected void initData2() {
        // Fills mPresenter through the fragment component; requestData and the click handlers
        // depend on it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initViews on this instance safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change, including clearing the field, restarts at page 1 and requests
                // with the current text.
                mSearchName = s.toString();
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


        initChallengeTask();
        page = 1;
        requestData(mSearchName);
    }

    private void initChallengeTask() {
        // The RecyclerView sits inside a NestedScrollView, so the outer view handles scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mChallengeTaskAdapter = new ChallengeTaskAdapter(getContext(), mChallengeTaskList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mChallengeTaskAdapter);

        // Any scroll of the outer view closes the row whose swipe handle the adapter reports as
        // open.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ItemMoveHandleView itemMoveHandleView = mChallengeTaskAdapter.getItemMoveHandleView();
                if (itemMoveHandleView != null) {
                    itemMoveHandleView.close();
                }
            }
        });

        mChallengeTaskAdapter.setOnChallengeTaskClickListener(new ChallengeTaskAdapter.OnChallengeTaskClickListener() {
            @Override
            public void onDeleteChallenge(int position) {
                BottomPopupOption selectPotionWindow = new BottomPopupOption(getContext(), "放弃挑战任务后，需要重新接受任务才能再次挑战");
                selectPotionWindow.setTitleColor(Color.parseColor("#c8c8c8"));
                selectPotionWindow.setItemText("放弃挑战任务");
                selectPotionWindow.setColors(Color.RED);
                selectPotionWindow.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // Index 0 is the only option handled; the popup is dismissed below
                        // whatever was picked.
                        switch (which) {
                            case 0:
                                ProgressDialogUtils.showLoadingDialog(getActivity());
                                // The id is stored so deleteTaskSuccess can remove the same row
                                // once the server confirms.
                                removeChallengeId = mChallengeTaskList.get(position).getChallenge().getId();
                                // Sends the token from shared preferences, the type "challenges"
                                // and the challenge id; the answer comes back as deleteTaskSuccess
                                // or deleteTaskFailed.
                                mPresenter.deleteChallengeTask(SpUtil.getStringSF(getActivity(), "token"), "challenges", mChallengeTaskList.get(position).getChallenge().getId());
                                break;
                        }
                        selectPotionWindow.dismiss();
                    }
                });
                selectPotionWindow.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);

            }

            @Override
            public void onHandleChallengeClick(int position) {
                Intent intent = new Intent();
                // Finished tasks open BestOverallActivity with the task's own id as tick_id.
                // Unfinished tasks open GoChallengeActivity with the nested challenge id.
                if (mChallengeTaskList.get(position).isIs_finished()) {
                    intent.setClass(getContext(), BestOverallActivity.class);
                    intent.putExtra("tick_id", mChallengeTaskList.get(position).getId());
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), GoChallengeActivity.class);
                    intent.putExtra("challenge_id", mChallengeTaskList.get(position).getChallenge().getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", mChallengeTaskList.get(position).getChallenge().getId());
                startActivity(intent);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound after the base class has inflated the layout; the returned unbinder
        // is released in onDestroyView.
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
        unbinder.unbind();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator stops at once, without waiting for the request to answer.
        refreshLayout.finishRefresh();
        page = 1;
        requestData(mSearchName);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // Paging stops when page reaches last_page from the latest response. With last_page 3,
        // loads run for pages 2 and 3, then the toast appears.
        if (page >= mLastPage) {
            ToastUtils.showMessage(getActivity(), "暂无更多数据");
        } else {
            page++;
            requestData(mSearchName);
        }
    }

    /**
     * 获取挑战任务列表数据
     */
    private void requestData(String name) {
        // Both branches send the current page and search name; only the unfinished filter adds
        // is_finished.
        if (isHaveFinished) {
            mPresenter.getChallengeTaskList(SpUtil.getStringSF(getContext(), "token"), name, page);
        } else {
            mPresenter.getChallengeTaskList(SpUtil.getStringSF(getContext(), "token"), name, is_finished, page);
        }
    }

    /**
     * 获取挑战任务列表数据失败
     */
    @Override
    public void getListFailed(int code, String error) {
        // Rolls back the page a failed load-more advanced to, so the next load-more retries it.
        // For example, a failure on page 3 sets page back to 2, while page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        CommonErrorUtils.showMsg(getContext(), error);
    }

    /**
     * 获取挑战任务列表数据成功
     */
    @Override
    public void getListSuccess(Object response) {
        // The untyped body is serialized back to JSON and then parsed into ChallengeTaskBean.
        String gsonString = GsonTools.createGsonString(response);
        ChallengeTaskBean challengeTaskBean = GsonTools.changeGsonToBean(gsonString, ChallengeTaskBean.class);
        mLastPage = challengeTaskBean.getMeta().getLast_page();
        List<ChallengeTaskBean.DataBean> data = challengeTaskBean.getData();
        // Page 1 replaces the rows; later pages append to the existing ones.
        if (page == 1) {
            mChallengeTaskList.clear();
        }
        // The empty view is shown only when the whole list is empty.
        if (data.size() > 0) {
            mLayoutNoData.setVisibility(View.GONE);
            mChallengeTaskList.addAll(data);
        } else {
            // An empty later page keeps the rows already loaded and leaves the empty view hidden.
            mLayoutNoData.setVisibility(mChallengeTaskList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Rebinds every row, because rows may have been cleared as well as added.
        mChallengeTaskAdapter.notifyDataSetChanged();
    }

    /**
     * 放弃挑战任务移除
     * Challenge id of the task chosen for abandoning, kept until the delete call answers.
     */
    private int removeChallengeId;

    @Override
    public void deleteTaskSuccess() {
        ProgressDialogUtils.hintLoadingDialog();
        ToastUtils.showCustomToast(getActivity(), "已放弃挑战任务");
        // The row of the task confirmed for abandoning is removed. notifyItemRemoved animates just
        // that row instead of rebinding the whole list.
        for (int i = 0; i < mChallengeTaskList.size(); i++) {
            // Only the first row whose challenge id matches is removed. If a reload has already
            // dropped that task, nothing is removed.
            if (mChallengeTaskList.get(i).getChallenge().getId() == removeChallengeId) {
                mChallengeTaskList.remove(i);
                mChallengeTaskAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }


    @Override
    public void deleteTaskFailed(int code, String error) {
        // The loading dialog shown at the abandon step is hidden on the failure path too.
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getActivity(), error);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page tracking; onPageEnd here pairs with onPageStart in onResume under the same
        // TAG.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @OnClick({R.id.et_search, R.id.ll_hint_finish})
    public void onViewClicked(View view) {
        // et_search is also bound to this method, but only ll_hint_finish has a case, so a click
        // on the search field does nothing here.
        switch (view.getId()) {
            case R.id.ll_hint_finish:
                // The filter toggles. Unselecting it returns to all tasks; selecting it requests
                // tasks with is_finished 0. Both cases restart at page 1 and keep the search text.
                if (mIvHintFinish.isSelected()) {
                    mIvHintFinish.setSelected(false);
                    page = 1;
                    isHaveFinished = true;
                    mPresenter.getChallengeTaskList(SpUtil.getStringSF(getContext(), "token"), mSearchName, page);
                } else {
                    mIvHintFinish.setSelected(true);
                    isHaveFinished = false;
                    is_finished = 0;
                    page = 1;
                    mPresenter.getChallengeTaskList(SpUtil.getStringSF(getContext(), "token"), mSearchName, is_finished, page);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(PublishChallengeSuccessEvent event) {
        // Only a successful publish triggers a reload, from page 1 with the current search text.
        if (event.isPublishSuccess()) {
            page = 1;
            requestData(mSearchName);
        }
    }
}
