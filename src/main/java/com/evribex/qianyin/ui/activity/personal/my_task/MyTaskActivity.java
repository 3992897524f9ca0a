/*
 * Shows a row of task tabs above a content area and swaps the fragment shown in that area when a
 * tab is picked. initData builds one tab entry for each string in the task_tab array and marks the
 * first entry selected. initListener sets the title and creates the fragment factory. It then
 * places the factory's fragment 0 in fl_content and wires the tab list into a horizontal
 * RecyclerView. A tab tap comes back through onMsgTabSelect, which updates the adapter's selection
 * and, in one transaction, hides the fragments at factory indices 0 to 2 and adds or shows the
 * chosen one.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.factory.TaskFragmentFactory;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.MyTaskContract;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.MyTaskImp;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity<MyTaskImp> implements MsgTabAdapter.OnMsgTagSelectListener,MyTaskContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    /**
     * Holds the tab entries. MsgTabAdapter is built over this same list in initListener, so the
     * list must be filled before the adapter is created.
     */
    private List<MsgTabBean> mMsgTabList = new ArrayList<>();
    private MsgTabAdapter mMsgTabAdapter;
    private String[] mTaskTab;
    /**
     * Created in initListener before initFragment runs, because both initFragment and
     * onMsgTabSelect take their fragments from it.
     */
    private TaskFragmentFactory mTaskFragmentFactory;

    @Override
    protected void initData() {
        // Clearing first means a repeat call rebuilds the tabs instead of appending a second set
        // after the first.
        mMsgTabList.clear();
        mTaskTab = getResources().getStringArray(R.array.task_tab);
        for (int i = 0; i < mTaskTab.length; i++) {
            MsgTabBean msgTabBean = new MsgTabBean();
            msgTabBean.setHaveMsg(false);
            msgTabBean.setTitle(mTaskTab[i]);
            // Only the first tab starts selected, which matches fragment "0" that initFragment
            // adds. With three titles, the entries come out selected, unselected, unselected.
            if (i == 0) {
                msgTabBean.setSelect(true);
            } else {
                msgTabBean.setSelect(false);
            }
            // The list was just cleared, so inserting at index i appends in title order.
            mMsgTabList.add(i, msgTabBean);
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.title_my_task));
        mTaskFragmentFactory = new TaskFragmentFactory();
        // Needs mTaskFragmentFactory from the line above.
        initFragment();
        mMsgTabAdapter = new MsgTabAdapter(this.getContext(), mMsgTabList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mMsgTabAdapter);
        // Registering this activity routes tab taps to onMsgTabSelect.
        mMsgTabAdapter.setOnMsgTagSelectListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    protected void initView() {
        // Fills the presenter through the activity component, which reaches
        // MyTaskActivity_MembersInjector.
        mActivityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. Each required-view lookup throws if its id is not yet
        // in the window.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onMsgTabSelect(int position) {
        mMsgTabAdapter.updateSelect(position);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hides the factory's fragments at indices 0, 1 and 2, then shows only the chosen one, so
        // a single tab's fragment stays visible. For example, the first tap on position 1 finds
        // its fragment not added, adds it to fl_content under tag "1" and shows it. A later tap on
        // 1 skips the add and only shows it.
        fragmentTransaction.hide(mTaskFragmentFactory.getFragments(0));
        fragmentTransaction.hide(mTaskFragmentFactory.getFragments(1));
        fragmentTransaction.hide(mTaskFragmentFactory.getFragments(2));
        InsideBaseFragment fragment = mTaskFragmentFactory.getFragments(position);
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_content, fragment, position+"");
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * 添加默认fragment
     */
    private void initFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fade animations apply to the add made in this same transaction.
        transaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
        // Removes any fragment whose tag matches a tab index, such as one the FragmentManager put
        // back after the activity was recreated. Without this, the new fragment "0" could be
        // stacked over an old copy in fl_content.
        int tabCount = getResources().getStringArray(R.array.task_tab).length;
        for (int i = 0; i < tabCount; i++) {
            Fragment restored = fragmentManager.findFragmentByTag(i + "");
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        InsideBaseFragment fragment = mTaskFragmentFactory.getFragments(0);
        transaction.add(R.id.fl_content,fragment,"0").commit();
    }
}
