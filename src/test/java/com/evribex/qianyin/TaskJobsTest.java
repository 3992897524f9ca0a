/*
 * Robolectric tests cover challenges, the tick feed, punch clocks with check-in, and tests, run
 * against the server at server.url(). Most tests sign up a new account through the server's HTTP
 * API in loginNewUser, log it in through the app and keep its token in mToken. apiGet and apiPost
 * use that token to check the server's records after each UI action. Helpers answer the
 * activities' started-for-result requests with picked files or extras, feed GPS fixes through
 * Robolectric's location shadow, send swipe gestures, and find views, rows, toasts and dialogs by
 * their text. Each tap helper idles the main looper so that queued UI work runs before the next
 * assert.
 */
package com.evribex.qianyin;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.evribex.qianyin.ui.activity.location.AllAddressActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.MoreChallengeActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.BestOverallActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.MorePunchClockActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.ClocksRecordActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.GoChallengeActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.scan.MyCaptureActivity;
import com.evribex.qianyin.ui.activity.test_theme.TestThemeActivity;
import com.evribex.qianyin.ui.activity.test_theme.start_test.StartTestActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultActivity;
import com.evribex.qianyin.ui.activity.location.AddressBean;
import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.base.APP;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import cn.jpush.im.android.api.JMessageClient;
import cn.jzvd.JZVideoPlayer;
import cn.jpush.im.android.api.content.TextContent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Jobs of challenges and the Tick feed, punch clocks and check-in, and tests. Each test
 * signs up its own account, so the joins, votes and check-ins it makes are its own.
 */
public class TaskJobsTest extends JobTest {
    /**
     * Starts from the clock so that runs begun at different times produce different phone numbers;
     * each sign-up increments it. Example: a start of 1234 becomes 1235 on the first call.
     */
    private static int sUsers = (int) (System.currentTimeMillis() % 9000);
    /**
     * The Authorization value the app stored after loginNewUser. It is null before that, and then
     * call sends no header.
     */
    private String mToken;

    /**
     * No login is needed to browse. Switching the order must list the hiking challenge before the
     * reading one, and tapping a row opens challenge 2.
     */
    @Test
    public void browseChallengesAndOpenOne() {
        MoreChallengeActivity more = open(MoreChallengeActivity.class);
        waitForText(more, "城市徒步挑战");
        tap(more, R.id.ll_order_buzz);
        // Both indexes come from the text of the whole screen, so the order is compared as it is
        // laid out, not as the server sent it.
        waitFor("the least popular first", () -> screenText(more).indexOf("城市徒步挑战") < screenText(more).indexOf("21天读书挑战"));
        tapRow(more, "21天读书挑战");
        Intent next = started(more);
        assertEquals(ChallengeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("challenge_id", 0));
    }

    /** An empty (204) answer has no body: the challenge list and the detail screens stay up. */
    @Test
    public void emptyAnswersLeaveTheScreensUp() {
        MoreChallengeActivity more = open(MoreChallengeActivity.class);
        // Calls the list callback with a null body; the list the screen loaded itself must still
        // show afterwards.
        more.getListSuccess(null);
        waitForText(more, "城市徒步挑战");
        // Ids the server doesn't know, so that no detail came before the empty one.
        open(ChallengeDetailActivity.class, new Intent().putExtra("challenge_id", 999)).getDetailSuccess(null);
        open(PunchClockDetailActivity.class, new Intent().putExtra("punch_clock_id", 999)).getDetailSuccess(null);
        open(ActivityDetailActivity.class, new Intent().putExtra("activity_id", 999)).getDetailSuccess(null);
    }

    /**
     * A guest's join leads to login. A new user then joins challenge 2 and is sent to the entry
     * screen. The user also collects the challenge, chats with its organizer's IM account and gets
     * the no-WeChat toast when sharing.
     */
    @Test
    public void challengeDetailJoinCollectConsultShare() {
        ChallengeDetailActivity guest = open(ChallengeDetailActivity.class, new Intent().putExtra("challenge_id", 2));
        waitForText(guest, "21天读书挑战");
        tap(guest, R.id.btn_handle_button);
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        loginNewUser();
        open(MainActivity.class);
        // The chat below needs an IM user, so the test waits until JMessageClient reports one
        // after the main screen is opened.
        waitFor("the IM login", () -> JMessageClient.getMyInfo() != null);
        ChallengeDetailActivity detail = open(ChallengeDetailActivity.class, new Intent().putExtra("challenge_id", 2));
        waitForText(detail, "参加挑战");
        tap(detail, R.id.btn_handle_button);
        Dialog added = waitForDialog("参加挑战成功！");
        tapText(added, "立即挑战");
        Intent go = started(detail);
        assertEquals(GoChallengeActivity.class.getName(), go.getComponent().getClassName());
        assertEquals(2, go.getIntExtra("challenge_id", 0));
        // After joining, the server's status value for the user's challenge 2 is 2.
        assertEquals(2, apiGet("user/challenges/2").getAsJsonObject("data").getAsJsonObject("status").get("value").getAsInt());

        tap(detail, R.id.ll_collect);
        waitFor("collected", () -> apiGet("user/challenges/2").getAsJsonObject("data").get("is_collected").getAsBoolean());
        waitForText(detail, "已收藏");

        tap(detail, R.id.ll_consult);
        Intent chat = started(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The consult button opens a chat with the challenge organizer's IM id, B20002.
        assertEquals("B20002", chat.getStringExtra("targetId"));
        ChatActivity chatScreen = open(ChatActivity.class, chat);
        type(chatScreen, R.id.et_input_msg, "请问几号截止？");
        tap(chatScreen, R.id.btn_send_msg);
        // The typed text must be the latest message in the conversation with that id and with the
        // app key the Intent carried.
        assertEquals("请问几号截止？", ((TextContent) JMessageClient.getSingleConversation("B20002", chat.getStringExtra("targetAppKey"))
                .getLatestMessage().getContent()).getText());

        tap(detail, R.id.ll_share);
        tapView(ShadowDialog.getLatestDialog(), R.id.fl_share_wx_friend);
        // No WeChat package was installed in this test, so the share ends in a toast; only its
        // first line is compared.
        assertEquals("您未安装微信", toastText().split("\n")[0]);
    }

    /**
     * Posts a synced entry for challenge 1 with two pictures, a place, a visibility and a tago.
     * The server must then hold one more tick with the text and both photos, and a moment with the
     * place, visual 1 and the chosen tago's name.
     */
    @Test
    public void submitChallengeEntryWithPicturesPlaceVisibilityTagos() throws Exception {
        loginNewUser();
        // Joins challenge 1 through the API, so the entry screen opens for a joined challenge
        // without going through the join screens.
        apiPost("user/challenges/1", "");
        GoChallengeActivity go = open(GoChallengeActivity.class, new Intent().putExtra("challenge_id", 1));
        waitForText(go, "7天自由泳挑战");
        type(go, R.id.et_your_idea, "第一天游了800米");
        pickMedia(go, "从手机相册选择图片", picture("a.png"), picture("b.png"));
        assertFalse("place, tagos and who sees: only for a synced entry", go.findViewById(R.id.ll_select_location).isShown());
        tap(go, R.id.iv_sync_moments);
        assertTrue(go.findViewById(R.id.ll_select_location).isShown());
        tap(go, R.id.ll_select_location);
        AddressBean place = new AddressBean();
        place.setAoiName("第一海水浴场");
        place.setAddress("青岛市市南区南海路");
        place.setCity("青岛市");
        place.setLatitude(36.0546);
        place.setLongitude(120.3437);
        // answer() hands back the next for-result request. The numbers 12, 11 and 10 are passed as
        // result codes, each with the extra the screen reads for that choice.
        answer(go, 12, new Intent().putExtra("address_info", place));
        tap(go, R.id.ll_look_authority);
        answer(go, 11, new Intent().putExtra("privacy_status", 1));
        tap(go, R.id.ll_select_label);
        answer(go, 10, new Intent().putExtra("select_label_id", new ArrayList<>(Arrays.asList("1"))));
        // Visibility 1 is shown on the row as 星标好友可见.
        assertEquals("星标好友可见", ((TextView) go.findViewById(R.id.tv_look_authority)).getText().toString());

        // Ticks are counted before and after, so entries made by other tests or earlier runs do
        // not matter.
        int before = myTicks().size();
        tap(go, R.id.tv_publish);
        waitForDialog("发布挑战成功！");
        JsonArray mine = myTicks();
        assertEquals(before + 1, mine.size());
        // myTicks returns ticks oldest first, so the last one is the entry just posted.
        JsonObject tick = mine.get(mine.size() - 1).getAsJsonObject();
        assertEquals("第一天游了800米", tick.getAsJsonObject("post").get("message").getAsString());
        JsonArray photos = tick.getAsJsonObject("post").getAsJsonArray("photo_list");
        assertEquals(2, photos.size());
        assertNotNull("the picture is in the store", stored(photos.get(0).getAsString()));
        JsonObject moment = apiGet("user/moments").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("第一海水浴场", moment.getAsJsonObject("locations").get("name").getAsString());
        assertEquals(1, moment.get("visual").getAsInt());
        assertEquals("游泳达人", moment.getAsJsonArray("tagos").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * Covers the refusals of the entry screen: no media at all, and a picture whose file is gone
     * before upload. It then posts a single video as the entry and checks that the store holds it.
     */
    @Test
    public void challengeEntryVideoAndRefusals() throws Exception {
        loginNewUser();
        apiPost("user/challenges/1", "");
        GoChallengeActivity go = open(GoChallengeActivity.class, new Intent().putExtra("challenge_id", 1));
        waitForText(go, "7天自由泳挑战");
        // With no text and no media, publish starts out disabled.
        assertFalse("nothing to publish yet", go.findViewById(R.id.tv_publish).isEnabled());
        int before = myTicks().size();

        // A picture taken off again, with text: publish is on, but an entry needs a picture.
        type(go, R.id.et_your_idea, "只有文字");
        pickMedia(go, "从手机相册选择图片", picture("c.png"));
        tapDelete(go);
        assertTrue(go.findViewById(R.id.tv_publish).isEnabled());
        tap(go, R.id.tv_publish);
        // toastText joins the lines of a toast that has its own view; only the first line is
        // compared.
        assertEquals("请上传图片或视频", toastText().split("\n")[0]);

        // A picture gone before its upload: the upload fails and nothing is posted.
        File gone = picture("d.png");
        pickMedia(go, "从手机相册选择图片", gone);
        // Deleting the file after the pick leaves its path in the grid but nothing to read at
        // upload time.
        assertTrue(gone.delete());
        tap(go, R.id.tv_publish);
        // The failed-upload toast is a plain-text toast, so it is read through ShadowToast
        // directly.
        waitFor("the failed upload", () -> "第1张上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, myTicks().size());

        // One video replaces the pictures and is posted as the entry's video.
        tapDelete(go);
        // The video file is 4096 bytes; its content is not checked, only that an object exists at
        // the posted url.
        pickMedia(go, "从手机相册中选择视频", file("e.mp4", new byte[4096]));
        tap(go, R.id.tv_publish);
        waitForDialog("发布挑战成功！");
        JsonArray mine = myTicks();
        assertEquals(before + 1, mine.size());
        String url = mine.get(mine.size() - 1).getAsJsonObject().getAsJsonObject("post").getAsJsonObject("video").get("url").getAsString();
        assertNotNull("the video is in the store", stored(url));
    }

    @Test
    public void bestOverallEntryPlaysItsVideo() {
        BestOverallActivity best = open(BestOverallActivity.class, new Intent().putExtra("tick_id", 3));
        waitForText(best, "第一次挑战自由泳");
        JZVideoPlayer video = best.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The player is given APP's proxy form of the seed video's address, not the address
        // itself.
        assertEquals(APP.getProxy(best).getProxyUrl(server.url() + "tago-storage/seed/tick3.mp4"), video.getCurrentUrl());
        assertEquals(View.GONE, best.findViewById(R.id.iv_tick_image).getVisibility());
        tap(best, R.id.btn_go_challenge);
        assertEquals(1, started(best).getIntExtra("challenge_id", 0));
    }

    @Test
    public void bestOverallEntryThatFailedToLoadIgnoresTaps() {
        // No tick 999 exists, so the request fails and a toast appears. The taps after it must
        // start nothing.
        BestOverallActivity best = open(BestOverallActivity.class, new Intent().putExtra("tick_id", 999));
        waitFor("the failed request", () -> ShadowToast.getLatestToast() != null);
        tap(best, R.id.iv_user_portrait);
        tap(best, R.id.btn_go_challenge);
        assertEquals(null, started(best));
    }

    /**
     * A guest who opens the fourth tab is sent to login. A new user passes the top tick with a
     * swipe, comments on the next one, and reports it through the reasons screen.
     */
    @Test
    public void tickFeedPassCommentReport() {
        MainActivity guest = open(MainActivity.class);
        ((TabLayout) guest.findViewById(R.id.tab_layout)).getTabAt(3).select();
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        loginNewUser();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        waitFor("the feed", () -> main.findViewById(R.id.tv_tick_content) != null);
        RecyclerView feed = main.findViewById(R.id.rv_tick_recycler_view);
        // The top row is matched to its tick id by its message text.
        int first = tickIdOnTop(main);
        int passed = apiGet("ticks/" + first).getAsJsonObject("data").get("passed_count").getAsInt();
        // A right swipe passes the top tick: the server's passed_count rises by one and another
        // tick comes to the top.
        swipeRight(feed);
        waitFor("the pass", () -> apiGet("ticks/" + first).getAsJsonObject("data").get("passed_count").getAsInt() == passed + 1);
        int second = tickIdOnTop(main);
        assertTrue(second != first);

        tap(main, R.id.ll_comment_tick);
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapView(window.getContentView(), R.id.btn_send_comment);
        assertEquals("不可以评论空消息", ShadowToast.getTextOfLatestToast());
        ((TextView) window.getContentView().findViewById(R.id.et_your_idea)).setText("拍得真好");
        // The holder and its count are read before sending, so the wait below can show that the
        // count changes in that same holder.
        RecyclerView.ViewHolder row = feed.findViewHolderForAdapterPosition(0);
        String count = ((TextView) row.itemView.findViewById(R.id.tv_comments_count)).getText().toString();
        tapView(window.getContentView(), R.id.btn_send_comment);
        waitFor("the comment in the list", () -> texts(window.getContentView()).contains("拍得真好"));
        // The count goes up in the row on screen, which is not set up again (a video would restart).
        waitFor("the new count", () -> !count.equals(((TextView) row.itemView.findViewById(R.id.tv_comments_count)).getText().toString()));
        // The holder at position 0 must still be the same object, so the row was updated in place
        // and not bound again.
        assertSame(row, feed.findViewHolderForAdapterPosition(0));
        assertTrue(apiGet("ticks/" + second + "/comments").toString().contains("拍得真好"));

        tap(main, R.id.iv_report);
        Intent report = started(main);
        assertEquals(SelectReasonActivity.class.getName(), report.getComponent().getClassName());
        SelectReasonActivity reasons = open(SelectReasonActivity.class, report);
        waitForText(reasons, "色情低俗");
        tapText(reasons, "色情低俗");
        tap(reasons, R.id.btn_sure_select);
        // The reasons screen closes itself once the complaint has gone through.
        waitFor("the complaint", reasons::isFinishing);
        // This is a toast with its own view; its two lines come back joined by a newline.
        assertEquals("您的投诉已提交\n我们将会马上核实", toastText());
    }

    /**
     * No login is needed; tapping the library row opens punch clock 2.
     */
    @Test
    public void browsePunchClocksAndOpenOne() {
        MorePunchClockActivity more = open(MorePunchClockActivity.class);
        waitForText(more, "图书馆扫码打卡");
        tapRow(more, "图书馆扫码打卡");
        Intent next = started(more);
        assertEquals(PunchClockDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("punch_clock_id", 0));
    }

    /**
     * A new user joins punch clock 1 from its detail page and is offered 立即打卡, which opens the
     * task page. The user then collects the clock, consults its organizer's IM id and opens the
     * list of addresses.
     */
    @Test
    public void punchClockDetailJoinCollectConsultAddresses() {
        loginNewUser();
        open(MainActivity.class);
        waitFor("the IM login", () -> JMessageClient.getMyInfo() != null);
        PunchClockDetailActivity detail = open(PunchClockDetailActivity.class, new Intent().putExtra("punch_clock_id", 1));
        waitForText(detail, "海边晨泳打卡");
        waitForText(detail, "第一海水浴场");
        // The test waits for the status text, which depends on the user's state, before checking
        // which buttons are shown.
        waitFor("the status", () -> "参与打卡".equals(((TextView) detail.findViewById(R.id.tv_btn_status)).getText().toString()));
        assertTrue(detail.findViewById(R.id.tv_btn_status).isShown());
        // The record button appears only after the user has joined.
        assertFalse("no record before joining", detail.findViewById(R.id.btn_watch_clock_record).isShown());
        tap(detail, R.id.ll_clocks_one_status);
        Dialog added = waitForDialog("立即打卡");
        tapText(added, "立即打卡");
        Intent task = started(detail);
        assertEquals(PunchTaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(1, task.getIntExtra("punch_clock_id", 0));

        tap(detail, R.id.ll_collect);
        waitFor("collected", () -> apiGet("user/clocks/1").getAsJsonObject("data").get("is_collected").getAsBoolean());
        tap(detail, R.id.ll_consult);
        // Consulting opens a chat with this clock organizer's IM id, B20001.
        assertEquals("B20001", started(detail).getStringExtra("targetId"));

        tap(detail, R.id.btn_go_to_location);
        Intent all = started(detail);
        AllAddressActivity addresses = open(AllAddressActivity.class, all);
        waitForText(addresses, "第一海水浴场");
    }

    /**
     * After joining punch clock 1 and granting location, the user picks a photo and checks in,
     * first from a far position and then at the venue. The server must count one check-in and hand
     * back the same photo bytes. The detail and records screens then show the progress.
     */
    @Test
    public void punchTaskCheckInWithPhotoAndPlace() throws Exception {
        loginNewUser();
        apiPost("user/clocks/1", "");
        // Permissions and an enabled GPS provider must be in place before the task page asks for a
        // location.
        grantLocation();
        Intent intent = new Intent().putExtra("punch_clock_id", 1);
        PunchTaskDetailActivity task = open(PunchTaskDetailActivity.class, intent);
        waitForText(task, "当前任务进度：0/3");
        assertTrue("a photo clock asks for a photo", task.findViewById(R.id.iv_add_image).isShown());
        assertFalse(task.findViewById(R.id.ll_select_label).isShown());
        tap(task, R.id.iv_add_image);
        tapPopup("从手机相册选择");
        // A single picked photo comes back as the result's data URI.
        answer(task, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("f.png"))));
        View publish = task.findViewById(R.id.tv_publish);
        assertTrue(publish.isEnabled());
        // Far from the venue: the place check refuses, and checking in is off.
        gpsFixAt(task, 39.92, 116.43, () -> !publish.isEnabled());
        View refused = task.findViewById(R.id.tv_location_error);
        assertTrue(refused.isShown());
        // At the venue, locating again: the place is accepted; the photo is taken again.
        gpsFixAt(task, 36.0546, 120.3437, () -> !refused.isShown());
        tap(task, R.id.iv_clocks_image);
        tapPopup("从手机相册选择");
        answer(task, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("f.png"))));
        tap(task, R.id.tv_publish);
        waitForDialog("打卡成功！");
        // user_clocks/1 counts the user's check-ins: one after this publish.
        assertEquals(1, apiGet("user_clocks/1").getAsJsonObject("data").get("times").getAsInt());
        // The record's photo address answers with the uploaded picture.
        String photo = apiGet("user/clocks/1/records").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("logs").get(0).getAsJsonObject().getAsJsonObject("data").get("photo").getAsString();
        // The photo link is opened as it is; its bytes must equal those of the picked file.
        try (InputStream in = new URL(photo).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(picture("f.png").toPath()), in.readAllBytes());
        }

        PunchClockDetailActivity detail = open(PunchClockDetailActivity.class, intent);
        waitForText(detail, "海边晨泳打卡");
        // After one check-in the progress view reads 1/.
        waitFor("my progress", () -> "1/".equals(((TextView) detail.findViewById(R.id.tv_punch_count_progress)).getText().toString()));
        assertTrue(detail.findViewById(R.id.btn_go_to_clocks).isShown());
        assertFalse(detail.findViewById(R.id.tv_btn_status).isShown());
        tap(detail, R.id.btn_watch_clock_record);
        ClocksRecordActivity records = open(ClocksRecordActivity.class, started(detail));
        waitForText(records, "进行中");
        assertTrue(screenText(records).contains("【 1 】"));
        // The again button appears only for a refused check-in, and this one was accepted.
        assertFalse("nothing refused to clock again", records.findViewById(R.id.btn_clocks_again).isShown());
    }

    /**
     * A new user joins clock 2, whose check-in is done by scanning a code. An unknown code brings
     * a dialog and no check-in. The venue's code checks in once and opens the task page set to
     * show the result.
     */
    @Test
    public void scanVenueCodeToCheckIn() {
        loginNewUser();
        apiPost("user/clocks/2", "");
        grantLocation();
        PunchClockDetailActivity detail = open(PunchClockDetailActivity.class, new Intent().putExtra("punch_clock_id", 2));
        waitForText(detail, "图书馆扫码打卡");
        waitFor("the status", () -> detail.findViewById(R.id.ll_clocks_one_status).isEnabled()
                && "去打卡".equals(((TextView) detail.findViewById(R.id.tv_btn_status)).getText().toString()));
        tap(detail, R.id.ll_clocks_one_status);
        Intent camera = started(detail);
        assertEquals(MyCaptureActivity.class.getName(), camera.getComponent().getClassName());
        MyCaptureActivity scan = open(MyCaptureActivity.class, camera);
        // The camera spots a code that is no venue's, then the venue's code.
        scan.onScanQRCodeSuccess("https://app.example/qrcode?q=clock:99");
        waitForDialog("无法识别的二维码");
        // The refused code must leave the check-in count at 0.
        assertEquals(0, apiGet("user_clocks/2").getAsJsonObject("data").get("times").getAsInt());
        scan.onScanQRCodeSuccess("https://app.example/qrcode?q=clock:2");
        waitFor("the check-in", scan::isFinishing);
        Intent next = started(scan);
        assertEquals(PunchTaskDetailActivity.class.getName(), next.getComponent().getClassName());
        // handle_right_now is true, and opening the task page with it shows the success dialog, as
        // the last line checks.
        assertTrue(next.getBooleanExtra("handle_right_now", false));
        assertEquals(1, apiGet("user_clocks/2").getAsJsonObject("data").get("times").getAsInt());
        open(PunchTaskDetailActivity.class, next);
        waitForDialog("打卡成功！");
    }

    /** A scan task's page, at the venue, lets the user check in: "打卡" opens the scanner. */
    @Test
    public void scanTaskPageAtTheVenueOpensTheScanner() {
        loginNewUser();
        apiPost("user/clocks/2", "");
        grantLocation();
        PunchTaskDetailActivity task = open(PunchTaskDetailActivity.class, new Intent().putExtra("punch_clock_id", 2));
        View publish = task.findViewById(R.id.tv_publish);
        // The fix is sent again until publish becomes enabled.
        gpsFixAt(task, 39.9219, 116.4338, publish::isEnabled);
        tap(task, R.id.tv_publish);
        // On a scan task the publish button starts the scanner rather than posting.
        assertEquals(MyCaptureActivity.class.getName(), started(task).getComponent().getClassName());
    }

    /**
     * No login is needed; tapping the swimming test's row opens test 2.
     */
    @Test
    public void browseTestsAndOpenOne() {
        TestThemeActivity tests = open(TestThemeActivity.class);
        waitForText(tests, "游泳知识测试");
        tapRow(tests, "游泳知识测试");
        Intent next = started(tests);
        assertEquals(TestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("test_id", 0));
    }

    /**
     * A new user joins test 2 and collects it. The user answers both questions, reaches the result
     * screen and sees the server's status value change from 2 to 3.
     */
    @Test
    public void joinTakeAndSubmitTestThenSeeResult() {
        loginNewUser();
        TestDetailActivity detail = open(TestDetailActivity.class, new Intent().putExtra("test_id", 2));
        waitForText(detail, "游泳知识测试");
        waitForText(detail, "参加测试");
        tap(detail, R.id.btn_handle_button);
        Dialog added = waitForDialog("开始测试");
        tapText(added, "开始测试");
        Intent start = started(detail);
        assertEquals(StartTestActivity.class.getName(), start.getComponent().getClassName());
        tap(detail, R.id.ll_collect);
        waitFor("collected", () -> apiGet("user/tests/2").getAsJsonObject("data").get("is_collected").getAsBoolean());

        StartTestActivity test = open(StartTestActivity.class, start);
        // 第1/2题 marks the first of two questions.
        waitForText(test, "第1/2题");
        tapText(test, "充分热身");
        // One question is still open: nothing is sent yet.
        waitForText(test, "第2/2题");
        // The status value read here is the same 2 as after joining.
        assertEquals(2, apiGet("user/tests/2").getAsJsonObject("data").getAsJsonObject("status").get("value").getAsInt());
        tapText(test, "保持冷静呼救");
        waitFor("the result screen", test::isFinishing);
        Intent result = started(test);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        TestResultActivity shown = open(TestResultActivity.class, result);
        waitForText(shown, "安全达人");
        // After the last answer is submitted, the status value is 3.
        assertEquals(3, apiGet("user/tests/2").getAsJsonObject("data").getAsJsonObject("status").get("value").getAsInt());
    }

    /**
     * Two quick taps on the last answer must lead to one result screen.
     */
    @Test
    public void lastAnswerTappedTwiceSubmitsOnce() {
        loginNewUser();
        apiPost("user/tests/2", "");
        StartTestActivity test = open(StartTestActivity.class, new Intent().putExtra("test_id", 2));
        waitForText(test, "第1/2题");
        tapText(test, "充分热身");
        waitForText(test, "第2/2题");
        // A second tap before the submission returns is ignored.
        tapText(test, "保持冷静呼救");
        tapText(test, "保持冷静呼救");
        waitFor("the result screen", test::isFinishing);
        assertEquals(TestResultActivity.class.getName(), started(test).getComponent().getClassName());
    }

    /**
     * In test 3 the option chosen picks the next question and the result.
     */
    @Test
    public void jumpTestFollowsTheChosenOption() {
        loginNewUser();
        apiPost("user/tests/3", "");
        StartTestActivity test = open(StartTestActivity.class, new Intent().putExtra("test_id", 3));
        waitForText(test, "「题目」你更喜欢户外还是室内？");
        tapText(test, "户外");
        waitForText(test, "「题目」走路还是骑车？");
        // Choosing 户外 must skip the question about books or films.
        assertFalse(screenText(test).contains("看书还是看电影"));
        tapText(test, "走路");
        waitFor("the result screen", test::isFinishing);
        // The result name arrives in the data bundle of the started result screen.
        assertEquals("城市漫游者", started(test).getBundleExtra("data").getString("result_name"));
    }

    // ---- helpers ----

    /** Signs up a named account through the stand-in's API, then logs it in through the app. */
    private void loginNewUser() {
        // Example: with sUsers at 1234 and a random 42, this gives 1235 * 100 + 42 = 123542,
        // padded to 0123542, so the phone is 13910123542. The random part keeps numbers apart even
        // when two runs start from the same value.
        String phone = String.format("1391%07d", ++sUsers * 100 + (int) (Math.random() * 100));
        // The key from the verification request, together with the code the server reports for the
        // phone, is exchanged for an access token.
        String key = call("POST", "notifications/signup/verifications", "phone=" + phone, null).get("key").getAsString();
        String token = call("POST", "authorizations/phones", "authorization_key=" + key + "&authorization_code="
                + server.smsCode(phone) + "&auto_reg=1", null).get("access_token").getAsString();
        // Sets a name from the last four digits (u3542 in the example above) and a gender, sending
        // the token as a Bearer header.
        call("POST", "users", "name=u" + phone.substring(7) + "&gender=1", "Bearer " + token);
        login(phone);
        // The token the app stored after login is used for every later API check.
        mToken = com.evribex.qianyin.util.SpUtil.getStringSF(context(), "token");
    }

    private JsonObject apiGet(String path) {
        return call("GET", path, null, mToken);
    }

    private JsonObject apiPost(String path, String form) {
        return call("POST", path, form, mToken);
    }

    /** The ticks the signed-in user posted, oldest first. */
    private JsonArray myTicks() {
        // The user's own id, compared with the author id of each tick.
        int me = apiGet("user").getAsJsonObject("data").get("id").getAsInt();
        JsonArray out = new JsonArray();
        // Walks ids upward from 1 and stops at the first id whose answer has no data, so the
        // result is in id order.
        for (int id = 1; ; id++) {
            JsonObject t = call("GET", "ticks/" + id, null, mToken);
            if (!t.has("data")) {
                return out;
            }
            JsonObject d = t.getAsJsonObject("data");
            if (d.getAsJsonObject("user").get("id").getAsInt() == me) {
                out.add(d);
            }
        }
    }

    /**
     * Sends a form body when one is given and adds a token header when one is given. Answers of
     * 400 and above are read from the error stream. An empty or missing body, such as a 204,
     * becomes an empty JsonObject.
     */
    private static JsonObject call(String method, String path, String form, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // Wrapping the checked exception lets callers, including lambdas passed to waitFor,
            // use call without a throws clause, while a network error still fails the test.
            throw new AssertionError(e);
        }
    }

    /** The stored object a public link of the store names. */
    private static byte[] stored(String link) {
        // Example: for a link made of server.url() followed by tago-storage/seed/x.png, the bucket
        // is tago-storage and the key is seed/x.png; only the first slash splits them.
        String path = link.substring(server.url().length());
        return server.object(path.substring(0, path.indexOf('/')), path.substring(path.indexOf('/') + 1));
    }

    /** A picture in the phone's storage (a 1x1 PNG). */
    private static File picture(String name) throws Exception {
        // Writes the decoded bytes under the name; the same name always gives the same bytes.
        return file(name, java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Files go to the cache directory, and a second call with the same name overwrites the
        // file.
        File f = new File(context().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /** Taps the add tile, the option of the sheet, and answers the system picker with the files. */
    private static void pickMedia(Activity activity, String option, File... files) {
        RecyclerView grid = activity.findViewById(R.id.rv_submit_photo_view);
        // The add tile is the grid's last child, so it is still found after pictures have filled
        // the tiles before it.
        View add = grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_photo);
        add.performClick();
        tapPopup(option);
        // The first file always goes in the data URI. When there is more than one, all of them
        // also go into ClipData; for a.png and b.png the clip holds a then b.
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        answer(activity, Activity.RESULT_OK, data);
    }

    private static void tapDelete(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.rv_submit_photo_view);
        // Deletes the media in the first tile, then idles so the grid can redraw.
        grid.getChildAt(0).findViewById(R.id.iv_delete_photo).performClick();
        idle();
    }

    /** Answers the screen the activity started for a result. */
    private static void answer(Activity activity, int resultCode, Intent data) {
        // Takes the next started-for-result request, so each call answers the next request in the
        // order they were made.
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(asked, resultCode, data);
        idle();
    }

    private static void grantLocation() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        // An enabled GPS provider is needed for simulateLocation to reach the app's listeners.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * The GPS reports the place until the screen has AMap's answer; while none comes (AMap's own
     * network fix fails here), the user taps "locate again" every few seconds.
     */
    private static void gpsFixAt(Activity activity, double latitude, double longitude, Callable<Boolean> answered) {
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        // A one-slot array so the lambda can count its tries.
        int[] tries = {0};
        waitFor("a location fix", () -> {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Shadows.shadowOf(manager).simulateLocation(fix);
            // Gives the app half a second of looper time to handle the fix, and then waits 300 ms
            // of real time for work done off the main thread.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(300);
            if (answered.call()) {
                return true;
            }
            // Every eighth unanswered try taps locate-again: tries 8, 16, 24 and so on, about
            // every 6.4 s given the 800 ms spent on each try.
            if (++tries[0] % 8 == 0) {
                tap(activity, R.id.tv_reset_location);
            }
            return false;
        });
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private int tickIdOnTop(MainActivity main) {
        RecyclerView feed = main.findViewById(R.id.rv_tick_recycler_view);
        // Matches the message of the top attached row. Returns 0 when none of the first 100 ticks
        // has that message; if two ticks share it, the first one wins.
        String message = ((TextView) feed.getChildAt(0).findViewById(R.id.tv_tick_content)).getText().toString();
        for (com.google.gson.JsonElement t : apiGet("ticks?per_page=100").getAsJsonArray("data")) {
            if (t.getAsJsonObject().getAsJsonObject("post").get("message").getAsString().equals(message)) {
                return t.getAsJsonObject().get("id").getAsInt();
            }
        }
        return 0;
    }

    /** Drags the top item of the list to the right across the screen, as a finger would. */
    private static void swipeRight(RecyclerView list) {
        View item = list.getChildAt(0);
        // The touch starts at the middle of the top item and moves one tenth of its width every 20
        // ms. Example: for a width of 1080, x goes from 540 to 648, 756 and on to 1620, and the up
        // event comes at 1620.
        float y = item.getTop() + item.getHeight() / 2f;
        float x = item.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + item.getWidth() * i / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + item.getWidth(), y, 0));
        // Two seconds of looper time let the swipe animation and the passing request run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the view showing the text: it, or the nearest parent that takes clicks. */
    private static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    private static void tapText(Dialog dialog, String text) {
        tapText(dialog.getWindow().getDecorView(), text);
    }

    private static void tapText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no \"" + text + "\" to tap", v);
        // Climbs to the first ancestor with a click listener, stopping at the top of the view
        // tree.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Taps the row of a list that shows the text, on the row's item layout. */
    private static void tapRow(Activity activity, String text) {
        View v = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" row", v);
        // Climbs until the parent is the list, which leaves the row's item view.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        tapView(v, R.id.ll_item_layout);
    }

    private static void tapView(Dialog dialog, int id) {
        tapView(dialog.getWindow().getDecorView(), id);
    }

    private static void tapView(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void tapPopup(String text) {
        // Idles first, so a popup shown by the previous tap is the latest one.
        idle();
        tapText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** The texts of the latest toast, a custom one's lines joined by newlines. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        // Fails when there is no toast. For a toast with its own view, its texts are joined and
        // trimmed.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView()).trim();
    }

    /** Waits for a shown dialog holding the text. */
    private static Dialog waitForDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only dialogs still showing count, so an older dismissed dialog with the same
                // text is skipped.
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
