/*
 * Shows a "my collection" screen with a back button, a title and one tab per entry of tabTitle,
 * each tab paired with a fragment from CollectionFragmentFactory inside a ViewPager. initListener
 * builds the tabs and fragments in step, then links them both ways: selecting a tab moves the
 * pager, and swiping the pager selects the tab. It finishes by selecting the first tab. The
 * presenter is injected in initView through activityComponent, and views are bound with
 * ButterKnife in onCreate.
 */
package com.evribex.qianyin.ui.activity.personal.collection;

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
import com.evribex.qianyin.factory.CollectionFragmentFactory;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.MineCollectContract;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.MineCollectImp;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionActivity extends BaseActivity<MineCollectImp> implements MineCollectContract.View {


    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Sets how many tabs and fragments are built; index i labels tab i, fragment i from the
     * factory and getPageTitle(i).
     */
    private String[] tabTitle = {"活动", "标签", "挑战", "打卡", "测试", "好物"};
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void initListener() {

        mTvCenterTitle.setText(getString(R.string.tip_mine_collect));
        CollectionFragmentFactory fragmentFactory = new CollectionFragmentFactory();
        // Tabs and fragments are added in the same loop, so position i in mTabLayout and in
        // mFragments names the same page.
        for (int i = 0; i < tabTitle.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[i]), i);
            mFragments.add(fragmentFactory.getFragments(i));
        }

        mTabLayout.addOnTabSelectedListener(new TabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }
        });
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With six fragments the limit is 5, so from any page every other page stays alive and
        // none is recreated on switching.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);//设置ViewPager最大缓存的页面个数
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the labels
        // still come from tabTitle; it needs the adapter set above.
        mTabLayout.setupWithViewPager(mViewPager);
        // getTabAt(0) is non-null only because tabTitle is non-empty; selecting it shows page 0
        // with its tab marked.
        mTabLayout.getTabAt(0).select();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected void initView() {
        // Fills the presenter (MineCollectImp) through the activity component.
        activityComponent.inject(this);
    }


    /**
     * Serves pages straight from mFragments, so the page count and order follow that list;
     * getPageTitle needs tabTitle to be at least as long.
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


    /**
     * The back arrow just closes this screen.
     */
    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }
}
