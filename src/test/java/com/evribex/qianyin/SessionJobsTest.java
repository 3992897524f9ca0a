/*
 * Robolectric job tests for starting the app, the intro and the first-open dialogs, phone, WeChat
 * and Alipay login, registration, deep links, an expired token, logout and the new-user guide.
 * Each test drives real activities through the inherited open, tap, type, login and waitFor
 * helpers, then checks the intents they start, the values kept through SpUtil and what the server
 * answers to direct HTTP calls. The session lives in SpUtil keys such as token, access_token,
 * current_user_id and the IM account keys, so a login early in a test decides what the later steps
 * read. The private helpers at the end chain the phone-and-code login, finish a new profile, fake
 * a WeChat reply and make raw API requests.
 */
package com.evribex.qianyin;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.ui.activity.guide.activity.GuideEightStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFiveStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFourStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideOneStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSevenStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSixStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideThreeStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideTwoStepActivity;
import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.personal.setting.SettingActivity;
import com.evribex.qianyin.ui.activity.register.RegisterActivity;
import com.evribex.qianyin.ui.activity.register_info.RegisterInfoActivity;
import com.evribex.qianyin.ui.activity.splash.AppGuideActivity;
import com.evribex.qianyin.ui.activity.splash.SplashActivity;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.jump.IntentParseActivity;
import com.evribex.qianyin.widget.dialog.AppGuideFirstDialog;
import com.evribex.qianyin.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import cn.jpush.im.android.api.JMessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start, login and session, guide and onboarding. */
public class SessionJobsTest extends JobTest {

    @Test
    public void startShowsSplashIntroThenMain() {
        SplashActivity splash = open(SplashActivity.class);
        // The splash waits on the main looper; after runs two seconds of virtual time and returns
        // what it started, which on a first launch is the intro, not the main screen.
        Intent next = after(splash, 2);
        assertEquals(AppGuideActivity.class.getName(), next.getComponent().getClassName());
        AppGuideActivity intro = open(AppGuideActivity.class, next);
        // The enter button starts hidden; the test moves the pager to page 2 before tapping it and
        // expects the main screen to follow.
        assertEquals(View.GONE, intro.findViewById(R.id.btn_enter_app).getVisibility());
        ((ViewPager) intro.findViewById(R.id.vp_app_guide)).setCurrentItem(2);
        tap(intro, R.id.btn_enter_app);
        assertEquals(MainActivity.class.getName(), started(intro).getComponent().getClassName());
        // The intro shows once: the next start goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), after(open(SplashActivity.class), 2).getComponent().getClassName());
    }

    @Test
    public void startRefreshesTheStoredToken() throws Exception {
        // A logged-in session with the intro marked as seen is the state in which the splash
        // refreshes the stored token.
        login(PHONE);
        // The token from before the refresh is kept so the server can be asked about both tokens
        // afterwards.
        String old = SpUtil.getStringSF(context(), "token");
        SpUtil.setBoolean(context(), SplashActivity.IS_FIRST_LAUNCHER_GUIDE, false);
        SplashActivity splash = open(SplashActivity.class);
        // The splash finishes only after the refresh request has answered, so waiting for
        // isFinishing also waits for the new token.
        waitFor("PUT authorizations/current", () -> splash.isFinishing());
        String fresh = SpUtil.getStringSF(context(), "token");
        // The refresh must give a different Bearer token, stored as token and, without the prefix,
        // as access_token.
        assertTrue(fresh.startsWith("Bearer ") && !fresh.equals(old));
        assertEquals(fresh, "Bearer " + SpUtil.getStringSF(context(), "access_token"));
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        // The server drops the old token on refresh: the same user request gets 401 with the old
        // one and 200 with the new one.
        assertEquals(401, get("user", old).getResponseCode());
        assertEquals(200, get("user", fresh).getResponseCode());
        // A token the server no longer takes does not hold up the start.
        SpUtil.SetStringSF(context(), "token", old);
        SplashActivity again = open(SplashActivity.class);
        waitFor("the refusal", again::isFinishing);
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void tabsAndPublishNeedALogin() {
        // openMain marks the first-open guide as seen, so no dialog covers the tabs; with no
        // session the home tab shows the not-logged-in layout.
        MainActivity main = openMain();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_not_login_layout).getVisibility());
        assertTrue(main.findViewById(R.id.btn_login_at_right).isShown());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tabs 1, 3 and 4 need a session: selecting each one without it starts the login screen
        // instead of showing its page.
        for (int tab : new int[]{1, 3, 4}) {
            tabs.getTabAt(tab).select();
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
        // Tab 1's page, tagged times, was never added, since the login prompt took its place.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("times"));
        // Closing the login screen brings the home tab back.
        tap(open(LoginActivity.class), R.id.ll_close_login);
        assertEquals(0, tabs.getSelectedTabPosition());
        // The publish button and the right-hand login button also lead to the login screen when no
        // one is logged in.
        tap(main, R.id.ll_publish);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        tap(main, R.id.btn_login_at_right);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // Logged in from a tab's prompt: the tab bar shows the home page's tab, and one tap opens the tab.
        tabs.getTabAt(1).select();
        login(PHONE);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        tabs.getTabAt(1).select();
        // The fragment switch is posted to the main looper; idling lets it commit before the
        // visibility check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("times").isVisible());
    }

    @Test
    public void loginThatMayNotCloseStaysOnBack() {
        // With isEnableClose false the back key is swallowed and the login screen stays open.
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("isEnableClose", false));
        login.onBackPressed();
        assertFalse(login.isFinishing());
    }

    @Test
    public void firstOpenShowsTheGuideDialogAndThePrompts() {
        // Notifications switched off make the main screen add its notice about closed
        // notifications to the update prompt and the guide dialog.
        Shadows.shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity main = open(MainActivity.class);
        // The update prompt shows later than the other dialogs, so it is waited for; dialogWith
        // only matches dialogs still showing.
        waitFor("the update prompt", () -> dialogWith("有新版本要更新了！") != null);
        Dialog update = dialogWith("有新版本要更新了！");
        assertTrue(texts(update.getWindow().getDecorView()).contains("1. 新增标签快讯"));
        Dialog guide = null;
        // Keeps the last AppGuideFirstDialog among all dialogs shown; if none showed, guide stays
        // null and the click below throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            guide = d instanceof AppGuideFirstDialog ? d : guide;
        }
        // The guide's register button starts the login screen and closes the guide.
        guide.findViewById(R.id.btn_click_register).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertFalse(guide.isShowing());
        Dialog notice = dialogWith("签瘾发现您关闭了通知");
        // Confirming the notice closes it and opens the system's app details settings, where
        // notifications can be turned back on.
        notice.findViewById(R.id.tv_dialog_sure).performClick();
        assertFalse(notice.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(main).getAction());
        // The guide dialog and the notice show once per install; the update prompt at every start.
        ShadowDialog.reset();
        open(MainActivity.class);
        waitFor("the update prompt again", () -> dialogWith("有新版本要更新了！") != null);
        // Exactly one dialog, the update prompt, shows on the second open.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void deepLinkOpensTheDetailItNames() {
        login(PHONE);
        // The app runs: MainActivity roots a task (Robolectric records no task-stack start).
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(context(), MainActivity.class);
        Shadows.shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        IntentParseActivity parse = open(IntentParseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("qianyin://challenge?id=1")));
        assertTrue(parse.isFinishing());
        Intent detail = started(parse);
        assertEquals(ChallengeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("challenge_id", 0));
        // A link without an id opens nothing; an unknown host starts the app.
        parse = open(IntentParseActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("qianyin://challenge")));
        assertTrue(parse.isFinishing());
        assertNull(started(parse));
        // The unknown host planet makes the parser start the splash, which starts the app as
        // usual.
        parse = open(IntentParseActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("qianyin://planet?id=1")));
        assertEquals(SplashActivity.class.getName(), started(parse).getComponent().getClassName());
        // The detail screen opened with the parsed intent loads challenge 1 and shows its title.
        waitForText(open(ChallengeDetailActivity.class, detail), "7天自由泳挑战");
    }

    @Test
    public void phoneLoginStoresTheSessionAndMainLogsIntoIm() {
        openMain();
        login(PHONE);
        assertTrue(toasted("登录成功，欢迎您回到签瘾世界"));
        // token is the stored access_token with the Bearer prefix, the form the server takes in
        // the Authorization header.
        assertEquals("Bearer " + SpUtil.getStringSF(context(), "access_token"), SpUtil.getStringSF(context(), "token"));
        // PHONE logs in as user 1 with user number 10001, and the phone is kept for the login
        // screen.
        assertEquals(1, SpUtil.getIntergerSF(context(), "current_user_id"));
        assertEquals("10001", SpUtil.getStringSF(context(), "user_no"));
        assertEquals(PHONE, SpUtil.getStringSF(context(), "login_phone"));
        // MainActivity gets LoginSuccessEvent: IM login with the stored name and password, then the guide step.
        assertEquals("u10001", JMessageClient.getMyInfo().getUserName());
        // The IM password for this account, jm10001, is stored under both jtoken and jm_user_pwd.
        assertEquals("jm10001", SpUtil.getStringSF(context(), "jtoken"));
        assertEquals("jm10001", SpUtil.getStringSF(context(), "jm_user_pwd"));
        // The guide id is stored only once the guide request after login has answered, so waiting
        // for 1 waits for that call.
        waitFor("GET user/guides/1", () -> SpUtil.getIntergerSF(context(), "guide_id") == 1);
    }

    @Test
    public void loginRefusesABadPhoneAnEmptyCodeAndAWrongCode() {
        LoginActivity login = open(LoginActivity.class);
        // The next button is disabled while no phone has been typed.
        assertFalse(login.findViewById(R.id.btn_next_step).isEnabled());
        // One step at a time: the code step's button waits, the phone step's goes once the code is sent.
        assertFalse(login.findViewById(R.id.btn_login).isShown());
        // Seven digits fail the phone format check: the toast shows and the code step stays
        // hidden.
        type(login, R.id.et_phone, "1380000");
        tap(login, R.id.btn_next_step);
        assertTrue(toasted("手机号格式不正确"));
        assertEquals(View.GONE, login.findViewById(R.id.ll_input_code_layout).getVisibility());
        type(login, R.id.et_phone, PHONE);
        tap(login, R.id.btn_next_step);
        waitFor("the code step", () -> login.findViewById(R.id.ll_input_code_layout).getVisibility() == View.VISIBLE);
        assertFalse(login.findViewById(R.id.btn_next_step).isShown() || login.findViewById(R.id.btn_wx_login).isShown());
        // Two digits are too short for a code, so the login button stays disabled.
        type(login, R.id.et_show, "12");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        String code = server.smsCode(PHONE);
        // Makes a wrong code of the same length by changing only the first digit: 4821 becomes
        // 5821, and a leading 9 wraps to 0, so 9821 becomes 0821.
        type(login, R.id.et_show, code.charAt(0) == '9' ? "0" + code.substring(1) : (char) (code.charAt(0) + 1) + code.substring(1));
        tap(login, R.id.btn_login);
        waitFor("the refusal", () -> toasted("验证码错误"));
        // A refused code stores no token and clears the code field so the user can try again,
        // while the screen stays open.
        assertEquals("", SpUtil.getStringSF(context(), "token"));
        assertEquals("", ((TextView) login.findViewById(R.id.et_show)).getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wechatLoginRunsToWechatAndBindsAPhoneWithItsAnswer() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.btn_wx_login);
        // WeChat is not installed: the SDK takes no request and the loading dialog goes.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // WeChat's answer, as the WeChat app sends it back to the app's WXEntryActivity.
        open(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK, "wx-new-1"));
        // The answer's code goes to the server; for this account the login screen turns to its
        // phone-binding layout and hides the third-party buttons.
        waitFor("GET oauth/wechat", () -> login.findViewById(R.id.ll_bindings_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.ll_third_part).getVisibility());
        assertFalse(login.findViewById(R.id.btn_wx_login).isShown() || login.findViewById(R.id.btn_login).isShown());
        // Binding runs the same phone and SMS code steps as a plain login and, for this new
        // account, starts the profile screen prefilled with the WeChat user name.
        Intent profile = logIn(login, "13900000071");
        assertEquals(RegisterInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("微信用户", profile.getStringExtra("user_name"));
        finishProfile(login, profile);
        // After the profile is posted the bound phone is kept as the login phone.
        assertEquals("13900000071", SpUtil.getStringSF(context(), "login_phone"));
        // The bound WeChat account logs in straight away next time.
        SpUtil.removeSF(context(), "token");
        LoginActivity again = open(LoginActivity.class);
        tap(again, R.id.btn_wx_login);
        open(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK, "wx-new-1"));
        waitFor("the WeChat login", again::isFinishing);
        // The second WeChat answer with the same code logs in at once and stores a token, with no
        // binding step.
        assertFalse(SpUtil.getStringSF(context(), "token").isEmpty());
        // A cancelled authorisation is told as such.
        open(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertTrue(toasted("登录失败：用户取消授权"));
    }

    @Test
    public void alipayLoginRunsToTheSdkAndShowsItsAnswer() {
        LoginActivity login = open(LoginActivity.class);
        // The Alipay SDK runs and answers without an authorisation; its answer shows as a toast
        // and the login screen stays open.
        tap(login, R.id.btn_ali_login);
        waitFor("the Alipay answer", () -> toasted("登录失败：用户未授权"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerAPhoneAccountAndFinishTheProfile() throws Exception {
        String phone = "13900000081";
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_register);
        // The register screen is opened with the very intent the login screen started.
        RegisterActivity register = open(RegisterActivity.class, started(login));
        type(register, R.id.et_phone, phone);
        tap(register, R.id.tv_get_sms_code);
        // The server holds an SMS code for the phone only once the request has arrived, so the
        // test waits until smsCode is not null.
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        type(register, R.id.et_sms_code, server.smsCode(phone));
        tap(register, R.id.ll_register);
        waitFor("the account", () -> register.isFinishing());
        Intent next = started(register);
        // A new account goes on to the profile screen, whose intent carries the new account's
        // token.
        assertEquals(RegisterInfoActivity.class.getName(), next.getComponent().getClassName());

        RegisterInfoActivity info = open(RegisterInfoActivity.class, next);
        tap(info, R.id.ll_register);
        // The profile form checks its fields in order: first the nickname, then the sex, each with
        // its own toast and no request sent.
        assertTrue(toasted("请输入昵称"));
        type(info, R.id.et_nickname, "新来的");
        tap(info, R.id.ll_register);
        assertTrue(toasted("请选择性别"));
        tap(info, R.id.ll_sex_girl);
        tap(info, R.id.ll_register);
        // With both fields set the form posts the user and finishes with RESULT_OK.
        waitFor("POST users", () -> info.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(info).getResultCode());
        // Choosing girl stores user_sex as 2.
        assertEquals(2, SpUtil.getIntergerSF(context(), "user_sex"));
        // The token extra from the register screen authenticates the server read that shows the
        // new nickname.
        assertTrue(body(get("user", next.getStringExtra("token"))).contains("\"name\":\"新来的\""));
        // Back on the login screen, the new phone logs in.
        type(login, R.id.et_phone, phone);
        tap(login, R.id.btn_next_step);
        waitFor("the code step", () -> login.findViewById(R.id.ll_input_code_layout).getVisibility() == View.VISIBLE);
        type(login, R.id.et_show, server.smsCode(phone));
        tap(login, R.id.btn_login);
        waitFor("the login", login::isFinishing);
        // The login stores the nickname the profile posted as current_user_nickname.
        assertEquals("新来的", SpUtil.getStringSF(context(), "current_user_nickname"));
    }

    @Test
    public void expiredTokenClearsTheSessionAndBringsBackTheLogin() throws Exception {
        login(PHONE);
        MainActivity main = openMain();
        // The right-hand login button is hidden while a session exists.
        assertFalse(main.findViewById(R.id.btn_login_at_right).isShown());
        // The stored token is refreshed away on the server (as another start would): it has expired.
        HttpURLConnection refresh = get("authorizations/current", SpUtil.getStringSF(context(), "token"));
        refresh.setRequestMethod("PUT");
        assertEquals(200, refresh.getResponseCode());
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        waitFor("the 40100 reply", () -> SpUtil.getStringSF(context(), "token").isEmpty());
        assertEquals("", SpUtil.getStringSF(context(), "jm_username"));
        assertNull(JMessageClient.getMyInfo());
        // Robolectric hands back the latest start first: the login screen, then the fresh main screen.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        Intent home = started(main);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly these two: the fresh main screen starts a new task and clears
        // the old one, so no screen of the ended session stays.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void logoutFromSettingsClearsTheSession() {
        login(PHONE);
        SettingActivity setting = open(SettingActivity.class);
        tap(setting, R.id.tv_logout);
        // The logout confirmation is a popup window, reached through the application's shadow.
        View popup = Shadows.shadowOf((Application) context()).getLatestPopupWindow().getContentView();
        ((View) popup.findViewById(R.id.tv_popup_item).getParent()).performClick();
        // Logout empties token, resets current_user_id to 0 and logs out of IM before starting the
        // main screen and finishing settings.
        assertEquals("", SpUtil.getStringSF(context(), "token"));
        assertEquals(0, SpUtil.getIntergerSF(context(), "current_user_id"));
        assertNull(JMessageClient.getMyInfo());
        Intent home = started(setting);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(setting.isFinishing());
        MainActivity main = open(MainActivity.class, home);
        // Opened with the intent settings started, the main screen shows the not-logged-in layout.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_not_login_layout).getVisibility());
    }

    @Test
    public void newUserGuideRunsItsStepsAndEnds() throws Exception {
        MainActivity main = openMain();
        LoginActivity login = open(LoginActivity.class);
        // A fresh phone logs in and passes the profile screen, so its guide starts at step one.
        finishProfile(login, logIn(login, "13900000091"));
        // Peeking waits for the first step's start without taking it, leaving it for started to
        // return.
        waitFor("GET user/guides/1", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = started(main);
        // Step three is not listed: it follows step two and is run inside the loop, since it ends
        // on a drag, not a button.
        Class<?>[] steps = {GuideOneStepActivity.class, GuideTwoStepActivity.class, GuideFourStepActivity.class,
                GuideFiveStepActivity.class, GuideSixStepActivity.class, GuideSevenStepActivity.class, GuideEightStepActivity.class};
        for (Class<?> step : steps) {
            assertEquals(step.getName(), next.getComponent().getClassName());
            Activity screen = open(step.asSubclass(Activity.class), next);
            // Step two's button is btn_click_register; every other listed step uses btn_next_step.
            tap(screen, step == GuideTwoStepActivity.class ? R.id.btn_click_register : R.id.btn_next_step);
            waitFor("PUT guides of " + step.getSimpleName(), screen::isFinishing);
            next = started(screen);
            if (step == GuideTwoStepActivity.class) {
                // Step three tells the server nothing: after the hand's demo the tag is dragged into the square.
                GuideThreeStepActivity three = open(GuideThreeStepActivity.class, next);
                // Three seconds of virtual time let the hand's demo run before the drag.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                // Dropping the tag on the target square finishes step three and starts step four.
                drag(three.findViewById(R.id.iv_guide_move_tago), three.findViewById(R.id.iv_move_area));
                assertTrue(three.isFinishing());
                next = started(three);
            } else if (step == GuideFiveStepActivity.class) {
                // Left half-way, the guide resumes at the next start where the server's step says.
                MainActivity again = open(MainActivity.class);
                waitFor("GET user/guides/1 again", () -> Shadows.shadowOf(again).peekNextStartedActivity() != null);
                next = started(again);
            }
        }
        String guide = body(get("user/guides/1", SpUtil.getStringSF(context(), "token")));
        // The body doubles as the failure message, so a failed check shows the server's guide
        // record.
        assertTrue(guide, guide.contains("\"is_finished\":true"));
    }

    // ---- helpers ----

    /** MainActivity once its first-open guide dialog has been seen. */
    private static MainActivity openMain() {
        // With is_first_open_app false the first-open guide dialog does not show.
        SpUtil.setBoolean(context(), "is_first_open_app", false);
        return open(MainActivity.class);
    }

    /** Enters the phone and its SMS code on the login screen; returns the screen it then starts. */
    private static Intent logIn(LoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        tap(login, R.id.btn_next_step);
        waitFor("the code step", () -> login.findViewById(R.id.ll_input_code_layout).getVisibility() == View.VISIBLE);
        type(login, R.id.et_show, server.smsCode(phone));
        tap(login, R.id.btn_login);
        // Peeking leaves the start in place so started can take and return it.
        waitFor("the login", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return started(login);
    }

    /** Names a new account on RegisterInfoActivity and hands the result back to the login screen. */
    private static void finishProfile(LoginActivity login, Intent profile) {
        RegisterInfoActivity info = open(RegisterInfoActivity.class, profile);
        type(info, R.id.et_nickname, "向导");
        tap(info, R.id.ll_sex_boy);
        tap(info, R.id.ll_register);
        waitFor("POST users", info::isFinishing);
        // Robolectric does not pass a result between screens by itself, so the profile's result is
        // handed to the login screen here, which then finishes.
        Shadows.shadowOf(login).receiveResult(profile, Activity.RESULT_OK, Shadows.shadowOf(info).getResultIntent());
        waitFor("the login", login::isFinishing);
    }

    /** Drags the view by its top-left corner to 10 px inside the target's, as a finger would. */
    private static void drag(View view, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        // Moves the view's top-left corner to 10 px inside the target's: target at (300, 500) and
        // view at left 40, top 60 give dx 270 and dy 450.
        float dx = at[0] + 10 - view.getLeft();
        float dy = at[1] + 10 - view.getTop();
        // The events go straight to the view, so their coordinates reach its listener as given:
        // down at (0, 0), move and up at the offset.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, dx, dy, 0));
        // Idling between move and up runs whatever the move posted before the finger lifts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, dx, dy, 0));
    }

    /** The intent the WeChat app sends back for a login request, through the SDK's own channel. */
    private static Intent wechatAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // The response is written into a Bundle in the SDK's own form, the form WXEntryActivity
        // reads back.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = bundle;
        // send must report success, or no intent was recorded for nextStarted to read.
        assertTrue(MMessageActV2.send(context(), args));
        // WeChat marks its answers with this token; the SDK takes no intent without it.
        return nextStarted().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** The latest screen started, from an activity or the application. */
    private static Intent nextStarted() {
        // The SDK starts WXEntryActivity through the application context, so the start is recorded
        // on the application, not on an activity.
        return Shadows.shadowOf((Application) context()).getNextStartedActivity();
    }

    /** Runs the main looper for the seconds a screen waits, then returns the screen it started. */
    private static Intent after(Activity activity, int seconds) {
        // Runs the main-looper tasks due within that many seconds of virtual time, so a screen
        // that waits two seconds has started its next screen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return started(activity);
    }

    /** Whether a toast, plain or with the app's own view, showed the text. */
    private static boolean toasted(String text) {
        // A toast with the app's own view is matched by its tv_toast_msg_1 text.
        return ShadowToast.showedToast(text) || ShadowToast.showedCustomToast(text, R.id.tv_toast_msg_1);
    }

    /**
     * Returns the first recorded dialog still showing whose window texts contain the text, or
     * null; dismissed dialogs are skipped.
     */
    private static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }


    /** A GET of the API with the token, as the server sees it. */
    private static HttpURLConnection get(String path, String token) throws Exception {
        // Only opens the connection: the request goes out when the response code or body is read,
        // so a caller can still change the method, as the expiry test does with PUT.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + path).openConnection();
        c.setRequestProperty("Authorization", token);
        return c;
    }

    private static String body(HttpURLConnection c) throws Exception {
        // getInputStream throws an IOException for an error status, so this is only for reads
        // expected to succeed; the body is decoded as UTF-8.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
