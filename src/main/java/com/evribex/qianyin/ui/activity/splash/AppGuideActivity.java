/*
 * Shows a swipeable run of full-screen images, one ImageView per page, built from GUIDE_IMAGES by
 * an inline PagerAdapter set up in initListener. A page listener reads the same array length so
 * the enter button is visible only while the final page is selected; the click handler then writes
 * the flag and leaves this screen.
 */
package com.evribex.qianyin.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.splash.mvp.AppGuideContract;
import com.evribex.qianyin.ui.activity.splash.mvp.AppGuideImp;
import com.evribex.qianyin.util.SpUtil;

/**
 * 引导页: the intro pages of the first launch. The button on the last page clears the first-launch
 * flag and opens MainActivity.
 */
public class AppGuideActivity extends BaseActivity<AppGuideImp> implements AppGuideContract.View {

    /**
     * Page order; its length sets both the page count and the last-page index, so adding a fourth
     * image adds a page and moves the button to index 3.
     */
    private static final int[] GUIDE_IMAGES = {R.mipmap.ic_app_guide_1, R.mipmap.ic_app_guide_2, R.mipmap.ic_app_guide_3};

    @BindView(R.id.vp_app_guide)
    ViewPager mVpAppGuide;
    @BindView(R.id.btn_enter_app)
    TextView mBtnEnterApp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; until this runs mVpAppGuide and
        // mBtnEnterApp are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Hidden up front because the page listener is added after the adapter and reacts only to
        // later selections, so it never sets the state for page 0.
        mBtnEnterApp.setVisibility(View.GONE);
        mVpAppGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_IMAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(GUIDE_IMAGES[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view instantiateItem added; the pager calls this for pages it drops,
                // and without it old ImageViews would stay in the container.
                container.removeView((View) object);
            }
        });
        // The button shows only on the last page.
        mVpAppGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images the last index is 2: selecting page 2 shows the button, and
                // swiping back to 1 or 0 hides it again.
                mBtnEnterApp.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.btn_enter_app)
    public void onViewClicked(View view) {
        SpUtil.setBoolean(getContext(), SplashActivity.IS_FIRST_LAUNCHER_GUIDE, false);
        startActivity(new Intent(getContext(), MainActivity.class));
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return to the guide.
        finish();
    }
}
