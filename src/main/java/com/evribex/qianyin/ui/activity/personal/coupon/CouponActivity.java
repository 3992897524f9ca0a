/*
 * Shows a screen of three coupon tabs, each backed by a fragment in a ViewPager. initListener sets
 * the title, builds one tab and one fragment per entry in tabTitle, and links tab taps and page
 * swipes in both directions. The loop index ties each title to the fragment that
 * CouponFragmentFactory returns for that same index. The presenter is injected in initView, and
 * the views are bound in onCreate after the base class runs.
 */
package com.evribex.qianyin.ui.activity.personal.coupon;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.adapter.TabSelectedListenerAdapter;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.factory.CouponFragmentFactory;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponContract;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponImp;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity<CouponImp> implements CouponContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private CouponFragmentFactory mCouponFragmentFactory;
    /**
     * Titles in tab order. Their count sets how many tabs and fragments are created, and
     * getPageTitle reads them by position.
     */
    private String [] tabTitle = new String[]{"可使用","未生效","已失效"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.tip_coupon));
        // Cleared first so that a repeated call does not append a second set of fragments after
        // the first.
        mFragments.clear();
        mCouponFragmentFactory = new CouponFragmentFactory();
        for (int i=0;i<tabTitle.length;i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]),i);
            mFragments.add(mCouponFragmentFactory.getFragments(i));
        }
        // A tab tap moves the pager with a smooth scroll; the page-change listener below handles
        // the reverse direction.
        mTabLayout.addOnTabSelectedListener(new TabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }
        });
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the adapter must
        // be set before this call.
        mTabLayout.setupWithViewPager(mViewPager);
        // Selects the first tab explicitly so the first page shows on entry; tabTitle's three
        // entries guarantee index 0 exists.
        mTabLayout.getTabAt(0).select();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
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
        this.finish();
    }

    /**
     * Serves pages straight from mFragments, so the page count and order follow the list built in
     * initListener, and titles follow tabTitle.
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
            return tabTitle[position];
        }
    }
}
