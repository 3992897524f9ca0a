/*
 * Shows the profile of a verified account: an "auth_id" extra is read, saved to shared preferences
 * and sent with the stored token to the injected presenter, whose success callback fills the
 * header with name, follower count, images and a type badge. A tab strip and a ViewPager, backed
 * by fragments from AuthFragmentFactory, are kept in step, and selecting the first tab sets the
 * isShowDateView flag. An AppBarLayout offset listener swaps between an expanded header and a
 * collapsed white toolbar, and while the flag is set it posts a ShowSignerDateViewEvent saying
 * whether a date view should show. Click handlers close the screen, open chat, or show phone and
 * address popups read from mData, so they depend on the details having loaded.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.githang.statusbar.StatusBarCompat;
import com.evribex.qianyin.R;
import com.evribex.qianyin.adapter.TabSelectedListenerAdapter;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.factory.AuthFragmentFactory;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.AuthInfoBean;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean.ShowSignerDateViewEvent;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerDetailContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerDetailImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.evribex.qianyin.widget.window.BottomLocationPopupWindow;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 已认证详情界面
 */
public class AuthInfoActivity extends BaseActivity<SignerDetailImp> implements SignerDetailContract.View {
    /**
     * Views below are bound to the layout from getLayoutId by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;
    @BindView(R.id.iv_signer_avatar)
    CircleImageView mIvSignerAvatar;
    @BindView(R.id.tv_signer_name)
    TextView mTvSignerName;
    @BindView(R.id.tv_auth_type)
    TextView mTvAuthType;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R.id.ll_chat_layout)
    LinearLayout mLlChatLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_signer_bg)
    ImageView mIvSignerBg;
    @BindView(R.id.collapsing_layout)
    CollapsingToolbarLayout mCollapsingLayout;

    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    @BindView(R.id.toolbar_view)
    Toolbar mToolbarView;

    /**
     * Index i is also passed to AuthFragmentFactory.getFragments(i), so title order must match the
     * factory's fragment order; index 0 is the tab that turns on isShowDateView.
     */
    private String[] tabTitles = {"动态", "标签", "活动", "挑战", "打卡", "测试"};

    /**
     * Backs MyPagerAdapter, so its size is the page count; filled in initFragmentTab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_title_auth_type)
    TextView mTvTitleAuthType;
    @BindView(R.id.ll_auth_call_white)
    LinearLayout mLlAuthCallWhite;
    @BindView(R.id.ll_auth_location_white)
    LinearLayout mLlAuthLocationWhite;
    @BindView(R.id.ll_auth_call_black)
    LinearLayout mLlAuthCallBlack;
    @BindView(R.id.ll_auth_location_black)
    LinearLayout mLlAuthLocationBlack;

    /**
     * From the "auth_id" intent extra, 0 when the extra is absent; also stored under
     * "model_auth_id" in shared preferences.
     */
    private int mAuthId;

    /**
     * Null until getAuthInfoSuccess parses a response; the phone and address handlers check it for
     * null before use.
     */
    private AuthInfoBean.DataBean mData;
    @BindView(R.id.btn_chat)
    TextView mBtnChat;
    /**
     * True only while the first tab is selected; gates every ShowSignerDateViewEvent post in the
     * offset listener.
     */
    private boolean isShowDateView = false;


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The status bar is made transparent and the filler view is sized to its height, so header
        // content sits below the bar while the filler tints the area behind it.
        StatusBarUtils.setTransparentStatusBar(this);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        mLlStatusBarFill.setBackgroundColor(getResources().getColor(R.color.color_33000000));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        mLlStatusBarFill.setLayoutParams(params);

        Intent intent = getIntent();
        if (intent != null) {
            // The id is saved before the request so other screens can read the same id from shared
            // preferences.
            mAuthId = intent.getIntExtra("auth_id", 0);
            SpUtil.SetIntergerSF(getContext(), "model_auth_id", mAuthId);
            presenter.getAuthInfo(SpUtil.getStringSF(getContext(), "token"), mAuthId);
        }

        // Tabs are built before the offset listener is attached, so the first-tab selection has
        // already set isShowDateView when offset callbacks start.
        initFragmentTab();

        initAppBarLayout();
    }

    /**
     * 加载布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_signer_detail;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    public void getAuthInfoFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(),msg);
    }

    @Override
    public void getAuthInfoSuccess(Object data) {
        // The untyped response is serialized to JSON and parsed back into AuthInfoBean; if parsing
        // yields null, every view keeps its layout state.
        AuthInfoBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), AuthInfoBean.class);
        if (bean != null) {
            mData = bean.getData();
            // The type, name and chat views become visible only once details have arrived.
            mTvAuthType.setVisibility(View.VISIBLE);
            mTvAuthName.setVisibility(View.VISIBLE);
            mLlChatLayout.setVisibility(View.VISIBLE);
            mTvSignerName.setText(mData.getName());
            // For example, a followers_count of 120 shows "总粉丝数：120".
            mTvFansCount.setText("总粉丝数：" + mData.getFollowers_count());
            mTvCenterTitle.setText(mData.getName());
            GlideImageUtil.showImageUrl(getContext(), mData.getBackground(), mIvSignerBg, false, 0);
            GlideImageUtil.showImageUrl(getContext(), mData.getLogo(), mIvSignerAvatar, false, 0);
            // 1 is personal, 2 enterprise, 3 organization; each case sets the same text and
            // background on both the header badge and the collapsed-toolbar badge. Any other value
            // leaves both badges as the layout defines them.
            switch (mData.getType()) {
                case 1:
                    mTvAuthType.setText("个人");
                    mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_person);
                    mTvAuthName.setText("个人认证：" + mData.getReal_name());
                    mTvTitleAuthType.setText("个人");
                    mTvTitleAuthType.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case 2:
                    mTvAuthType.setText("企业");
                    mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_business);
                    mTvAuthName.setText("企业认证：" + mData.getReal_name());
                    mTvTitleAuthType.setText("企业");
                    mTvTitleAuthType.setBackgroundResource(R.drawable.bg_auth_type_business);

                    break;
                case 3:
                    mTvAuthType.setText("组织");
                    mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    mTvAuthName.setText("组织认证：" + mData.getReal_name());
                    mTvTitleAuthType.setText("组织");
                    mTvTitleAuthType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
            }
        }
    }

    /**
     * 初始化AppbarLayout
     */
    private void initAppBarLayout() {
        // The offset is 0 when fully expanded and negative while scrolling up. With a total scroll
        // range of 500, an offset of -500 counts as collapsed, and -200 as in between.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Expanded: the close button and white call/location icons show; the toolbar, back
                // button, title and black icons are hidden.
                if (verticalOffset == 0) {
                    // 完全展开
                    StatusBarCompat.setStatusBarColor(AuthInfoActivity.this, Color.TRANSPARENT, false);
                    mLlClose.setVisibility(View.VISIBLE);
                    mToolbarView.setVisibility(View.GONE);
                    mToolbarView.setBackgroundColor(Color.TRANSPARENT);
                    mLlLeftBack.setVisibility(View.GONE);
                    mTvCenterTitle.setVisibility(View.GONE);
                    mTvTitleAuthType.setVisibility(View.GONE);
                    mLlAuthCallBlack.setVisibility(View.GONE);
                    mLlAuthLocationBlack.setVisibility(View.GONE);
                    mLlAuthCallWhite.setVisibility(View.VISIBLE);
                    mLlAuthLocationWhite.setVisibility(View.VISIBLE);

                    // Posts false on each callback with offset 0 while the first tab is active;
                    // nothing records the last value sent, so subscribers can receive the same
                    // value more than once.
                    if(isShowDateView){
                        ShowSignerDateViewEvent event = new ShowSignerDateViewEvent();
                        event.setShowDateView(false);
                        EventBus.getDefault().post(event);
                    }

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // 完全折叠
                    StatusBarCompat.setStatusBarColor(AuthInfoActivity.this, Color.WHITE, true);
                    // Collapsed: the white toolbar with back button, title, badge and black icons
                    // replaces the expanded header controls.
                    mLlClose.setVisibility(View.GONE);
                    mToolbarView.setVisibility(View.VISIBLE);
                    mToolbarView.setBackgroundColor(Color.WHITE);
                    mLlLeftBack.setVisibility(View.VISIBLE);
                    mTvCenterTitle.setVisibility(View.VISIBLE);
                    mTvTitleAuthType.setVisibility(View.VISIBLE);
                    mLlAuthCallBlack.setVisibility(View.VISIBLE);
                    mLlAuthLocationBlack.setVisibility(View.VISIBLE);
                    mLlAuthCallWhite.setVisibility(View.GONE);
                    mLlAuthLocationWhite.setVisibility(View.GONE);

                    // Posts true so subscribers can show the date view while the header is
                    // collapsed on the first tab.
                    if(isShowDateView){
                        ShowSignerDateViewEvent event = new ShowSignerDateViewEvent();
                        event.setShowDateView(true);
                        EventBus.getDefault().post(event);
                    }

                } else {
                    // 中间状态
                    StatusBarCompat.setStatusBarColor(AuthInfoActivity.this, Color.TRANSPARENT, false);
                    // The in-between state looks like the expanded one but posts no event, so the
                    // last posted value stays in effect until an end state is reached.
                    mLlClose.setVisibility(View.VISIBLE);
                    mToolbarView.setVisibility(View.GONE);
                    mToolbarView.setBackgroundColor(Color.TRANSPARENT);
                    mLlLeftBack.setVisibility(View.GONE);
                    mTvCenterTitle.setVisibility(View.GONE);
                    mTvTitleAuthType.setVisibility(View.GONE);
                    mLlAuthCallBlack.setVisibility(View.GONE);
                    mLlAuthLocationBlack.setVisibility(View.GONE);
                    mLlAuthCallWhite.setVisibility(View.VISIBLE);
                    mLlAuthLocationWhite.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化Fragment和tablayout
     */
    private void initFragmentTab() {
        // Emptied first so the list holds only the fragments created below.
        mFragments.clear();

        AuthFragmentFactory factory = new AuthFragmentFactory();

        for (int i = 0; i < tabTitles.length; i++) {
            // Each index gets a tab with its title and the factory's fragment for the same index.
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles[i]), i);
            mFragments.add(factory.getFragments(i));
        }

        mTabLayout.addOnTabSelectedListener(new TabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tracks whether position 0 is selected before the pager is moved to match the
                // tab.
                if (tab.getPosition() == 0) {
                    isShowDateView = true;
                } else {
                    isShowDateView = false;
                }
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }
        });

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With six fragments the limit is 5, so every page stays alive and switching tabs does not
        // recreate fragments.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // setupWithViewPager rebuilds the tabs from MyPagerAdapter.getPageTitle, so the visible
        // titles come from tabTitles through the adapter.
        mTabLayout.setupWithViewPager(mViewPager);

        // Starts on the first page, the one for which the tab listener sets isShowDateView.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * The black and white variants of the call and location buttons share handlers because the
     * offset listener shows only one set at a time.
     */
    @OnClick({R.id.ll_left_back, R.id.ll_close, R.id.btn_chat, R.id.ll_auth_call_black, R.id.ll_auth_location_black, R.id.ll_auth_call_white, R.id.ll_auth_location_white})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
            case R.id.ll_close:
                finish();
                break;
            case R.id.btn_chat:
                // Chat opens only when JMessageClient reports a logged-in user; the target is the
                // IM number and name from the loaded details.
                if (JMessageClient.getMyInfo() != null) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ChatActivity.class);
                    intent.putExtra("targetId", mData.getIm().getIm_no());
                    intent.putExtra("targetAppKey", APP.JM_APP_KEY);
                    intent.putExtra("conv_title", mData.getName());
                    startActivity(intent);
                } else {
                    ToastUtils.showCustomToast(getContext(), "聊天功能异常");
                }
                break;
            case R.id.ll_auth_call_black:
            case R.id.ll_auth_call_white:
                // Nothing happens when details or credentials are missing; an empty mobile number
                // shows a toast instead of the popup.
                if (mData != null && mData.getCredentials() != null) {
                    if (!TextUtils.isEmpty(mData.getCredentials().getBusiness_mobile())) {
                        final BottomPopupOption popup = new BottomPopupOption(getContext(), "认证联系电话：" + mData.getCredentials().getBusiness_mobile());
                        popup.setTitleColor(
                                getResources().getColor(R.color.color_929292));
                        popup.setItemText("拨打认证联系电话");
                        popup.setColors(Color.RED);
                        popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                // The popup has one item, so index 0 is the dial action; any click
                                // dismisses the popup.
                                switch (index) {
                                    case 0:
                                        callAuthPhone();
                                        break;
                                }
                                popup.dismiss();
                            }
                        });
                        popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                    } else {
                        ToastUtils.showCustomToast(getContext(), "该认证未设置联系方式");
                    }
                }
                break;
            case R.id.ll_auth_location_black:
            case R.id.ll_auth_location_white:
                if (mData != null && mData.getCredentials() != null) {
                    if (!TextUtils.isEmpty(mData.getCredentials().getBusiness_address())) {
                        // The popup shows the credentials' avatar, name and address; its single
                        // option only dismisses it.
                        final BottomLocationPopupWindow locationPopup =
                                new BottomLocationPopupWindow(getContext(), mData.getCredentials().getAvatar(),
                                        mData.getCredentials().getName(), mData.getCredentials().getBusiness_address());
                        locationPopup.setOnOptionItemClickListener(new BottomLocationPopupWindow.OnOptionItemClickListener() {
                            @Override
                            public void onOptionItemClick() {
                                locationPopup.dismiss();
                            }
                        });
                        locationPopup.showPopupWindow();
                    } else {
                        ToastUtils.showCustomToast(getContext(), "该认证未设置地址");
                    }
                }
                break;
        }
    }

    /**
     * 拨打联系电话
     */
    private void callAuthPhone() {
        // The number is checked again before dialing. MyUtils.requestForCallUp may need a
        // permission, whose result comes back through onRequestPermissionsResult.
        if (!TextUtils.isEmpty(mData.getCredentials().getBusiness_mobile())) {
            MyUtils.requestForCallUp(AuthInfoActivity.this, mData.getCredentials().getBusiness_mobile());
        } else {
            ToastUtils.showCustomToast(getContext(), "未获取到联系电话");
        }

    }

    /**
     * Pages come from mFragments and titles from tabTitles by the same position, so both must have
     * the same length; six each here.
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
            return tabTitles[position];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding happens after super.onCreate so the content view is set before views are looked
        // up.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is forwarded to MyUtils, which handles the call permission
        // requested in callAuthPhone.
        MyUtils.onRequestCallUpPermissionResult(AuthInfoActivity.this, requestCode, permissions, grantResults);
    }
}
