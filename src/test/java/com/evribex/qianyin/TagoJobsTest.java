/*
 * Robolectric tests drive the app's tago screens, the responses screen and the time page against
 * the server at server.url(). Each test opens an activity with open(), waits for server data to
 * show with waitFor or waitForText, taps views, and then checks one of these: the Intent started
 * next, the toasts, popups and dialogs shown, or the records the server keeps. Tests that need an
 * account call login first, and they use different fixed phone numbers so that each account holds
 * different tagos. The private helpers at the end find and tap views by text, read the latest
 * popup or toast, and send touches given in screen coordinates. They also read the server's API
 * directly and replace the app's WeChat API object with a proxy that records what it is asked to
 * send. The helpers here idle the main looper after each tap so that queued UI work runs before
 * the next assert.
 */
package com.evribex.qianyin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.ui.activity.label_lib.LabelLibraryActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.menu_func.MenuFunctionActivity;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.EditTimerActivity;
import com.evribex.qianyin.ui.activity.menu_func.own_label.OwnLabelActivity;
import com.evribex.qianyin.ui.activity.menu_func.tago_study.UnderstandTagoActivity;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.TagoWikiActivity;
import com.evribex.qianyin.ui.activity.more_label.MoreLabelActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.ApplyTagoPeroidActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.LabelProgressActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.TagoApplyResultActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.response.ResponseActivity;
import com.evribex.qianyin.util.SpUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs of the tagos, the responses and the times page. */
public class TagoJobsTest extends JobTest {

    /**
     * Opens the tago catalogue without logging in and checks three ways into a detail screen: the
     * banner, the hot list and the main list, carrying tago_id 1, 3 and 4. It then switches the
     * popularity order twice and ends with a load-more on a list that has only one page.
     */
    @Test
    public void browseTagosOpensThemAndOrdersByPopularity() {
        MoreLabelActivity more = open(MoreLabelActivity.class);
        RecyclerView list = more.findViewById(R.id.rv_label_recycler_view);
        waitFor("the tago list", () -> texts(list).contains("公益志愿者"));
        waitFor("the hot tagos", () -> texts(more.findViewById(R.id.rv_hot_label_view)).contains("城市探索家"));
        // find with a null text returns the first visible view that has a click listener, so this
        // waits until the banner has bound a clickable page.
        waitFor("the banner", () -> find(more.findViewById(R.id.banner), null) != null);
        tapText(more.findViewById(R.id.banner), null);
        assertEquals(1, next(more, LabelDetailActivity.class).getIntExtra("tago_id", 0));
        tapText(more.findViewById(R.id.rv_hot_label_view), "城市探索家");
        assertEquals(3, next(more, LabelDetailActivity.class).getIntExtra("tago_id", 0));
        tapText(list, "早起打卡人");
        assertEquals(4, next(more, LabelDetailActivity.class).getIntExtra("tago_id", 0));

        // A one-slot array lets the anonymous observer change the count; a plain local int could
        // not be changed from inside it.
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only whole-list notifications are counted here; item-range notifications go to
                // other callbacks of the observer.
                changes[0]++;
            }
        });
        // The first tap switches the order label to rising (人气升); the second tap, below, switches
        // it to falling (人气降).
        tap(more, R.id.ll_order_buzz);
        waitForText(more, "人气升");
        // the rising list looks like the first one: wait for its reply before asking for the falling one
        waitFor("the list in rising order", () -> changes[0] == 1);
        tap(more, R.id.ll_order_buzz);
        waitForText(more, "人气降");
        // In falling order 公益志愿者 must come first, so this check fails while the rising reply is
        // still on screen.
        waitFor("the list in falling order", () -> texts(list).startsWith("公益志愿者"));
        // one page only: loading more asks for nothing
        more.onLoadMore((SmartRefreshLayout) more.findViewById(R.id.smart_refresh_layout));
        assertEquals("暂无更多数据", lastToast());
    }

    /**
     * PHONE does not hold tago 1, so its page hides the ownership parts but still links to its
     * challenge, punch clock, organizer, period and coupon. Tago 2 links to an activity and a test
     * instead, and tago 5 shows the credits popup.
     */
    @Test
    public void tagoDetailShowsConditionsOrganizerAndPeriodAndOpensThem() {
        login(PHONE);
        LabelDetailActivity tago = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 1));
        waitForText(tago, "7天自由泳挑战");
        assertTrue(screenText(tago).contains("青岛海风体育文化有限公司"));
        // not held (once the status is in): no ownership block
        waitFor("the status", () -> ((TextView) tago.findViewById(R.id.tv_use_peroid)).getText().toString().equals("365天"));
        assertEquals(View.GONE, tago.findViewById(R.id.ll_tago_is_own).getVisibility());
        assertFalse("no period of one's own", tago.findViewById(R.id.tv_tago_period_time).isShown());
        assertFalse("nothing to extend", tago.findViewById(R.id.ll_bottom_button_handle).isShown());
        tapText(tago.getWindow().getDecorView(), "7天自由泳挑战");
        // started() gives the Intent the tap launched, and its extra carries the id of the linked
        // challenge.
        assertEquals(1, started(tago).getIntExtra("challenge_id", 0));
        tapText(tago.getWindow().getDecorView(), "海边晨泳打卡");
        assertEquals(1, started(tago).getIntExtra("punch_clock_id", 0));
        tap(tago, R.id.btn_auth_info);
        assertEquals(1, next(tago, AuthInfoActivity.class).getIntExtra("auth_id", 0));
        tap(tago, R.id.tv_tago_period_time);
        // The period popup must list the same length number that the page shows.
        assertTrue(texts(popup()).contains("365"));
        tapCoupon(tago, "游泳课满100减20");
        // The coupon popup shows the club that offers the coupon.
        assertTrue(texts(popup()).contains("海风游泳俱乐部"));

        // Tago 2 links to an activity and a test rather than a challenge and a punch clock, so the
        // started intents carry activity_id and test_id instead.
        LabelDetailActivity reading = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 2));
        waitForText(reading, "读书分享会");
        tapText(reading.getWindow().getDecorView(), "读书分享会");
        assertEquals(2, started(reading).getIntExtra("activity_id", 0));
        tapText(reading.getWindow().getDecorView(), "阅读人格测试");
        assertEquals(1, started(reading).getIntExtra("test_id", 0));

        LabelDetailActivity basic = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 5));
        waitForText(basic, "新手入门");
        // The credits block stays hidden until the detail reply makes it visible, so a tap made
        // before this would reach nothing.
        waitFor("the credits", () -> basic.findViewById(R.id.ll_reward_credit).getVisibility() == View.VISIBLE);
        tap(basic, R.id.ll_reward_credit);
        assertTrue(texts(popup()).contains("城市阅读会"));
    }

    /**
     * Toggles the collect state of tago 6 and reads it back on a newly opened screen, so the state
     * must outlast the first screen's view. It then shares to a chat through the recording proxy.
     */
    @Test
    public void collectUncollectAndShareATago() {
        login(PHONE);
        LabelDetailActivity tago = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 6));
        View icon = tago.findViewById(R.id.iv_right_image_one);
        waitForText(tago, "让海滩更干净");
        // A status label that still starts with "Use" is treated as not yet loaded; the icon's
        // selected state is only read after that changes.
        waitFor("the status", () -> !((TextView) tago.findViewById(R.id.tv_use_peroid)).getText().toString().startsWith("Use"));
        // The test starts from whatever state the account has, so it passes whether an earlier run
        // left the tago collected or not.
        boolean was = icon.isSelected();
        tap(tago, R.id.ll_right_handle_one);
        waitFor("the collect toggle", () -> icon.isSelected() != was);
        LabelDetailActivity again = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 6));
        waitFor("the stored collect state", () -> again.findViewById(R.id.iv_right_image_one).isSelected() != was);
        tap(again, R.id.ll_right_handle_one);
        waitFor("the toggle back", () -> again.findViewById(R.id.iv_right_image_one).isSelected() == was);

        // From here every sendReq the app makes goes into sent and does not reach the SDK; the
        // installed package lets the share go ahead.
        List<BaseReq> sent = recordWx();
        tap(again, R.id.ll_right_handle_two);
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_share_wx_friend).performClick();
        idle();
        // The first recorded request must be a message to a chat session whose title names the
        // tago.
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.title.contains("公益志愿者"));
    }

    /**
     * Without a tago_id extra no tago is loaded, so tapping collect must leave the icon
     * unselected.
     */
    @Test
    public void collectWithoutALoadedTagoDoesNothing() {
        login(PHONE);
        LabelDetailActivity tago = open(LabelDetailActivity.class);
        tap(tago, R.id.ll_right_handle_one);
        assertFalse(tago.findViewById(R.id.iv_right_image_one).isSelected());
    }

    /**
     * 13800000002 holds tago 1 and can claim its coupon. PHONE then meets the two refusals: a
     * dialog for tago 4, which has lapsed, and a toast from the server for tago 1, which PHONE
     * does not hold.
     */
    @Test
    public void claimACouponAndTheRefusals() {
        login("13800000002");
        LabelDetailActivity held = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 1));
        View coupons = held.findViewById(R.id.rv_label_award_view);
        waitFor("the coupon", () -> texts(coupons).contains("游泳课满100减20"));
        // The period view appears only once the status shows the tago is held; that is the state
        // in which the claim below is allowed.
        waitFor("the status", () -> held.findViewById(R.id.tv_tago_period_time).isShown());
        assertFalse("a usable tago needs no extension", held.findViewById(R.id.ll_bottom_button_handle).isShown());
        tapCoupon(held, "游泳课满100减20");
        popup().findViewById(R.id.tv_use_coupon).performClick();
        waitFor("the claim", () -> "领取成功".equals(toast()));
        // After the server accepts the claim, the row shows 已领取.
        waitFor("the claimed coupon", () -> texts(coupons).contains("已领取"));

        // a tago whose period ran out: the app refuses on its own
        login(PHONE);
        LabelDetailActivity lapsed = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 4));
        waitForText(lapsed, "使用周期到期");
        tapCoupon(lapsed, "图书馆咖啡第二杯半价");
        popup().findViewById(R.id.tv_use_coupon).performClick();
        idle();
        // The refusal comes in a dialog, not a toast, so the texts of the dialog's decor view are
        // searched.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前标签已过期或失效，无法领取标签奖励！"));

        // a tago not held: the server refuses
        LabelDetailActivity other = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 1));
        View list = other.findViewById(R.id.rv_label_award_view);
        waitFor("the coupon", () -> texts(list).contains("游泳课满100减20"));
        waitFor("the status", () -> ((TextView) other.findViewById(R.id.tv_use_peroid)).getText().toString().equals("365天"));
        // For a tago that is not held, the coupon row's own button is clicked directly instead of
        // going through the popup used above.
        rowOf((RecyclerView) list, "游泳课满100减20").findViewById(R.id.tv_use_coupon).performClick();
        waitFor("the refusal", () -> "当前标签已过期或未获得，无法领取".equals(lastToast()));
    }

    /**
     * PHONE's tago 4 has lapsed and offers an extension. The application is refused without a
     * picture and then sent with one written to app storage. The stored photo is read back from
     * the server to confirm that the upload worked.
     */
    @Test
    public void applyToExtendATagoWithAPicture() throws Exception {
        login(PHONE);
        LabelDetailActivity tago = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 4));
        waitForText(tago, "申请标签延期");
        tap(tago, R.id.ll_bottom_button_handle);
        ApplyTagoPeroidActivity apply = open(ApplyTagoPeroidActivity.class, next(tago, ApplyTagoPeroidActivity.class));
        waitForText(apply, "请上传打卡截图");
        // nanoTime makes the cause unique, so the lookup below finds this run's application among
        // any left by earlier runs.
        String cause = "出差 " + System.nanoTime();
        type(apply, R.id.et_input_info, cause);
        tap(apply, R.id.tv_finish);
        assertEquals("请上传申请依据图片", toast());

        tap(apply, R.id.iv_add_image);
        tapText(popup(), "从手机相册选择");
        // The picture's bytes are the text "proof picture"; after the upload they are compared
        // byte for byte with the stored object.
        File picture = new File(context().getFilesDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write("proof picture".getBytes());
        }
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(picture.getPath(), 1, null));
        // The album option started the picker for a result, and its intent is needed to hand back
        // the selection under PictureSelector's extra key.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(apply).getNextStartedActivityForResult();
        Shadows.shadowOf(apply).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, media));
        idle();
        tap(apply, R.id.tv_finish);
        waitFor("the submitted application", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功！"));
        // The picture is stored under the address the submitted application carries.
        String token = SpUtil.getStringSF(context(), "token");
        String photo = null;
        // Walks up to 100 of the user's applications. The list is read only for ids; each
        // application is then fetched on its own to read its cause and photo.
        for (JsonElement row : apiGet("user/tago_postponements?per_page=100", token).getAsJsonArray("data")) {
            JsonObject sent = apiGet("postponements/" + row.getAsJsonObject().get("id").getAsInt(), token).getAsJsonObject("data");
            if (sent.get("cause").getAsString().equals(cause)) {
                photo = sent.getAsJsonObject("attachments").get("photo").getAsString();
            }
        }
        assertNotNull(photo);
        // The link must be server.url() plus tago-storage/ plus a key ending in .jpg; the part
        // after that prefix is the key handed to server.object.
        assertTrue(photo, photo.startsWith(server.url() + "tago-storage/") && photo.endsWith(".jpg"));
        assertEquals("proof picture", new String(server.object("tago-storage", photo.substring((server.url() + "tago-storage/").length()))));

        LabelDetailActivity after = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 4));
        waitForText(after, "已提交延期申请，等待发布方审核");
        // Once an application is waiting, the extend button on a new detail page is disabled.
        assertFalse(after.findViewById(R.id.ll_bottom_button_handle).isEnabled());
    }

    /**
     * PHONE's progress page lists tagos in progress, tagos held and tago applications. Tapping
     * each kind opens the matching screen, and the refused application's result page links back to
     * tago 4.
     */
    @Test
    public void myTagosInProgressOwnedAndAppliedAndAnApplicationsResult() {
        login(PHONE);
        LabelProgressActivity progress = open(LabelProgressActivity.class);
        waitForText(progress, "审核未通过");
        View root = progress.getWindow().getDecorView();
        // 标签进度：0/2 is the progress line that this account's data produces.
        assertTrue(screenText(progress).contains("标签进度：0/2"));
        tapText(root, "用脚步丈量城市");
        assertEquals(3, next(progress, LabelDetailActivity.class).getIntExtra("tago_id", 0));
        // Each section's text is waited for on its own before anything in it is tapped.
        waitForText(progress, "标签已失效");
        tapText(root, "欢迎来到这里");
        assertEquals(5, next(progress, LabelDetailActivity.class).getIntExtra("tago_id", 0));
        tapText(root, "审核未通过");
        Intent result = next(progress, TagoApplyResultActivity.class);
        // Tapping a refused application opens its result screen with apply_id 1, not a detail
        // screen.
        assertEquals(1, result.getIntExtra("apply_id", 0));

        TagoApplyResultActivity apply = open(TagoApplyResultActivity.class, result);
        waitForText(apply, "出差一个月未能打卡");
        assertTrue(screenText(apply).contains("材料不足"));
        tap(apply, R.id.tv_label_name);
        assertEquals(4, next(apply, LabelDetailActivity.class).getIntExtra("tago_id", 0));
    }

    /**
     * 13800000004 agrees with one recommended tago and disputes another. Each answer hides the
     * opposite button, and the agreed tago then appears under the user's own responses.
     */
    @Test
    public void agreeAndDisputeRecommendedResponsesThenSeeMine() {
        login("13800000004");
        ResponseActivity responses = open(ResponseActivity.class);
        RecyclerView list = responses.findViewById(R.id.recyclerView);
        waitFor("the recommended tagos", () -> texts(list).contains("游泳达人"));
        View row = rowOf(list, "游泳达人");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_response_agree).getVisibility());
        row.findViewById(R.id.ll_response_agree).performClick();
        waitFor("the agreement", () -> "操作成功".equals(toast()));
        waitFor("the agreed row", () -> rowOf(list, "游泳达人").findViewById(R.id.ll_response_unagree).getVisibility() == View.GONE);
        // After agreeing, the agree button stays visible but is disabled.
        assertFalse(rowOf(list, "游泳达人").findViewById(R.id.ll_response_agree).isEnabled());
        // rowOf only searches attached rows, so the list is scrolled until the second row is
        // bound.
        list.scrollToPosition(1);
        waitFor("the second tago", () -> rowOf(list, "阅读者") != null);
        rowOf(list, "阅读者").findViewById(R.id.ll_response_unagree).performClick();
        waitFor("the disputed row", () -> rowOf(list, "阅读者").findViewById(R.id.ll_response_agree).getVisibility() == View.GONE);

        tap(responses, R.id.ll_my_response);
        // The container's second child is taken as the my-responses page. Its list has the same
        // recyclerView id as the recommended list, so findViewById must start from that child.
        RecyclerView mine = (RecyclerView) ((ViewGroup) responses.findViewById(R.id.fl_response_container)).getChildAt(1).findViewById(R.id.recyclerView);
        waitFor("my responses", () -> texts(mine).contains("游泳达人"));
    }

    /**
     * The wiki opens tago details and, through its right-hand button, the user's own tagos. On
     * that wall each floating view opens its tago.
     */
    @Test
    public void tagoWikiAndMyOwnTagosOpenTheirDetails() {
        login(PHONE);
        TagoWikiActivity wiki = open(TagoWikiActivity.class);
        waitForText(wiki, "跑步爱好者");
        tapText(wiki.getWindow().getDecorView(), "城市探索家");
        assertEquals(3, next(wiki, LabelDetailActivity.class).getIntExtra("tago_id", 0));
        tap(wiki, R.id.ll_right_handle);
        OwnLabelActivity own = open(OwnLabelActivity.class, next(wiki, OwnLabelActivity.class));
        ViewGroup wall = own.findViewById(R.id.floating_tagos_view);
        // The wall shows one child per tago PHONE holds, which is 2 for this account.
        waitFor("my tagos", () -> wall.getChildCount() == 2);
        wall.getChildAt(0).performClick();
        assertEquals(5, next(own, LabelDetailActivity.class).getIntExtra("tago_id", 0));
    }

    /**
     * Both screens are checked only for one fixed text, without logging in.
     */
    @Test
    public void understandTagosAndTheLibraryShowWhatTheyHold() {
        assertTrue(screenText(open(UnderstandTagoActivity.class)).contains("1598人参与"));
        assertTrue(screenText(open(LabelLibraryActivity.class)).contains("滑雪爱好者"));
    }

    /**
     * A guest who chooses the second tab is sent to login. PHONE's time page shows two placed
     * tagos, opens one by its tag, opens the function menu with the user's data and shares to
     * moments. Each menu item then opens its own screen.
     */
    @Test
    public void timesTabShowsMyTimePageAndShares() {
        MainActivity guest = open(MainActivity.class);
        ((TabLayout) guest.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        assertTrue(started(guest).getComponent().getClassName().endsWith("LoginActivity"));

        login(PHONE);
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // drag_container may not exist until the tab's page is built, which is why it is checked
        // for null before the cast.
        waitFor("my placed tagos", () -> main.findViewById(R.id.drag_container) != null
                && ((ViewGroup) main.findViewById(R.id.drag_container)).getChildCount() == 2);
        ViewGroup page = main.findViewById(R.id.drag_container);
        waitForText(main, "林小满");
        for (int i = 0; i < page.getChildCount(); i++) {
            // Placed tagos carry their tago id as the view tag; Integer.valueOf(4).equals(...)
            // stays false for a null tag.
            if (Integer.valueOf(4).equals(page.getChildAt(i).getTag())) {
                page.getChildAt(i).performClick();
            }
        }
        assertEquals(4, next(main, LabelDetailActivity.class).getIntExtra("tago_id", 0));
        tap(main, R.id.fl_info_card);
        Intent menu = next(main, MenuFunctionActivity.class);
        assertNotNull(menu.getSerializableExtra("user_info"));

        // Recording starts here, so the taps made earlier leave nothing in sent.
        List<BaseReq> sent = recordWx();
        tap(main, R.id.iv_share_time);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_moment).performClick();
        idle();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(0)).scene);

        // The menu screen is opened with the same Intent, including its user_info extra.
        MenuFunctionActivity functions = open(MenuFunctionActivity.class, menu);
        waitForText(functions, "积分：");
        tap(functions, R.id.ll_tago_wiki);
        next(functions, TagoWikiActivity.class);
        tap(functions, R.id.ll_tago_response);
        next(functions, ResponseActivity.class);
        tap(functions, R.id.ll_edit_timer);
        next(functions, EditTimerActivity.class);
    }

    /**
     * 13800000003 picks the third background, drags one tago onto the page, marks it as the dress
     * and saves. The main tab then reloads with one more child, and the uploaded screenshot is in
     * the server's app storage.
     */
    @Test
    public void editTimePageBackgroundAndTagosThenSave() throws Exception {
        login("13800000003");
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitForText(main, "陈一禾");
        ViewGroup page = main.findViewById(R.id.drag_container);
        // The count is taken before editing, so the reload check below does not depend on how many
        // tagos the account had already placed.
        int before = page.getChildCount();

        EditTimerActivity edit = open(EditTimerActivity.class);
        // the popups list the backgrounds and tagos loaded so far (nothing on screen tells when they are in)
        Field backgroundsIn = EditTimerActivity.class.getDeclaredField("mTimeBgList");
        Field tagosIn = EditTimerActivity.class.getDeclaredField("mAllTagosList");
        backgroundsIn.setAccessible(true);
        tagosIn.setAccessible(true);
        // Reflection reads the private lists; both must be non-empty, or the popups opened below
        // would have nothing to pick.
        waitFor("the lists", () -> !((List<?>) backgroundsIn.get(edit)).isEmpty() && !((List<?>) tagosIn.get(edit)).isEmpty());
        tap(edit, R.id.ll_edit_bg);
        RecyclerView backgrounds = popup().findViewById(R.id.recyclerView);
        backgrounds.scrollToPosition(2);
        // Scrolling only asks for a layout; the holder at position 2 exists once the list has laid
        // it out.
        waitFor("the third background", () -> backgrounds.findViewHolderForAdapterPosition(2) != null);
        backgrounds.findViewHolderForAdapterPosition(2).itemView.performClick();
        tap(edit, R.id.ll_edit_tago);
        RecyclerView own = popup().findViewById(R.id.rv_drag_label_view);
        waitFor("my tagos to place", () -> own.getChildCount() == 1);
        View item = own.getChildAt(0);
        int[] at = new int[2];
        item.getLocationOnScreen(at);
        // The item's centre in screen coordinates; touch() turns these into the list's own
        // coordinates.
        float x = at[0] + item.getWidth() / 2f;
        float y = at[1] + item.getHeight() / 2f;
        touch(own, MotionEvent.ACTION_DOWN, x, y);
        // A small 60 px move upward comes first, then one to screen y 40. The drop at y 40 must
        // land on the page, as the child count right after shows.
        touch(own, MotionEvent.ACTION_MOVE, x, y - 60);
        touch(own, MotionEvent.ACTION_MOVE, x, 40);
        touch(own, MotionEvent.ACTION_UP, x, 40);
        ViewGroup placed = edit.findViewById(R.id.drag_container);
        assertEquals(1, placed.getChildCount());
        // The dialog shown after the drop holds ll_time_dress, which marks the placed tago as the
        // dress checked after saving.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_time_dress).performClick();
        idle();

        tap(edit, R.id.btn_save_timer);
        waitFor("the saved time page", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("“时光”保存成功！"));
        // The stored background address must end with the third background's file name.
        assertTrue(SpUtil.getStringSF(context(), "times_bg_url").endsWith("bg3.png"));
        waitFor("the tab to reload", () -> page.getChildCount() == before + 1);
        // placed as its dress, with the uploaded screenshot
        assertEquals(View.VISIBLE, page.getChildAt(before).findViewById(R.id.iv_time_dress).getVisibility());
        String shot = SpUtil.getStringSF(context(), "time_screen_shot");
        // The screenshot link must start with server.url() plus app-storage/services/cover/. The
        // part after server.url() plus app-storage/ is the key that must exist in the store.
        assertTrue(shot, shot.startsWith(server.url() + "app-storage/services/cover/"));
        assertNotNull(server.object("app-storage", shot.substring((server.url() + "app-storage/").length())));
    }

    // ---- helpers ----

    private static void idle() {
        // Runs the tasks queued on the main looper, so UI updates posted by a click take effect
        // before the next assert.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started screen, which must be of the type. */
    private static Intent next(Activity activity, Class<?> type) {
        Intent intent = started(activity);
        assertNotNull("nothing started", intent);
        // Compared by class name, so a failure message shows both names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the nearest view that takes taps above the first text holding text (any view for null). */
    private static void tapText(View root, String text) {
        // Fails with the missing text in the message, instead of a NullPointerException further
        // down.
        View view = find(root, text);
        assertNotNull("no \"" + text + "\"", view);
        // Climbs from the found view to the first ancestor with a click listener, so tapping a
        // label inside a clickable row taps the row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first, each parent before its children. A view that is not VISIBLE hides its whole
     * subtree. A null text matches the first view with a click listener; any other text matches
     * the first TextView whose text contains it.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text == null ? view.hasOnClickListeners() : view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the coupon row of a tago's page. */
    private static void tapCoupon(Activity tago, String name) {
        // The row's ll_item_layout is the view whose click opens the coupon popup that the callers
        // read next.
        rowOf(tago.findViewById(R.id.rv_label_award_view), name).findViewById(R.id.ll_item_layout).performClick();
        idle();
    }

    /** The list row that shows the text first, or null. */
    private static View rowOf(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found.
        // Requiring the text plus a newline at the start means it must be the whole first line, so
        // a name does not match a longer name that begins with it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(text + "\n")) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        // The cast lets Robolectric's application shadow return the most recent popup window.
        return Shadows.shadowOf((Application) context()).getLatestPopupWindow().getContentView();
    }

    /** The latest toast's text, also of the app's toasts with their own view. */
    private static String toast() {
        // Returns null when there is no toast. A toast with its own view has no plain text, so the
        // texts of that view are used, trimmed.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() != null ? texts(toast.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    /** A touch at screen position (x, y) handed to the view. */
    private static void touch(View view, int action, float x, float y) {
        // The event is built with screen coordinates; offsetLocation subtracts the view's
        // on-screen origin to make them view-local. Example: a view at (0, 300) touched at (540,
        // 900) receives (540, 600).
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        event.offsetLocation(-at[0], -at[1]);
        view.dispatchTouchEvent(event);
        idle();
    }

    /** The JSON answer of a GET to the stand-in's API as the token's user. */
    private static JsonObject apiGet(String path, String token) throws Exception {
        // Sends the token as it is in the Authorization header; any status other than 200 fails
        // the test before the body is read.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + path).openConnection();
        c.setRequestProperty("Authorization", token);
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** WeChat installed; records the requests the app hands to its SDK for the WeChat app. */
    private static List<BaseReq> recordWx() {
        // Registers a package with this name so that the package manager reports it as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        Shadows.shadowOf(context().getPackageManager()).installPackage(info);
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI real = APP.mWxapi;
        // The proxy answers sendReq with the result of the list's add, which is true, and passes
        // every other call on to the object that was there before.
        APP.mWxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("sendReq")) {
                        return sent.add((BaseReq) args[0]);
                    }
                    return m.invoke(real, args);
                });
        return sent;
    }
}
