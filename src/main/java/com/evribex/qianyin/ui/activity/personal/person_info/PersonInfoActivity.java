/*
 * Shows a user's profile page. initData reads the target id and a mode flag from the launching
 * intent, initListener requests the profile through the presenter, and getInfoSuccess fills the
 * header, picks the tab set and builds the pager once. When the intent's is_msg_direct_send flag
 * is true the page takes the own-profile layout, with edit controls and a clickable cover;
 * otherwise it shows friend, chat or add-friend actions for the target. Changing the cover runs
 * from a picker result through an upload, a main-thread Handler and a settings update. EventBus
 * registration in initData is paired with unregistration in onDestroy, and an UpdateEvent triggers
 * a fresh profile request.
 */
package com.evribex.qianyin.ui.activity.personal.person_info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.githang.statusbar.StatusBarCompat;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evribex.qianyin.R;
import com.evribex.qianyin.adapter.TabSelectedListenerAdapter;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.factory.InfoFragmentFactory;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.AddFriendBody;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.ShowDateViewEvent;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.EditUserInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateEvent;
import com.evribex.qianyin.ui.activity.personal.person_info.friend_set.FriendSettingActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PersonInfoContract;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PersonInfoImp;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.AddFriendDialog;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ===============Description===============
 * 实现的主要功能：
 * 用户信息主页
 * ==========================================
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoImp> implements PersonInfoContract.View {

    private static final String TAG = "PersonInfoActivity";

    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_right_image)
    ImageView mIvRightImage;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.toolbar_view)
    Toolbar mToolbarView;
    @BindView(R.id.collapsing_layout)
    CollapsingToolbarLayout mCollapsingLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mIvUserSex;
    @BindView(R.id.tv_user_signature)
    TextView mTvUserSignature;
    @BindView(R.id.iv_is_signer)
    ImageView mIvIsSigner;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_friend_setting)
    LinearLayout mLlFriendSetting;
    @BindView(R.id.iv_star_friend)
    ImageView mIvStarFriend;
    @BindView(R.id.tv_edit_info)
    TextView mTvEditInfo;
    @BindView(R.id.ll_chat_layout)
    LinearLayout mLlChatLayout;
    @BindView(R.id.btn_chat)
    TextView mBtnChat;
    @BindView(R.id.iv_person_bg)
    ImageView mIvPersonBg;
    @BindView(R.id.iv_is_signer_title)
    ImageView mIvIsSignerTitle;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private InfoFragmentFactory mInfoFragmentFactory;
    /**
     * Pages for the ViewPager, in tab order; it stays empty until the first successful profile
     * load, and its emptiness is what lets getInfoSuccess build the tabs only once.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Profile payload from the last successful load; null before that, which is why the click
     * handlers check it before reading ids or avatars.
     */
    private UserInfoBean.DataBeanX mData;
    /**
     * True when the launching intent set is_msg_direct_send; it selects the own-profile layout
     * throughout and chooses between privacy and friend settings on the header button.
     */
    private boolean mMsgDirect;
    /**
     * Id of the profile to load, taken from the intent's targetId extra and reused on every
     * refresh.
     */
    private String mTargetId;
    /**
     * Holds at most the current avatar URL, cleared and refilled on each load, so the image
     * browser opens at index 0.
     */
    private List<String> userAvatar = new ArrayList<>();
    /**
     * True while the first tab is selected; the app bar listener posts ShowDateViewEvent only when
     * this is set.
     */
    private boolean isShowDateView;
    /**
     * Tab titles chosen from one of two string arrays by the signer flag; null until
     * getInfoSuccess runs, so initSwitchFragmentTab and the pager adapter depend on that call
     * coming first.
     */
    private String[] mTabName;

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        // Registered here and unregistered in onDestroy so onUpdateUserInfoEvent receives
        // UpdateEvent posts while the page exists.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (null != intent) {
            mTargetId = intent.getStringExtra("targetId");
            mMsgDirect = intent.getBooleanExtra("is_msg_direct_send", false);
            // Persists the mode flag through SpUtil under from_who, so the value outlives this
            // activity.
            SpUtil.setBoolean(getContext(), "from_who", mMsgDirect);
            // In own-profile mode the friend-setting row and the toolbar's more button are hidden;
            // getInfoSuccess sets the button's visibility again once the profile loads.
            mLlFriendSetting.setVisibility(mMsgDirect ? View.GONE : View.VISIBLE);
            mIvRightImage.setImageResource(R.mipmap.ic_title_more);
            mLlRightHandle.setVisibility(mMsgDirect ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // The response arrives in getInfoSuccess or getInfoFailed; the same token, target id and
        // field string are sent again on each UpdateEvent refresh.
        presenter.getOthersUserInfo(SpUtil.getStringSF(getContext(), "token"), mTargetId, "time,tagos,settings");
        initAppBarLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to their layout ids after the base class has run its
        // creation steps.
        ButterKnife.bind(this);
    }

    private void initAppBarLayout() {
        // Switches header chrome among three scroll states by verticalOffset, which is 0 when
        // fully expanded and negative as the bar collapses.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully expanded: transparent status bar, floating close button and hidden
                // toolbar; with the first tab active the date view is told to hide.
                if (verticalOffset == 0) {
                    StatusBarCompat.setStatusBarColor(PersonInfoActivity.this, Color.TRANSPARENT, false);
                    mLlClose.setVisibility(View.VISIBLE);
                    mToolbarView.setVisibility(View.GONE);
                    mToolbarView.setBackgroundColor(Color.TRANSPARENT);
                    mLlLeftBack.setVisibility(View.GONE);
                    mTvCenterTitle.setVisibility(View.GONE);
                    if (isShowDateView) {
                        ShowDateViewEvent showDateViewEvent = new ShowDateViewEvent();
                        showDateViewEvent.setShowDateView(false);
                        EventBus.getDefault().post(showDateViewEvent);
                    }
                } else {
                    // Fully collapsed once the offset reaches the scroll range, e.g. a range of
                    // 300 and an offset of -300; the toolbar turns white with back button and
                    // title, and the date view is told to show.
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        StatusBarCompat.setStatusBarColor(PersonInfoActivity.this, Color.WHITE, true);
                        mLlClose.setVisibility(View.GONE);
                        mToolbarView.setVisibility(View.VISIBLE);
                        mToolbarView.setBackgroundColor(Color.WHITE);
                        mLlLeftBack.setVisibility(View.VISIBLE);
                        mTvCenterTitle.setVisibility(View.VISIBLE);
                        if (isShowDateView) {
                            ShowDateViewEvent showDateViewEvent = new ShowDateViewEvent();
                            showDateViewEvent.setShowDateView(true);
                            EventBus.getDefault().post(showDateViewEvent);
                        }
                    } else {
                        // Partly collapsed: same chrome as expanded but no ShowDateViewEvent, so
                        // the date view keeps whatever the last end state set.
                        StatusBarCompat.setStatusBarColor(PersonInfoActivity.this, Color.TRANSPARENT, false);
                        mLlClose.setVisibility(View.VISIBLE);
                        mToolbarView.setVisibility(View.GONE);
                        mToolbarView.setBackgroundColor(Color.TRANSPARENT);
                        mLlLeftBack.setVisibility(View.GONE);
                        mTvCenterTitle.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initSwitchFragmentTab() {
        mInfoFragmentFactory = new InfoFragmentFactory();
        // Adds one tab and one factory-made fragment per title, so tab i and page i line up.
        for (int i = 0; i < mTabName.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabName[i]), i);
            mFragments.add(mInfoFragmentFactory.getFragments(i));
        }
        // Tab 0 turns isShowDateView on and any other tab turns it off before the pager moves to
        // the chosen page.
        mTabLayout.addOnTabSelectedListener(new TabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    isShowDateView = true;
                } else {
                    isShowDateView = false;
                }
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }
        });
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // For n tabs the limit n-1 keeps every page alive once created, e.g. 3 tabs give a limit
        // of 2.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, which is why
        // getPageTitle returns the same mTabName entries as the tabs added above.
        mTabLayout.setupWithViewPager(mViewPager);
        // Selects the first tab so the pager starts on the first page.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * Serves the prebuilt fragments from mFragments instead of creating new ones per position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Page count follows mFragments, so it matches the tabs added in
            // initSwitchFragmentTab.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {//此方法用来显示tab上的名字
            return mTabName[position];
        }
    }

    @Override
    public void getInfoSuccess(Object object) {
        // Round-trips the presenter's object through a Gson string to map it onto UserInfoBean; a
        // null result leaves the screen unchanged.
        UserInfoBean userInfoBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(object), UserInfoBean.class);
        if (null != userInfoBean) {
            mData = userInfoBean.getData();
            // Clearing first keeps the list at one entry across repeated loads.
            userAvatar.clear();
            userAvatar.add(mData.getAvatar());
            GlideImageUtil.showImageUrl(getContext(), mData.getAvatar(), mIvUserPortrait, false, 0);
            mTvUserName.setText(mData.getName());
            // Persists the loaded name under timer_user_name on every load.
            SpUtil.SetStringSF(getContext(), "timer_user_name", mData.getName());
            // An empty signature gets a placeholder that differs between the own profile and
            // someone else's profile.
            if (TextUtils.isEmpty(mData.getSignature())) {
                if (mMsgDirect) {
                    mTvUserSignature.setText("您暂未设置个性签名");
                } else {
                    mTvUserSignature.setText("个性签名：（Ta很懒，还没有个性签名）");
                }
            } else {
                mTvUserSignature.setText(mData.getSignature());
            }
            // Signers get the signer tab titles, their signer id stored under signer_auth_id and a
            // follower count; everyone else gets the ordinary titles and 0 under that key.
            if (mData.isIs_signer()) {
                mTabName = getResources().getStringArray(R.array.signer_info_tab);
                SpUtil.SetIntergerSF(getContext(), "signer_auth_id", mData.getSigner_id());
                mTvFansCount.setVisibility(View.VISIBLE);
                mTvFansCount.setText("签粉数：" + mData.getFollowers_count());
                mIvIsSigner.setVisibility(View.VISIBLE);
            } else {
                mTabName = getResources().getStringArray(R.array.person_info_tab);
                SpUtil.SetIntergerSF(getContext(), "signer_auth_id", 0);
                mTvFansCount.setVisibility(View.GONE);
                mIvIsSigner.setVisibility(View.INVISIBLE);
            }
            // Gender 2 shows the girl icon; 1 and any other value show the boy icon.
            if (mData.getGender() == 1) {
                mIvUserSex.setImageResource(R.mipmap.ic_boy);
            } else if (mData.getGender() == 2) {
                mIvUserSex.setImageResource(R.mipmap.ic_girl);
            } else {
                mIvUserSex.setImageResource(R.mipmap.ic_boy);
            }
            // The text after the last dot decides the loader, e.g. .../cover.gif gives gif and
            // uses the GIF path; a URL with no dot yields the whole URL, which falls to the normal
            // loader.
            if (!TextUtils.isEmpty(mData.getSettings().getMoments().getBackground())) {
                String url = mData.getSettings().getMoments().getBackground();
                String val = url.substring(url.lastIndexOf(".") + 1, url.length());
                if (val.equals("gif")) {
                    GlideImageUtil.showImageGif(mIvPersonBg, url);
                } else {
                    GlideImageUtil.showImageUrl(getContext(), mData.getSettings().getMoments().getBackground(), mIvPersonBg, false, 0);
                }
            } else {
                mIvPersonBg.setImageResource(R.mipmap.ic_signer_default_bg);
            }
            // Own-profile mode: edit button shown, star and chat bar hidden, cover enabled so a
            // tap opens the cover picker, and the title set to the own-page text.
            if (mMsgDirect) {
                mTvEditInfo.setVisibility(View.VISIBLE);
                mIvStarFriend.setVisibility(View.GONE);
                mLlChatLayout.setVisibility(View.GONE);
                mIvPersonBg.setEnabled(true);
                mLlRightHandle.setVisibility(View.GONE);
                mTvCenterTitle.setText("我的主页");
            } else {
                // Viewing another user: the cover is disabled so taps on it are ignored, and the
                // title shows the user's name with a signer badge when the flag is set.
                mIvPersonBg.setEnabled(false);
                mLlRightHandle.setVisibility(View.VISIBLE);
                mTvCenterTitle.setText(mData.getName());
                mIvIsSignerTitle.setVisibility(mData.isIs_signer() ? View.VISIBLE : View.GONE);
                mTvEditInfo.setVisibility(View.GONE);
                // Friends get an enabled send-message bar, plus the star icon when the friendship
                // is starred.
                if (mData.isIs_friend()) {
                    //显示聊天布局
                    mLlChatLayout.setVisibility(View.VISIBLE);
                    mLlChatLayout.setEnabled(true);
                    mBtnChat.setText(R.string.btn_send_msg);
                    mLlRightHandle.setVisibility(View.VISIBLE);
                    if (mData.getFriend().isStarred()) {
                        mIvStarFriend.setVisibility(View.VISIBLE);
                    } else {
                        mIvStarFriend.setVisibility(View.GONE);
                    }
                } else {
                    // Non-friends see the add-friend bar, disabled with the already-sent text
                    // while a request is pending, else enabled to send one.
                    mLlChatLayout.setVisibility(View.VISIBLE);
                    mLlChatLayout.setEnabled(!mData.isFriend_request());
                    mBtnChat.setText(mData.isFriend_request() ? R.string.btn_already_send_add : R.string.btn_add_friend);
                    mLlRightHandle.setVisibility(View.GONE);
                }
            }
            // Built only after mTabName is chosen for signer or ordinary profiles, and only once.
            if (mFragments.isEmpty()) {
                initSwitchFragmentTab();
            }
        }
    }

    @Override
    public void getInfoFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void applyAddFriendSuccess() {
        // Updates the same bar that the pending-request branch of getInfoSuccess controls,
        // disabling it until a reload sets it again.
        mBtnChat.setText("已发送好友申请，等待对方通过");
        mLlChatLayout.setEnabled(false);
        new AddFriendDialog(getContext(), R.style.DialogSuccess).show();
    }

    @Override
    public void applyAddFriendFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in initData so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateEvent updateEvent) {
        // Only events whose update flag is set trigger a reload, which reruns getInfoSuccess; the
        // tabs are not rebuilt because mFragments is already filled.
        if (updateEvent.isUpdate()) {
            presenter.getOthersUserInfo(SpUtil.getStringSF(getContext(), "token"), mTargetId, "time,tagos,settings");
        }
    }

    @OnClick({R.id.iv_user_portrait, R.id.ll_chat_layout, R.id.iv_person_bg, R.id.ll_left_back, R.id.ll_close, R.id.tv_edit_info, R.id.ll_right_handle, R.id.ll_friend_setting})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_user_portrait:
                // Opens the image browser on the single avatar, anchored to the portrait view,
                // once a profile has loaded.
                if (null != mData && userAvatar.size() > 0) {
                    HoldImageUtil.startBrowse(getContext(), userAvatar, 0, mIvUserPortrait);
                }
                break;
            case R.id.iv_person_bg:
                // Reached only in own-profile mode, the one case where getInfoSuccess enables the
                // cover view; the popup offers camera or gallery.
                final BottomPopupOption popupOption = new BottomPopupOption(getContext(), "更换主页封面，同时也会更新朋友圈的封面");
                popupOption.setTitleColor(Color.parseColor("#a2a2a2"));
                popupOption.setItemText("拍照", "从手机相册选择");
                popupOption.setColors(Color.parseColor("#404040"), Color.parseColor("#404040"));
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Item 0 opens the camera and item 1 the gallery limited to one
                        // uncompressed pick; both return through onActivityResult, and the popup
                        // closes after any choice.
                        switch (pos) {
                            case 0:
                                PictureSelectFactory.openCameraForActivity(PersonInfoActivity.this);
                                break;
                            case 1:
                                PictureSelectFactory.openGalleryForNotCompress(PersonInfoActivity.this, 1, false, false);
                                break;
                            default:
                                break;
                        }
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case R.id.ll_chat_layout:
                handleClick();
                break;
            case R.id.ll_close:
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_edit_info:
                intent.setClass(getContext(), EditUserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_friend_setting:
            case R.id.ll_right_handle:
                // The header button leads to privacy settings on the own profile and, once mData
                // is loaded, to friend settings keyed by the target's id as a string.
                if (mMsgDirect) {
                    intent.setClass(getContext(), PrivacySettingActivity.class);
                    intent.putExtra("from_where", Constant.FROM_USER_INFO);
                    startActivity(intent);
                } else if (null != mData) {
                    intent.setClass(getContext(), FriendSettingActivity.class);
                    intent.putExtra("target_user_info_id", "" + mData.getId());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void handleClick() {
        // Expects mData to be loaded; the chat bar that calls this is made visible only in
        // getInfoSuccess.
        if (mData.isIs_friend()) {
            // 已经是我的朋友了，可以进行正常的聊天
            if (null != JMessageClient.getMyInfo()) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ChatActivity.class);
                intent.putExtra("targetId", mData.getIm_no());
                intent.putExtra("targetAppKey", APP.JM_APP_KEY);
                intent.putExtra("conv_title", mData.getName());
                startActivity(intent);
            } else {
                ToastUtils.showCustomToast(getContext(), "聊天功能异常");
            }
        } else { //申请添加好友操作
            // Non-friends send a request with the target's user id; the outcome lands in
            // applyAddFriendSuccess or applyAddFriendFailed.
            AddFriendBody addFriendBody = new AddFriendBody();
            addFriendBody.setUser_id(mData.getId());
            presenter.applyTobeFriend(SpUtil.getStringSF(getContext(), "token"), addFriendBody);
        }
    }

    private void updateImageBg(Intent data) {
        String uploadFilePath = "";
        if (null != data) {
            // Only the first picked item is used, with path priority compressed, then cropped,
            // then original; a null intent or empty result uploads nothing.
            List<LocalMedia> mediaData = PictureSelector.obtainMultipleResult(data);
            if (mediaData.size() > 0) {
                LocalMedia media = mediaData.get(0);
                if (media.isCompressed()) {
                    uploadFilePath = media.getCompressPath();
                } else {
                    if (media.isCut()) {
                        uploadFilePath = media.getCutPath();
                    } else {
                        uploadFilePath = media.getPath();
                    }
                }
                // The loading dialog stays up until mHandler handles the upload outcome.
                ProgressDialogUtils.showLoadingDialog(getContext());
                // Keeps the dot, e.g. "/x/a.jpg" gives ".jpg". The object name is derived from the
                // MD5 of the local path, the user id and the upload time.
                int dot = uploadFilePath.lastIndexOf(".");
                String file_type = dot >= 0 ? uploadFilePath.substring(dot) : "";
                // Mixing in the current user id and the time keeps names distinct for repeated
                // uploads of the same file, e.g. picking one photo twice yields two keys.
                String md5String = StringUtils.stringToMD5(uploadFilePath + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
                String file_name = StringUtils.splitStringForFilePath(md5String);
                // The result comes back through uploadSuccess or uploadFailed.
                presenter.asyncUploadFiles("tago-storage", file_name + file_type, uploadFilePath, false);
            }
        }
    }

    @Override
    public void uploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, boolean isMoreUpload) {
        // Only the object key is used; it is passed on to build the image URL.
        uploadImagesComplete(putObjectRequest.getObjectKey());
    }

    @Override
    public void uploadFailed(String errorMsg, boolean isMoreUpload) {
        uploadImagesFailed(errorMsg);
    }

    private void uploadImagesComplete(String ossKey) {
        // Both upload outcomes go through mHandler, which is bound to the main looper, so the UI
        // work runs on the main thread whichever thread reports the upload.
        Message msg = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, ossKey);
        msg.obj = ossKey;
        msg.sendToTarget();
    }

    private void uploadImagesFailed(String errorMsg) {
        // The error text is dropped; the user sees only a generic failure toast.
        mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED).sendToTarget();
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.UPLOAD_IMAGES_SUCCESS:
                    String url_key = (String) msg.obj;
                    LogUtil.i(TAG, "=====最后要上传的路径" + url_key + "\n全部 https://images.example/" + url_key);
                    // An empty key is treated as a failed upload and the user is asked to retry.
                    if (TextUtils.isEmpty(url_key)) {
                        ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    } else {
                        ProgressDialogUtils.hintLoadingDialog();
                        // The base comes from the qianyin.images.url system property, else the
                        // built-in default, and the key is appended to it, e.g. base plus
                        // ab/cd.jpg.
                        updateBg(System.getProperty("qianyin.images.url", "https://images.example/") + url_key);
                    }
                    break;
                case Constant.UPLOAD_IMAGES_FAILED:
                    ProgressDialogUtils.hintLoadingDialog();
                    ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    break;
                default:
                    break;
            }
        }
    };

    private void updateBg(String url_key) {
        // The new cover is drawn right away, before the server confirms; a failed update only
        // shows an error and leaves this image in place.
        GlideImageUtil.showImageUrl(getContext(), url_key, mIvPersonBg, false, 0);
        // The request body carries only the moments background, the same field getInfoSuccess
        // reads the cover from.
        UserSettingBody userSettingBody = new UserSettingBody();
        UserSettingBody.MomentsBean momentsBean = new UserSettingBody.MomentsBean();
        momentsBean.setBackground(url_key);
        userSettingBody.setMoments(momentsBean);
        presenter.updateBg(SpUtil.getStringSF(getContext(), "token"), userSettingBody);
    }

    @Override
    public void updateSuccess() {
        ToastUtils.showCustomToast(getContext(), "修改成功");
    }

    @Override
    public void updateFailed(int code, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both recognised request codes carry picker output and go to updateImageBg.
                case 188:
                    updateImageBg(data);
                    break;
                case 909:
                    updateImageBg(data);
                    break;
                default:
                    break;
            }
        }
    }
}
