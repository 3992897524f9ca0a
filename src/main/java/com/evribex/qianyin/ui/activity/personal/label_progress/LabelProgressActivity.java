/*
 * Shows a tabbed screen: a horizontal RecyclerView strip of tab titles paired with a ViewPager of
 * fragments. Titles come from a string-array resource, and for each index the factory supplies the
 * matching fragment, so mTabList, mFragments and mTabTitle share the same indices. Selection is
 * kept in sync both ways: tapping a tab moves the pager, and swiping the pager updates the tab
 * highlight. The presenter is injected in initView, and the tab setup is triggered from
 * initListener.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.adapter.OnPageChangeListenerAdapter;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.factory.TagoProgressFragmentFactory;
import com.evribex.qianyin.ui.activity.message.adapter.MsgTabAdapter;
import com.evribex.qianyin.ui.activity.message.bean.MsgTabBean;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.LabelProgressContract;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.LabelProgressImp;

import java.util.ArrayList;
import java.util.List;

public class LabelProgressActivity extends BaseActivity<LabelProgressImp>
        implements LabelProgressContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.rv_msg_tab)
    RecyclerView mRvMsgTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<MsgTabBean> mTabList = new ArrayList<>();
    private MsgTabAdapter mTabAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTabTitle;

    /**
     * Clears both lists before refilling them, so a second call does not duplicate tabs. Only
     * index 0 starts selected, matching the pager page chosen at the end of this method.
     */
    private void initTabLayout() {
        mFragments.clear();
        mTabList.clear();
        mTabTitle = getResources().getStringArray(R.array.title_tago_progress);
        TagoProgressFragmentFactory factory = new TagoProgressFragmentFactory();
        for (int i = 0; i < mTabTitle.length; i++) {
            MsgTabBean bean = new MsgTabBean();
            bean.setTitle(mTabTitle[i]);
            bean.setHaveMsg(false);
            if (i == 0) {
                bean.setSelect(true);
            }else {
                bean.setSelect(false);
            }
            mTabList.add(bean);
            mFragments.add(factory.getFragments(i));
        }
        mTabAdapter = new MsgTabAdapter(getContext(), mTabList);
        mRvMsgTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvMsgTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnMsgTagSelectListener(new MsgTabAdapter.OnMsgTagSelectListener() {
            @Override
            public void onMsgTabSelect(int position) {
                // A tab click updates the highlight and moves the pager; if the page actually
                // changes, the pager's listener below calls updateSelect again with the same
                // position.
                mTabAdapter.updateSelect(position);
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Keeps every page alive off-screen, for example 3 titles give a limit of 2 so no fragment
        // is destroyed while swiping. With one title or none the value drops below 1, and
        // ViewPager falls back to its minimum of 1.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mViewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                // Swipes are mirrored back to the tab strip so the highlighted tab follows the
                // visible page.
                mTabAdapter.updateSelect(position);
            }
        });
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_label_progress);
        initTabLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_progress;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Serves pages straight from mFragments by index and titles from mTabTitle at the same index,
     * so both must be filled before this adapter is set on the pager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle[position];
        }
    }
}
