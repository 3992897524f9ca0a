/*
 * Robolectric tests that drive the app's event, order, refund, calendar, article, coupon and
 * collection screens against a test server. Each test opens an activity with an Intent, waits
 * until the server's replies show on screen, then taps views and checks the started Intent, toast,
 * dialog or reopened screen. Order state is set up outside the UI: newOrder posts to the server's
 * API with the stored token, and server.markPaid moves an order to paid. The private helpers share
 * the main looper, and each tap, touch or tab change idles it so posted work has run before the
 * next assertion. next checks the intent returned by started for an activity, so each expected
 * start is read before the one after it.
 */
package com.evribex.qianyin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.location.AllAddressActivity;
import com.evribex.qianyin.ui.activity.more_activity.MoreActivityActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.OrderDetailActivity;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.PayFinishActivity;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.SelectCouponActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.MoreGoodsActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.calendar.MyCalendarActivity;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionActivity;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ActCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ChallengeCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.GoodsCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.PunchCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TagoCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TestCollectFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponDetailActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponEnableFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponExpiredFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponIneffectiveFragment;
import com.evribex.qianyin.ui.activity.personal.order.MineOrderActivity;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.finish.FinishFragment;
import com.evribex.qianyin.ui.activity.personal.order.pay.PaymentActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_partake.WaitPartakeFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_pay.WaitPayFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.WaitRefundFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.ApplyRefundActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.RefundDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.SpUtil;
import com.haibin.calendarview.CalendarView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import cn.jpush.im.android.api.JMessageClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs of events, sign-up and payment, orders and refunds, the calendar, articles,
 * coupons and collections. Users: 1 reads its seeded orders and coupons; 2, 3 and 4 make their own
 * orders (4 and 3 hold the seeded checkout coupons 6 and 5 for event 1).
 */
public class TradeJobsTest extends JobTest {

    /**
     * Checks the list's default order, both price orders from two taps on the same header, the
     * category filter from the popup grid, opening an event, and the end-of-list toast on a
     * pull-up.
     */
    @Test
    public void browseEventsByTypeAndPrice() {
        MoreActivityActivity list = open(MoreActivityActivity.class);
        // itemText gives null until the RecyclerView has bound a holder at that position, so this
        // wait keeps polling while the first page loads.
        waitFor("the events as listed", () -> "城市夜跑".equals(itemText(list, 0, R.id.tv_title)));
        tap(list, R.id.ll_order_price);
        waitFor("cheapest first", () -> "海滩清洁公益".equals(itemText(list, 0, R.id.tv_title)));
        // A second tap on the same price header reverses the order, so the dearest event is now at
        // position 0.
        tap(list, R.id.ll_order_price);
        waitFor("dearest first", () -> "公开水域游泳课".equals(itemText(list, 0, R.id.tv_title)));
        tap(list, R.id.ll_select_classify);
        GridView grid = popup().findViewById(R.id.gridView);
        // performItemClick with a null view fires the grid's item listener for position 1, the
        // second category, as a tap would.
        grid.performItemClick(null, 1, 1);
        // The null at position 2 shows the filtered list has exactly two items, not only that its
        // first two match.
        waitFor("the two 运动 events, dearest first", () -> itemText(list, 2, R.id.tv_title) == null
                && "公开水域游泳课".equals(itemText(list, 0, R.id.tv_title)) && "城市夜跑".equals(itemText(list, 1, R.id.tv_title)));
        assertEquals("运动", ((TextView) list.findViewById(R.id.tv_classify_name)).getText().toString());
        tapText(list, "公开水域游泳课");
        // getIntExtra falls back to 0 when activity_id is absent, which would fail this check.
        assertEquals(4, next(list, ActivityDetailActivity.class).getIntExtra("activity_id", 0));
        // Toasts from the earlier loads are cleared, so lastToast can only report one raised by
        // the pull-up.
        ShadowToast.reset();
        // pullUp scrolls the first child to its end before dragging, so the refresh layout takes
        // the drag as a request for the next page.
        pullUp(list.findViewById(R.id.smart_refresh_layout));
        assertEquals("暂无更多数据", lastToast());
    }

    /**
     * Logged-in view of event 1 with an existing order: its folded info, the order button, the
     * consult chat, the address list and the share dialog.
     */
    @Test
    public void eventDetailConsultAddressesShare() {
        login(PHONE);
        open(MainActivity.class);
        // The consult button opens an IM chat, and getMyInfo stays null until the IM login started
        // from MainActivity has finished.
        waitFor("the IM login that the main screen makes", () -> JMessageClient.getMyInfo() != null);
        ActivityDetailActivity detail = open(ActivityDetailActivity.class, new Intent().putExtra("activity_id", 1));
        waitForText(detail, "城市夜跑");
        waitForText(detail, "查看订单");
        assertTrue(screenText(detail).contains("北京市东城区长安街"));
        // The refund rule is checked both before and after the tap, so it must be hidden until the
        // more-info area opens.
        assertFalse(screenText(detail).contains("活动开始前24小时可退款"));
        tap(detail, R.id.ll_more_info_layout);
        assertTrue(screenText(detail).contains("活动开始前24小时可退款"));
        tap(detail, R.id.btn_handle_button);
        // With the order text on the button, the handle button opens that order's detail, keyed by
        // a long order_no.
        assertEquals(201900000002L, next(detail, MineOrderDetailActivity.class).getLongExtra("order_no", 0));
        tap(detail, R.id.ll_consult);
        assertEquals("B20003", next(detail, ChatActivity.class).getStringExtra("targetId"));
        tap(detail, R.id.btn_go_to_location);
        Bundle address = next(detail, AllAddressActivity.class).getBundleExtra("address");
        // The address bundle carries a serializable list under data, and this event is expected to
        // have one entry.
        assertEquals(1, ((List<?>) address.getSerializable("data")).size());
        tap(detail, R.id.ll_share);
        Dialog share = ShadowDialog.getLatestDialog();
        // WeChat is not installed in the test environment, so sharing to a friend ends in the
        // not-installed toast.
        share.findViewById(R.id.fl_share_wx_friend).performClick();
        assertEquals("您未安装微信", toastText());
    }

    /** Sign-up with a coupon and WeChat: the order waits for payment after the SDK's hand-off. */
    @Test
    public void signUpWithCouponAndPayByWeChat() {
        // This user's coupon for event 1 takes 10 off, so the shown price goes from 39.0 to 29.0.
        login("13800000004");
        // Robolectric reports permissions that were not granted as denied, so the payment ones are
        // granted before paying.
        grantPayPermissions();
        ActivityDetailActivity event = open(ActivityDetailActivity.class, new Intent().putExtra("activity_id", 1));
        waitForText(event, "立即报名");
        tap(event, R.id.btn_handle_button);
        // The sign-up tap only records the started intent; the order screen is built from that
        // intent so its extras arrive unchanged.
        OrderDetailActivity order = open(OrderDetailActivity.class, next(event, OrderDetailActivity.class));
        waitForText(order, "主办方：陈一禾");
        assertEquals("39.0", text(order, R.id.tv_need_pay));
        // chooseCoupon drives the coupon picker and feeds its result back, after which tv_need_pay
        // is recalculated.
        chooseCoupon(order, "夜跑报名立减10元");
        waitFor("the settled price", () -> "29.0".equals(text(order, R.id.tv_need_pay)));
        assertEquals("-¥10", text(order, R.id.tv_activity_coupon));
        // The SDK handle must be wrapped before the pay tap so the PayReq sent on that tap is
        // captured.
        List<BaseReq> sent = recordWx();
        tap(order, R.id.tv_sure_pay);
        // The order number stored in shared preferences is taken as the sign that the hand-off to
        // WeChat happened.
        waitFor("the WeChat hand-off", () -> SpUtil.getLong(context(), "order_no") != 0);
        long orderNo = SpUtil.getLong(context(), "order_no");
        // The first recorded request must be a PayReq whose prepayId is wx3 followed by the order
        // number; for order 42 that is wx342.
        assertEquals("wx3" + orderNo, ((PayReq) sent.get(0)).prepayId);
        // No WeChat reply comes back in the test, so the order screen stays open.
        assertFalse(order.isFinishing());
        MineOrderDetailActivity mine = open(MineOrderDetailActivity.class, new Intent().putExtra("order_no", orderNo));
        // A fresh detail screen shows the server's view of the order: still unpaid, at the
        // discounted price.
        waitForText(mine, "待付款");
        assertTrue(screenText(mine).contains("¥29.0"));
    }

    /** A free order goes to the balance, which the backend refuses; the order stays unpaid. */
    @Test
    public void freeOrderBalanceRefused() {
        login("13800000003");
        OrderDetailActivity order = open(OrderDetailActivity.class, new Intent().putExtra("activity_id", 1));
        waitForText(order, "主办方：陈一禾");
        // This coupon brings the price down to 0.0, so the order goes to the balance instead of a
        // payment SDK.
        chooseCoupon(order, "夜跑免费体验券");
        waitFor("the free price", () -> "0.0".equals(text(order, R.id.tv_need_pay)));
        tap(order, R.id.tv_sure_pay);
        // The wait ends only when this refusal toast is the last one shown.
        waitFor("the refusal", () -> "余额不足".equals(lastToast()));
        assertFalse(order.isFinishing());
    }

    /**
     * The pay-finish screen takes its ticket image URL from a system property; its order number,
     * title and state are checked with no login.
     */
    @Test
    public void payFinishShowsItsTicket() {
        System.setProperty("qianyin.pay_finish.image", server.url() + "app-storage/seed/ticket.png");
        PayFinishActivity finish = open(PayFinishActivity.class);
        String shown = screenText(finish);
        // Passing the whole screen text as the message shows what was on screen when the check
        // fails.
        assertTrue(shown, shown.contains("订单号：123456789") && shown.contains("北京刺激漂流哈哈") && shown.contains("未使用"));
    }

    /** User 1 has a seeded order in each of the four states; user 2 cancels one of its own. */
    @Test
    public void ordersByStatusAndCancel() throws Exception {
        // User 1's seeded orders fill the four tabs of MineOrderActivity, one per state.
        login(PHONE);
        MineOrderActivity orders = open(MineOrderActivity.class, new Intent().putExtra("select_tab", 0));
        // The four arrays are read by the same index: tab i must show events[i], buttons[i] when
        // it is not null, and must not show others[i].
        Class<?>[] tabs = {WaitPayFragment.class, WaitPartakeFragment.class, FinishFragment.class, WaitRefundFragment.class};
        String[] events = {"读书分享会", "城市夜跑", "海滩清洁公益", "公开水域游泳课"};
        String[] buttons = {"Cancel order", "Apply refund", null, null};
        String[] others = {"Apply refund", "Cancel order", "Immediate payment", "Watch ticket"};
        for (int i = 0; i < tabs.length; i++) {
            tab(orders, i);
            View list = fragment(orders, tabs[i]);
            String event = events[i];
            waitFor(event + " in tab " + i, () -> texts(list).contains(event));
            // (i + 1) % 4 wraps, so the last tab checks that the first tab's event is absent.
            assertFalse(texts(list).contains(events[(i + 1) % 4]));
            String shown = texts(list);
            assertTrue(shown, buttons[i] == null || shown.contains(buttons[i]));
            // Besides the other states' button, the text Order status must not appear in any tab.
            assertFalse(shown, shown.contains(others[i]) || shown.contains("Order status"));
        }
        // The cancel uses user 2's own new order, so user 1's seeded orders stay as the tabs above
        // expect.
        login("13800000002");
        // Signing up for event 2 creates an unpaid order, which lands in the first tab.
        newOrder(2);
        MineOrderActivity mine = open(MineOrderActivity.class, new Intent().putExtra("select_tab", 0));
        View waitPay = fragment(mine, WaitPayFragment.class);
        waitFor("the unpaid order", () -> texts(waitPay).contains("读书分享会"));
        waitPay.findViewById(R.id.tv_cancel_order).performClick();
        // The confirm dialog is the latest popup window, and tapping its confirm text sends the
        // cancel.
        tapText(popup(), "确定");
        waitFor("the cancel", () -> "订单取消成功".equals(toastText()));
        // Advancing the main looper two seconds of virtual time runs tasks posted with a delay of
        // up to two seconds before the list is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the list without it", () -> !texts(waitPay).contains("读书分享会"));
    }

    /** Paid order: ticket, group chat, refund; unpaid one: pay, cancel. */
    @Test
    public void orderDetailTicketAndActions() throws Exception {
        login("13800000003");
        // Saving the ticket image to the gallery needs write storage permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long paid = newOrder(2);
        // markPaid moves the order to paid on the test server, so the detail shows the group,
        // refund and ticket parts.
        server.markPaid(paid);
        MineOrderDetailActivity detail = open(MineOrderDetailActivity.class, new Intent().putExtra("order_no", paid));
        waitForText(detail, "待参加");
        assertTrue(screenText(detail).contains("读书分享群"));
        tap(detail, R.id.ll_group_layout);
        // Group chats are opened by a long groupId, not by a targetId string.
        assertEquals(10000002L, next(detail, ChatActivity.class).getLongExtra("groupId", 0));
        tap(detail, R.id.tv_apply_refund);
        assertEquals(paid, next(detail, ApplyRefundActivity.class).getLongExtra("order_no", 0));
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        ShadowContentResolver media = Shadows.shadowOf(context().getContentResolver());
        // The next MediaStore insert gets id 1, so the URI it returns is EXTERNAL_CONTENT_URI/1,
        // whose output stream is the registered buffer; a non-empty buffer proves bytes were
        // written.
        media.setNextDatabaseIdForInserts(1);
        media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        tap(detail, R.id.tv_save_code_ticket);
        assertEquals("图片已保存到相册", lastToast());
        assertTrue(gallery.size() > 0);

        // Event 4 gives an unpaid order priced 199, used for the pay and cancel buttons.
        long unpaid = newOrder(4);
        MineOrderDetailActivity pending = open(MineOrderDetailActivity.class, new Intent().putExtra("order_no", unpaid));
        waitForText(pending, "待付款");
        tap(pending, R.id.tv_immediate_payment);
        Bundle info = next(pending, PaymentActivity.class).getBundleExtra("order_info");
        assertEquals(unpaid, info.getLong("order_no"));
        // The price travels as a float and is compared within 0.001.
        assertEquals(199f, info.getFloat("order_payment_price"), 0.001);
        tap(pending, R.id.tv_cancel_order);
        tapText(popup(), "确定");
        // The detail screen finishes itself once the cancel succeeds, and reopening it shows the
        // server's cancelled state.
        waitFor("the cancel", () -> pending.isFinishing());
        MineOrderDetailActivity cancelled = open(MineOrderDetailActivity.class, new Intent().putExtra("order_no", unpaid));
        waitForText(cancelled, "已取消");
    }

    /** Alipay's SDK answers (it cannot reach its servers), WeChat's stops at its hand-off; the order stays unpaid. */
    @Test
    public void payPendingOrder() throws Exception {
        login("13800000004");
        grantPayPermissions();
        long orderNo = newOrder(2);
        MineOrderDetailActivity detail = open(MineOrderDetailActivity.class, new Intent().putExtra("order_no", orderNo));
        waitForText(detail, "待付款");
        tap(detail, R.id.tv_immediate_payment);
        // The payment screen is built from the intent the detail started; 20.0 is event 2's price,
        // and no method is chosen yet, so the pay button is disabled.
        PaymentActivity pay = open(PaymentActivity.class, next(detail, PaymentActivity.class));
        assertEquals("20.0", text(pay, R.id.tv_pay_value));
        assertFalse(pay.findViewById(R.id.btn_sure_pay).isEnabled());
        // Robolectric's clock starts near zero, inside the SDK's guard against repeated requests.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Picking a method is what lets the pay button act.
        tap(pay, R.id.rl_alipay);
        // Clearing toasts makes the wait below see only the Alipay result.
        ShadowToast.reset();
        tap(pay, R.id.btn_sure_pay);
        waitFor("the Alipay answer", () -> toastText() != null);
        assertEquals("支付失败", toastText());
        tap(pay, R.id.rl_wx_pay);
        tap(pay, R.id.btn_sure_pay);
        // The stored order number must equal this order's, so any other stored value does not end
        // the wait.
        waitFor("the WeChat hand-off", () -> SpUtil.getLong(context(), "order_no") == orderNo);
        assertFalse(pay.isFinishing());
        // Reopening shows the server still has the order unpaid after both attempts.
        MineOrderDetailActivity after = open(MineOrderDetailActivity.class, new Intent().putExtra("order_no", orderNo));
        waitForText(after, "待付款");
    }

    @Test
    public void applyForRefundAndFollowIt() throws Exception {
        login("13800000002");
        long orderNo = newOrder(1);
        ApplyRefundActivity apply = open(ApplyRefundActivity.class, new Intent().putExtra("order_no", orderNo));
        waitForText(apply, "城市夜跑");
        // The toast is checked right after the tap with no wait, so the missing reason is caught
        // before any request.
        tap(apply, R.id.tv_submit_apply);
        assertEquals("请选择退款原因", toastText());
        tap(apply, R.id.ll_select_refund_reason);
        // The reason picker is started for a result, with from_where set to 20.
        ShadowActivity.IntentForResult ask = Shadows.shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(20, ask.intent.getIntExtra("from_where", 0));
        SelectReasonActivity reasons = open(SelectReasonActivity.class, ask.intent);
        waitForText(reasons, "买错了");
        tapText(reasons, "买错了");
        tap(reasons, R.id.btn_sure_select);
        ShadowActivity answered = Shadows.shadowOf(reasons);
        // The picker's result is not delivered to another activity by itself here, so its code and
        // intent are handed to the apply screen, which fills tv_refund_reason.
        Shadows.shadowOf(apply).receiveResult(ask.intent, answered.getResultCode(), answered.getResultIntent());
        assertEquals("买错了", text(apply, R.id.tv_refund_reason));
        ShadowToast.reset();
        tap(apply, R.id.tv_submit_apply);
        // The server refuses a refund while the order is still unpaid.
        waitFor("the refusal of an unpaid order", () -> "当前订单不能申请退款".equals(lastToast()));
        server.markPaid(orderNo);
        tap(apply, R.id.tv_submit_apply);
        waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_dialog) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_dialog).performClick();
        // One second of virtual time lets the screen finish after the dialog closes.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(apply.isFinishing());
        // select_tab 3 opens the fourth tab, the refund list, matching WaitRefundFragment's place
        // in the tab order above.
        MineOrderActivity orders = open(MineOrderActivity.class, new Intent().putExtra("select_tab", 3));
        View refunds = fragment(orders, WaitRefundFragment.class);
        waitFor("the refund in its tab", () -> texts(refunds).contains("城市夜跑"));
        tapText(refunds, "城市夜跑");
        RefundDetailActivity refund = open(RefundDetailActivity.class, next(orders, RefundDetailActivity.class));
        waitForText(refund, "退款审核中");
        // The refund number shown is R followed by the order number, e.g. R201900000002.
        assertTrue(screenText(refund).contains("R" + orderNo));
        assertTrue(screenText(refund).contains("买错了"));
        // The refund-again button must not show while the refund is under review.
        assertFalse(screenText(refund).contains("Refund again"));
    }

    /** Confirming while no reason is listed (here the list could not load) keeps the screen open. */
    @Test
    public void refundReasonConfirmedWithoutAList() {
        // The API base comes from a system property; loopback port 9 makes every request fail, and
        // the finally block puts the old value back.
        String api = System.getProperty("qianyin.api.url");
        System.setProperty("qianyin.api.url", "http://127.0.0.1:9/api/");
        try {
            SelectReasonActivity reasons = open(SelectReasonActivity.class, new Intent().putExtra("from_where", 20));
            // The failed load shows a toast, and after it the reason list is empty.
            waitFor("the failed list", () -> toastText() != null);
            tap(reasons, R.id.btn_sure_select);
            assertFalse(reasons.isFinishing());
        } finally {
            System.setProperty("qianyin.api.url", api);
        }
    }

    /** The month's schedule marks user 1's paid events; a day without one lists that day's events. */
    @Test
    public void calendarSchedulesAndDayEvents() {
        login(PHONE);
        MyCalendarActivity calendar = open(MyCalendarActivity.class);
        // The first day shown holds none of this user's events, so the no-events view is visible.
        waitFor("today's events", () -> calendar.findViewById(R.id.ll_tago_progress_no_data).getVisibility() == View.VISIBLE);
        // tapDay counts from the device clock, so the seeded events must sit seven and three days
        // ahead of the run's today.
        tapDay(calendar, 7);
        waitForText(calendar, "城市夜跑");
        tapText(calendar, "城市夜跑");
        assertEquals(1, next(calendar, ActivityDetailActivity.class).getIntExtra("activity_id", 0));
        tapDay(calendar, 3);
        waitForText(calendar, "读书分享会");
        // The list is replaced, not extended, when another day is tapped.
        assertFalse(screenText(calendar).contains("城市夜跑"));
    }

    /** A day with events, picked after today's empty list, no longer shows the no-events view. */
    @Test
    public void calendarDayWithEventsHidesTheNoEventsView() {
        login(PHONE);
        MyCalendarActivity calendar = open(MyCalendarActivity.class);
        View none = calendar.findViewById(R.id.ll_tago_progress_no_data);
        waitFor("today's events", () -> none.getVisibility() == View.VISIBLE);
        tapDay(calendar, 7);
        waitForText(calendar, "城市夜跑");
        // The view must go from VISIBLE to GONE once a day with events is picked.
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void browseAndReadArticles() {
        MoreGoodsActivity list = open(MoreGoodsActivity.class);
        waitForText(list, "如何坚持阅读");
        // The column label is expected on the article detail only, not in the list.
        assertFalse(screenText(list).contains("专栏：水上运动标签"));
        tapText(list, "游泳入门指南");
        GoodsDetailActivity article = open(GoodsDetailActivity.class, next(list, GoodsDetailActivity.class));
        waitForText(article, "从呼吸开始练习。");
        assertTrue(screenText(article).contains("海风游泳俱乐部"));
        // The second right-hand button opens the share dialog.
        tap(article, R.id.ll_right_handle_two);
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_share_moments).performClick();
        assertEquals("您未安装微信", toastText());
        // No user is logged in here, so the first right-hand button leads to the login screen.
        tap(article, R.id.ll_right_handle_one);
        next(article, LoginActivity.class);
    }

    @Test
    public void couponsByStateAndDetail() {
        login(PHONE);
        CouponActivity coupons = open(CouponActivity.class);
        // The usable coupons fragment is on the first tab, so its view exists without a tab
        // change.
        View enabled = fragment(coupons, CouponEnableFragment.class);
        waitFor("usable coupons", () -> texts(enabled).contains("夜跑10元无门槛券"));
        assertFalse(texts(enabled).contains("读书会8折券"));
        // The 10-off coupon shows its amount as a separate text, and no Free label.
        assertTrue(texts(enabled).contains("\n10\n") && !texts(enabled).contains("Free"));
        View later = fragment(coupons, CouponIneffectiveFragment.class);
        waitFor("coupons not yet valid", () -> texts(later).contains("读书会8折券"));
        assertTrue(texts(later).contains("\n8\n") && !texts(later).contains("Free"));
        // Tapping the use text opens the coupon's detail screen.
        tapText(enabled, "使用");
        CouponDetailActivity detail = open(CouponDetailActivity.class, next(coupons, CouponDetailActivity.class));
        waitForText(detail, "夜跑10元无门槛券");
        assertTrue(screenText(detail).contains("陈一禾"));
        // Selecting the third tab is what makes the expired fragment's view.
        tab(coupons, 2);
        View expired = fragment(coupons, CouponExpiredFragment.class);
        waitFor("expired coupons", () -> texts(expired).contains("公益活动免费券"));
        assertTrue(texts(expired).contains("Free"));
    }

    /** User 3 holds tago 2, whose coupon 2 it claims from the tago's page. */
    @Test
    public void claimCouponFromTago() {
        login("13800000003");
        LabelDetailActivity tago = open(LabelDetailActivity.class, new Intent().putExtra("tago_id", 2));
        waitForText(tago, "读书会8折券");
        // The claim button shows 已领取 once the server accepts the claim.
        tapText(tago, "领取");
        waitFor("the claim", () -> "领取成功".equals(toastText()));
        waitForText(tago, "已领取");
    }

    /** Each detail screen collects its item, the six tabs list them and open them, and uncollects. */
    @Test
    public void collectionsOfEveryKind() {
        login("13800000002");
        // Each row lists the detail activity, the id extra's name, the id, the collect button, the
        // collect icon, the collection fragment and the item's title; the loops read them by
        // index.
        Object[][] kinds = {
                {ActivityDetailActivity.class, "activity_id", 1, R.id.ll_collect, R.id.iv_collect, ActCollectFragment.class, "城市夜跑"},
                {LabelDetailActivity.class, "tago_id", 3, R.id.ll_right_handle_one, R.id.iv_right_image_one, TagoCollectFragment.class, "城市探索家"},
                {ChallengeDetailActivity.class, "challenge_id", 2, R.id.ll_collect, R.id.iv_collect, ChallengeCollectFragment.class, "21天读书挑战"},
                {PunchClockDetailActivity.class, "punch_clock_id", 2, R.id.ll_collect, R.id.iv_collect, PunchCollectFragment.class, "图书馆扫码打卡"},
                {TestDetailActivity.class, "test_id", 3, R.id.ll_collect, R.id.iv_collect, TestCollectFragment.class, "周末去哪儿测试"},
                {GoodsDetailActivity.class, "goods_id", 2, R.id.ll_right_handle_one, R.id.iv_right_image_one, GoodsCollectFragment.class, "如何坚持阅读"}};
        // All six items are collected before the collection screen opens, so each tab loads with
        // its item.
        for (Object[] k : kinds) {
            toggleCollect(k, true);
        }
        MineCollectionActivity mine = open(MineCollectionActivity.class);
        for (Object[] k : kinds) {
            View tab = fragment(mine, (Class<?>) k[5]);
            waitFor(k[6] + " collected", () -> texts(tab).contains((String) k[6]));
            tapText(tab, (String) k[6]);
            Intent opened = next(mine, (Class<?>) k[0]);
            // The cast unboxes the Integer stored in the row for the comparison.
            assertEquals((int) k[2], opened.getIntExtra((String) k[1], 0));
        }
        for (Object[] k : kinds) {
            toggleCollect(k, false);
        }
        // A new collection screen reloads from the server, and the events tab showing its no-data
        // layout confirms the uncollect reached the server.
        MineCollectionActivity after = open(MineCollectionActivity.class);
        View events = fragment(after, ActCollectFragment.class);
        waitFor("no collected events", () -> events.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }

    /** An unknown token is a 40100: the screen logs out and goes back to the main screen. */
    @Test
    public void expiredLoginLeavesOrders() {
        // The stored token keeps its Bearer prefix, and this one is unknown to the server.
        SpUtil.SetStringSF(context(), "token", "Bearer expired");
        MineOrderActivity orders = open(MineOrderActivity.class, new Intent().putExtra("select_tab", 0));
        // The logout is detected by the stored token becoming an empty string.
        waitFor("the logout", () -> SpUtil.getStringSF(context(), "token").isEmpty());
        Intent main = next(orders, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK clears the task's back stack, so the orders screen is not
        // returned to.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    // ---- helpers ----

    /** Opens a detail screen, taps its collect button and waits for the icon to show the state. */
    private static void toggleCollect(Object[] kind, boolean collect) {
        // The row's id is unboxed to int, so the detail screen receives an int extra.
        @SuppressWarnings("unchecked")
        Activity detail = open((Class<Activity>) kind[0], new Intent().putExtra((String) kind[1], (int) kind[2]));
        waitForText(detail, (String) kind[6]);
        View icon = detail.findViewById((int) kind[4]);
        // the status reply (which sets the icon) is in once its placeholder text is replaced
        View status = detail.findViewById(kind[0] == LabelDetailActivity.class ? R.id.tv_use_peroid : R.id.tv_collect);
        // First waits for the icon in the opposite state, so the tap toggles it; the status text
        // must also be past its empty or placeholder value, and a screen without that view skips
        // that part.
        waitFor("the collect state of " + kind[6], () -> icon.isSelected() == !collect
                && (status == null || !((TextView) status).getText().toString().matches("|Collect|Use peroid")));
        tap(detail, (int) kind[3]);
        // The wait ends only when the icon shows the new state after the server's reply.
        waitFor((collect ? "collect " : "uncollect ") + kind[6], () -> icon.isSelected() == collect);
    }

    /** Picks the coupon on the screen the order page starts, and hands the choice back. */
    private static void chooseCoupon(OrderDetailActivity order, String name) {
        tap(order, R.id.ll_activity_coupon);
        ShadowActivity.IntentForResult ask = Shadows.shadowOf(order).getNextStartedActivityForResult();
        // The picker must be asked for company 3, the organiser of the event on the order screen.
        assertEquals(3, ask.intent.getIntExtra("company_id", 0));
        SelectCouponActivity select = open(SelectCouponActivity.class, ask.intent);
        waitForText(select, name);
        tapText(select, name);
        tap(select, R.id.btn_sure_select);
        ShadowActivity answered = Shadows.shadowOf(select);
        // The picker's result is handed to the order screen by hand, and the order screen then
        // applies the coupon.
        Shadows.shadowOf(order).receiveResult(ask.intent, answered.getResultCode(), answered.getResultIntent());
    }

    /** Notes what the app hands to the WeChat SDK, which still gets it. */
    private static List<BaseReq> recordWx() {
        List<BaseReq> sent = new ArrayList<>();
        IWXAPI sdk = APP.mWxapi;
        // A dynamic proxy replaces the static SDK handle; every call goes on to the saved
        // instance, and sendReq arguments are recorded first.
        APP.mWxapi = (IWXAPI) java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    // Method.invoke accepts a null args array for methods with no parameters, so
                    // every method passes through.
                    return method.invoke(sdk, args);
                });
        return sent;
    }

    private static void grantPayPermissions() {
        // Robolectric reports permissions that were not granted as denied.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the day that lies the given number of days ahead, swiping from the month shown to its month. */
    private static void tapDay(MyCalendarActivity activity, int daysAhead) {
        CalendarView calendar = activity.findViewById(R.id.calendarView);
        GregorianCalendar day = new GregorianCalendar();
        day.add(GregorianCalendar.DAY_OF_MONTH, daysAhead);
        // The shown month becomes a month count, year * 12 + month, using the text before 月; this
        // way month 12 and month 1 of the next year differ by exactly 1.
        int shown = Integer.parseInt(text(activity, R.id.tv_year)) * 12 + Integer.parseInt(text(activity, R.id.tv_month_day).split("月")[0]);
        // GregorianCalendar months start at 0, hence + 1; the result is the number of months to
        // move, negative to go back.
        int months = day.get(GregorianCalendar.YEAR) * 12 + day.get(GregorianCalendar.MONTH) + 1 - shown;
        float width = calendar.getWidth();
        // Each pass swipes once, from 90% to 10% of the width to go forward or the other way to go
        // back, and moves months one step toward zero.
        for (; months != 0; months -= Integer.signum(months)) {
            touch(calendar, width * (months > 0 ? 0.9f : 0.1f), 100, width * (months > 0 ? 0.1f : 0.9f));
        }
        // DAY_OF_WEEK is 1 for Sunday, so minus 1 gives the first day's column in a grid taken to
        // start on Sunday.
        int column = new GregorianCalendar(day.get(GregorianCalendar.YEAR), day.get(GregorianCalendar.MONTH), 1)
                .get(GregorianCalendar.DAY_OF_WEEK) - 1;
        // The cell counts from the grid's first cell; a month starting in column 3 puts day 10 at
        // cell 12, which is row 1, column 5.
        int cell = column + day.get(GregorianCalendar.DAY_OF_MONTH) - 1;
        // Rows are taken as 44dp high, converted to pixels with the screen density.
        float row = 44 * calendar.getResources().getDisplayMetrics().density;
        // The tap hits the middle of the cell, and the + 1 leaves one row height above the first
        // week; cell 12 lands at 5.5 column widths and 2.5 rows.
        touch(calendar, (cell % 7 + 0.5f) * width / 7, (cell / 7 + 1.5f) * row, (cell % 7 + 0.5f) * width / 7);
    }

    private static void touch(View view, float x, float y, float upX) {
        // Down and up share the same y; an upX other than x makes a horizontal swipe, an equal one
        // a tap, and the 10 ms gap keeps it short.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, upX, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the logged-in user up for the event through the API (setup only) and gives the order number. */
    private static long newOrder(int eventId) throws Exception {
        // Signs up through the API with the stored token, so the order exists without going
        // through the order screens.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/user/events/" + eventId).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", SpUtil.getStringSF(context(), "token"));
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        // The body is an empty JSON object.
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a refused sign-up fails the test.
        try (InputStream in = c.getInputStream()) {
            // The order number is read with a regex from the reply, where it is a quoted string of
            // digits; no match fails the test.
            Matcher m = Pattern.compile("\"order_no\":\"(\\d+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue(m.find());
            return Long.parseLong(m.group(1));
        }
    }

    /** The next screen the activity started, which must be of the given class. */
    private static Intent next(Activity activity, Class<?> type) {
        Intent intent = started(activity);
        // A null from started means the activity started nothing.
        assertNotNull("nothing started, wanted " + type.getSimpleName(), intent);
        // Full class names are compared, so a class of the same simple name in another package
        // does not pass.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of a view inside the item at the position of the activity's first list. */
    private static String itemText(Activity activity, int position, int id) {
        // Always looks in the list with id rv_activity_recycler_view, whatever the activity.
        RecyclerView list = activity.findViewById(R.id.rv_activity_recycler_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A holder exists only for a bound, laid-out position, so null means the item is not on
        // screen yet.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The view of the activity's fragment of the given class, once it is made. */
    private static View fragment(FragmentActivity activity, Class<?> type) {
        // The one-element array lets the lambda hand back the fragment it finds.
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view is made, and the last match in the
                // manager's list is kept.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    private static void tab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to its end and drags it up, as a user asks for the next page. */
    private static void pullUp(ViewGroup layout) {
        // 100000 is taken to be beyond any content height, so the list ends up at its end.
        layout.getChildAt(0).scrollTo(0, 100000);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // The move from y 400 to -400 is an upward drag of 800 pixels.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 100, -400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, -400, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        // The latest popup window the app opened; its content view holds the popup's controls.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The texts of the latest toast, custom layouts included. */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // With no view the text comes from ShadowToast; with a custom view it is the view's texts,
        // trimmed.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView()).trim();
    }

    private static void tapText(Activity activity, String text) {
        // Searches the whole window from its decor view.
        tapText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the shown text where a user would: the nearest view around it that takes clicks, or in
     * a list the row's tap area (ll_item_layout).
     */
    private static void tapText(View root, String text) {
        // withText finds a view showing the text under root.
        View view = withText(root, text);
        assertNotNull("no \"" + text + "\" to tap", view);
        // Walks up the parents until one has a click listener.
        while (!view.hasOnClickListeners()) {
            // A row of a RecyclerView may take taps on its ll_item_layout child rather than on
            // itself, so that area is tried once the walk reaches a row.
            View area = view.getParent() instanceof RecyclerView ? view.findViewById(R.id.ll_item_layout) : null;
            if (area != null && area.hasOnClickListeners()) {
                view = area;
                break;
            }
            // Reaching the top of the hierarchy without a listener fails the test.
            assertTrue("nothing takes a tap on \"" + text + "\"", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs what the click posted, such as a started screen or a request.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
