/*
 * Drives the app's personal-area screens end to end under Robolectric, each against the loopback
 * stub server that JobTest keeps for the whole class. A test logs in through the real login screen
 * and opens each screen with the intent its caller would build. It taps and types, then checks one
 * of three things: the texts the screen shows, the intent it started, or the server's state read
 * back over OkHttp through the private api helper. Screens that return a result (editors, pickers,
 * reason lists) get it handed back by hand with receiveResult. No activity stack returns it here.
 */
package com.evribex.qianyin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.evribex.qianyin.browse_pic.ShowPictureActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.personal.friends.MyFriendsActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.MyTaskActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.EditUserInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.ModifyInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateEvent;
import com.evribex.qianyin.ui.activity.personal.person_info.friend_set.FriendSettingActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.personal.setting.SettingActivity;
import com.evribex.qianyin.ui.activity.personal.setting.about.AboutActivity;
import com.evribex.qianyin.ui.activity.personal.setting.feedback.FeedbackActivity;
import com.evribex.qianyin.ui.activity.personal.setting.notice.NoticeActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.FriendsPermissionActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.LabelNewsReceiveActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.PrivacyNoticeActivity;
import com.evribex.qianyin.ui.activity.personal.setting.safe.AccountSafeActivity;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.wxapi.WXEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs of the mine tab, profiles, friends, organizer pages, my tasks and settings. Tests
 * that write use users they register themselves (see {@link #newUser}), so the seed stays as it is.
 */
public class MineJobsTest extends JobTest {

    /**
     * Counts the users newUser registers. It is static and the server lives for the whole class,
     * so each increment gives a phone number not used earlier in the class. The five-digit field
     * grows a digit past 99999 users.
     */
    private static int sUsers;

    /**
     * The event bus and the chat client are static, so screens of earlier tests (fresh app each)
     * would still get this test's events and log its chat user out: both start empty here.
     */
    @Test
    public void mineTabShowsMyInfoAndOpensItsLinks() {
        // The checks below on the ID, the signature and the organizer flag rely on what is seeded
        // for this first user.
        login(PHONE);
        MainActivity main = mineTab();
        // Only the ID text is waited for; the signature check on the next line assumes it is
        // already on screen by then.
        waitForText(main, "(ID：10001)");
        assertTrue(screenText(main).contains("喜欢游泳和读书"));
        // A default of true makes this fail when the key was never written, so it proves that
        // false was stored.
        assertFalse(SpUtil.getBoolean(context(), "is_signer", true));
        // Each pair is a view id and the simple name of the screen its tap must start.
        Object[][] links = {{R.id.ll_wait_pay, "MineOrderActivity"}, {R.id.ll_mine_calendar, "MyCalendarActivity"},
                {R.id.ll_mine_friend, "MyFriendsActivity"}, {R.id.ll_mine_label_progress, "LabelProgressActivity"},
                {R.id.ll_mine_task, "MyTaskActivity"}, {R.id.ll_mine_coupon, "CouponActivity"},
                {R.id.ll_mine_collect, "MineCollectionActivity"}, {R.id.ll_setting, "SettingActivity"}};
        // started() takes the next started intent off Robolectric's queue, so each tap is checked
        // against exactly the intent it started.
        for (Object[] link : links) {
            tap(main, (Integer) link[0]);
            // The leading dot avoids false matches: ".SettingActivity" does not match a class
            // named "XSettingActivity".
            assertTrue((String) link[1], started(main).getComponent().getClassName().endsWith("." + link[1]));
        }
        tap(main, R.id.ll_wait_refund);
        // The refund entry opens the order screen on tab index 3; the default of -1 makes a
        // missing extra fail.
        assertEquals(3, started(main).getIntExtra("select_tab", -1));
        tap(main, R.id.ll_person_info);
        Intent profile = started(main);
        // The own profile is opened with id "1" and the direct-send flag true, the same pair
        // openProfile builds with mine set to true.
        assertEquals("1", profile.getStringExtra("targetId"));
        assertTrue(profile.getBooleanExtra("is_msg_direct_send", false));
        // The configs allow the switch; a user who is no organizer gets the page that says so.
        waitFor("the switch entry", () -> main.findViewById(R.id.ll_switch_signer).getVisibility() == View.VISIBLE);
        tap(main, R.id.ll_switch_signer);
        // With no organizer data, the switch leads to the page whose address ends in "#/nologin".
        assertEquals("https://h5.app.example/#/nologin", started(main).getStringExtra("web_page_url"));
    }

    @Test
    public void mineTabNeedsALoginAndDropsAnExpiredOne() {
        // The app is started with no login stored, so selecting tab 4, the mine tab, must start
        // the login screen instead.
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        assertTrue(started(main).getComponent().getClassName().endsWith("LoginActivity"));

        // Stores a token the server should refuse. The mine tab's first request should then clear
        // the stored token.
        SpUtil.SetStringSF(context(), "token", "Bearer expired");
        MainActivity again = mineTab();
        waitFor("the expiry to log out", () -> SpUtil.getStringSF(context(), "token").isEmpty());
        // Logging out may start other screens first, so intents are drained until the main
        // screen's restart. If none comes, started() returns null and the test fails on
        // getComponent.
        Intent restart = started(again);
        while (!restart.getComponent().getClassName().endsWith("MainActivity")) {
            restart = started(again);
        }
        // CLEAR_TASK means the restarted main screen replaces the whole task rather than stacking
        // on it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void organizerSwitchLogsTheCompanyIntoChatAndBack() throws Exception {
        // Logs in as the third seeded user, an organizer, so the console address and the company
        // chat account below apply.
        login("13800000003");
        MainActivity main = mineTab();
        waitFor("the organizer number", () -> "S10003".equals(SpUtil.getStringSF(context(), "signer_no")));
        // A one-element array lets the lambda below hand the intent out, since lambdas may only
        // capture effectively final locals.
        Intent[] console = new Intent[1];
        // Until the organizer's company has come in, the switch still leads to the no-login page.
        waitFor("the console page", () -> {
            tap(main, R.id.ll_switch_signer);
            console[0] = started(main);
            return console[0].getStringExtra("web_page_url").endsWith("#/");
        });
        // Switching to the console logs the chat client in as the company account.
        waitFor("the company's chat login", () -> JMessageClient.getMyInfo() != null
                && "B20003".equals(JMessageClient.getMyInfo().getUserName()));

        // Opens the web screen with the console intent just captured, as the switch would.
        WebViewActivity web = open(WebViewActivity.class, console[0]);
        // find is given the class, so it returns the first visible WebView. The shadow returns the
        // object registered under the JavaScript name "native".
        Object js = Shadows.shadowOf((WebView) find(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("native");
        Method back = js.getClass().getMethod("switchToUser");
        // The method is called by reflection on the object's runtime class. setAccessible lets the
        // call go through even when that class is not public.
        back.setAccessible(true);
        back.invoke(js);
        // Calling switchToUser as the page's script would must log the chat client back in as the
        // user and close the web screen.
        waitFor("the user's chat login", () -> JMessageClient.getMyInfo() != null
                && "u10003".equals(JMessageClient.getMyInfo().getUserName()));
        assertTrue(web.isFinishing());
    }

    @Test
    public void friendsProfileShowsItsTabsAndOpensChat() {
        login(PHONE);
        // The main screen is opened only to get the chat client logged in before the friend list
        // and profile are used.
        open(MainActivity.class);
        waitFor("the chat login", () -> JMessageClient.getMyInfo() != null);
        MyFriendsActivity friends = open(MyFriendsActivity.class);
        waitForText(friends, "周野");
        // tapText climbs from the name's text view to the nearest ancestor with a click listener,
        // the list row.
        tapText(friends.getWindow().getDecorView(), "周野");
        Intent intent = started(friends);
        assertEquals("2", intent.getStringExtra("targetId"));

        // Opens the profile with exactly the intent the friend list built.
        PersonInfoActivity profile = open(PersonInfoActivity.class, intent);
        waitForText(profile, "每天游一千米");
        waitForText(profile, "海边的早晨");
        // The moment with two photos shows the two-photo group alone, and no video cover.
        View page = profile.getWindow().getDecorView();
        // shown counts visible views with the id over the whole window, so exactly one two-photo
        // group must be visible.
        assertEquals(1, shown(page, R.id.ll_plugin_two));
        // The sum is zero only if none of the one-photo, three-photo, four-photo or video layouts
        // is visible.
        assertEquals(0, shown(page, R.id.iv_plugin_one) + shown(page, R.id.iv_three_1) + shown(page, R.id.iv_four_1) + shown(page, R.id.iv_plugin_video));
        selectTab(profile, 1);
        waitForText(profile, "游泳达人");
        selectTab(profile, 2);
        ViewGroup time = (ViewGroup) profile.findViewById(R.id.drag_container);
        // A single child in the drag container is the time page's one tago.
        waitFor("the time page's tago", () -> time.getChildCount() == 1);
        tap(profile, R.id.ll_chat_layout);
        Intent chat = started(profile);
        assertTrue(chat.getComponent().getClassName().endsWith(ChatActivity.class.getSimpleName()));
        // The chat screen is addressed by the friend's chat user name, not by the numeric id "2"
        // the profile was opened with.
        assertEquals("u10002", chat.getStringExtra("targetId"));
        tap(profile, R.id.ll_right_handle);
        // The right-hand button passes the profile's user id on under another extra name.
        assertEquals("2", started(profile).getStringExtra("target_user_info_id"));
    }

    @Test
    public void organizersProfileListsItsCompanies() {
        login(PHONE);
        // Stores the viewed user's id before opening, as openProfile does for the callers it
        // mimics.
        SpUtil.SetStringSF(context(), "others_user_id", "3");
        PersonInfoActivity profile = open(PersonInfoActivity.class, new Intent().putExtra("targetId", "3"));
        waitForText(profile, "签粉数：88");
        // Tab 3 of an organizer's profile holds its moments.
        selectTab(profile, 3);
        waitForText(profile, "读书分享会本周见");
        // A notice row (a challenge entry) shows its target; the post without photos shows its text
        // alone: neither shows the other's parts.
        View moments = profile.findViewById(R.id.rv_signer_favour_view);
        assertTrue(screenText(profile).contains("21天读书挑战"));
        // Exactly one model image is visible inside the moments list: the challenge notice row's
        // target picture.
        assertEquals(1, shown(moments, R.id.iv_model_image));
        assertEquals(0, shown(moments, R.id.fl_image_video_layout) + shown(moments, R.id.ll_publish_info));
        // The companies scroll sideways, the one the organizer uses first.
        tapText(profile.findViewById(R.id.rv_auth_list_view), "陈一禾");
        assertEquals(3, started(profile).getIntExtra("auth_id", 0));
    }

    @Test
    public void addFriendFromAProfileAndAHiddenHomepage() throws Exception {
        // The user asks for verification, so a request stays pending rather than making friends at
        // once.
        JsonObject other = newUser("Owen", true);
        // Turned on before login, so the profile loads already locked to friends.
        api("PATCH", "user/settings", token(other), "{\"privacy\":{\"homepage_friend_visible\":1}}");
        login(PHONE);
        PersonInfoActivity profile = openProfile(other, false);
        waitForText(profile, "加好友");
        // Only friends may see this homepage: its moments, tagos and time page are all locked.
        waitFor("the locked tabs", () -> shown(profile.getWindow().getDecorView(), R.id.ll_no_permission) == 3);
        // For someone who is not yet a friend, the chat button sends a friend request.
        tap(profile, R.id.ll_chat_layout);
        waitForText(profile, "已发送好友申请，等待对方通过");
        assertFalse(profile.findViewById(R.id.ll_chat_layout).isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("好友申请已发送"));

        // A fresh profile screen must show the pending request from the server's reply, not from
        // the first screen's state.
        PersonInfoActivity again = openProfile(other, false);
        waitForText(again, "已发送申请");
        assertFalse(again.findViewById(R.id.ll_chat_layout).isEnabled());
    }

    @Test
    public void ownProfileChangesItsCover() throws Exception {
        JsonObject me = newUser("Cora", true);
        login(phone(me));
        // mine true opens the profile as one's own, which is why the edit entry is visible.
        PersonInfoActivity profile = openProfile(me, true);
        waitForText(profile, "您暂未设置个性签名");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_edit_info).getVisibility());
        tap(profile, R.id.tv_edit_info);
        assertTrue(started(profile).getComponent().getClassName().endsWith("EditUserInfoActivity"));
        tap(profile, R.id.iv_person_bg);
        // The cover button opens a popup; pick taps the album item and answers the image picker
        // with a file named cover.jpg.
        pick(profile, "从手机相册选择", "cover.jpg");
        waitFor("the cover to be saved", () -> "修改成功".equals(toast()));
        // The saved cover is read back from the server under settings.moments.background.
        String cover = me(token(me)).getAsJsonObject("settings").getAsJsonObject("moments").get("background").getAsString();
        assertTrue(cover, cover.startsWith(server.url() + "tago-storage/") && cover.endsWith(".jpg"));
        // The storage key is the URL minus its bucket prefix: a URL of server.url() plus
        // "tago-storage/x.jpg" is looked up as "x.jpg".
        assertNotNull(server.object("tago-storage", cover.substring((server.url() + "tago-storage/").length())));
    }

    /** An edit screen's update event reloads the profile; its tabs are built once. */
    @Test
    public void ownProfileReloadsAfterAnEditWithItsTabs() throws Exception {
        JsonObject me = newUser("Lena", true);
        login(phone(me));
        PersonInfoActivity profile = openProfile(me, true);
        waitForText(profile, "您暂未设置个性签名");
        // The tab count is taken before the reload, to compare after it.
        int tabs = ((TabLayout) profile.findViewById(R.id.tab_layout)).getTabCount();
        // The name is changed on the server directly; the posted event is all the profile gets, as
        // if an edit screen had sent it.
        api("PATCH", "user", token(me), "{\"name\":\"Lena Ray\"}");
        EventBus.getDefault().post(new UpdateEvent(true));
        waitForText(profile, "Lena Ray");
        assertEquals(tabs, ((TabLayout) profile.findViewById(R.id.tab_layout)).getTabCount());
        // The pager's adapter must keep the same count as the tab strip, so no pages were added by
        // the reload.
        assertEquals(tabs, ((ViewPager) profile.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void editProfileNicknameSignatureAndAvatar() throws Exception {
        JsonObject me = newUser("Edda", true);
        login(phone(me));
        EditUserInfoActivity edit = open(EditUserInfoActivity.class);
        waitForText(edit, "Edda");

        tap(edit, R.id.tv_user_nickname);
        // The edit screen starts the editor for a result. The recorded request is kept so that
        // receiveResult can later match it to its request code.
        ShadowActivity.IntentForResult ask = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // Type 1 opens the editor for the nickname.
        assertEquals(1, ask.intent.getIntExtra("modify_type", 0));
        ModifyInfoActivity modify = open(ModifyInfoActivity.class, ask.intent);
        assertEquals("Edda", ((TextView) modify.findViewById(R.id.et_input_info)).getText().toString());
        // An emptied name cannot be finished.
        type(modify, R.id.et_input_info, "");
        // Clearing the text must disable the finish button.
        assertFalse(modify.findViewById(R.id.tv_finish).isEnabled());
        type(modify, R.id.et_input_info, "Edda Lin");
        assertTrue(modify.findViewById(R.id.tv_finish).isEnabled());
        tap(modify, R.id.tv_finish);
        // Hands the editor's result code and intent back to the edit screen under the request it
        // started with.
        Shadows.shadowOf(edit).receiveResult(ask.intent, Shadows.shadowOf(modify).getResultCode(), Shadows.shadowOf(modify).getResultIntent());

        tap(edit, R.id.ll_edit_signature);
        ask = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // The signature editor goes through the same request-and-result round trip as the
        // nickname.
        ModifyInfoActivity signature = open(ModifyInfoActivity.class, ask.intent);
        type(signature, R.id.et_input_info, "Sea and books");
        tap(signature, R.id.tv_finish);
        Shadows.shadowOf(edit).receiveResult(ask.intent, Shadows.shadowOf(signature).getResultCode(), Shadows.shadowOf(signature).getResultIntent());

        tap(edit, R.id.iv_user_portrait);
        ask = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // The portrait opens the picture screen for a result; its right-hand button offers the
        // album through a popup.
        ShowPictureActivity picture = open(ShowPictureActivity.class, ask.intent);
        tap(picture, R.id.ll_right_handle);
        pick(picture, "从手机相册选择", "avatar.png");
        waitFor("the avatar upload", () -> {
            // The upload finishes on another thread, so back is tapped on each poll until the
            // screen has set result code 1011.
            tap(picture, R.id.ll_left_back);
            return Shadows.shadowOf(picture).getResultCode() == 1011;
        });
        // Result code 1011 and the picture screen's intent are passed back as that screen returned
        // them.
        Shadows.shadowOf(edit).receiveResult(ask.intent, 1011, Shadows.shadowOf(picture).getResultIntent());

        // The three changes reach the server only on save, and the screen closes once saving has
        // finished.
        tap(edit, R.id.btn_save_modify);
        waitFor("the save", edit::isFinishing);
        JsonObject saved = me(token(me));
        assertEquals("Edda Lin", saved.get("name").getAsString());
        assertEquals("Sea and books", saved.get("signature").getAsString());
        String avatar = saved.get("avatar").getAsString();
        assertTrue(avatar, avatar.startsWith(server.url() + "app-storage/"));
        // The avatar goes to the other bucket than covers and feedback pictures, and its stored
        // object must exist.
        assertNotNull(server.object("app-storage", avatar.substring((server.url() + "app-storage/").length())));
    }

    /** The placeholder of an unset signature is not saved as the signature. */
    @Test
    public void saveWithoutASignatureKeepsItEmpty() throws Exception {
        JsonObject me = newUser("Ines", true);
        login(phone(me));
        EditUserInfoActivity edit = open(EditUserInfoActivity.class);
        waitForText(edit, "您暂未设置个性签名");
        // Saves without touching any field, so the placeholder shown for the signature is the only
        // text that could be sent.
        tap(edit, R.id.btn_save_modify);
        waitFor("the save", edit::isFinishing);
        // The stored signature must stay the empty string.
        assertEquals("", me(token(me)).get("signature").getAsString());
    }

    @Test
    public void friendSettingsStarHideBlockAndDelete() throws Exception {
        JsonObject me = newUser("Mira", true);
        // verify false makes this user take friends without asking, so the request below makes the
        // two friends at once.
        JsonObject friend = newUser("Yuki", false);
        login(phone(me));
        // Yuki takes friends without asking: the request from her profile makes them friends.
        PersonInfoActivity profile = openProfile(friend, false);
        waitForText(profile, "加好友");
        tap(profile, R.id.ll_chat_layout);
        // A dialog showing is the sign that the request was answered.
        waitFor("the friend request", () -> ShadowDialog.getLatestDialog() != null);

        MyFriendsActivity list = open(MyFriendsActivity.class);
        waitForText(list, "Yuki");
        tapText(list.getWindow().getDecorView(), "Yuki");
        // The profile is opened with the intent the friend list started, carrying the friend's id.
        PersonInfoActivity friendPage = open(PersonInfoActivity.class, started(list));
        waitForText(friendPage, "发消息");
        tap(friendPage, R.id.ll_friend_setting);
        // Kept so that later screens can be opened for the same friend.
        Intent ofFriend = started(friendPage);
        FriendSettingActivity settings = open(FriendSettingActivity.class, ofFriend);
        waitForText(settings, "Yuki");
        tap(settings, R.id.ll_set_star_friend);
        // Each toggle is waited on in turn: its selected state changes only after the server
        // answers.
        waitFor("the star", () -> settings.findViewById(R.id.iv_set_star_friend).isSelected());
        tap(settings, R.id.ll_avoid_see_me);
        waitFor("the block", () -> settings.findViewById(R.id.iv_avoid_see_me).isSelected());
        tap(settings, R.id.ll_not_see_his);
        waitFor("the hide", () -> settings.findViewById(R.id.iv_no_see_his).isSelected());

        // open() calls setClass on the intent it gets, so a copy gives the second settings screen
        // an intent of its own. Its switches must come from the server's stored settings.
        FriendSettingActivity reread = open(FriendSettingActivity.class, new Intent(ofFriend));
        waitFor("the stored settings", () -> reread.findViewById(R.id.iv_set_star_friend).isSelected()
                && reread.findViewById(R.id.iv_avoid_see_me).isSelected() && reread.findViewById(R.id.iv_no_see_his).isSelected());
        // Both permission lists, types 1 and 2, must list the friend now that block and hide are
        // both on.
        for (int type = 1; type <= 2; type++) {
            FriendsPermissionActivity permission = open(FriendsPermissionActivity.class, new Intent().putExtra("data_friends_permission", type));
            waitForText(permission, "Yuki");
        }
        tap(reread, R.id.ll_avoid_see_me);
        waitFor("the unblock", () -> !reread.findViewById(R.id.iv_avoid_see_me).isSelected());
        // The server's blocker list is checked directly, so the unblock is proved stored, not only
        // shown.
        assertFalse(api("GET", "user/friends/blockers", token(me), null).toString().contains("Yuki"));

        tap(reread, R.id.tv_delete_friend);
        // Deleting asks for confirmation in a popup; the friend list is polled until the friend is
        // gone.
        tapText(popup(), "删除好友");
        waitFor("the delete", () -> !api("GET", "user/friends", token(me), null).toString().contains("Yuki"));
        open(FriendSettingActivity.class, new Intent(ofFriend));
        // Reopening the settings for a friend no longer held makes the server's reply show as a
        // toast.
        waitFor("the error reply", () -> "对方还不是你的好友".equals(lastToast()));
        MyFriendsActivity empty = open(MyFriendsActivity.class);
        waitFor("the empty list", () -> empty.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void organizerPageShowsItsTabsAndCallAndAddressPopups() {
        login(PHONE);
        // Opens the organizer page for company id 1.
        AuthInfoActivity page = open(AuthInfoActivity.class, new Intent().putExtra("auth_id", 1));
        waitForText(page, "企业认证：青岛海风体育文化有限公司");
        assertTrue(screenText(page).contains("总粉丝数：1200"));
        waitForText(page, "本周六公开水域游泳课开放报名");
        // The one-photo post shows that photo and its publisher; the date strip waits for the
        // header to fold.
        View trends = (View) page.findViewById(R.id.tv_signer_plugin_title).getParent();
        assertEquals(1, shown(trends, R.id.iv_plugin_one));
        assertEquals(1, shown(trends, R.id.ll_publish_info));
        assertEquals(0, shown(trends, R.id.ll_plugin_two) + shown(trends, R.id.fl_plugin_video) + shown(trends, R.id.iv_model_image));
        // assertNotEquals covers both INVISIBLE and GONE.
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.ll_plugin_date).getVisibility());
        String[] tabs = {"游泳达人", "公开水域游泳课", "7天自由泳挑战", "海边晨泳打卡"};
        for (int i = 0; i < tabs.length; i++) {
            // Tab index 0 is skipped; tabs 1 to 4 each show their expected first entry.
            selectTab(page, i + 1);
            waitForText(page, tabs[i]);
        }
        tap(page, R.id.ll_auth_call_white);
        assertTrue(texts(popup()).contains("认证联系电话：0532-80000001"));
        // Granted before tapping, so the call intent itself is started and no permission request
        // is made.
        Shadows.shadowOf((Application) context()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapText(popup(), "拨打认证联系电话");
        Intent call = started(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The intent's data is the number from the popup, with the "tel:" scheme.
        assertEquals("tel:0532-80000001", call.getDataString());
        tap(page, R.id.ll_auth_location_white);
        // The address popup is checked only for its text.
        assertTrue(texts(popup()).contains("青岛市市南区东海西路1号"));
    }

    @Test
    public void myTasksListFilterOpenAndAbandon() throws Exception {
        JsonObject me = newUser("Tara", true);
        // Enrolls the new user in two challenges, one clock and one test through the API, so each
        // task tab has rows.
        for (String task : new String[]{"challenges/1", "challenges/3", "clocks/1", "tests/1"}) {
            api("POST", "user/" + task, token(me), null);
        }
        login(phone(me));
        MyTaskActivity tasks = open(MyTaskActivity.class);
        waitForText(tasks, "城市徒步挑战");
        assertTrue(screenText(tasks).contains("7天自由泳挑战"));
        type(tasks, R.id.et_search, "城市");
        // Typing filters the list by name; clearing the field brings the hidden row back.
        waitFor("the name filter", () -> !screenText(tasks).contains("7天自由泳挑战"));
        type(tasks, R.id.et_search, "");
        waitForText(tasks, "7天自由泳挑战");
        // The finished filter loads the list again; its answer comes in before anything is abandoned.
        RecyclerView list = (RecyclerView) rowOf(tasks, "7天自由泳挑战").getParent();
        int[] loads = {0};
        // The observer is registered after the first load, so only later loads count. onChanged
        // reports only full data-set changes, so a reload told through range notifications would
        // leave the count at zero.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        tap(tasks, R.id.ll_hint_finish);
        waitFor("the filtered list", () -> loads[0] > 0);
        assertTrue(screenText(tasks).contains("7天自由泳挑战"));

        // The row is looked up again after the reload, as the list may have rebound its views.
        View row = rowOf(tasks, "7天自由泳挑战");
        row.findViewById(R.id.ll_item_layout).performClick();
        Intent detail = started(tasks);
        assertTrue(detail.getComponent().getClassName().endsWith("ChallengeDetailActivity"));
        // The swim challenge has id 1, the first one enrolled above.
        assertEquals(1, detail.getIntExtra("challenge_id", 0));
        row.findViewById(R.id.btn_handle_item).performClick();
        assertTrue(started(tasks).getComponent().getClassName().endsWith("GoChallengeActivity"));
        // The delete frame asks in a popup; the abandon must remove the row and the server's
        // record.
        row.findViewById(R.id.fl_delete).performClick();
        tapText(popup(), "放弃挑战任务");
        waitFor("the abandoned task to go", () -> !screenText(tasks).contains("7天自由泳挑战"));
        assertFalse(api("GET", "user/challenges", token(me), null).toString().contains("7天自由泳挑战"));

        // taskTab selects the clock tab at strip index 1, then the test tab at index 2.
        taskTab(tasks, 1);
        waitForText(tasks, "海边晨泳打卡");
        rowOf(tasks, "海边晨泳打卡").findViewById(R.id.fl_delete).performClick();
        tapText(popup(), "放弃打卡任务");
        waitFor("the abandoned clock to go", () -> !screenText(tasks).contains("海边晨泳打卡"));
        assertFalse(api("GET", "user/clocks", token(me), null).toString().contains("海边晨泳打卡"));
        taskTab(tasks, 2);
        waitForText(tasks, "阅读人格测试");
        rowOf(tasks, "阅读人格测试").findViewById(R.id.fl_delete).performClick();
        tapText(popup(), "放弃测试任务");
        waitFor("the abandoned test to go", () -> !screenText(tasks).contains("阅读人格测试"));
        assertFalse(api("GET", "user/tests", token(me), null).toString().contains("阅读人格测试"));
    }

    /** Recreated (e.g. rotated), the task screen still shows one tab's list at a time. */
    @Test
    public void myTasksRecreatedShowOneTabAtATime() throws Exception {
        JsonObject me = newUser("Rhea", true);
        api("POST", "user/challenges/1", token(me), null);
        login(phone(me));
        // A controller is built by hand because open() returns only the activity, and recreate
        // needs the controller.
        ActivityController<MyTaskActivity> screen = Robolectric.buildActivity(MyTaskActivity.class,
                new Intent(context(), MyTaskActivity.class)).setup();
        waitForText(screen.get(), "7天自由泳挑战");
        // recreate runs the screen through destroy and a new create, as a configuration change
        // does.
        MyTaskActivity tasks = screen.recreate().get();
        waitForText(tasks, "7天自由泳挑战");
        taskTab(tasks, 1);
        // After switching to the clock tab, the challenge list must be gone, not shown together
        // with it.
        assertFalse(screenText(tasks).contains("7天自由泳挑战"));
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        login(PHONE);
        // A 300 KiB file in the cache dir makes the shown size non-zero before clearing.
        File junk = new File(context().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        // The main screen gets the chat client logged in, so the logout below has a chat user to
        // drop.
        open(MainActivity.class);
        waitFor("the chat login", () -> JMessageClient.getMyInfo() != null);
        SettingActivity settings = open(SettingActivity.class);
        TextView cache = settings.findViewById(R.id.tv_cache_size);
        assertNotEquals("0K", cache.getText().toString());
        tap(settings, R.id.ll_clear_cache);
        tapText(popup(), "清除缓存");
        assertFalse(junk.exists());
        // Clearing must delete the file and update the label right away, with no wait.
        assertEquals("0K", cache.getText().toString());

        tap(settings, R.id.ll_person_info);
        PersonInfoActivity me = open(PersonInfoActivity.class, started(settings));
        waitForText(me, "林小满");
        // Reached from settings, the profile opens as one's own and shows the edit entry.
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_edit_info).getVisibility());

        tap(settings, R.id.tv_logout);
        tapText(popup(), "退出登录");
        // Logout clears the stored token and the chat user before the restart is checked.
        assertTrue(SpUtil.getStringSF(context(), "token").isEmpty());
        assertNull(JMessageClient.getMyInfo());
        Intent main = started(settings);
        assertTrue(main.getComponent().getClassName().endsWith("MainActivity"));
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());

        // The notice switch is tested after logout and flips locally on each tap; no server answer
        // is waited for.
        NoticeActivity notice = open(NoticeActivity.class);
        tap(notice, R.id.iv_msg_switch);
        assertTrue(notice.findViewById(R.id.iv_msg_switch).isSelected());
        tap(notice, R.id.iv_msg_switch);
        assertFalse(notice.findViewById(R.id.iv_msg_switch).isSelected());
    }

    @Test
    public void accountSafetyBindsAndUnbindsWeChatAndAsksForAlipay() throws Exception {
        JsonObject me = newUser("Wren", true);
        login(phone(me));
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        String phone = phone(me);
        // Masks the middle four digits: "13915000001" is shown as "139****0001", from substring(0,
        // 3) and substring(7).
        waitForText(safe, phone.substring(0, 3) + "****" + phone.substring(7));
        assertTrue(screenText(safe).contains(me.get("user_no").getAsString()));
        waitFor("the unbound rows", () -> safe.findViewById(R.id.btn_wx_binding).getVisibility() == View.VISIBLE);

        tap(safe, R.id.btn_wx_binding);
        // WeChat is absent here: its answer is what it hands to the app's WXEntryActivity.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        // A code built from the phone keeps each user's WeChat code distinct.
        answer.code = "wx-" + phone;
        // WXEntryActivity is created but not resumed; onResp is called on it directly with a
        // successful auth reply.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
        waitFor("the WeChat binding", () -> safe.findViewById(R.id.ll_wx_bound_layout).getVisibility() == View.VISIBLE);
        // isShown also checks the ancestors, so the button must be really on screen and not just
        // marked visible.
        assertTrue(safe.findViewById(R.id.btn_cancel_wx_bind).isShown() && !safe.findViewById(R.id.btn_wx_binding).isShown());
        // The server's OAuth list must now mark WeChat as bound for this user.
        assertTrue(api("GET", "users/oauths", token(me), null).getAsJsonObject("wechat").get("is_bound").getAsBoolean());

        tap(safe, R.id.btn_cancel_wx_bind);
        tapText(popup(), "取消绑定");
        waitFor("the WeChat unbinding", () -> safe.findViewById(R.id.btn_wx_binding).getVisibility() == View.VISIBLE);
        // After unbinding, neither cancel button may be on screen.
        assertFalse(safe.findViewById(R.id.btn_cancel_wx_bind).isShown() || safe.findViewById(R.id.btn_cancel_ali_bind).isShown());
        assertFalse(api("GET", "users/oauths", token(me), null).getAsJsonObject("wechat").get("is_bound").getAsBoolean());

        // Alipay's sign-in needs two permissions first; refused, it stops before the SDK (whose
        // hand-off would call Alipay's own servers).
        tap(safe, R.id.btn_ali_binding);
        // The same recorded request supplies both the asked permissions and its request code for
        // the answer below.
        String[] asked = Shadows.shadowOf(safe).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        // Answers with the first permission granted (0) and the second denied (-1), so the
        // partial-refusal branch runs.
        safe.onRequestPermissionsResult(Shadows.shadowOf(safe).getLastRequestedPermission().requestCode, asked, new int[]{0, -1});
        assertEquals("您拒绝了部分权限\n暂不可使用", toast());
    }

    @Test
    public void accountSafetyOpensWithoutAStoredPhone() {
        login(PHONE);
        // A login that brought no phone number leaves the stored one empty.
        SpUtil.SetStringSF(context(), "login_phone", "");
        AccountSafeActivity safe = open(AccountSafeActivity.class);
        waitFor("the WeChat binding", () -> safe.findViewById(R.id.ll_wx_bound_layout).getVisibility() == View.VISIBLE);
        // With no phone stored, no masked number may be built.
        assertFalse(screenText(safe).contains("****"));
    }

    @Test
    public void privacySwitchAndTagoBulletinSubscriptions() throws Exception {
        JsonObject me = newUser("Pia", true);
        api("PATCH", "user/settings", token(me), "{\"privacy\":{\"homepage_friend_visible\":1}}");
        login(phone(me));
        // The stored switch shows first; the tap comes after it, as a user's would.
        PrivacyNoticeActivity privacy = open(PrivacyNoticeActivity.class);
        View homepage = privacy.findViewById(R.id.iv_switch);
        // Waits for the stored setting to show first, so the tap below turns it off rather than
        // racing the load.
        waitFor("the stored switch", homepage::isSelected);
        tap(privacy, R.id.fl_switch_can_see_me);
        waitFor("the switch to turn off", () -> !homepage.isSelected());
        // The privacy flag is read back from the server's settings.
        assertFalse(me(token(me)).getAsJsonObject("settings").getAsJsonObject("privacy").get("homepage_friend_visible").getAsBoolean());
        tap(privacy, R.id.fl_not_to_see_him);
        // The "not see him" entry opens the permission list of type 2.
        assertEquals(2, started(privacy).getIntExtra("data_friends_permission", 0));
        tap(privacy, R.id.fl_label_news);
        assertTrue(started(privacy).getComponent().getClassName().endsWith("LabelNewsReceiveActivity"));

        LabelNewsReceiveActivity bulletins = open(LabelNewsReceiveActivity.class);
        waitForText(bulletins, "新手入门");
        tapText(bulletins.getWindow().getDecorView(), "新手入门");
        waitFor("the unsubscription", () -> "设置成功".equals(toast()));
        // Reads the first entry of the server's list, which must be the bulletin tapped above.
        assertFalse(api("GET", "user/tagos", token(me), null).getAsJsonArray("data").get(0).getAsJsonObject().get("subscribed").getAsBoolean());
    }

    @Test
    public void feedbackNeedsTypeAndTextThenUploadsItsPictures() throws Exception {
        login(PHONE);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // Finishing with nothing filled in stops at the type check first.
        tap(feedback, R.id.tv_finish);
        assertEquals("请选择反馈类型", toast());

        tap(feedback, R.id.ll_select_feedback_type);
        ShadowActivity.IntentForResult ask = Shadows.shadowOf(feedback).getNextStartedActivityForResult();
        // The reason list is opened with origin code 21.
        assertEquals(21, ask.intent.getIntExtra("from_where", 0));
        SelectReasonActivity reasons = open(SelectReasonActivity.class, ask.intent);
        waitForText(reasons, "程序错误");
        tapText(reasons.getWindow().getDecorView(), "程序错误");
        tap(reasons, R.id.btn_sure_select);
        Shadows.shadowOf(feedback).receiveResult(ask.intent, Shadows.shadowOf(reasons).getResultCode(), Shadows.shadowOf(reasons).getResultIntent());
        assertTrue(screenText(feedback).contains("程序错误"));
        tap(feedback, R.id.tv_finish);
        // With a type chosen, the empty text is the next check that stops the submission.
        assertEquals("请简单说明您遇到的问题或意见", toast());

        type(feedback, R.id.et_feedback, "The list does not refresh");
        tap(feedback, R.id.iv_photo);
        pick(feedback, "从手机相册选择", "bug1.png", "bug2.png");
        // Two pictures of at most four are counted on screen as "2/4".
        assertTrue(screenText(feedback).contains("2/4"));
        tap(feedback, R.id.tv_finish);
        waitFor("the submission", () -> feedback.isFinishing() && "反馈提交成功".equals(toast()));
        // The pictures are stored under the addresses the submitted feedback carries. The API has
        // no way to read feedback back, so the stand-in's stored row is read directly.
        JsonObject sent = null;
        // The last row whose text matches is kept.
        for (JsonObject row : storedRows("feedback")) {
            if (row.get("detail").getAsString().equals("The list does not refresh")) {
                sent = row;
            }
        }
        assertNotNull(sent);
        List<String> pictures = new ArrayList<>();
        // Every attachment must be a PNG under the tago bucket whose object exists.
        for (JsonElement url : sent.getAsJsonArray("attachments")) {
            assertTrue(url.getAsString(), url.getAsString().startsWith(server.url() + "tago-storage/") && url.getAsString().endsWith(".png"));
            byte[] stored = server.object("tago-storage", url.getAsString().substring((server.url() + "tago-storage/").length()));
            assertNotNull(stored);
            // pick wrote "picture " plus the file name into each file, so the stored bytes show
            // which picture each upload was.
            pictures.add(new String(stored));
        }
        assertEquals(2, pictures.size());
        assertTrue(pictures.toString(), pictures.contains("picture bug1.png") && pictures.contains("picture bug2.png"));
    }

    @Test
    public void aboutShowsTheConfigAndOpensTheStore() {
        login(PHONE);
        AboutActivity about = open(AboutActivity.class);
        waitForText(about, "service@app.example");
        assertTrue(screenText(about).contains("app_wechat"));
        tap(about, R.id.fl_appraise_me);
        Intent store = started(about);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is a market URI for the app's own package.
        assertEquals("market://details?id=" + context().getPackageName(), store.getDataString());
        tap(about, R.id.fl_privacy_item);
        assertEquals("https://h5.example/#/privacypolicy", started(about).getStringExtra("web_page_url"));
        tap(about, R.id.ll_wechat_account);
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the WeChat account row copies the account text to the clipboard.
        assertEquals("app_wechat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- helpers ----

    /** Opens the main screen on its "mine" tab. */
    private static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // Running the looper lets the tab's page attach and start loading before the caller looks
        // at it.
        idle();
        return main;
    }

    /** Opens a profile as the friend list (another's) or the mine tab (one's own) does. */
    private static PersonInfoActivity openProfile(JsonObject user, boolean mine) {
        String id = user.get("user_id").getAsString();
        // Stored before opening, as the screens this mimics do.
        SpUtil.SetStringSF(context(), "others_user_id", id);
        return open(PersonInfoActivity.class, new Intent().putExtra("targetId", id).putExtra("is_msg_direct_send", mine));
    }

    private static void selectTab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        idle();
    }

    /** Taps the popup item with the text, then answers the picker it opens with files of these names. */
    private static void pick(Activity activity, String item, String... names) throws IOException {
        // The popup must already be shown; the tapped item starts the image picker for a result.
        tapText(popup(), item);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String name : names) {
            // Writes each file under the app's files dir with "picture " plus its name as content,
            // so uploads can be told apart later.
            File file = new File(context().getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("picture " + name).getBytes());
            }
            media.add(new LocalMedia(file.getPath(), 1, null));
        }
        // Answers the picker as the picture-selection library would, with RESULT_OK and the media
        // list under its result extra.
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, media));
        idle();
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        // Fails with a null pointer if no popup window has been shown.
        return Shadows.shadowOf((Application) context()).getLatestPopupWindow().getContentView();
    }

    /** Taps the nearest view above the text that takes taps. */
    private static void tapText(View root, String text) {
        // Matches the text exactly and skips hidden subtrees, so a hidden copy of the text is
        // never tapped.
        View view = find(root, text);
        assertNotNull("no \"" + text + "\"", view);
        clickable(view).performClick();
        idle();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Climbs from the view to the first ancestor with a click listener. If none has one, the climb
     * reaches a parent that is not a View and the cast fails.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Swipes the task screen's tab strip to the tab and taps it. */
    private static void taskTab(MyTaskActivity tasks, int index) {
        // A holder exists only for positions that are laid out, so the strip is scrolled and the
        // looper run before the lookup.
        RecyclerView strip = tasks.findViewById(R.id.recyclerView);
        strip.scrollToPosition(index);
        idle();
        strip.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_tab).performClick();
        idle();
    }

    /** The list row of the task screen that shows the text. */
    private static View rowOf(Activity activity, String text) {
        // Climbs from the text's view to the direct child of the RecyclerView. A text that is not
        // found gives null and a null pointer here.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first visible view that shows the text, or is of the class. */
    private static View find(View view, Object what) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // With a Class, any instance matches; otherwise only a TextView whose text equals the
        // string exactly.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first, in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many views with the id are visible within the view. */
    private static int shown(View view, int id) {
        // INVISIBLE and GONE views are skipped together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // The view itself counts before its children, so a matching group with matching children
        // counts them all.
        int count = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shown(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return count;
    }

    /** The latest toast's text, also of the app's toasts with their own view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view leaves ShadowToast's text unset, so its view's texts are
        // gathered instead. texts ends each text with a newline, so "A\n" is trimmed to "A". The
        // result is null when no toast was shown.
        return toast == null ? null : toast.getView() != null ? texts(toast.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    // ---- users of the test's own, made through the stand-in's API ----

    /** Registers a user with the name; one who takes friends without asking if verify is false. */
    private static JsonObject newUser(String name, boolean verify) throws IOException {
        // For example, the first call gives "13915000001".
        String phone = String.format("139150%05d", ++sUsers);
        // The signup key and the SMS code the server issued for this phone are then exchanged for
        // an authorization.
        String key = api("POST", "notifications/signup/verifications?phone=" + phone, null, null).get("key").getAsString();
        // auto_reg=1 registers the phone on its first login; the reply carries the token, phone
        // and ids the other helpers read.
        JsonObject auth = api("POST", "authorizations/phones?auto_reg=1&authorization_key=" + key
                + "&authorization_code=" + server.smsCode(phone), null, null);
        // Completes the profile with gender 2 and the name.
        api("POST", "users?gender=2&name=" + name, token(auth), null);
        if (!verify) {
            // Turning friend verification off lets anyone become a friend without a request
            // waiting.
            api("PATCH", "user/settings", token(auth), "{\"privacy\":{\"friend_verification\":0}}");
        }
        return auth;
    }

    private static String token(JsonObject auth) {
        return auth.get("access_token").getAsString();
    }

    private static String phone(JsonObject auth) {
        return auth.get("phone").getAsString();
    }

    private static JsonObject me(String token) throws IOException {
        // The user with settings included, as the data object of the reply.
        return api("GET", "user?include=settings", token, null).getAsJsonObject("data");
    }

    /** The rows the stand-in stored in a table its API cannot read back. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> storedRows(String table) throws Exception {
        // Reads the server's private "db" field and calls its "all" method by reflection, both by
        // name.
        Field field = server.getClass().getDeclaredField("db");
        field.setAccessible(true);
        Object db = field.get(server);
        Method all = db.getClass().getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        return (List<JsonObject>) all.invoke(db, table);
    }

    /** A call to the stand-in's API as the token's user; the JSON reply ({} for none). */
    private static JsonObject api(String method, String path, String token, String json) throws IOException {
        // A JSON body when one is given. OkHttp rejects a body on GET and needs one on POST, PATCH
        // and PUT, so GET and DELETE get none and other methods get an empty one.
        RequestBody body = json != null ? RequestBody.create(MediaType.parse("application/json"), json)
                : "GET".equals(method) || "DELETE".equals(method) ? null : RequestBody.create(null, new byte[0]);
        // Paths are relative to the server's "api/" root, e.g. "user/settings" becomes
        // server.url() plus "api/user/settings".
        Request.Builder request = new Request.Builder().url(server.url() + "api/" + path).method(method, body);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // try-with-resources closes the response and its body.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            JsonElement reply = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            // An empty body or one that is not a JSON object, such as an array, yields an empty
            // object.
            return reply.isJsonObject() ? reply.getAsJsonObject() : new JsonObject();
        }
    }
}
