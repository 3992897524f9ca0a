/*
 * Runs the app's main screen: a five-slot bottom tab bar whose four real tabs show fragments in
 * one container, plus startup tasks such as location, update check, IM login, guide progress and
 * notification and first-run prompts. Login state is read from the stored "token" preference;
 * every tab except the first and the publish button send users without a token to the login
 * screen. Results come back from the MainImp presenter through the MainContract.View callbacks
 * below, while EventBus subscribers, IM event callbacks, a connectivity receiver and the location
 * listener react to outside changes. initData registers the EventBus subscriber, the IM receiver
 * and the network receiver, and onDestroy unregisters them together with the location client.
 */
package com.evribex.qianyin.ui.activity.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.githang.statusbar.StatusBarCompat;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.base.BaseFragment;
import com.evribex.qianyin.entity.AppUpdateBean;
import com.evribex.qianyin.entity.CloseLoginEvent;
import com.evribex.qianyin.entity.LoginSuccessEvent;
import com.evribex.qianyin.factory.MainFragmentFactory;
import com.evribex.qianyin.receiver.NetworkReceiver;
import com.evribex.qianyin.ui.activity.guide.GuideStepInfoBean;
import com.evribex.qianyin.ui.activity.guide.activity.GuideEightStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFiveStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFourStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideOneStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSevenStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSixStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideTwoStepActivity;
import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.ui.activity.login.bean.LoginExpiredEvent;
import com.evribex.qianyin.ui.activity.main.mvp.MainContract;
import com.evribex.qianyin.ui.activity.main.mvp.MainImp;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.personal.setting.about.AppInfoBean;
import com.evribex.qianyin.ui.fragment.tick.ClearDamuEvent;
import com.evribex.qianyin.util.ActivityCollector;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyDateUtils;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.publish.PublishWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用的主界面，这里有四个导航：
 *          首页、时光、Tick、我的
 *  并在这里完成定位、appUpdate查询、通知权限提醒等一次性任务。
 *
 * */

public class MainActivity extends BaseActivity<MainImp> implements AMapLocationListener, NetworkReceiver.OnNetworkStateChangeListener, MainContract.View {

    /**
     * Tab positions, matching the order of tabTitles and tabImages; TAB_MENU_2 is the untitled
     * middle slot, which never shows a fragment.
     */
    private static final int TAB_MENU_0 = 0;
    private static final int TAB_MENU_1 = 1;
    private static final int TAB_MENU_2 = 2;
    private static final int TAB_MENU_3 = 3;
    private static final int TAB_MENU_4 = 4;

    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.ll_no_net_header) LinearLayout mLlNoNetHeader;
    @BindView(R.id.rl_parent_layout) RelativeLayout mRlParentLayout;
    @BindView(R.id.fl_main_container) FrameLayout mFlMainContainer;
    @BindView(R.id.fl_not_login_layout) FrameLayout mFlNotLoginLayout;
    @BindView(R.id.btn_login_at_right) TextView mBtnLoginAtRight;
    @BindView(R.id.ll_publish) LinearLayout mLlPublish;

    private static final String TAG = "MainActivity";

    /**
     * Supplies the fragment for each tab index; it is created in initListener before initTab,
     * because adding the initially selected tab already runs the selection listener, which
     * switches fragments.
     */
    private MainFragmentFactory mMainFragmentFactory;

    /**
     * Index of the tab selected when the bar is built; 0 opens the discovery tab.
     */
    private int selectIndex = 0;    //tab选中标志
    /**
     * Parallel to tabTitles; slot 2 has image resource 0 and an empty title, so that tab shows
     * neither icon nor text.
     */
    private int[] tabImages = new int[]{R.drawable.tab_home_selector, R.drawable.tab_times_selector, 0, R.drawable.tab_tick_selector, R.drawable.tab_mine_selector};  // 图片
    private String[] tabTitles = new String[]{"发现", "时光", "", "Tick", "我的"};  // 文字

    /**
     * Created on the first location request and reused on later ones; onDestroy stops, releases
     * and nulls it.
     */
    private AMapLocationClient mAMapLocationClient = null;

    /**
     * Registered in initReceiver and unregistered in onDestroy; it reports changes through
     * isNetworkConnection.
     */
    private NetworkReceiver mReceiver;

    @Override
    protected int getLayoutId () {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        ButterKnife.bind (this);
    }

    @Override
    protected void initView () {
        activityComponent.inject (this);
    }

    @Override
    protected void initData () {
        // 注册EventBus事件订阅
        EventBus.getDefault ().register (this);
        //注册极光IM事件监听
        JMessageClient.registerEventReceiver (this);

        // No active network at startup shows the offline header at once, without waiting for the
        // first broadcast.
        ConnectivityManager manager = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo () == null) {
            mLlNoNetHeader.setVisibility (View.VISIBLE);
        } else {
            mLlNoNetHeader.setVisibility (View.GONE);
        }
        //注册网络状态监听
        initReceiver();
    }

    /**
     * Listens for CONNECTIVITY_ACTION broadcasts, so later connectivity changes reach
     * isNetworkConnection and update the offline header.
     */
    private void initReceiver () {
        mReceiver = new NetworkReceiver ();
        IntentFilter filter = new IntentFilter ();
        filter.addAction (ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver (mReceiver, filter);
        mReceiver.setOnNetworkStateChangeListener (this);
    }

    @Override
    protected void initListener () {
        StatusBarUtils.setTransparentStatusBar (this);

        mTabLayout.addOnTabSelectedListener (new TabLayout.OnTabSelectedListener () {
            @Override
            public void onTabSelected (TabLayout.Tab tab) {
                int position = tab.getPosition ();
                // The middle slot is a placeholder, so selecting it changes neither the fragment
                // nor the status bar.
                if (position == TAB_MENU_2) {
                    return;
                }

                // The discovery tab is open to everyone and uses dark status bar text; all other
                // tabs need a stored token.
                if (position == TAB_MENU_0) {
                    StatusBarCompat.setStatusBarColor (MainActivity.this
                            , getResources().getColor(R.color.transparent), true);
                    tabSelected(position);
                } else {
                    String mToken = SpUtil.getStringSF (getContext (), "token");
                    if (!TextUtils.isEmpty (mToken)) {
                        tabSelected(position);
                        //点击切换状态栏字体颜色
                        switch (position) {
                            case TAB_MENU_1:
                                StatusBarCompat.setStatusBarColor (MainActivity.this
                                        , getResources().getColor(R.color.transparent), false);
                                break;
                            case TAB_MENU_3:
                                StatusBarCompat.setStatusBarColor (MainActivity.this
                                        , getResources().getColor(R.color.transparent), false);
                                break;
                            case TAB_MENU_4:
                                StatusBarCompat.setStatusBarColor (MainActivity.this
                                        , getResources().getColor(R.color.transparent), false);
                                break;
                        }
                    } else {
                        // The tab stays selected while login runs; if the login screen is closed,
                        // selectHomeTab moves the selection back to the discovery tab.
                        new NeedToLoginUtil ().startLoginActivity (getContext ());
                    }
                }
            }

            @Override
            public void onTabUnselected (TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected (TabLayout.Tab tab) {

            }
        });

        // Must exist before initTab, since tabSelected and switchFragment read fragments from it
        // as soon as the first tab is selected.
        mMainFragmentFactory = new MainFragmentFactory ();
        initTab (selectIndex);

        //发起定位
        getLocationFromGaode();

        // The result arrives in checkSuccess or checkFailed.
        presenter.checkAppUpdate(2,MyUtils.getVersionName(getContext()));

        // IM login and guide progress are requested only when an IM user name was stored by an
        // earlier login; results arrive in loginJMSuccess or loginJMFailed and
        // getGuideStepSuccess.
        String jm_username = SpUtil.getStringSF (getContext (), "jm_username");
        if (!TextUtils.isEmpty (jm_username)) {
            String jtoken = SpUtil.getStringSF (getContext (), "jtoken");
            String login_phone = SpUtil.getStringSF (getContext (), "login_phone");
            presenter.loginJM(jm_username, jtoken, login_phone);
            presenter.getGuideStepInfo(SpUtil.getStringSF(getContext(), "token"));
        }

        // The flag defaults to true, so the notification prompt appears on each start until the
        // user answers the dialog once, with either button.
        boolean request_notification_permission = SpUtil.getBoolean (getContext (), "request_notification_permission", true);
        if (request_notification_permission) {
            if (!areNotificationsEnabled ()) {
                showNotificationDialog ();
            }
        }
        //第一次打开应用，展示引导弹窗
        boolean is_first_open_app = SpUtil.getBoolean (getContext (), "is_first_open_app", true);
        // The flag is cleared before the dialog is shown, so the guide dialog appears only on the
        // first launch.
        if (is_first_open_app) {
            SpUtil.setBoolean (getContext (), "is_first_open_app", false);
            ProgressDialogUtils.showFirstOpenAppGuideDialog (getContext ());
        }
        //首次授权检测弹窗
        String appChannel = MyUtils.getAppChannel (getContext ());
        // The authorization dialog is shown only for the "tencent" and "wandoujia" channels; its
        // flag is read here but not changed.
        if (appChannel.equals ("tencent") || appChannel.equals ("wandoujia")) {
            boolean is_first_check_auth = SpUtil.getBoolean (getContext (), "is_first_check_auth", true);
            if (is_first_check_auth) {
                ProgressDialogUtils.showAppAuthorizeCheck (getContext ());
            }
        }
    }

    /**
     * Below KitKat, notifications count as enabled, so the prompt is never shown on those
     * versions.
     */
    private boolean areNotificationsEnabled () {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from (getApplicationContext());
        return manager.areNotificationsEnabled ();
    }

    /**
     * Builds one custom tab view per title. The second argument of addTab selects only the tab
     * whose index equals the argument; with selectIndex 0, only the first tab is selected.
     */
    private void initTab (int index) {
        for (int i = 0; i < tabTitles.length; i++) {
            View view = View.inflate (this, R.layout.tab_item_main, null);
            TextView mTvTabName = (TextView) view.findViewById (R.id.tv_tab_name);
            ImageView mIvTabIcon = (ImageView) view.findViewById (R.id.iv_tab_icon);

            mTvTabName.setText (tabTitles[i]);
            mIvTabIcon.setImageResource (tabImages[i]);

            TabLayout.Tab tab = mTabLayout.newTab ().setCustomView (view);
            mTabLayout.addTab (tab, index == i);
        }
    }

    /**
     * 发现、时光、Tick、我的
     * 点击tab导航切换页面
     *
     * @param position 选中的position
     */
    private void tabSelected (int position) {
        // createFragment returns null for the middle slot, so this guard keeps that index out of
        // switchFragment.
        if (position == TAB_MENU_2) {
            return;
        }
        switchFragment (position);
        // Selecting the tab keeps the bar in step when the switch is started from code; if the tab
        // is already selected, only onTabReselected runs, and it does nothing.
        TabLayout.Tab tabAt = mTabLayout.getTabAt (position);
        if (tabAt != null) {
            tabAt.select ();
        }
    }

    /**
     * 切换fragment
     *
     * @param index 选中的pos
     */
    private void switchFragment (int index) {
        // Hides the four tab fragments, adds the target fragment under its tag only if it is not
        // yet added, then shows it, all in one commit. Hidden fragments remain attached, so their
        // state survives tab switches. The zero animations make the switch happen without a
        // transition. The index must be one of the four fragment tabs, because createFragment
        // returns null otherwise.
        FragmentTransaction transaction = getSupportFragmentManager ().beginTransaction ();
        transaction.setCustomAnimations (0,0);
        //这里需要隐藏所有的fragment，之后在展示需要的fragment
        transaction.hide (mMainFragmentFactory.getFragments (TAB_MENU_0));       //首页tab（发现）
        transaction.hide (mMainFragmentFactory.getFragments (TAB_MENU_1));       //tab（时光）
        transaction.hide (mMainFragmentFactory.getFragments (TAB_MENU_3));       //tab（tick）
        transaction.hide (mMainFragmentFactory.getFragments (TAB_MENU_4));       //tab（我的）
        Fragment to = createFragment (index);
        //如果需要的fragment没有被添加，则添加
        if (!to.isAdded ()) {
            transaction.add (R.id.fl_main_container, to, createFragmentTag (index));
        }
        //展示需要展示的fragment
        transaction.show (to);
        //完成提交
        transaction.commit ();
    }

    /**
     * 根据index创建fragment
     *
     * @param index fragment的pos
     * @return Fragment
     */
    private Fragment createFragment (int index) {
        // Returns null for the middle slot and for any unknown index.
        BaseFragment fragment = null;
        switch (index) {
            case TAB_MENU_0:
                fragment = mMainFragmentFactory.getFragments (TAB_MENU_0);
                break;
            case TAB_MENU_1:
                fragment = mMainFragmentFactory.getFragments (TAB_MENU_1);
                break;
            case TAB_MENU_2:
                break;
            case TAB_MENU_3:
                fragment = mMainFragmentFactory.getFragments (TAB_MENU_3);
                break;
            case TAB_MENU_4:
                fragment = mMainFragmentFactory.getFragments (TAB_MENU_4);
                break;
                default:
                    break;
        }
        return fragment;
    }

    /**
     * 根据index创建fragment的tag，方便查找重用
     *
     * @param index fragment的pos
     * @return String
     */
    private static String createFragmentTag (int index) {
        // Tags let the fragment manager find an added fragment; the middle slot and unknown
        // indexes all get "none".
        String tag = "none";
        switch (index) {
            case TAB_MENU_0:
                tag = "home";
                break;
            case TAB_MENU_1:
                tag = "times";
                break;
            case TAB_MENU_2:
                tag = "none";
                break;
            case TAB_MENU_3:
                tag = "tick";
                break;
            case TAB_MENU_4:
                tag = "person";
                break;
            default:
                break;
        }
        return tag;
    }

    /**
     * 使用高德地图发起单次定位
     */
    private void getLocationFromGaode () {
        // The client is reused across calls, but a new option set is built and applied on every
        // call.
        if (mAMapLocationClient == null) {
            mAMapLocationClient = new AMapLocationClient(getApplicationContext());
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置高精度
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        option.setOnceLocation(true);
        //产生结果包含address
        option.setNeedAddress(true);
        //设置20秒超时
        option.setHttpTimeOut(20000);
        //禁用缓存
        option.setLocationCacheEnable(false);
        // Each call starts one high-accuracy fix that includes an address, with the cache off and
        // a 20000 ms (20 s) HTTP timeout; the result arrives in onLocationChanged.
        if (mAMapLocationClient != null) {
            mAMapLocationClient.setLocationOption(option);
            //设置定位监听
            mAMapLocationClient.setLocationListener(this);
            //启动
            mAMapLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged (AMapLocation aMapLocation) {
        // A null result or any error code leaves the previously stored current_city unchanged.
        if (aMapLocation == null || aMapLocation.getErrorCode () != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        String city = aMapLocation.getCity();
        // This overwrites current_city on every successful callback.
        SpUtil.SetStringSF (getContext (), "current_city", city);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectHomeTab (CloseLoginEvent event) {
        if (event != null) {
            if (event.isCloseLogin ()) {
                mTabLayout.getTabAt (TAB_MENU_0).select ();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutFinishEvent (String type) {
        if (!TextUtils.isEmpty (type)) {
            if (type.equals ("logout")) {
                finish ();
            }
        }
    }

    @Override
    public void onBackPressed () {
        // Exits only when two back presses come less than 2000 ms apart. Since lastBackPressTime
        // starts at 0, the first press always shows the toast. Example: a press at 10000 ms stores
        // 10000; a press at 11500 (gap 1500) exits; a press at 12500 instead (gap 2500) shows the
        // toast again and stores 12500.
        long currentTime = System.currentTimeMillis ();
        if ((currentTime - lastBackPressTime) >= 2000) {
            Toast.makeText (MainActivity.this, "再按一次退出"
                    + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show ();
            lastBackPressTime = currentTime;
        } else {
            ActivityCollector.getInstance().exitApp();
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    long lastBackPressTime = 0;
    @Override
    protected void onResume () {
        super.onResume ();
        JCoreInterface.onResume (this);

        // Shows or hides the not-logged-in overlay on every resume, so it reflects a login or
        // logout done in another screen.
        String mToken = SpUtil.getStringSF (getContext (), "token");
        if (!TextUtils.isEmpty (mToken)) {
            mFlNotLoginLayout.setVisibility (View.GONE);
        } else {
            mFlNotLoginLayout.setVisibility (View.VISIBLE);
        }
        // App info is fetched again on each resume; the result updates preferences in
        // getAppInfoSuccess.
        presenter.getAppInfo ();
    }

    @Override
    protected void onPause () {
        super.onPause ();
        JCoreInterface.onPause (this);
    }

    @Override
    protected void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 接收极光IM通知点击事件，打开对应的聊天界面
     */
    public void onEvent (NotificationClickEvent event) {
        // Handles a tap on an IM notification by opening ChatActivity for the message's
        // conversation; target types other than single and group are ignored.
        Intent notificationIntent = new Intent();
        Message message = event.getMessage();
        switch (message.getTargetType()) {
            case single:
                UserInfo userInfo = (UserInfo) message.getTargetInfo();
                if (userInfo != null) {
                    notificationIntent.setClass (getContext (), ChatActivity.class);
                    // The single-chat title prefers the nickname, then the display name; if both
                    // are empty, no title extra is set.
                    if (!TextUtils.isEmpty (userInfo.getNickname ())) {
                        notificationIntent.putExtra ("conv_title", userInfo.getNickname ());
                    } else if (!TextUtils.isEmpty (userInfo.getDisplayName ())) {
                        notificationIntent.putExtra ("conv_title", userInfo.getDisplayName ());
                    }
                    notificationIntent.putExtra ("targetId", userInfo.getUserName ());
                    notificationIntent.putExtra("targetAppKey", userInfo.getAppKey());
                    startActivity(notificationIntent);
                }
                break;
            case group:
                GroupInfo groupInfo = (GroupInfo) message.getTargetInfo();
                if (groupInfo != null) {
                    notificationIntent.setClass (getContext (), ChatActivity.class);
                    notificationIntent.putExtra ("conv_title", groupInfo.getGroupName ());
                    notificationIntent.putExtra ("groupId", groupInfo.getGroupID ());
                    startActivity (notificationIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 接收极光IM登录状态变化事件
     */
    public void onEventMainThread (LoginStateChangeEvent event) {
        // For an IM login state change: if the event carries the user's info, its user name is
        // stored and the IM client logs out; the user_logout reason also shows the offline dialog.
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        if (myInfo != null) {
            SpUtil.SetStringSF (getContext (), "jm_username", myInfo.getUserName ());
            JMessageClient.logout();
        }
        if (reason == LoginStateChangeEvent.Reason.user_logout) {
            //被另一台设备顶下线提醒
            offlineNotification();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess (LoginSuccessEvent event) {
        if (event != null) {
            if (event.isLoginSuccess ()) {
                ToastUtils.showTopCustomToast (getContext (), "登录成功，欢迎您回到签瘾世界");
                String jm_username = SpUtil.getStringSF (getContext (), "jm_username");
                if (!TextUtils.isEmpty (jm_username)) {
                    String jtoken = SpUtil.getStringSF (getContext (), "jtoken");
                    String login_phone = SpUtil.getStringSF (getContext (), "login_phone");
                    presenter.loginJM(jm_username, jtoken, login_phone);
                    presenter.getGuideStepInfo(SpUtil.getStringSF(getContext(), "token"));
                }
            }
        }
    }

    /**
     * token过期，需要重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloginForTokenEvent (LoginExpiredEvent event) {
        // A LoginExpiredEvent that asks for relogin opens the login screen.
        if (event != null && event.isNeedRelogin()) {
            new NeedToLoginUtil().startLoginActivity(getContext());
        }
    }

    @Override
    protected void onDestroy () {
        // Undoes each registration made in initData and releases the location client, so no
        // callback reaches this activity after it is destroyed.
        super.onDestroy ();
        EventBus.getDefault ().unregister (this);
        //注销极光IM监听
        JMessageClient.unRegisterEventReceiver (this);
        unregisterReceiver (mReceiver);
        if (mAMapLocationClient != null) {
            mAMapLocationClient.stopLocation ();
            mAMapLocationClient.unRegisterLocationListener (this);
            mAMapLocationClient.onDestroy ();
            mAMapLocationClient = null;
        }
    }

    /**
     * Both buttons clear request_notification_permission, so after one answer the prompt is not
     * shown again on later starts.
     */
    private void showNotificationDialog () {
        final CustomSelectDialog dialog = new CustomSelectDialog (getContext (), R.style.DialogSuccess, true);
        dialog.setCancel (false);
        dialog.setTitle ("温馨提示");
        dialog.setContent ("签瘾发现您关闭了通知，可能会错过聊天消息，建议您打开哦~~");
        dialog.setCancelText ("取消");
        dialog.setConfirmText ("立即开启");
        dialog.setOnDialogSelectListener (new CustomSelectDialog.OnDialogSelectListener () {
            @Override
            public void onCancel () {
                dialog.dismiss ();
                SpUtil.setBoolean (getContext (), "request_notification_permission", false);
            }

            @Override
            public void onConfirm () {
                dialog.dismiss ();
                SpUtil.setBoolean (getContext (), "request_notification_permission", false);
                //5.0至8.0以下跳转到应用通知设置页
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction (Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra ("app_package", getPackageName ());
                    intent.putExtra ("app_uid", getApplicationInfo ().uid);
                    startActivity (intent);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    //4.4跳转到应用详情页
                    Intent intent = new Intent();
                    intent.setAction (Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory (Intent.CATEGORY_DEFAULT);
                    intent.setData (Uri.parse ("package:" + getPackageName ()));
                    startActivity (intent);
                } else {
                    Intent localIntent = new Intent ();
                    localIntent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.setAction (Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts ("package", getPackageName (), null);
                    localIntent.setData (uri);
                    startActivity (localIntent);
                }

            }
        });
        dialog.show ();
    }

    /**
     * Shows the time the dialog opened as the time of the other device's login.
     */
    private void offlineNotification () {
        String nowTime = MyDateUtils.getNowTime();
        final CustomSelectDialog dialog = new CustomSelectDialog (getContext (), R.style.DialogSuccess, true);
        dialog.setCancel (false);
        dialog.setTitle ("下线通知");
        dialog.setContent ("您的账号于" + nowTime + "在另一台设备上登录。如非本人操作，则密码可能泄露，请及时更改密码。");
        dialog.setCancelText ("退出");
        dialog.setConfirmText ("重新登录");
        dialog.setOnDialogSelectListener (new CustomSelectDialog.OnDialogSelectListener () {
            @Override
            public void onCancel () {
                // Exit clears the danmu display through ClearDamuEvent, logs the IM client out and
                // removes the stored credentials and signer keys. It then starts LoginActivity in
                // a cleared task with isEnableClose false, and finishes this screen.
                dialog.dismiss ();
                //发送事件，清空弹幕
                ClearDamuEvent event = new ClearDamuEvent ();
                event.setClearDanmu (true);
                EventBus.getDefault ().post (event);

                JMessageClient.logout();
                SpUtil.removeSF (getContext (),"jm_user_pwd");
                SpUtil.removeSF (getContext (),"token");
                SpUtil.removeSF (getContext (),"access_token");
                SpUtil.removeSF (getContext (),"jtoken");
                SpUtil.removeSF (getContext (),"jm_username");
                SpUtil.removeSF (getContext (),"targetAppKey");
                SpUtil.removeSF (getContext (),"signer_id");
                SpUtil.removeSF (getContext (),"signer_no");
                Intent intent = new Intent ();
                intent.setClass (getContext (), LoginActivity.class);
                intent.putExtra("isEnableClose",false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity (intent);
                finish();
            }

            @Override
            public void onConfirm () {
                dialog.dismiss ();
                // Relogin needs both the IM user name and the password that loginJMSuccess stored;
                // if either is empty, the dialog just closes.
                String jm_username = SpUtil.getStringSF (getContext (), "jm_username");
                String jm_user_pwd = SpUtil.getStringSF (getContext (), "jm_user_pwd");
                if (!TextUtils.isEmpty (jm_username) && !TextUtils.isEmpty (jm_user_pwd)) {
                    presenter.reLoginJM(jm_username, jm_user_pwd);
                }
            }
        });
        dialog.show ();
    }

    @OnClick({R.id.btn_login_at_right, R.id.ll_publish})
    public void onViewClicked (View view) {
        switch (view.getId ()) {
            case R.id.btn_login_at_right:
                new NeedToLoginUtil ().startLoginActivity (getContext ());
                break;
            case R.id.ll_publish:
                String mToken = SpUtil.getStringSF (getContext (), "token");
                if (!TextUtils.isEmpty (mToken)) {
                    //弹出发布窗口
                    PublishWindow mPopupWindow = new PublishWindow(MainActivity.this);
                    mPopupWindow.init ();
                    mPopupWindow.showMoreWindow (mLlPublish);
                } else {
                    new NeedToLoginUtil ().startLoginActivity (getContext ());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void isNetworkConnection (boolean state, NetworkInfo networkInfo) {
        if (state) {
            mLlNoNetHeader.setVisibility (View.GONE);
            getLocationFromGaode();
        } else {
            mLlNoNetHeader.setVisibility (View.VISIBLE);
        }
    }

    /**
     * Tells the user that IM login failed; retry calls reLoginJM with the stored IM user name and
     * jtoken, and does nothing if either is empty.
     */
    @Override
    public void loginJMFailed (String error) {
        //登录失败
        final CustomSelectDialog dialog = new CustomSelectDialog (getContext (), R.style.DialogSuccess, true);
        dialog.setCancel (false);
        dialog.setTitle ("温馨提示");
        dialog.setContent ("聊天功能登录异常，可能聊天功能暂不可使用");
        dialog.setCancelText ("取消");
        dialog.setConfirmText ("重试");
        dialog.setOnDialogSelectListener (new CustomSelectDialog.OnDialogSelectListener () {
            @Override
            public void onCancel () {
                dialog.dismiss ();
            }

            @Override
            public void onConfirm () {
                dialog.dismiss ();
                String jm_username = SpUtil.getStringSF (getContext (), "jm_username");
                String jm_user_pwd = SpUtil.getStringSF (getContext (), "jtoken");
                if (!TextUtils.isEmpty (jm_username) && !TextUtils.isEmpty (jm_user_pwd)) {
                    presenter.reLoginJM(jm_username, jm_user_pwd);
                }
            }
        });
        dialog.show ();
    }

    @Override
    public void loginJMSuccess (UserInfo info, String login_phone) {
        // Stores the IM identity for later use: the user name, the login phone, jtoken again under
        // jm_user_pwd (used by the offline dialog's relogin), and the IM app key.
        if (info != null) {
            String username = info.getUserName();
            SpUtil.SetStringSF (getContext (), "jm_username", username);
            SpUtil.SetStringSF (getContext (), "login_phone", login_phone);
            String jtoken = SpUtil.getStringSF (getContext (), "jtoken");
            SpUtil.SetStringSF (getContext (), "jm_user_pwd", jtoken);
            SpUtil.SetStringSF (getContext (), "targetAppKey", APP.JM_APP_KEY);
        }
    }

    @Override
    public void reLoginJMFailed () {
        ToastUtils.showCustomToast (getContext (), "登录失败");
    }

    @Override
    public void reLoginJMSuccess () {
        ToastUtils.showCustomToast (getContext (), "登录成功");
    }

    @Override
    public void getAppInfoFailed (int code, String error) {

    }

    @Override
    public void getAppInfoSuccess (Object data) {
        // An im value of "1" enables is_show_switch_signer and any other value disables it;
        // time_bottom_flag is updated only when time_qrcode is non-empty, so an empty value keeps
        // the old one.
        AppInfoBean appInfoBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (data), AppInfoBean.class);
        String im = appInfoBean.getIm ();
        if (im.equals ("1")) {
            SpUtil.setBoolean (getContext (), "is_show_switch_signer", true);
        } else {
            SpUtil.setBoolean (getContext (), "is_show_switch_signer", false);
        }
        String time_qrcode = appInfoBean.getTime_qrcode ();
        if (!TextUtils.isEmpty (time_qrcode)) {
            SpUtil.SetStringSF(getContext(), "time_bottom_flag", time_qrcode);
        }
    }


    @Override
    public void checkFailed () {
    }

    @Override
    public void checkSuccess(Object data) {
        // forced_update 2 shows a non-cancelable dialog with only "update now"; 1 also offers "not
        // now"; any other value shows no dialog.
        AppUpdateBean appUpdateBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), AppUpdateBean.class);
        int forced_update = appUpdateBean.getData().getForced_update();
        if (forced_update == 2 || forced_update == 1) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
            builder.setTitle("有新版本要更新了！")
                    .setMessage(appUpdateBean.getData().getTips())
                    .setIcon(R.mipmap.ic_times_guide)
                    .setCancelable(false);
            if (forced_update == 2) {
                builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //打开下载地址更新
                        Uri uri = Uri.parse(appUpdateBean.getData().getDownload_url());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                });
            } else {
                builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                        .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //打开下载地址更新
                                Uri uri = Uri.parse(appUpdateBean.getData().getDownload_url());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }
                        });
            }
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void getGuideStepFailed (int code, String error) {

    }

    @Override
    public void getGuideStepSuccess (Object data) {
        // The guide id is stored on every successful response; the guide screen opens only when
        // the guide is not finished.
        GuideStepInfoBean guideStepInfoBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (data), GuideStepInfoBean.class);
        SpUtil.SetIntergerSF (getContext (),"guide_id",guideStepInfoBean.getData ().getId ());
        if (!guideStepInfoBean.getData ().getIs_finished ()) {
            jumpGuide(guideStepInfoBean.getData().getStep());
        }
    }

    /**
     * Maps the saved step from 0 to 6 onto the guide screens, with step 2 opening
     * GuideFourStepActivity and each later step the next screen; any other value opens nothing.
     */
    private void jumpGuide (int step) {
        Intent intent = new Intent ();
        switch (step) {
            case 0:
                intent.setClass (getContext (), GuideOneStepActivity.class);
                startActivity (intent);
                break;
            case 1:
                intent.setClass (getContext (), GuideTwoStepActivity.class);
                startActivity (intent);
                break;
            case 2:
                intent.setClass (getContext (), GuideFourStepActivity.class);
                startActivity (intent);
                break;
            case 3:
                intent.setClass (getContext (), GuideFiveStepActivity.class);
                startActivity (intent);
                break;
            case 4:
                intent.setClass (getContext (), GuideSixStepActivity.class);
                startActivity (intent);
                break;
            case 5:
                intent.setClass (getContext (), GuideSevenStepActivity.class);
                startActivity (intent);
                break;
            case 6:
                intent.setClass (getContext (), GuideEightStepActivity.class);
                startActivity (intent);
                break;
            default:
                break;
        }
    }
}
