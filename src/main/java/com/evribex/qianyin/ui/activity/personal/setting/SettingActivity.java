/*
 * Runs the settings screen: it shows the current cache size and whether notifications are allowed,
 * opens the other personal screens or the system notification settings, and handles logout and
 * cache clearing through bottom popups. SettingActivity_ViewBinding fills the view fields, and
 * every tap on a bound row goes to onViewClicked. initView injects mPresenter, which the logout
 * popup uses. logoutSuccess finishes a logout on this side: it removes stored login values, signs
 * off the analytics profile and restarts MainActivity in a fresh task. onResume refreshes the
 * notification label each time the screen returns to the front.
 */
package com.evribex.qianyin.ui.activity.personal.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.setting.about.AboutActivity;
import com.evribex.qianyin.ui.activity.personal.setting.feedback.FeedbackActivity;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.SettingContract;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.SettingImp;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.PrivacyNoticeActivity;
import com.evribex.qianyin.ui.activity.personal.setting.safe.AccountSafeActivity;
import com.evribex.qianyin.ui.fragment.tick.ClearDamuEvent;
import com.evribex.qianyin.util.DataCleanManager;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity<SettingImp> implements SettingContract.View {

    private static final String TAG = "SettingActivity";
    /**
     * Views are looked up and assigned by SettingActivity_ViewBinding. The fields are
     * package-private so that class, in the same package, can write them directly.
     */
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;
    @BindView(R.id.ll_privacy)
    LinearLayout mLlPrivacy;
    @BindView(R.id.ll_help_feedback)
    LinearLayout mLlHelpFeedback;
    @BindView(R.id.ll_about)
    LinearLayout mLlAbout;
    @BindView(R.id.ll_person_info)
    LinearLayout mLlPersonInfo;
    @BindView(R.id.ll_account_safe)
    LinearLayout mLlAccountSafe;
    @BindView(R.id.tv_notice_setting)
    TextView mTvNoticeSetting;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.ll_clear_cache)
    LinearLayout mLlClearCache;
    /**
     * Both hold the formatted string returned by DataCleanManager.getTotalCacheSize: mCacheSize
     * when the clear-cache row is tapped, mTotalCacheSize in initData.
     */
    private String mCacheSize;
    private String mTotalCacheSize;

    @Override
    protected void initData() {
        // A failure while measuring the cache is only printed, so the label keeps whatever text
        // the layout gave it.
        try {
            mTotalCacheSize = DataCleanManager.getTotalCacheSize(getContext());
            mTvCacheSize.setText(mTotalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.title_setting));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // Fills mPresenter through SettingActivity_MembersInjector. The logout popup calls
        // mPresenter.logoutJM, so this must run before any click is handled.
        activityComponent.inject(this);
    }

    /**
     * Removes nine stored keys, covering tokens, the jm_username account, the app key, signer
     * data, the current user id and the background URL. It then signs off analytics and relaunches
     * MainActivity, so the next screen starts with no stored session.
     */
    @Override
    public void logoutSuccess() {
        SpUtil.removeSF(getContext(), "token");
        SpUtil.removeSF(getContext(), "access_token");
        SpUtil.removeSF(getContext(), "jtoken");
        SpUtil.removeSF(getContext(), "jm_username");
        SpUtil.removeSF(getContext(), "targetAppKey");
        SpUtil.removeSF(getContext(), "signer_id");
        SpUtil.removeSF(getContext(), "signer_no");
        SpUtil.removeSF(getContext(), "current_user_id");
        SpUtil.removeSF(getContext(), "times_bg_url");

        // Ends the Umeng analytics user profile, so later events are no longer tied to the
        // signed-out account.
        MobclickAgent.onProfileSignOff();
        Intent intent = new Intent();
        intent.setClass(getContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes the whole back stack, so Back cannot return to
        // any screen from the signed-in session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against this activity's window.
        ButterKnife.bind(this);
    }

    /**
     * Activity销毁调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // Runs on every resume, not just at creation, because the user may change the permission
        // in the system settings opened by the notice row and then come back here.
        super.onResume();
        if (areNotificationsEnabled()) {
            mTvNoticeSetting.setText("已开启");
        } else {
            mTvNoticeSetting.setText("未开启");
        }
    }

    //判断通知栏开启状态工具
    private boolean areNotificationsEnabled() {
        //19以下不作判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return true;
        // Below API 19 the method always reports enabled. From API 19 on,
        // NotificationManagerCompat gives the app-level on/off state.
        return NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
    }

    /**
     * One handler serves all nine clickable ids. Each case fills in the same blank intent only
     * when it needs to start an activity.
     */
    @OnClick({R.id.ll_left_back, R.id.ll_notice, R.id.ll_privacy, R.id.ll_about, R.id.ll_person_info, R.id.ll_account_safe, R.id.ll_help_feedback, R.id.tv_logout, R.id.ll_clear_cache})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_help_feedback:
                intent.setClass(getContext(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_logout://退出登录
                // Asks for confirmation before logging out. The title text says local cached data
                // is kept.
                final BottomPopupOption popup = new BottomPopupOption(getContext(), "退出后，不会清除本地缓存数据，可再次登录使用");
                popup.setTitleColor(Color.parseColor("#a2a2a2"));

                popup.setItemText("退出登录");
                popup.setColors(Color.RED);
                popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 0 is the single item set by setItemText. Any other position
                        // does nothing but close the popup.
                        switch (position) {
                            case 0://退出登录
                                //清除弹幕
                                ClearDamuEvent clearDamuEvent = new ClearDamuEvent();
                                clearDamuEvent.setClearDanmu(true);
                                EventBus.getDefault().post(clearDamuEvent);
                                // Only starts the logout. Stored keys are cleared later, in
                                // logoutSuccess, not here.
                                mPresenter.logoutJM();
                                break;
                        }
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_notice://通知
                // The action is chosen by SDK level. API 21 to 25 opens the app's notification
                // page using app_package and app_uid extras, and API 19 opens the app details
                // page. Every other level, such as 28, also opens the app details page, with a
                // package URI built by Uri.fromParts. On API 23, for example, the first branch
                // runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//5.0到7.1
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {//4.4
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } else {//其他版本
                    // NEW_TASK is added only on this fallback path; the other two branches start
                    // the intent without it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
                break;
            case R.id.ll_privacy:
                intent.setClass(getContext(), PrivacyNoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_person_info:
                intent.setClass(getContext(), PersonInfoActivity.class);
                // Opens the user's own profile. targetId and others_user_id are both set from
                // jm_username, and is_others_user is set false. The receiving screen reads these,
                // so it treats the profile as the signed-in user's.
                intent.putExtra("targetId", SpUtil.getStringSF(getContext(), "jm_username"));
                SpUtil.SetStringSF(getContext(), "others_user_id", SpUtil.getStringSF(getContext(), "jm_username"));
                SpUtil.setBoolean(getContext(), "is_others_user", false);
                intent.putExtra("is_msg_direct_send", true);
                intent.putExtra("targetAppKey", SpUtil.getStringSF(getContext(), "targetAppKey"));
                startActivity(intent);
                break;
            case R.id.ll_account_safe:
                intent.setClass(getContext(), AccountSafeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about:
                intent.setClass(getContext(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_clear_cache:
                try {
                    // Measures the size again at tap time. A failure is only printed, and the
                    // popup still opens.
                    mCacheSize = DataCleanManager.getTotalCacheSize(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //清除所有视频、图片及所有数据
                final BottomPopupOption popupOption = new BottomPopupOption(getContext(), "清除所有视频、图片及所有数据");
                popupOption.setTitleColor(getResources().getColor(R.color.color_929292));

                popupOption.setColors(Color.RED);
                popupOption.setItemText("清除缓存");
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0://清除缓存
                                // Clears everything first, then measures again, so the label shows
                                // the size left after clearing.
                                DataCleanManager.clearAllCache(getContext());
                                try {
                                    String totalCacheSize = DataCleanManager.getTotalCacheSize(getContext());
                                    mTvCacheSize.setText(totalCacheSize);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The popup closes only inside case 0, after the label has been
                                // updated.
                                popupOption.dismiss();
                                break;
                        }

                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
        }
    }
}
