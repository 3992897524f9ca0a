/*
 * Robolectric job tests for the message centre, IM chats and group details, friend requests and
 * platform notices, tag bulletins, moments and their comments, publishing moments and tasks, the
 * video player and two toggle screens, on a screen 2000dp high. Tests log in, set up data by
 * calling the server's API directly as other users or by feeding IM messages through
 * JMessageClient.receiveMessage, drive screens with taps and typed text, and then check both the
 * screen and what the API returns. Results between screens are handed back by hand with
 * receiveResult. The helpers at the end find list rows by the text they show, tap items in popups
 * and dialogs by searching window roots from the newest, and wrap raw HTTP calls into a "code
 * body" string that json parses.
 */
package com.evribex.qianyin;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.evribex.qianyin.ui.activity.label_news.CommonNoticeMsgActivity;
import com.evribex.qianyin.ui.activity.label_news.UserSystemMsgActivity;
import com.evribex.qianyin.ui.activity.location.LocationActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.message.MessageActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.message.complain.ComplainActivity;
import com.evribex.qianyin.ui.activity.message.group_msg.AllMemberActivity;
import com.evribex.qianyin.ui.activity.message.group_msg.GroupChatInfoActivity;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.moments.msg.PluginMsgActivity;
import com.evribex.qianyin.ui.activity.moments.permission.SetMomentsPowerActivity;
import com.evribex.qianyin.ui.activity.moments.player.VideoPlayerActivity;
import com.evribex.qianyin.ui.activity.moments.plugin.MomentsActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.TagoApplyResultActivity;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.publish.moment.PublishMomentsActivity;
import com.evribex.qianyin.ui.activity.publish.moment.select_label.AddLabelActivity;
import com.evribex.qianyin.ui.activity.publish.publish_others.PublishOthersActivity;
import com.evribex.qianyin.util.SpUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jzvd.JZVideoPlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs of the message centre, IM chat and groups, and moments.
 * The IM stand-in keeps its conversations for the whole JVM, so each test talks to its own peer.
 */
@Config(qualifiers = "h2000dp")
public class SocialJobsTest extends JobTest {

    /** The home screen of the last loginWithIm. */
    private MainActivity mainActivity;

    /** Logs in and opens the home screen, which logs into the IM stand-in with the stored account. */
    private void loginWithIm(String phone) {
        login(phone);
        // Kept in the field so a test can tap the home screen and read the starts it records.
        mainActivity = open(MainActivity.class);
        // The IM password is stored once the home screen has logged into IM, so a non-empty
        // jm_user_pwd marks that login as done.
        waitFor("the IM login", () -> !SpUtil.getStringSF(context(), "jm_user_pwd").isEmpty());
    }

    @Test
    public void messageCentreListsConversationsWithUnreadCounts() {
        loginWithIm(PHONE);
        // receiveMessage takes the sender, a group id, 0 for a single chat, and the text; two
        // direct messages and one message in group 20000001 follow.
        JMessageClient.receiveMessage("peer_centre", 0, "周末游泳吗");
        JMessageClient.receiveMessage("peer_centre", 0, "八点见");
        JMessageClient.receiveMessage("peer_centre", 20000001, "集合时间八点");
        tap(mainActivity, R.id.rl_message);
        // The home screen may start other screens as well, so the MessageActivity start is picked
        // out by its class.
        MessageActivity msg = open(MessageActivity.class, started(Shadows.shadowOf(mainActivity), MessageActivity.class));
        waitForText(msg, "集合时间八点");
        // The group row counts one unread message; after switching to tab 1 the direct chat counts
        // two.
        assertEquals("1", badge(msg, "集合时间八点"));
        tab(msg, 1);
        waitForText(msg, "八点见");
        assertEquals("2", badge(msg, "八点见"));
        // A conversation row starts the chat with the peer's user name as targetId.
        clickInRow(msg, "八点见", R.id.ll_item_layout);
        Intent chat = started(msg);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("peer_centre", chat.getStringExtra("targetId"));
    }

    @Test
    public void chatShowsHistorySendsTextAndRefusesAnEmptyOne() {
        loginWithIm(PHONE);
        JMessageClient.receiveMessage("peer_chat", 0, "在吗");
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("targetId", "peer_chat")
                .putExtra("targetAppKey", JMessageClient.getMyInfo().getAppKey()).putExtra("conv_title", "peer_chat"));
        waitForText(chat, "在吗");
        // Spaces alone count as an empty message: the toast shows and nothing is sent.
        type(chat, R.id.et_input_msg, "   ");
        tap(chat, R.id.btn_send_msg);
        assertEquals("请输入消息后发送", toast());
        type(chat, R.id.et_input_msg, "在的，明天见");
        tap(chat, R.id.btn_send_msg);
        waitForText(chat, "在的，明天见");
        // The sent text is the latest message of the IM conversation with peer_chat.
        Conversation conv = JMessageClient.getSingleConversation("peer_chat", null);
        assertEquals("在的，明天见", ((TextContent) conv.getLatestMessage().getContent()).getText());
        // A message to the open chat shows at once and does not count as unread.
        int unread = conv.getUnReadMsgCnt();
        JMessageClient.receiveMessage("peer_chat", 0, "好的");
        waitForText(chat, "好的");
        assertEquals(unread, conv.getUnReadMsgCnt());
    }

    @Test
    public void chatSendFailsWithoutNetwork() {
        loginWithIm(PHONE);
        // A null active network makes the device look offline to the chat.
        Shadows.shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("targetId", "peer_offline")
                .putExtra("targetAppKey", JMessageClient.getMyInfo().getAppKey()));
        type(chat, R.id.et_input_msg, "发不出去");
        tap(chat, R.id.btn_send_msg);
        // Polls until the message's IM status is send_fail and its row shows the state icon, so
        // both the client and the screen have taken the failure.
        waitFor("the failed mark", () -> JMessageClient.getSingleConversation("peer_offline", null).getLatestMessage().getStatus() == MessageStatus.send_fail
                && rowOf(chat, "发不出去").findViewById(R.id.iv_msg_state).getVisibility() == View.VISIBLE);
    }

    @Test
    public void organizerInAGroupChatOpensTheirPage() {
        loginWithIm(PHONE);
        // B20001 writes in group 10000004, which the chat then opens by groupId.
        JMessageClient.receiveMessage("B20001", 10000004, "欢迎报名");
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("groupId", 10000004L).putExtra("conv_title", "群"));
        waitForText(chat, "欢迎报名");
        // Tapping the sender's portrait looks the organizer up first, so the start is polled until
        // it arrives.
        clickInRow(chat, "欢迎报名", R.id.iv_user_portrait);
        waitFor("the organizer page", () -> {
            Intent next = started(chat);
            // The start must be the organizer's page with auth_id 1.
            return next != null && AuthInfoActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getIntExtra("auth_id", 0) == 1;
        });
    }

    /** A paid order's group row opens the event's group chat under the group's name, with its details button. */
    @Test
    public void orderGroupRowOpensTheNamedGroupChat() {
        loginWithIm(PHONE);
        // Order 201900000002 is a paid order whose details show its event's group.
        MineOrderDetailActivity detail = open(MineOrderDetailActivity.class, new Intent().putExtra("order_no", 201900000002L));
        waitForText(detail, "城市夜跑群");
        tap(detail, R.id.ll_group_layout);
        ChatActivity chat = open(ChatActivity.class, started(detail));
        // The title joins the group name and the member count in full-width brackets: one member
        // gives 城市夜跑群（1）.
        waitForText(chat, "城市夜跑群（1）");
        // The right-hand button shows in a group chat and opens the group's details.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_right_handle).getVisibility());
        tap(chat, R.id.ll_right_handle);
        assertEquals(GroupChatInfoActivity.class.getName(), started(chat).getComponent().getClassName());
    }

    @Test
    public void groupInfoMembersMuteClearAndReport() throws Exception {
        loginWithIm(PHONE);
        // Twenty senders, member0 to member19, write in group 10000002; with the logged-in user
        // the title and details count 21 members.
        for (int i = 0; i < 20; i++) {
            JMessageClient.receiveMessage("member" + i, 10000002, "大家好" + i);
        }
        // From the message centre's 群聊 tab: the group shows its name and member count, and its details button.
        tap(mainActivity, R.id.rl_message);
        MessageActivity msg = open(MessageActivity.class, started(Shadows.shadowOf(mainActivity), MessageActivity.class));
        waitForText(msg, "大家好19");
        clickInRow(msg, "大家好19", R.id.ll_item_layout);
        ChatActivity chat = open(ChatActivity.class, started(msg));
        waitForText(chat, "大家好19");
        waitForText(chat, "读书分享群（21）");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_right_handle).getVisibility());
        tap(chat, R.id.ll_right_handle);
        Intent infoIntent = started(chat);
        GroupChatInfoActivity info = open(GroupChatInfoActivity.class, infoIntent);
        // The shown text is matched as it stands, trailing space included.
        waitForText(info, "共 21 位群成员 ");
        assertTrue(info.findViewById(R.id.tv_see_all_member).isShown());
        tap(info, R.id.tv_see_all_member);
        AllMemberActivity all = open(AllMemberActivity.class, started(info));
        waitForText(all, "member19");
        // Mute: the next group message gives no notification.
        tap(info, R.id.iv_not_disturbed_switch);
        waitFor("the mute", () -> "设置成功".equals(toast()));
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Counts notifications before and after a message in the muted group; an unchanged count
        // shows none was posted.
        int shown = Shadows.shadowOf(nm).size();
        JMessageClient.receiveMessage("member1", 10000002, "静音后");
        assertEquals(shown, Shadows.shadowOf(nm).size());
        // Clear the history; the chat empties when it gets the result.
        tap(info, R.id.tv_clear_record);
        // Confirming the dialog empties the IM history at once; getMessagesFromNewest(0, 50) then
        // finds nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        assertEquals(0, JMessageClient.getGroupConversation(10000002).getMessagesFromNewest(0, 50).size());
        tap(info, R.id.ll_left_back);
        // Leaving the details sets their result, which is handed to the chat here; that result is
        // what makes the chat drop its messages.
        Shadows.shadowOf(chat).receiveResult(infoIntent, Shadows.shadowOf(info).getResultCode(), Shadows.shadowOf(info).getResultIntent());
        waitFor("the cleared chat", () -> !screenText(chat).contains("大家好19"));
        // Report the group with the server's id of the group.
        GroupChatInfoActivity again = open(GroupChatInfoActivity.class, infoIntent);
        // The mute setting is read back when the details open again, so the switch shows selected.
        waitFor("the kept mute", () -> again.findViewById(R.id.iv_not_disturbed_switch).isSelected());
        // A one-slot array holds the intent because the lambda can only capture effectively final
        // locals.
        Intent[] report = new Intent[1];
        waitFor("the report screen", () -> {
            tap(again, R.id.ll_complain);
            report[0] = started(again);
            // Tapped again on each poll until the start carries groupId 2, the server's id for the
            // group rather than the IM id 10000002, which the screen gets once loaded.
            return report[0].getIntExtra("groupId", 0) == 2;
        });
        SelectReasonActivity reasons = open(SelectReasonActivity.class, report[0]);
        waitForText(reasons, "诈骗");
        // Picks the reason in its row and submits; the screen finishes and toasts the
        // confirmation.
        clickInRow(reasons, "诈骗", R.id.iv_select);
        tap(reasons, R.id.btn_sure_select);
        waitFor("the report", () -> reasons.isFinishing());
        assertEquals("您的投诉已提交 我们将会马上核实", toast());
    }

    @Test
    public void groupInfoWithoutALocalConversationOpensAndIgnoresMute() {
        loginWithIm(PHONE);
        // Group 10000003 has no conversation on this device; tapping mute must leave the screen
        // open.
        GroupChatInfoActivity info = open(GroupChatInfoActivity.class, new Intent().putExtra("groupId", 10000003L));
        tap(info, R.id.iv_not_disturbed_switch);
        assertFalse(info.isFinishing());
    }

    @Test
    public void notificationClickOpensTheChat() throws Exception {
        loginWithIm(PHONE);
        Message message = JMessageClient.receiveMessage("peer_notify", 0, "点我打开");
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the IM message's id, so it must be posted under that
        // id.
        Notification n = Shadows.shadowOf(nm).getNotification(message.getId());
        assertNotNull(n);
        // Sending the notification's intent and idling lets the app's receiver handle the tap.
        n.contentIntent.send();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Both the app's receiver and the home screen open the chat (among what else they start, like the guide).
        for (Intent chat : new Intent[]{started(Shadows.shadowOf(RuntimeEnvironment.getApplication()), ChatActivity.class),
                started(Shadows.shadowOf(mainActivity), ChatActivity.class)}) {
            assertEquals("peer_notify", chat.getStringExtra("targetId"));
        }
    }

    @Test
    public void systemNotificationsAcceptRefuseAndDelete() throws Exception {
        login(PHONE);
        // token logs another user in by password and returns a Bearer token for direct API calls.
        String xu = token("13800000004");
        MessageActivity msg = openFriendRequests(xu);
        List<View> rows = rowsOf(msg, "许知远请求添加你为好友");
        // Two requests from the same user give two rows; the second row is refused here.
        assertTrue(rows.get(1).findViewById(R.id.tv_refuse_invitation).isShown());
        rows.get(1).findViewById(R.id.tv_refuse_invitation).performClick();
        waitFor("the refusal", () -> "已拒绝".equals(toast()));
        // After a refusal no friendship exists, so user 1 seen by that user answers 404.
        assertTrue(api("GET", "user/friends/1", xu, null).startsWith("404"));
        // The list reloads with as many rows as before; a refused request keeps its row.
        waitFor("the list", () -> rowsOf(msg, "许知远请求添加你为好友").size() == rows.size());
        rowsOf(msg, "许知远请求添加你为好友").get(0).findViewById(R.id.tv_agree_invitation).performClick();
        waitFor("the acceptance", () -> "接受成功".equals(toast()));
        assertTrue(api("GET", "user/friends/1", xu, null).startsWith("200"));
        // Counted right before the deletion, so a drop of exactly one shows one notice was removed
        // on the server.
        int before = remindCount(SpUtil.getStringSF(context(), "token"));
        waitFor("the list", () -> rowsOf(msg, "许知远请求添加你为好友").size() == rows.size());
        rowsOf(msg, "许知远请求添加你为好友").get(0).findViewById(R.id.ll_delete).performClick();
        waitFor("the deletion", () -> "删除成功".equals(toast()));
        assertEquals(before - 1, remindCount(SpUtil.getStringSF(context(), "token")));
    }

    @Test
    public void refusalTappedTwiceLeavesNoLoaderOnScreen() throws Exception {
        login(PHONE);
        String xu = token("13800000004");
        MessageActivity msg = openFriendRequests(xu);
        View refuse = rowsOf(msg, "许知远请求添加你为好友").get(0).findViewById(R.id.tv_refuse_invitation);
        // Two taps in a row start two refusals; the test needs only the friendship gone and every
        // dialog closed once both answers are in.
        refuse.performClick();
        refuse.performClick();
        waitFor("the refusal", () -> api("GET", "user/friends/1", xu, null).startsWith("404"));
        waitFor("no loader left on screen", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
    }

    /** Sends user 1 friend requests from xu and opens user 1's notifications on them. */
    private static MessageActivity openFriendRequests(String xu) throws Exception {
        // Ends any friendship between the two users first, so the requests below are new.
        api("DELETE", "user/friends/1", xu, null);
        api("POST", "user/friends", xu, "{\"user_id\":1}");
        api("POST", "user/friends", xu, "{\"user_id\":1}");
        MessageActivity msg = open(MessageActivity.class);
        // Tab 2 is the notifications tab, where friend requests and platform messages show.
        tab(msg, 2);
        waitForText(msg, "许知远请求添加你为好友");
        return msg;
    }

    @Test
    public void platformMessagesOpenFromNotificationsAndClear() throws Exception {
        login(PHONE);
        MessageActivity msg = open(MessageActivity.class);
        tab(msg, 2);
        waitForText(msg, "系统公告");
        // A platform message row has no accept button, unlike a friend request.
        assertFalse(rowOf(msg, "系统公告").findViewById(R.id.tv_agree_invitation).isShown());
        clickInRow(msg, "系统公告", R.id.ll_item_layout);
        UserSystemMsgActivity system = open(UserSystemMsgActivity.class, started(msg));
        waitForText(system, "立即查看标签延期申请");
        // The row's link opens the tag extension apply result with apply_id 1.
        clickInRow(system, "立即查看标签延期申请", R.id.tv_msg_handle);
        Intent apply = started(system);
        assertEquals(TagoApplyResultActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(1, apply.getIntExtra("apply_id", 0));
        tap(system, R.id.ll_right_handle);
        // The right-hand button opens a menu; its clear item is found by its exact text in the
        // newest window.
        tapInWindow("清空");
        waitFor("the clearing", () -> "已清空".equals(toast()));
        // Clearing empties the user's announcements on the server.
        assertEquals(0, json("GET", "user/announcements", SpUtil.getStringSF(context(), "token")).getAsJsonArray("data").size());
    }

    @Test
    public void tagoBulletinsOpenTheirTagoAndDelete() throws Exception {
        login(PHONE);
        MessageActivity msg = open(MessageActivity.class);
        // Tab 3 lists tag bulletins.
        tab(msg, 3);
        waitForText(msg, "早起打卡人开放延期申请");
        clickInRow(msg, "新手入门标签可以装扮时光页了", R.id.ll_item_layout);
        Intent detail = started(msg);
        // A bulletin row opens the bulletins of its tag, here tago_id 5.
        assertEquals(5, detail.getIntExtra("tago_id", 0));
        CommonNoticeMsgActivity bulletins = open(CommonNoticeMsgActivity.class, detail);
        waitForText(bulletins, "新手任务已更新");
        assertTrue(screenText(bulletins).contains("# 新手入门"));
        // The bulletins screen is only an activity object, so the list screen behind it can still
        // be tapped to delete a row.
        clickInRow(msg, "早起打卡人开放延期申请", R.id.ll_delete);
        waitFor("the deletion", () -> "删除成功".equals(toast()));
        assertFalse(api("GET", "user/bulletins", SpUtil.getStringSF(context(), "token"), null).contains("早起打卡人开放延期申请"));
        // An organizer's announcements, cleared.
        login("13800000003");
        // from_where 32 opens the organizer's announcement list, shown here after logging in as an
        // organizer.
        CommonNoticeMsgActivity notices = open(CommonNoticeMsgActivity.class, new Intent().putExtra("from_where", 32));
        waitForText(notices, "组织后台升级通知");
        tap(notices, R.id.ll_right_handle);
        waitFor("the cleared list", () -> !screenText(notices).contains("组织后台升级通知"));
    }

    @Test
    public void momentsFeedLikeCommentDeleteCommentAndCover() throws Exception {
        login(PHONE);
        String token = SpUtil.getStringSF(context(), "token");
        // A like toggles, so the current state is read first and the check waits for its opposite.
        boolean liked = api("GET", "moments/1", token, null).contains("\"thumbed_up\":true");
        MomentsActivity moments = open(MomentsActivity.class);
        waitForText(moments, "海边的早晨");
        clickInRow(moments, "海边的早晨", R.id.ll_click_like);
        waitFor("the like", () -> api("GET", "moments/1", token, null).contains("\"thumbed_up\":" + !liked));
        // The comment input only appears after a comment tap in a row.
        assertFalse(moments.findViewById(R.id.btn_send_msg).isShown());
        clickInRow(moments, "海边的早晨", R.id.ll_comment);
        assertTrue(moments.findViewById(R.id.btn_send_msg).isShown());
        // A single space is refused as a blank comment.
        type(moments, R.id.et_input_msg, " ");
        tap(moments, R.id.btn_send_msg);
        assertEquals("不可评论空白信息", toast());
        type(moments, R.id.et_input_msg, "真好看");
        tap(moments, R.id.btn_send_msg);
        waitForText(moments, "真好看");
        assertTrue(api("GET", "moments/1", token, null).contains("真好看"));
        // Tapping the user's own comment offers its deletion in a popup.
        clickInRow(moments, "真好看", R.id.ll_comment_item);
        tapInWindow("删除评论/回复");
        waitFor("the comment to go", () -> !api("GET", "moments/1", token, null).contains("真好看"));
        // A new cover goes to the picture store and into the settings.
        tap(moments, R.id.iv_user_bg);
        tapInWindow("更换朋友圈/主页封面");
        Intent pick = started(moments);
        // The picker's result carries the chosen file, which the screen uploads as the new cover.
        Shadows.shadowOf(moments).receiveResult(pick, Activity.RESULT_OK, picked(picture("cover.jpg")));
        waitFor("the new cover", () -> "修改成功".equals(toast()));
        String cover = json("GET", "user?include=settings", token).getAsJsonObject("data").getAsJsonObject("settings")
                .getAsJsonObject("moments").get("background").getAsString();
        // qianyin.photos.url is the prefix of stored cover addresses; what follows it is the
        // object key in tago-storage.
        String store = System.getProperty("qianyin.photos.url");
        assertTrue(cover, cover.startsWith(store));
        assertNotNull(server.object("tago-storage", cover.substring(store.length())));
    }

    @Test
    public void momentsCoverFromAPathWithoutADot() throws Exception {
        login(PHONE);
        MomentsActivity moments = open(MomentsActivity.class);
        waitForText(moments, "海边的早晨");
        // A picker can hand back a path with no extension; this one has no dot at all.
        File cover = new File(java.nio.file.Files.createTempDirectory("cover").toFile(), "IMG0001");
        java.nio.file.Files.copy(picture("IMG0001.jpg").toPath(), cover.toPath());
        // The check covers the whole path, directories included, so the case holds wherever the
        // temporary directory lands.
        assertFalse(cover.getPath().contains("."));
        tap(moments, R.id.iv_user_bg);
        tapInWindow("更换朋友圈/主页封面");
        Shadows.shadowOf(moments).receiveResult(started(moments), Activity.RESULT_OK, picked(cover));
        waitFor("the new cover", () -> "修改成功".equals(toast()));
    }

    @Test
    public void momentsNotificationsOpenTheMomentAndClear() throws Exception {
        login(PHONE);
        String token = SpUtil.getStringSF(context(), "token");
        // Another user's comment on moment 3 gives the logged-in user an unread moments
        // notification.
        api("POST", "moments/3/comments", token("13800000002"), "{\"message\":\"一起去游泳吧\",\"parent_id\":0}");
        MomentsActivity moments = open(MomentsActivity.class);
        waitFor("the unread mark", () -> moments.findViewById(R.id.tv_have_msg).getVisibility() == View.VISIBLE);
        tap(moments, R.id.fl_right_handle);
        PluginMsgActivity messages = open(PluginMsgActivity.class, started(moments));
        waitForText(messages, "一起去游泳吧");
        clickInRow(messages, "一起去游泳吧", R.id.ll_item_layout);
        Intent moment = started(messages);
        assertEquals(AllCommentActivity.class.getName(), moment.getComponent().getClassName());
        // The detail extra carries the moment's id, here 3.
        assertEquals(3, moment.getIntExtra("detail", 0));
        tap(messages, R.id.ll_right_handle);
        tapInWindow("清空");
        waitFor("the clearing", () -> "已清空".equals(toast()));
        // Clearing empties the user's unread moments notifications on the server.
        assertEquals(0, json("GET", "user/moments/unread/notifications", token).getAsJsonArray("data").size());
    }

    @Test
    public void momentDetailLikeCommentAndDelete() throws Exception {
        login(PHONE);
        String token = SpUtil.getStringSF(context(), "token");
        // Posts a moment with no photos and visual 2, then finds its id by its text; id stays 0 if
        // no moment matches.
        api("POST", "user/posts", token, "{\"message\":\"今天的第一篇\",\"photo_list\":[],\"visual\":2}");
        int id = 0;
        for (JsonElement m : json("GET", "user/moments", token).getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("message").getAsString().equals("今天的第一篇")) {
                id = m.getAsJsonObject().get("id").getAsInt();
            }
        }
        // As my own page's moments list opens it (PersonInfoActivity keeps "from_who" for my own page).
        SpUtil.setBoolean(context(), "from_who", true);
        AllCommentActivity detail = open(AllCommentActivity.class, new Intent().putExtra("detail", id).putExtra("is_from_plugin", true));
        waitForText(detail, "今天的第一篇");
        // A new moment has no comments, likers or notice image, so those views are hidden.
        assertFalse(detail.findViewById(R.id.rv_comment_view).isShown());
        assertFalse(detail.findViewById(R.id.fl_like_view).isShown());
        assertFalse(detail.findViewById(R.id.iv_notice_image).isShown());
        String path = "moments/" + id;
        tap(detail, R.id.ll_click_like);
        waitFor("the like", () -> api("GET", path, token, null).contains("\"thumbed_up\":true"));
        waitFor("the likers", () -> detail.findViewById(R.id.fl_like_view).isShown());
        // One like shows the likers row with a count of 1.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_like_count)).getText().toString());
        type(detail, R.id.et_input_msg, "  ");
        tap(detail, R.id.btn_send_msg);
        // This screen's blank-comment toast ends in 消息, not 信息 as on the feed.
        assertEquals("不可评论空白消息", toast());
        type(detail, R.id.et_input_msg, "写得好");
        tap(detail, R.id.btn_send_msg);
        waitForText(detail, "写得好");
        assertTrue(api("GET", path, token, null).contains("写得好"));
        clickInRow(detail, "写得好", R.id.ll_comment_item);
        tapInWindow("删除评论/回复");
        waitFor("the comment to go", () -> !api("GET", path, token, null).contains("写得好"));
        tap(detail, R.id.ll_right_handle);
        tapInWindow("确定删除");
        waitFor("the moment to go", detail::isFinishing);
        // Confirming deletion finishes the screen, and the moment then answers 404.
        assertTrue(api("GET", path, token, null).startsWith("404"));
    }

    @Test
    public void publishMomentWithPicturePlaceVisibilityAndTago() throws Exception {
        login(PHONE);
        String token = SpUtil.getStringSF(context(), "token");
        // Friend 2 is starred and friend 3 is not, so the starred-only setting can be checked from
        // both sides.
        api("PUT", "user/friends/2", token, "{\"starred\":1}");
        api("PUT", "user/friends/3", token, "{\"starred\":0}");
        PublishMomentsActivity publish = open(PublishMomentsActivity.class);
        type(publish, R.id.et_your_idea, "晨泳打卡第一天");
        RecyclerView photos = publish.findViewById(R.id.rv_submit_photo_view);
        // The first photo cell opens a chooser popup whose album item starts the picker.
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        tapInWindow("从手机相册选择");
        // One picker result carries all three pictures.
        Shadows.shadowOf(publish).receiveResult(started(publish), Activity.RESULT_OK,
                picked(picture("sea.jpg"), picture("sea2.jpg"), picture("sea3.jpg")));
        // Place
        tap(publish, R.id.ll_select_location);
        Intent where = started(publish);
        LocationActivity location = open(LocationActivity.class, where);
        type(location, R.id.et_search_address, "海水浴场");
        ((TextView) location.findViewById(R.id.et_search_address)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(location, "第一海水浴场");
        rowOf(location, "第一海水浴场").performClick();
        // The chosen place comes back through the location screen's result, handed to the publish
        // screen here.
        Shadows.shadowOf(publish).receiveResult(where, Shadows.shadowOf(location).getResultCode(), Shadows.shadowOf(location).getResultIntent());
        assertTrue(screenText(publish).contains("第一海水浴场"));
        // Starred friends only
        tap(publish, R.id.ll_look_authority);
        Intent who = started(publish);
        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, who);
        tap(privacy, R.id.rl_star_visibility);
        // Saving returns the starred-friends choice as the privacy screen's result.
        tap(privacy, R.id.btn_save_select);
        Shadows.shadowOf(publish).receiveResult(who, Shadows.shadowOf(privacy).getResultCode(), Shadows.shadowOf(privacy).getResultIntent());
        assertTrue(screenText(publish).contains("星标好友可见"));
        // A tago of mine
        tap(publish, R.id.ll_select_label);
        Intent tagos = started(publish);
        AddLabelActivity labels = open(AddLabelActivity.class, tagos);
        waitForText(labels, "新手入门");
        clickInRow(labels, "新手入门", R.id.tv_add);
        tap(labels, R.id.btn_save_select);
        Shadows.shadowOf(publish).receiveResult(tagos, Shadows.shadowOf(labels).getResultCode(), Shadows.shadowOf(labels).getResultIntent());
        tap(publish, R.id.tv_publish);
        // The success dialog is known by its close button, which tells it apart from a loading
        // dialog.
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_dialog) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_dialog).performClick();
        waitFor("the moments screen", () -> {
            // The moments screen starts after a delay; each poll advances 300 ms of virtual time
            // before checking.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent next = started(publish);
            return next != null && MomentsActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // A starred friend sees it with its picture, place and tago; another friend does not.
        JsonObject moment = null;
        for (JsonElement m : json("GET", "user/moments", token("13800000002")).getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("message").getAsString().equals("晨泳打卡第一天")) {
                moment = m.getAsJsonObject();
            }
        }
        assertNotNull(moment);
        assertEquals(3, moment.getAsJsonArray("photo_list").size());
        for (JsonElement url : moment.getAsJsonArray("photo_list")) {
            // Each photo address without the qianyin.cdn.url prefix is its key in tago-storage, so
            // each uploaded picture must be there.
            assertNotNull(server.object("tago-storage", url.getAsString().substring(System.getProperty("qianyin.cdn.url").length())));
        }
        assertEquals("第一海水浴场", moment.getAsJsonObject("locations").get("name").getAsString());
        assertTrue(moment.get("tagos").toString().contains("新手入门"));
        // A friend who is not starred does not see the moment.
        assertFalse(api("GET", "user/moments", token("13800000003"), null).contains("晨泳打卡第一天"));
    }

    @Test
    public void publishMomentWithAPicturePathWithoutADot() throws Exception {
        login(PHONE);
        File picture = new File(java.nio.file.Files.createTempDirectory("picked").toFile(), "sea");
        java.nio.file.Files.copy(picture("sea4.jpg").toPath(), picture.toPath());
        // The picture's bytes are read before publishing, for comparison with what the server
        // stores.
        byte[] sea = java.nio.file.Files.readAllBytes(picture.toPath());
        String key = publishedPhotoKey("无扩展名的照片", picture);
        assertArrayEquals(sea, server.object("tago-storage", key));
        // A later picture at the same path is stored apart, so the first moment keeps its own.
        java.nio.file.Files.write(picture.toPath(), "another picture".getBytes());
        assertNotEquals(key, publishedPhotoKey("同一路径的另一张照片", picture));
        assertArrayEquals(sea, server.object("tago-storage", key));
    }

    /** Publishes a moment with this picture and returns the storage key of its one photo. */
    private String publishedPhotoKey(String text, File picture) throws Exception {
        PublishMomentsActivity publish = open(PublishMomentsActivity.class);
        type(publish, R.id.et_your_idea, text);
        RecyclerView photos = publish.findViewById(R.id.rv_submit_photo_view);
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        tapInWindow("从手机相册选择");
        Shadows.shadowOf(publish).receiveResult(started(publish), Activity.RESULT_OK, picked(picture));
        tap(publish, R.id.tv_publish);
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_dialog) != null);
        // The dialog is dismissed directly, not through its close button, so no move to the
        // moments screen is needed.
        ShadowDialog.getLatestDialog().dismiss();
        // The picture is stored under the address the published moment carries.
        JsonObject moment = null;
        for (JsonElement m : json("GET", "user/moments", SpUtil.getStringSF(context(), "token")).getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("message").getAsString().equals(text)) {
                moment = m.getAsJsonObject();
            }
        }
        assertNotNull(moment);
        assertEquals(1, moment.getAsJsonArray("photo_list").size());
        // Removing the qianyin.cdn.url prefix leaves the storage key, so the address must start
        // with it.
        return moment.getAsJsonArray("photo_list").get(0).getAsString().substring(System.getProperty("qianyin.cdn.url").length());
    }

    @Test
    public void publishATaskThroughTheOrganizerPages() {
        loginWithIm(PHONE);
        tap(mainActivity, R.id.ll_publish);
        // The publish menu is a popup, so its challenge item is tapped in the newest window that
        // has it.
        tapInWindow(R.id.ll_publish_challenge);
        Intent intent = started(Shadows.shadowOf(mainActivity), PublishOthersActivity.class);
        // from_where 5 opens the publish page for a challenge.
        assertEquals(5, intent.getIntExtra("from_where", 0));
        PublishOthersActivity others = open(PublishOthersActivity.class, intent);
        assertTrue(screenText(others).contains("发布挑战"));
        // Not an organizer: the server says so, and the page to apply opens.
        waitFor("the answer", () -> "你还不是签约者".equals(toast()));
        tap(others, R.id.tv_yes_switch);
        // The page to apply is a web page passed as web_page_url.
        assertEquals("https://h5.publish.example/#/nologin", started(others).getStringExtra("web_page_url"));
    }

    @Test
    public void organizerPublishesWithTheCompanyImAccount() {
        loginWithIm("13800000003");
        // The "mine" tab stores whether I am an organizer.
        ((TabLayout) mainActivity.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // The mine tab stores is_signer only after its request answers, so it is waited for.
        waitFor("the organizer flag", () -> SpUtil.getBoolean(context(), "is_signer", false));
        tap(mainActivity, R.id.ll_publish);
        tapInWindow(R.id.ll_publish_label);
        PublishOthersActivity others = open(PublishOthersActivity.class, started(Shadows.shadowOf(mainActivity), PublishOthersActivity.class));
        // Once the organizer data is in, "continue" opens the console page.
        waitFor("the console page", () -> {
            tap(others, R.id.tv_yes_switch);
            Intent page = started(others);
            return page != null && "https://h5.publish.example/#/".equals(page.getStringExtra("web_page_url"));
        });
        // Publishing switches the IM login to the company account B20003.
        waitFor("the company IM login", () -> "B20003".equals(JMessageClient.getMyInfo().getUserName()));
    }

    @Test
    public void videoPlayerPlaysTheGivenVideo() {
        login(PHONE);
        String url = server.url() + "tago-storage/seed/tick3.mp4";
        VideoPlayerActivity player = open(VideoPlayerActivity.class, new Intent().putExtra("video_url", url)
                .putExtra("video_cover", server.url() + "tago-storage/seed/tick3.png"));
        JZVideoPlayer view = player.findViewById(R.id.video_view);
        assertEquals(url, view.getCurrentUrl());
        // Any state other than normal shows the player started on the address.
        assertTrue(view.currentState != JZVideoPlayer.CURRENT_STATE_NORMAL);
        // Without video_url the screen only toasts that no address arrived.
        open(VideoPlayerActivity.class, new Intent());
        assertEquals("未获取到视频地址", toast());
    }

    @Test
    public void complainAndMomentsPermissionTogglesStayOnScreen() {
        login(PHONE);
        ComplainActivity complain = open(ComplainActivity.class);
        tap(complain, R.id.iv_complain_reason2);
        tap(complain, R.id.iv_complain_reason4);
        // A second tap on reason 4 clears it, leaving only reason 2 selected.
        tap(complain, R.id.iv_complain_reason4);
        tap(complain, R.id.tv_complain);
        assertTrue(complain.findViewById(R.id.iv_complain_reason2).isSelected());
        assertFalse(complain.findViewById(R.id.iv_complain_reason4).isSelected());
        // Submitting keeps the complaint screen open.
        assertFalse(complain.isFinishing());
        SetMomentsPowerActivity power = open(SetMomentsPowerActivity.class);
        tap(power, R.id.ll_avoid_see_me);
        // Choosing one option selects it alone; the other option stays clear.
        assertTrue(power.findViewById(R.id.iv_avoid_see_me).isSelected());
        assertFalse(power.findViewById(R.id.iv_no_see_his).isSelected());
    }

    // ---- helpers ----

    /** An access token of another seed user, from the password login. */
    private static String token(String phone) throws IOException {
        String reply = api("POST", "authorizations/accounts", null, "{\"phone\":\"" + phone + "\",\"password\":\"123456\"}");
        // The reply has the form "code body", so substring(4) drops a three-digit code and its
        // space: "200 {...}" becomes "{...}".
        return "Bearer " + JsonParser.parseString(reply.substring(4)).getAsJsonObject().get("access_token").getAsString();
    }

    /** The JSON answer of a call that must succeed. */
    private static JsonObject json(String method, String path, String token) throws IOException {
        String reply = api(method, path, token, null);
        // Any 2xx code passes; the whole reply is the failure message.
        assertTrue(reply, reply.startsWith("2"));
        return JsonParser.parseString(reply.substring(4)).getAsJsonObject();
    }

    private static int remindCount(String token) throws IOException {
        // Counts the user's remind notifications as the length of the data array.
        return json("GET", "user/remind/notifications", token).getAsJsonArray("data").size();
    }

    /** A small picture file, as the picker hands it over. */
    private static File picture(String name) throws IOException {
        // Writes a 4 by 4 JPEG into the cache directory; a second call with the same name
        // overwrites the file.
        File file = new File(context().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The picker's answer holding these files. */
    private static Intent picked(File... files) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File file : files) {
            // Each file becomes an image entry with its path, the form the screens read from the
            // picker's answer.
            media.add(new LocalMedia(file.getPath(), PictureMimeType.ofImage(), null));
        }
        // The list goes under the picker's result key, where the screens look for the selection.
        return new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, media);
    }

    /** The windows on screen, oldest first (activities, dialogs, popups). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        // Reads the private mViews list of WindowManagerGlobal by reflection; it holds the root
        // view of each window added, in the order added.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                SocialJobsTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return (List<View>) ReflectionHelpers.getField(global, "mViews");
    }

    /** Taps the text in the newest window that shows it exactly (a popup or a dialog above the screen). */
    private static void tapInWindow(String text) {
        List<View> windows = windows();
        // Walks from the newest window down, so a popup or dialog wins over the screen beneath it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = findText(windows.get(i), text, true);
            // Climbs from the matching text to the nearest ancestor with a click listener, since a
            // label inside a row often has none.
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                // Idles the main looper so whatever the click posts has run before the test goes
                // on.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no window shows the text, or no view on the way up from it takes clicks.
        throw new AssertionError("no window shows \"" + text + "\"");
    }

    /** Taps the view with this id in the newest window that has it. */
    private static void tapInWindow(int id) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            // findViewById on each window root finds the first view with the id in that window.
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                view.performClick();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no window has the view");
    }

    /** The list rows showing the text, top first. */
    private static List<View> rowsOf(Activity activity, String text) {
        List<View> rows = new ArrayList<>();
        collectRows(activity.getWindow().getDecorView(), text, rows);
        return rows;
    }

    private static void collectRows(View view, String text, List<View> rows) {
        // Hidden views and views that are not groups hold no rows, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // A child of a RecyclerView is a row: it is kept whole when anything in it shows the
            // text and is not searched further, so rows come out top first as laid out.
            if (view instanceof RecyclerView && findText(child, text) != null) {
                rows.add(child);
            } else {
                collectRows(child, text, rows);
            }
        }
    }

    /** Calls the stand-in's API directly, as another user's app would. Returns "code body". */
    private static String api(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + path).openConnection();
        c.setRequestMethod(method);
        // A null token sends no Authorization header, as the password login in token needs.
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            // setDoOutput must come before getOutputStream, which opens the request body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the code sends the request if the body has not done so already.
        int code = c.getResponseCode();
        // Codes of 400 and up are read from the error stream, which may be null: an empty 404
        // gives "404 ".
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The text of the latest toast; the texts of a toast with its own view, joined by spaces. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            // A plain toast's text comes from lastToast.
            return lastToast();
        }
        // A toast with its own view is read as its texts, trimmed, with each run of whitespace
        // made one space: "已清空\n  ok" gives "已清空 ok".
        return texts(toast.getView()).trim().replaceAll("\\s+", " ");
    }

    private static TextView findText(View view, String text) {
        return findText(view, text, false);
    }

    /** The first visible TextView showing the text (exactly, or within its text). */
    private static TextView findText(View view, String text, boolean exact) {
        // A hidden view is skipped with all its children, so text in hidden layouts never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // Exact mode needs the whole text to match; otherwise containing it is enough, and the
        // first match in depth-first order wins.
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (child of a RecyclerView) that shows the text. */
    private static View rowOf(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on screen", view);
        // Climbs from the matching text to the view whose parent is a RecyclerView, which is the
        // row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Scrolls the message centre's tab strip to the tab and taps it (0 群聊, 1 私信, 2 通知, 3 标签快讯). */
    private static void tab(MessageActivity msg, int position) {
        RecyclerView tabs = msg.findViewById(R.id.rv_msg_tab);
        // Scrolling makes the tab's row exist; the view holder is polled until the list has laid
        // it out.
        tabs.scrollToPosition(position);
        waitFor("tab " + position, () -> tabs.findViewHolderForAdapterPosition(position) != null);
        tabs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_tab).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last start of this screen by the context (the home screen may also start its guide meanwhile). */
    private static Intent started(ShadowContextWrapper starter, Class<?> screen) {
        // Drains the recorded starts oldest first; starts of other screens are taken and dropped
        // on the way.
        for (Intent next = starter.getNextStartedActivity(); next != null; next = starter.getNextStartedActivity()) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Thrown when the starts run out without this screen.
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** The unread count shown in the conversation row that shows the text. */
    private static String badge(Activity activity, String text) {
        // Reads the unread badge text in the row, so an empty badge gives an empty string.
        return ((TextView) rowOf(activity, text).findViewById(R.id.tv_unread_msg)).getText().toString();
    }

    /** Taps the view with this id in the row that shows the text. */
    private static void clickInRow(Activity activity, String text, int id) {
        View target = rowOf(activity, text).findViewById(id);
        assertNotNull("no view to tap in the row of \"" + text + "\"", target);
        target.performClick();
        // Idles the main looper so the click's posted work has run before the caller checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
