/*
 * Shows the user's orders as four swipeable fragment pages under a tab strip. initListener builds
 * one fragment per title from FragmentFactory, links the tabs and the pager in both directions,
 * then selects the tab index passed as the "select_tab" extra. MyPagerAdapter serves pages from
 * mFragments and titles from tabTitle, so the two must match by index. The back control in the
 * title bar finishes the activity.
 */
package com.evribex.qianyin.ui.activity.personal.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.adapter.TabSelectedListenerAdapter;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.base.OrdersBaseFragment;
import com.evribex.qianyin.factory.FragmentFactory;
import com.evribex.qianyin.ui.activity.personal.order.mvp.MineOrderContract;
import com.evribex.qianyin.ui.activity.personal.order.mvp.MineOrderImp;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   :我的订单
 * </pre>
 */
public class MineOrderActivity extends BaseActivity<MineOrderImp> implements MineOrderContract.View {
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentFactory mFragmentFactory;
    /**
     * Sets both the page count and the page titles; mFragments must end up holding one fragment
     * per entry, in the same order.
     */
    private String[] tabTitle = {"待付款", "待参与", "已完成", "退款/售后"};
    private int mSelectTab;

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.tip_mine_order));
        Intent intent = getIntent();
        if (intent != null) {
            mSelectTab = intent.getIntExtra("select_tab", -1);
        }
        mFragmentFactory = new FragmentFactory();
        for (int i = 0; i < tabTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]), i);
            OrdersBaseFragment fragment = mFragmentFactory.getFragments(i);
            mFragments.add(fragment);
        }
        // A tab tap moves the pager to that page with animation; the page-change listener added
        // below does the reverse and moves the tab indicator when the user swipes.
        mTabLayout.addOnTabSelectedListener(new TabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }
        });
        // The adapter must be set before setupWithViewPager, because that call rebuilds the tabs
        // from the adapter's count and page titles.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // The selection below has to come after this call so that it acts on the rebuilt tabs.
        mTabLayout.setupWithViewPager(mViewPager);

        // no tab is preselected when the intent carries no valid index
        TabLayout.Tab selectedTab = mTabLayout.getTabAt(mSelectTab);
        if (selectedTab != null) {
            selectedTab.select();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void initView() {
        super.activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back click through
        // MineOrderActivity_ViewBinding, once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
        }
    }


    /**
     * An inner class so it can read tabTitle and mFragments; FragmentPagerAdapter calls getItem
     * only for a position whose fragment is not already in the fragment manager.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitle.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }
    }
}
