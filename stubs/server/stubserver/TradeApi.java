package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.Db.a;
import static stubserver.Db.data;
import static stubserver.Db.dbl;
import static stubserver.Db.num;
import static stubserver.Db.o;
import static stubserver.Db.page;
import static stubserver.Db.pick;
import static stubserver.Db.str;
import static stubserver.StubServer.err;

/**
 * Stand-in backend, trade part: coupons, price settlement, event orders, payments (always left
 * unpaid: the seeded users have no balance and the pay SDKs are stand-ins; only a test may mark an
 * order paid through {@link StubServer#markPaid}), refunds, reasons and the calendar of the user's
 * events.
 */
final class TradeApi {
    /** Order statuses that hold a place: paid, completed, refund in progress. */
    static final List<Integer> PAID = Arrays.asList(4, 6, 10, 12, 20, 21, 23);
    private static final Map<String, List<Integer>> TABS = new LinkedHashMap<>();
    private static final Map<Integer, String> REMARKS = new LinkedHashMap<>();

    static {
        TABS.put("paying", Arrays.asList(2));
        TABS.put("paid", Arrays.asList(4));
        TABS.put("completed", Arrays.asList(6, 7, 10, 12, 22));
        TABS.put("refund", Arrays.asList(20, 21, 22, 23));
        REMARKS.put(2, "待付款");
        REMARKS.put(4, "待参加");
        REMARKS.put(6, "已完成");
        REMARKS.put(7, "已取消");
        REMARKS.put(10, "已签到");
        REMARKS.put(12, "已过期");
        REMARKS.put(20, "退款审核中");
        REMARKS.put(21, "退款中");
        REMARKS.put(22, "已退款");
        REMARKS.put(23, "退款被拒绝");
    }

    private TradeApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("POST", "trades/settlements", q -> {
            int uid = q.uid();
            JsonObject ev = db.get("events", q.i("event_id"));
            return data(settle(db, uid, ev, q.i("coupon_id"), q.i("equity_tago_id")));
        });
        s.on("GET", "trades/orders/{order_no}", q -> data(order(s, mine(db, q.uid(), q.s("order_no")))));
        s.on("DELETE", "trades/orders/{order_no}", q -> {
            JsonObject ord = mine(db, q.uid(), q.s("order_no"));
            if (num(ord, "status") != 2) {
                throw err(422, 42220, "只有待付款的订单可以取消");
            }
            setStatus(ord, 7);
            releaseCoupon(db, ord);
            return null;
        });
        s.on("GET", "trades/payments/{trade_no}", q -> {
            int uid = q.uid();
            JsonObject ord = null;
            for (JsonObject x : db.where("orders", x -> str(x, "trade_no").equals(q.s("trade_no")) && num(x, "user_id") == uid)) {
                ord = x;
            }
            if (ord == null) {
                throw err(404, 40400, "交易不存在");
            }
            if (num(ord, "status") != 2) {
                throw err(422, 42221, "订单不是待付款状态");
            }
            if (ord.getAsJsonObject("expires").get("ms").getAsLong() < System.currentTimeMillis()) {
                setStatus(ord, 7);
                releaseCoupon(db, ord);
                throw err(422, 42222, "订单支付已超时");
            }
            double fee = dbl(ord, "settlement_fee");
            String feeText = String.format("%.2f", fee);
            switch (q.i("pay_type")) {
                case 2:
                    // No user has a balance here, and nothing but a test marks an order paid.
                    throw err(422, 42223, "余额不足");
                case 12: {
                    String biz = "{\"out_trade_no\":\"" + str(ord, "trade_no") + "\",\"total_amount\":\"" + feeText
                            + "\",\"subject\":\"" + str(db.get("events", num(ord, "event_id")), "name") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                    // The order string ends with the literal sign=unsigned, so it carries no
                    // signature. A real Alipay app-pay order string carries an RSA2 signature over
                    // its sorted parameters, and the Alipay SDK rejects an unsigned one.
                    String info = "app_id=2019000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                            + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + URLEncoder.encode(s.url() + "api/trades/notify/alipay", StandardCharsets.UTF_8)
                            + "&sign_type=RSA2&timestamp=" + URLEncoder.encode(Db.datetime(0), StandardCharsets.UTF_8) + "&version=1.0&sign=unsigned";
                    return data(o("prepayid", info, "is_pay", false));
                }
                case 25: {
                    String nonce = UUID.randomUUID().toString().replace("-", "");
                    String ts = String.valueOf(System.currentTimeMillis() / 1000);
                    String prepay = "wx" + str(ord, "trade_no");
                    // The sign here is the uppercased hex of Java's String.hashCode over prepayid,
                    // nonce and timestamp. WeChat Pay instead signs the sorted app-pay parameters
                    // with the merchant key, so the WeChat SDK would not accept this payload as a
                    // real payment request.
                    return data(o("prepayid", o("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", prepay,
                            "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                            "sign", Integer.toHexString((prepay + nonce + ts).hashCode()).toUpperCase()), "is_pay", false));
                }
                default:
                    throw err(422, 42224, "不支持的支付方式");
            }
        });
        s.on("POST", "trades/orders/{order_no}/refunds", q -> {
            JsonObject ord = mine(db, q.uid(), q.s("order_no"));
            if (num(ord, "status") != 4 && num(ord, "status") != 23) {
                throw err(422, 42225, "当前订单不能申请退款");
            }
            JsonObject reason = db.find("reasons", q.i("reason_id"));
            if (reason == null || !"trade".equals(str(reason, "model"))) {
                throw err(422, 42226, "请选择退款原因");
            }
            setStatus(ord, 20);
            ord.add("refund", o("code", "R" + str(ord, "order_no"), "reason_id", reason.get("id"), "refund_reason", str(reason, "subject"),
                    "created", Db.days(0), "audit", null, "completed", null, "reject_reason", null));
            return null;
        });
        s.on("GET", "user/{service}/orders", q -> {
            int uid = q.uid();
            List<Integer> st = TABS.get(q.s("status", ""));
            List<JsonObject> rows = db.where("orders", x -> num(x, "user_id") == uid && (st == null || st.contains(num(x, "status"))));
            rows.sort((x, y) -> Long.compare(y.getAsJsonObject("created").get("ms").getAsLong(), x.getAsJsonObject("created").get("ms").getAsLong()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) {
                out.add(order(s, r));
            }
            return page(out, q);
        });
        s.on("GET", "{model}/reasons", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : db.where("reasons", r -> str(r, "model").equals(q.s("model")))) {
                out.add(pick(r, "id", "subject", "name"));
            }
            return data(a(out));
        });
        s.on("GET", "user/coupons", q -> {
            int uid = q.uid();
            int status = q.i("status");
            int companyId = q.i("company_id");
            Map<Integer, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject uc : db.where("user_coupons", x -> num(x, "user_id") == uid)) {
                JsonObject c = db.get("coupons", num(uc, "coupon_id"));
                int st = couponStatus(uc, c);
                // serviceable=1 (checkout) keeps the coupons used in the app; 2 (my coupons) keeps all
                if ((status != 0 && st != status) || (companyId != 0 && num(c, "company_id") != companyId)
                        || (q.i("serviceable") == 1 && num(c, "serviceable") != 1)) {
                    continue;
                }
                JsonObject item = pick(c, "name", "cover_pic", "type", "reduce_cost", "least_cost", "discount", "serviceable");
                item.addProperty("id", num(c, "id"));
                item.addProperty("status", st);
                item.add("coupon_times", o("begin", c.get("begin"), "end", c.get("end")));
                groups.computeIfAbsent(num(c, "company_id"), k -> new JsonArray()).add(item);
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Integer, JsonArray> g : groups.entrySet()) {
                out.add(o("platform", pick(db.get("organizers", g.getKey()), "id", "name", "avatar"), "items", g.getValue()));
            }
            return data(a(out));
        });
        s.on("PUT", "user/coupons/{id}", q -> {
            int uid = q.uid();
            JsonObject c = db.get("coupons", q.s("id"));
            JsonObject ut = ContentApi.userTago(db, uid, num(c, "tago_id"));
            if (ut == null || Db.bool(ut, "expired")) {
                throw err(403, 40300, "当前标签已过期或未获得，无法领取");
            }
            if (received(db, uid, num(c, "id"))) {
                throw err(422, 42227, "已经领取过了");
            }
            if (c.getAsJsonObject("end").get("ms").getAsLong() < System.currentTimeMillis() || receivedCount(db, num(c, "id")) >= num(c, "quantity")) {
                throw err(422, 42228, "优惠券已领完或已过期");
            }
            db.insert("user_coupons", o("user_id", uid, "coupon_id", c.get("id")));
            return null;
        });
        s.on("GET", "coupons/{id}", q -> {
            Integer uid = q.optUid();
            JsonObject c = db.get("coupons", q.s("id"));
            JsonObject out = Db.copy(c);
            JsonObject org = db.get("organizers", num(c, "company_id"));
            JsonObject company = pick(org, "id", "name", "logo", "link", "type", "description");
            out.add("company", company);
            out.add("organizer", ContentApi.organizer(db, num(c, "company_id"), false));
            out.add("coupon_times", o("begin", c.get("begin"), "end", c.get("end")));
            int got = receivedCount(db, num(c, "id"));
            int used = db.where("user_coupons", x -> num(x, "coupon_id") == num(c, "id") && x.has("order_no")).size();
            out.add("count", o("used", used, "unused", got - used, "receiving", got, "remaining", Math.max(0, num(c, "quantity") - got)));
            JsonObject uc = uid == null ? null : userCoupon(db, uid, num(c, "id"));
            out.addProperty("status", uc == null ? 0 : couponStatus(uc, c));
            out.addProperty("qrcode", s.url() + "app-storage/seed/ticket.png");
            out.addProperty("can_give_friend", false);
            out.addProperty("can_share", false);
            out.addProperty("is_insufficient", got >= num(c, "quantity") ? 1 : 0);
            JsonObject t = db.find("tagos", num(c, "tago_id"));
            out.add("qualifications", a(t == null ? List.of() : List.of(pick(t, "id", "name"))));
            out.add("reasons", a(List.of()));
            return data(out);
        });
        s.on("GET", "user/schedules", q -> {
            int uid = q.uid();
            String[] p = q.s("date", Db.days(0).get("date").getAsString()).split("-");
            String month = String.format("%04d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]));
            String day = p.length > 2 ? String.format("%s-%02d", month, Integer.parseInt(p[2])) : null;
            Map<String, JsonArray> days = new java.util.TreeMap<>();
            for (JsonObject ord : db.where("orders", x -> num(x, "user_id") == uid && PAID.contains(num(x, "status")))) {
                JsonObject ev = db.get("events", num(ord, "event_id"));
                String d = ev.getAsJsonObject("activity_times").getAsJsonObject("begin").get("date").getAsString();
                if (d.startsWith(month)) {
                    JsonObject e = ContentApi.event(s, ev, uid);
                    JsonObject item = pick(e, "id", "name", "cover_pic", "price", "company", "activity_times", "locations");
                    item.addProperty("type", str(e.getAsJsonObject("type"), "name"));
                    item.add("citedTagos", e.get("cited_tagos"));
                    days.computeIfAbsent(d, k -> new JsonArray()).add(item);
                }
            }
            if (day != null) {
                days.computeIfAbsent(day, k -> new JsonArray());
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> d : days.entrySet()) {
                String[] ymd = d.getKey().split("-");
                out.add(o("year", ymd[0], "month", ymd[1], "day", ymd[2], "count", d.getValue().size(),
                        "items", d.getKey().equals(day) ? d.getValue() : null));
            }
            return data(out);
        });
    }

    /** POST user/events/{id}: an order at the settled price, waiting for payment. */
    static Object submitOrder(StubServer s, StubServer.Req q) {
        Db db = s.db;
        int uid = q.uid();
        JsonObject ev = db.get("events", q.s("id"));
        JsonObject st = ContentApi.status(s, "events", ev, uid).getAsJsonObject("status");
        if (num(st, "value") != 1) {
            throw err(422, 42229, str(st, "explain"));
        }
        JsonObject settled = settle(db, uid, ev, q.i("coupon_id"), q.i("equity_tago_id"));
        JsonObject pref = settled.getAsJsonObject("preferential");
        JsonObject ord = db.insert("orders", o("user_id", uid, "event_id", ev.get("id"),
                "status", 2, "original_price", dbl(ev, "price"), "settlement_fee", dbl(settled, "settlement_fee"),
                "coupon_fee", pref.get("coupon").isJsonNull() ? 0 : dbl(pref.getAsJsonObject("coupon"), "fee"),
                "equity_fee", pref.get("equity").isJsonNull() ? 0 : dbl(pref.getAsJsonObject("equity"), "fee"),
                "coupon_id", q.i("coupon_id"), "created", Db.days(0), "expires", Db.days(1.0 / 48), "paid", null, "used", null, "refund", null));
        ord.addProperty("order_no", String.valueOf(201900000000L + num(ord, "id")));
        ord.addProperty("trade_no", "3" + str(ord, "order_no"));
        if (q.i("coupon_id") != 0) {
            userCoupon(db, uid, q.i("coupon_id")).addProperty("order_no", str(ord, "order_no"));
        }
        return data(o("order_no", str(ord, "order_no"), "trade_no", str(ord, "trade_no")));
    }

    /** The price of the event for the user with the coupon and equity tago (0: none). */
    private static JsonObject settle(Db db, int uid, JsonObject ev, int couponId, int equityTagoId) {
        double price = dbl(ev, "price");
        JsonObject coupon = null;
        JsonObject equity = null;
        if (equityTagoId != 0) {
            JsonObject eq = null;
            for (com.google.gson.JsonElement e : ev.getAsJsonArray("equity_tagos")) {
                eq = num(e.getAsJsonObject(), "tago_id") == equityTagoId ? e.getAsJsonObject() : eq;
            }
            JsonObject ut = ContentApi.userTago(db, uid, equityTagoId);
            if (eq == null || ut == null || Db.bool(ut, "expired")) {
                throw err(422, 42230, "该标签优惠不可用");
            }
            double fee = round(price - price * num(eq, "discount") / 100.0);
            price -= fee;
            equity = o("id", equityTagoId, "name", str(db.get("tagos", equityTagoId), "name"), "fee", fee);
        }
        if (couponId != 0) {
            JsonObject uc = userCoupon(db, uid, couponId);
            JsonObject c = db.get("coupons", couponId);
            if (uc == null || couponStatus(uc, c) != 1 || num(c, "company_id") != num(ev, "company_id")) {
                throw err(422, 42231, "该优惠券不可用");
            }
            if (price < dbl(c, "least_cost")) {
                throw err(422, 42232, "未达到优惠券使用门槛");
            }
            double fee = num(c, "type") == 1 ? Math.min(price, dbl(c, "reduce_cost"))
                    : num(c, "type") == 2 ? round(price - price * num(c, "discount") / 100.0) : price;
            price -= fee;
            coupon = o("id", couponId, "name", str(c, "name"), "fee", fee);
        }
        return o("original_price", dbl(ev, "price"), "settlement_fee", round(Math.max(0, price)),
                "preferential", o("coupon", coupon, "equity", equity));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The user's unfinished or paid order for the event, if any. */
    static JsonObject activeOrder(Db db, int uid, int eventId) {
        for (JsonObject x : db.all("orders")) {
            if (num(x, "user_id") == uid && num(x, "event_id") == eventId && num(x, "status") != 7 && num(x, "status") != 22) {
                return x;
            }
        }
        return null;
    }

    private static JsonObject mine(Db db, int uid, String orderNo) {
        for (JsonObject x : db.all("orders")) {
            if (str(x, "order_no").equals(orderNo)) {
                if (num(x, "user_id") != uid) {
                    throw err(403, 40300, "无权查看该订单");
                }
                return x;
            }
        }
        throw err(404, 40400, "订单不存在");
    }

    private static void setStatus(JsonObject ord, int status) {
        ord.addProperty("status", status);
    }

    /** Test hook behind {@link StubServer#markPaid}: the order becomes paid and takes a place. */
    static void markPaid(StubServer s, long orderNo) {
        for (JsonObject x : s.db.all("orders")) {
            if (str(x, "order_no").equals(String.valueOf(orderNo)) && num(x, "status") == 2) {
                setStatus(x, 4);
                x.add("paid", Db.days(0));
                JsonObject ev = s.db.get("events", num(x, "event_id"));
                ev.addProperty("participants", num(ev, "participants") + 1);
                return;
            }
        }
        throw new IllegalArgumentException("no unpaid order " + orderNo);
    }

    private static void releaseCoupon(Db db, JsonObject ord) {
        for (JsonObject uc : db.all("user_coupons")) {
            if (str(uc, "order_no").equals(str(ord, "order_no"))) {
                uc.remove("order_no");
            }
        }
    }

    static JsonObject userCoupon(Db db, int uid, int couponId) {
        for (JsonObject uc : db.all("user_coupons")) {
            if (num(uc, "user_id") == uid && num(uc, "coupon_id") == couponId) {
                return uc;
            }
        }
        return null;
    }

    static boolean received(Db db, int uid, int couponId) {
        return userCoupon(db, uid, couponId) != null;
    }

    private static int receivedCount(Db db, int couponId) {
        return db.where("user_coupons", x -> num(x, "coupon_id") == couponId).size();
    }

    /** 1 usable, 2 used, 4 not yet valid, 5 expired. */
    private static int couponStatus(JsonObject uc, JsonObject c) {
        long now = System.currentTimeMillis();
        if (uc.has("order_no")) {
            return 2;
        }
        if (c.getAsJsonObject("end").get("ms").getAsLong() < now) {
            return 5;
        }
        return c.getAsJsonObject("begin").get("ms").getAsLong() > now ? 4 : 1;
    }

    /** An order as the order beans read it (list items, detail and refund detail). */
    static JsonObject order(StubServer s, JsonObject ord) {
        Db db = s.db;
        JsonObject ev = db.get("events", num(ord, "event_id"));
        JsonObject org = db.get("organizers", num(ev, "company_id"));
        int status = num(ord, "status");
        JsonObject company = pick(org, "id", "name", "logo", "description", "link");
        company.addProperty("type", num(org, "type_id"));
        JsonObject g = ev.getAsJsonObject("group");
        boolean paid = PAID.contains(status);
        JsonObject group = o("gid", str(g, "gid"), "name", str(g, "name"), "avatar", str(g, "avatar"),
                "tip", o("status", paid ? 1 : 0, "desc", paid ? "点击加入活动群聊" : "支付后可加入群聊"));
        String sale = String.format("%.2f", dbl(ord, "settlement_fee"));
        JsonObject goods = o("id", ev.get("id"), "name", ev.get("name"), "cover_pic", ev.get("cover_pic"), "company", company, "group", group);
        JsonObject item = o("cover_pic", ev.get("cover_pic"), "name", ev.get("name"), "original_price", String.format("%.2f", dbl(ord, "original_price")),
                "sale_price", sale, "goods", goods);
        JsonObject couponInfo = o("coupon", dbl(ord, "coupon_fee") > 0 ? o("fee", dbl(ord, "coupon_fee")) : null,
                "equity", dbl(ord, "equity_fee") > 0 ? o("fee", dbl(ord, "equity_fee")) : null);
        JsonObject payment = o("original_price", dbl(ord, "original_price"), "settlement_fee", dbl(ord, "settlement_fee"),
                "coupon_info", couponInfo, "expired_at", ord.get("expires"), "paid_at", ord.get("paid"));
        JsonObject refund = null;
        if (ord.has("refund") && ord.get("refund").isJsonObject()) {
            JsonObject r = ord.getAsJsonObject("refund");
            refund = o("code", str(r, "code"), "refund_reason", str(r, "refund_reason"), "reject_reason", r.get("reject_reason"),
                    "created_at", r.get("created"), "audit_at", r.get("audit"), "completed_at", r.get("completed"));
        }
        return o("order_no", str(ord, "order_no"), "trade_no", str(ord, "trade_no"),
                "status", o("value", status, "remark", REMARKS.getOrDefault(status, "")),
                "order_item", item, "payment", payment, "refund", refund,
                "tickets", o("qrcode", paid ? s.url() + "app-storage/seed/ticket.png" : "", "used_at", ord.get("used")),
                "created_at", ord.get("created"));
    }
}
