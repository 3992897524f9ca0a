/*
 * Shows the user's paged list of test tasks, with a search box, a toggle that hides finished
 * tasks, pull-to-refresh, load-more, and row actions to abandon, start, open details or open
 * results. Each reload sets mPage to the page it wants before asking the presenter for that page.
 * The presenter answers through getListSuccess or getListFailed, which merge the page into
 * mTestTaskList and notify the adapter that was built on that same list. The answered meta sets
 * mLastPage, which bounds load-more. Abandoning saves the test id in removeTestId before the
 * delete call, so deleteTaskSuccess can find the row, and a test-success event on the EventBus
 * reloads page 1.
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
import com.evribex.qianyin.entity.TestSuccessEvent;
import com.evribex.qianyin.ui.activity.personal.my_task.adapter.TestTaskAdapter;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.TestTaskBean;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.TestTaskContract;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.TestTaskImp;
import com.evribex.qianyin.ui.activity.test_theme.start_test.StartTestActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultActivity;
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

/**
 * 描述: 个人页面我的测试的个人测试
 */
public class TestTaskFragment  extends InsideBaseFragment<TestTaskImp>
        implements OnLoadMoreListener, OnRefreshListener, TestTaskContract.View {
    /**
     * Page name for the analytics start and end calls in onResume and onPause.
     */
    private static final String TAG = "TestTaskFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRvTestTaskView;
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

    private TestTaskAdapter mTestTaskAdapter;
    /**
     * The adapter is built on this same list object, and this class only changes it in place
     * (clear, addAll, remove) before notifying the adapter.
     */
    private List<TestTaskBean.DataBean> mTestTaskList = new ArrayList<>();
    /**
     * 1-based page of the latest request. getListFailed steps it back when it is above 1.
     */
    private int mPage = 1;
    /**
     * Filter value sent only while finished tasks are hidden. The toggle sets it to 0.
     */
    private int is_finished = 0;
    /**
     * True asks for tasks without the finished filter. False uses the overload that also sends
     * is_finished.
     */
    private boolean isHaveFinished = true;//是否包含已完成的任务
    private String mToken;
    private String mSearchName;
    /**
     * Stays 0 until the first response, so a load-more before then finds mPage 1 >= 0 and only
     * shows the no-more-data toast.
     */
    private int mLastPage;
    private Unbinder unbinder;
    /**
     * Test id of the task chosen for abandoning, kept until the delete call answers.
     */
    private int removeTestId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_task;
    }

    @Override
    protected void initData2() {
        // Injects the presenter that requestData, the toggle and the popup use.
        fragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
        // Unregistering happens only in onDestroy, so this check keeps a repeated initViews call
        // from registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToken = SpUtil.getStringSF(getContext(),"token");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every change, including clearing the box to empty, restarts at page 1 with the
                // whole current text as the name.
                mSearchName = s.toString();
                // 新的搜索从第一页开始
                mPage = 1;
                if (!TextUtils.isEmpty(s)){
                    requestData(mSearchName);
                }else{
                    requestData(mSearchName);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The adapter is set up before the first request, so getListSuccess always has an adapter
        // to notify.
        initTestTask();
        mPage = 1;
        requestData(mSearchName);
    }

    /**
     * 初始化测试任务列表
     */
    private void initTestTask() {
        // The list sits inside the NestedScrollView, so the outer view does the scrolling.
        mRvTestTaskView.setNestedScrollingEnabled(false);
        mTestTaskAdapter = new TestTaskAdapter(getContext(), mTestTaskList);
        mRvTestTaskView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTestTaskView.setAdapter(mTestTaskAdapter);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Closes a row whose swipe actions are open as soon as the outer view scrolls.
                ItemMoveHandleView moveHandleView = mTestTaskAdapter.getMoveHandleView();
                if (moveHandleView != null) {
                    moveHandleView.close();
                }
            }
        });
        mTestTaskAdapter.setOnTestTaskHandleListener(new TestTaskAdapter.OnTestTaskHandleListener() {
            @Override
            public void onDeleteTestTask(int position) {
                BottomPopupOption popup = new BottomPopupOption(getContext(),"放弃测试任务后，需要重新接受才能完成");
                popup.setTitleColor(Color.parseColor("#a2a2a2"));
                popup.setItemText("放弃测试任务");
                popup.setColors(Color.RED);
                popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // Index 0 is the item whose text is set just above. Other indexes only
                        // dismiss the popup.
                        switch (which){
                            case 0:
                                //放弃测试任务
                                ProgressDialogUtils.showLoadingDialog(getActivity());
                                // The id is saved, not the position, so deleteTaskSuccess can find
                                // the row again even if a reload changes positions before the
                                // answer arrives.
                                removeTestId = mTestTaskList.get(position).getTest().getId();
                                presenter.deleteTestTask(SpUtil.getStringSF(getActivity(),"token"),
                                        "test", mTestTaskList.get(position).getTest().getId());

                                break;
                        }
                        // The popup closes after any item click, whether or not the index matched a
                        // case.
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
            }

            @Override
            public void onStartTest(int position) {
                // 开始测试,进入测试界面
                Intent intent = new Intent();
                intent.setClass(getContext(), StartTestActivity.class);
                // The start and detail screens both read the test id under the key "test_id".
                intent.putExtra("test_id",mTestTaskList.get(position).getTest().getId());
                startActivity(intent);
            }

            @Override
            public void onTestDetail(int position) {
                //测试详情
                Intent intent = new Intent();
                intent.setClass(getContext(),TestDetailActivity.class);
                intent.putExtra("test_id",mTestTaskList.get(position).getTest().getId());
                startActivity(intent);
            }

            @Override
            public void onTestResult(int position) {
                //测试结果
                Intent intent = new Intent();
                intent.setClass(getContext(),TestResultActivity.class);
                // The result screen gets four strings inside a Bundle stored under "data". The row
                // must have a result, because getResult() is dereferenced.
                Bundle bundle = new Bundle();
                bundle.putString("result_name",mTestTaskList.get(position).getResult().getName());
                bundle.putString("result_desc",mTestTaskList.get(position).getResult().getDescription());
                bundle.putString("test_img",mTestTaskList.get(position).getTest().getCover_pic());
                bundle.putString("test_name",mTestTaskList.get(position).getTest().getName());
                intent.putExtra("data",bundle);
                startActivity(intent);
            }

        });
    }
    /**
     * Uses the current mPage, so callers set the page first. The finished filter is sent only when
     * isHaveFinished is false.
     */
    private void requestData(String name){
        if (isHaveFinished) {
            // 请求所有的数据
            presenter.getTestsTaskList(SpUtil.getStringSF(getContext(),"token"),
                    name,mPage);
        }else{
            // 请求未完成的数据
            presenter.getTestsTaskList(SpUtil.getStringSF(getContext(),"token"),
                    name, is_finished,mPage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is released in onDestroyView, after which the bound view fields are null.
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

    @OnClick({R.id.et_search, R.id.ll_hint_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //隐藏已完成(同时查看是否有名字匹配的)
            case R.id.ll_hint_finish:
                // A selected icon means finished tasks are hidden. Clicking it again shows all
                // tasks from page 1.
                if (mIvHintFinish.isSelected()){
                    mIvHintFinish.setSelected(false);
                    mPage = 1;
                    isHaveFinished=true;
                    presenter.getTestsTaskList(SpUtil.getStringSF(getContext(),"token"),
                            mSearchName, mPage);
                }else{
                    mIvHintFinish.setSelected(true);
                    isHaveFinished=false;
                    is_finished=0;
                    mPage=1;
                    presenter.getTestsTaskList(SpUtil.getStringSF(getContext(),"token"),
                           mSearchName, is_finished, mPage);
                }
                break;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Stops the load-more indicator at once, not when data arrives. Example: with mLastPage 3,
        // mPage 3 shows the toast, while mPage 2 becomes 3 and is requested.
        refreshLayout.finishLoadMore();
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(this.getContext(), "暂无更多数据");
        } else {
            mPage++;
            requestData(mSearchName);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Stops the refresh indicator at once, then reloads page 1 with the current search text
        // and filter.
        refreshlayout.finishRefresh();
        mPage = 1;
        requestData(mSearchName);
    }

    /**
     * 获取列表成功
     */
    @Override
    public void getListSuccess(Object obj) {
        // Turns the untyped response into TestTaskBean by writing it to JSON and reading it back.
        TestTaskBean testTaskBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(obj),TestTaskBean.class);
        List<TestTaskBean.DataBean>mNewList = testTaskBean.getData();
        // Read from every response, so the load-more limit follows the latest search and filter.
        mLastPage = testTaskBean.getMeta().getLast_page();
        // Page 1 replaces the list, and later pages append to it.
        if (mPage==1){
            mTestTaskList.clear();
        }
        // Rows from earlier pages stay, because the list was cleared above only for page 1, so the
        // no-data layout shows only when the list is empty.
        if (mNewList.size()>0){
            mLayoutNoData.setVisibility(View.GONE);

            mTestTaskList.addAll(mNewList);
        }else{
            // 显示没有任务数据
            mLayoutNoData.setVisibility(mTestTaskList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // A full refresh is used because the list may have been both cleared and extended.
        mTestTaskAdapter.notifyDataSetChanged();
    }

    /**
     * 获取列表失败
     */
    @Override
    public void getListFailed(int code, String message) {
        // 加载更多失败时回退页码
        if (mPage > 1) {
            // Example: a load-more from 2 to 3 that fails puts mPage back to 2, so the next
            // load-more asks for 3 again. A failure on page 1 leaves it at 1.
            mPage--;
        }
        CommonErrorUtils.showMsg(getContext(),message);
    }

    /**
     * 删除任务成功
     *
     */
    @Override
    public void deleteTaskSuccess() {
        // Hides the loading dialog shown when the abandon item was clicked.
        ProgressDialogUtils.hintLoadingDialog();
        ToastUtils.showCustomToast(getActivity(),"已放弃测试任务");
        // The list and the adapter are changed together, at the row of the task confirmed for
        // abandoning.
        for (int i = 0; i < mTestTaskList.size(); i++) {
            // Only the first row with that test id is removed.
            if (mTestTaskList.get(i).getTest().getId() == removeTestId) {
                mTestTaskList.remove(i);
                mTestTaskAdapter.notifyItemRemoved(i);
                break;
            }
        }

    }

    /**
     * 删除任务失败
     */
    @Override
    public void deleteTaskFailed(int code, String message) {
        // The list is left unchanged, so the row stays visible.
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getActivity(),message);
    }


    /**
     * 测试成功后刷新任务列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(TestSuccessEvent event) {
        // Delivered on the main thread. Reloads page 1 and keeps the current search text and
        // finished filter.
        if (event.isTestSuccess()) {// 当前为测试成功刷新任务列表
            mPage = 1;
            requestData(mSearchName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same name.
        MobclickAgent.onPageStart(TAG); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
