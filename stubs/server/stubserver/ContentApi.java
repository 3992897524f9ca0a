package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Db.a;
import static stubserver.Db.bool;
import static stubserver.Db.copy;
import static stubserver.Db.data;
import static stubserver.Db.dbl;
import static stubserver.Db.ints;
import static stubserver.Db.num;
import static stubserver.Db.o;
import static stubserver.Db.page;
import static stubserver.Db.pick;
import static stubserver.Db.str;
import static stubserver.StubServer.err;

/**
 * Stand-in backend, content part: tagos, challenges, clocks, tests, events, articles, topics,
 * positions (banners and home sections), cities, types, collections, searches, QR codes,
 * organizers and the user's task state (joins, check-ins, test answers, tago progress).
 * Also builds the JSON of each model as the app's beans read it.
 */
final class ContentApi {
    /** Model name (as the app writes it) -> table. */
    static final Map<String, String> TABLES = new LinkedHashMap<>();

    static {
        TABLES.put("Event", "events");
        TABLES.put("Challenge", "challenges");
        TABLES.put("Clock", "clocks");
        TABLES.put("Test", "tests");
        TABLES.put("Tago", "tagos");
        TABLES.put("Article", "articles");
        TABLES.put("Tick", "ticks");
    }

    private ContentApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // ---- lists and details ----
        s.on("GET", "tagos", q -> {
            List<JsonObject> rows = q.i("status") == 4 ? db.where("tagos", t -> bool(t, "responsive")) : db.where("tagos", t -> num(t, "status") == q.i("status", 1));
            sort(rows, q.s("sortby"), q.s("order"));
            return page(outAll(s, "tagos", rows, q.optUid()), q);
        });
        s.on("GET", "tagos/{id}", q -> data(tago(s, db.get("tagos", q.s("id")), q.optUid())));
        s.on("GET", "challenges", q -> {
            List<JsonObject> rows = new ArrayList<>(db.all("challenges"));
            sort(rows, q.s("sortby"), q.s("order"));
            return page(outAll(s, "challenges", rows, q.optUid()), q);
        });
        s.on("GET", "challenges/{id}", q -> data(challenge(s, db.get("challenges", q.s("id")), q.optUid())));
        s.on("GET", "clocks", q -> {
            List<JsonObject> rows = new ArrayList<>(db.all("clocks"));
            sort(rows, q.s("sortby"), q.s("order"));
            return page(outAll(s, "clocks", rows, q.optUid()), q);
        });
        s.on("GET", "clocks/{id}", q -> data(clock(s, db.get("clocks", q.s("id")), q.optUid())));
        s.on("GET", "tests", q -> page(outAll(s, "tests", db.all("tests"), q.optUid()), q));
        s.on("GET", "tests/{id}", q -> data(test(s, db.get("tests", q.s("id")), q.optUid())));
        s.on("GET", "events", q -> {
            String date = q.s("date");
            int type = q.i("type_id");
            List<JsonObject> rows = db.where("events", e -> (type == 0 || num(e, "type_id") == type)
                    && (date == null || onDate(e, date)));
            sort(rows, q.s("sortby"), q.s("order"));
            return page(outAll(s, "events", rows, q.optUid()), q);
        });
        s.on("GET", "events/{id}", q -> data(event(s, db.get("events", q.s("id")), q.optUid())));
        s.on("GET", "events/{id}/enrollments", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ord : db.where("orders", x -> num(x, "event_id") == q.i("id") && TradeApi.PAID.contains(num(x, "status")))) {
                out.add(pick(db.get("users", num(ord, "user_id")), "id", "name", "avatar"));
            }
            return data(a(out));
        });
        s.on("GET", "{model}/types", q -> {
            String model = q.s("model");
            List<JsonObject> out = new ArrayList<>();
            if ("feedback".equals(model)) {
                return data(a(db.all("feedback_types")));
            }
            if (q.s("is_recommend") == null) {
                out.addAll(db.all(model.replaceAll("s$", "") + "_types"));
            } else {
                out.addAll(db.where(model.replaceAll("s$", "") + "_types", t -> num(t, "is_recommend") == q.i("is_recommend")));
            }
            return data(a(out));
        });
        s.on("GET", "articles", q -> page(outAll(s, "articles", db.where("articles", x -> !bool(x, "is_column")), q.optUid()), q));
        s.on("GET", "articles/{id}", q -> data(article(s, db.get("articles", q.s("id")), q.optUid())));
        s.on("GET", "topics", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : db.all("topics")) {
                if (q.s("is_recommend") == null || num(t, "is_recommend") == q.i("is_recommend")) {
                    out.add(pick(t, "id", "name", "description", "icon"));
                }
            }
            return data(a(out));
        });
        s.on("GET", "topics/{id}", q -> {
            JsonObject t = db.get("topics", q.s("id"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement it : t.getAsJsonArray("items")) {
                JsonObject ref = it.getAsJsonObject();
                JsonObject row = db.find(TABLES.get(str(ref, "model")), num(ref, "id"));
                if (row != null) {
                    JsonObject item = out(s, TABLES.get(str(ref, "model")), row, q.optUid());
                    item.addProperty("model", str(ref, "model"));
                    // The theme cards read count.joiners for every model but Article and Tick.
                    JsonObject count = item.has("count") ? item.getAsJsonObject("count") : new JsonObject();
                    count.addProperty("joiners", num(row, "participants"));
                    item.add("count", count);
                    items.add(item);
                }
            }
            JsonObject paged = page(items, q);
            paged.add("data", o("id", t.get("id"), "name", t.get("name"), "detail", t.get("detail"), "items", paged.get("data")));
            return paged;
        });
        s.on("GET", "positions/{id}", q -> position(s, db.get("positions", q.s("id")), q.optUid()));
        s.on("GET", "cities", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.all("cities")) {
                if (q.s("is_hot") == null || num(c, "is_hot") == q.i("is_hot")) {
                    out.add(pick(c, "id", "name"));
                }
            }
            return data(a(out));
        });
        s.on("POST", "cities/leagues", q -> {
            db.get("cities", q.i("city_id"));
            db.insert("city_leagues", o("user_id", q.uid(), "phone", q.s("phone"), "join_channel", q.i("join_channel"),
                    "remark", q.s("remark"), "city_id", q.i("city_id")));
            return null;
        });
        s.on("GET", "tago_banks", q -> {
            List<JsonObject> rows = new ArrayList<>(db.all("tago_banks"));
            rows.sort(Comparator.comparing(x -> str(x, "letter")));
            return data(a(rows));
        });

        // ---- collections ----
        s.on("POST", "{target}/{id}/collections", q -> {
            int uid = q.uid();
            db.get(q.s("target"), q.s("id"));
            db.putState("collect:" + uid + ":" + q.s("target") + ":" + q.s("id"), o("at", System.currentTimeMillis()));
            return null;
        });
        s.on("DELETE", "{target}/{id}/collections", q -> {
            db.removeState("collect:" + q.uid() + ":" + q.s("target") + ":" + q.s("id"));
            return null;
        });
        s.on("GET", "user/collections/{model}", q -> {
            int uid = q.uid();
            String model = q.s("model");
            List<Map.Entry<String, JsonObject>> marks = db.states("collect:" + uid + ":" + model + ":");
            marks.sort((x, y) -> Long.compare(y.getValue().get("at").getAsLong(), x.getValue().get("at").getAsLong()));
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, JsonObject> m : marks) {
                JsonObject row = db.find(model, m.getKey().substring(m.getKey().lastIndexOf(':') + 1));
                if (row != null) {
                    out.add(out(s, model, row, uid));
                }
            }
            return page(out, q);
        });

        // ---- the user's tasks ----
        s.on("GET", "user/{target}/{id}", q -> {
            int uid = q.uid();
            String target = q.s("target");
            if ("clocks".equals(target) && q.s("location") != null) {
                checkClockPlace(s, uid, db.get("clocks", q.s("id")), q.s("location"));
                return null;
            }
            if (!TABLES.containsValue(target)) {
                throw err(404, 40400, "Not found");
            }
            return data(status(s, target, db.get(target, q.s("id")), uid));
        });
        s.on("POST", "user/{target}/{id}", q -> {
            int uid = q.uid();
            String target = q.s("target");
            if ("events".equals(target)) {
                return TradeApi.submitOrder(s, q);
            }
            JsonObject row = db.get(target, q.s("id"));
            int st = num(status(s, target, row, uid).getAsJsonObject("status"), "value");
            if (st != 1) {
                throw err(422, 42201, "当前不能参与");
            }
            db.insert("joins", o("user_id", uid, "model", target, "target_id", row.get("id"), "created", Db.days(0), "finished", false));
            if (!"tests".equals(target)) {
                row.addProperty("participants", num(row, "participants") + 1);
            }
            return null;
        });
        s.on("DELETE", "user/{target}/{id}", q -> {
            // The app abandons a challenge as "challenges", a clock and a test as "clock" and "test".
            String target = q.s("target").endsWith("s") ? q.s("target") : q.s("target") + "s";
            JsonObject j = join(db, q.uid(), target, q.i("id"));
            if (j == null) {
                throw err(404, 40400, "任务不存在");
            }
            db.all("joins").remove(j);
            return null;
        });
        s.on("GET", "user/challenges", q -> tasks(s, q, "challenges"));
        s.on("GET", "user/clocks", q -> tasks(s, q, "clocks"));
        s.on("GET", "user/tests", q -> tasks(s, q, "tests"));
        s.on("GET", "user_clocks/{id}", q -> {
            int uid = q.uid();
            JsonObject c = db.get("clocks", q.s("id"));
            JsonObject org = db.get("organizers", num(c, "company_id"));
            return data(o("times", clockLogs(db, uid, num(c, "id")).size(),
                    "clock", pick(c, "id", "name", "cover_pic", "times", "way"), "organizer", pick(org, "id", "name", "logo", "avatar")));
        });
        s.on("GET", "user/clocks/{id}/records", q -> {
            int uid = q.uid();
            JsonObject c = db.get("clocks", q.s("id"));
            List<JsonObject> logs = clockLogs(db, uid, num(c, "id"));
            if (join(db, uid, "clocks", num(c, "id")) == null && logs.isEmpty()) {
                return data(new JsonArray());
            }
            boolean done = logs.size() >= num(c, "times");
            JsonArray items = new JsonArray();
            for (int i = 0; i < logs.size(); i++) {
                JsonObject l = logs.get(i);
                items.add(o("index", i + 1, "location", l.get("location"), "created_at", l.get("created"), "data", o("photo", str(l, "photo"))));
            }
            JsonObject last = logs.isEmpty() ? null : logs.get(logs.size() - 1).getAsJsonObject("created");
            return data(a(List.of(o("times", logs.size(), "is_finished", done,
                    "status", o("value", done ? 2 : 1, "explain", done ? "已完成" : "进行中"), "reason", null,
                    "uploaded_at", last, "succeeded_at", done ? last : null, "logs", items, "expand", true))));
        });
        s.on("POST", "clocks/{id}/posts", q -> {
            int uid = q.uid();
            JsonObject c = db.get("clocks", q.s("id"));
            JsonObject loc = q.body.has("locations") && q.body.get("locations").isJsonObject() ? q.body.getAsJsonObject("locations") : new JsonObject();
            checkClockPlace(s, uid, c, dbl(loc, "longitude") + "," + dbl(loc, "latitude"));
            String photo = q.body.has("data") ? str(q.body.getAsJsonObject("data"), "photo") : "";
            addClockLog(s, uid, c, photo, loc);
            if (q.i("is_moments") == 1) {
                SocialApi.addMoment(s, uid, "punch_clock", "", photo.isEmpty() ? List.of() : List.of(photo), null, loc,
                        q.body.get("tagos"), o("model_type", "Clock", "id", c.get("id")), q.i("visual", 2));
            }
            return null;
        });
        s.on("POST", "tests/{id}/posts", q -> {
            int uid = q.uid();
            JsonObject t = db.get("tests", q.s("id"));
            JsonObject j = join(db, uid, "tests", num(t, "id"));
            if (j == null) {
                j = db.insert("joins", o("user_id", uid, "model", "tests", "target_id", t.get("id"), "created", Db.days(0), "finished", false));
            }
            int score = 0;
            for (JsonElement ans : q.body.has("answers") ? q.body.getAsJsonArray("answers") : new JsonArray()) {
                int optionId = num(ans.getAsJsonObject(), "value");
                for (JsonElement qu : t.getAsJsonArray("questions")) {
                    for (JsonElement op : qu.getAsJsonObject().getAsJsonArray("options")) {
                        if (num(op.getAsJsonObject(), "id") == optionId) {
                            score += num(op.getAsJsonObject(), "score");
                        }
                    }
                }
            }
            JsonObject result = null;
            for (JsonElement r : t.getAsJsonArray("results")) {
                JsonObject band = r.getAsJsonObject().getAsJsonObject("band_score");
                if (score >= num(band, "lower") && score <= num(band, "upper")) {
                    result = r.getAsJsonObject();
                }
            }
            if (!bool(j, "finished")) {
                t.addProperty("participants", num(t, "participants") + 1);
            }
            j.addProperty("finished", true);
            j.addProperty("score", score);
            j.addProperty("result_id", result == null ? 0 : num(result, "id"));
            checkAwards(s, uid);
            return data(o("id", result == null ? 0 : result.get("id"), "name", str(result, "name"),
                    "description", str(result, "description"), "score", score));
        });

        // ---- tago actions ----
        s.on("POST", "tagos/{id}/responses", q -> {
            int uid = q.uid();
            db.get("tagos", q.s("id"));
            String st = q.s("status", "");
            if (!st.equals("success") && !st.equals("fail")) {
                throw err(422, 42200, "status must be success or fail");
            }
            db.putState("response:" + uid + ":" + q.s("id"), o("status", st, "at", System.currentTimeMillis()));
            return null;
        });
        s.on("GET", "user/tagos/responses", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : db.states("response:" + uid + ":")) {
                JsonObject t = db.find("tagos", e.getKey().substring(e.getKey().lastIndexOf(':') + 1));
                if (t != null) {
                    out.add(tago(s, t, uid));
                }
            }
            return page(out, q);
        });
        s.on("POST", "tagos/{id}/postponements", q -> {
            int uid = q.uid();
            JsonObject ut = userTago(db, uid, q.i("id"));
            if (ut == null) {
                throw err(403, 40300, "你还没有获得这个标签");
            }
            // status value: 1 approved, 2 pending, 3 refused
            if (db.where("postponements", p -> num(p, "user_id") == uid && num(p, "tago_id") == q.i("id")
                    && num(p.getAsJsonObject("status"), "value") == 2).size() > 0) {
                throw err(422, 42202, "已有待审核的延期申请");
            }
            JsonObject att = q.body.has("attachments") && q.body.get("attachments").isJsonObject() ? q.body.getAsJsonObject("attachments") : new JsonObject();
            db.insert("postponements", o("user_id", uid, "tago_id", q.i("id"), "number", "P" + System.currentTimeMillis(),
                    "cause", q.s("cause", ""), "photo", str(att, "photo"), "status", o("value", 2, "explain", "审核中"),
                    "reason", null, "created", Db.days(0), "updated", Db.days(0)));
            ut.addProperty("postponed", true);
            return null;
        });
        s.on("GET", "user/tago_postponements", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.where("postponements", x -> num(x, "user_id") == uid)) {
                JsonObject t = db.get("tagos", num(p, "tago_id"));
                JsonObject org = organizer(db, num(t, "organizer_id"), false);
                out.add(o("id", p.get("id"), "status", p.get("status"), "tago", o("id", t.get("id"), "name", t.get("name"),
                        "organizer", org, "effectiveness", o("fixed_term", num(t, "fixed_term"), "is_expired", isExpired(db, uid, t)))));
            }
            return page(out, q);
        });
        s.on("GET", "postponements/{id}", q -> {
            int uid = q.uid();
            JsonObject p = db.get("postponements", q.s("id"));
            if (num(p, "user_id") != uid) {
                throw err(403, 40300, "无权查看");
            }
            JsonObject t = db.get("tagos", num(p, "tago_id"));
            return data(o("number", p.get("number"), "cause", p.get("cause"), "status", p.get("status"), "reason", p.get("reason"),
                    "tago", o("id", t.get("id"), "name", t.get("name"), "effectiveness", o("fixed_term", num(t, "fixed_term")),
                            "organizer", organizer(db, num(t, "organizer_id"), true)),
                    "attachments", o("photo", str(p, "photo")), "created_at", p.get("created"), "updated_at", p.get("updated")));
        });
        s.on("GET", "user/tagos/progresses", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : db.all("tagos")) {
                if (userTago(db, uid, num(t, "id")) == null && progress(s, uid, t)[1] > 0) {
                    out.add(tago(s, t, uid));
                }
            }
            return page(out, q);
        });
        s.on("GET", "users/{user_id}/tagos", q -> {
            Integer viewer = q.optUid();
            JsonObject u = AccountApi.userByIdOrIm(db, q.s("user_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ut : db.where("user_tagos", x -> num(x, "user_id") == num(u, "id"))) {
                out.add(tago(s, db.get("tagos", num(ut, "tago_id")), num(u, "id")));
            }
            if (viewer == null || viewer != num(u, "id")) {
                AccountApi.checkHomepageVisible(db, u, viewer);
            }
            return page(out, q);
        });
        s.on("GET", "user/tagos", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ut : db.where("user_tagos", x -> num(x, "user_id") == uid)) {
                JsonObject t = db.get("tagos", num(ut, "tago_id"));
                boolean expired = bool(ut, "expired");
                if (q.i("type") == 2 && (!bool(t, "is_dress_up") || expired)) {
                    continue;
                }
                JsonObject x = pick(t, "id", "code", "name", "icon", "is_dress_up");
                x.add("effectiveness", o("is_expired", expired));
                x.add("usableness", o("is_usable", !expired));
                x.addProperty("subscribed", bool(ut, "accept"));
                out.add(x);
            }
            return data(a(out));
        });
        s.on("GET", "user/tagos/{id}", q -> data(status(s, "tagos", db.get("tagos", q.s("id")), q.uid())));
        s.on("PATCH", "user/tagos/accepts/settings", q -> {
            JsonObject ut = userTago(db, q.uid(), q.i("tago_id"));
            if (ut == null) {
                throw err(404, 40400, "你还没有获得这个标签");
            }
            ut.addProperty("accept", "true".equals(q.s("is_accept")) || "1".equals(q.s("is_accept")));
            return null;
        });
        s.on("POST", "user/tagos/displays", q -> {
            JsonObject u = q.user();
            JsonArray ids = new JsonArray();
            for (JsonElement e : q.body.has("tagos") ? q.body.getAsJsonArray("tagos") : new JsonArray()) {
                int id = e.isJsonObject() ? num(e.getAsJsonObject(), "id") : e.getAsInt();
                if (userTago(db, num(u, "id"), id) == null) {
                    throw err(422, 42203, "只能展示已获得的标签");
                }
                ids.add(id);
            }
            u.add("displayed_tago_ids", ids);
            return null;
        });

        // ---- searches ----
        s.on("GET", "searches", q -> {
            Integer uid = q.optUid();
            String qs = q.s("query", "");
            if (uid != null && !qs.isEmpty()) {
                AccountApi.addSearchHistory(db, uid, qs);
            }
            JsonObject out = new JsonObject();
            String[][] kinds = {{"user", "users"}, {"company", "companies"}, {"event", "events"}, {"tago", "tagos"},
                    {"challenge", "challenges"}, {"clock", "clocks"}, {"test", "tests"}, {"article", "articles"}};
            for (String[] k : kinds) {
                List<JsonObject> found = search(s, k[1], qs, uid);
                out.add(k[0], a(found.subList(0, Math.min(3, found.size()))));
            }
            return data(out);
        });
        s.on("GET", "{target}/searches", q -> {
            Integer uid = q.optUid();
            if (uid != null && !q.s("query", "").isEmpty()) {
                AccountApi.addSearchHistory(db, uid, q.s("query"));
            }
            return page(search(s, q.s("target"), q.s("query", ""), uid), q);
        });

        // ---- QR codes ----
        s.on("GET", "qrcodes", q -> scan(s, q.optUid(), q.s("text", ""), null));
        s.on("PUT", "qrcodes", q -> {
            JsonObject loc = q.body.has("locations") && q.body.get("locations").isJsonObject() ? q.body.getAsJsonObject("locations") : null;
            return scan(s, q.uid(), q.s("text", ""), loc);
        });

        // ---- organizers ----
        s.on("GET", "organizers/{id}", q -> {
            JsonObject c = db.get("organizers", q.s("id"));
            JsonObject out = pick(c, "id", "name", "real_name", "logo", "avatar", "background", "followers_count", "description", "type_id");
            out.addProperty("type", num(c, "type_id"));
            out.add("im", o("im_no", str(c, "im_no")));
            out.add("credentials", c.get("credentials"));
            return data(out);
        });
        s.on("GET", "organizers/{id}/{model}/usable", q -> {
            int cid = q.i("id");
            String model = q.s("model");
            String key = "tagos".equals(model) ? "organizer_id" : "company_id";
            return page(outAll(s, model, db.where(model, x -> num(x, key) == cid), q.optUid()), q);
        });
        s.on("GET", "user_ims/{im_no}", q -> {
            for (JsonObject c : db.all("organizers")) {
                if (str(c, "im_no").equals(q.s("im_no"))) {
                    return o("id", c.get("id"));
                }
            }
            return o("id", 0);
        });
    }

    // ---- task state ----

    static JsonObject join(Db db, int uid, String model, int id) {
        for (JsonObject j : db.all("joins")) {
            if (num(j, "user_id") == uid && str(j, "model").equals(model) && num(j, "target_id") == id) {
                return j;
            }
        }
        return null;
    }

    static JsonObject userTago(Db db, int uid, int tagoId) {
        for (JsonObject ut : db.all("user_tagos")) {
            if (num(ut, "user_id") == uid && num(ut, "tago_id") == tagoId) {
                return ut;
            }
        }
        return null;
    }

    static List<JsonObject> clockLogs(Db db, int uid, int clockId) {
        List<JsonObject> logs = db.where("clock_logs", l -> num(l, "user_id") == uid && num(l, "clock_id") == clockId);
        logs.sort(Comparator.comparingLong(l -> l.getAsJsonObject("created").get("ms").getAsLong()));
        return logs;
    }

    private static boolean ended(JsonObject timeRange, String endKey) {
        return timeRange != null && timeRange.has(endKey) && timeRange.getAsJsonObject(endKey).get("ms").getAsLong() < System.currentTimeMillis();
    }

    /** Whether the user has finished the model (by its table) with that id. */
    static boolean finished(StubServer s, int uid, String table, int id) {
        Db db = s.db;
        switch (table) {
            case "challenges": {
                JsonObject c = db.find("challenges", id);
                int need = num(c.getAsJsonObject("criteria"), "quantity");
                return !db.where("ticks", t -> num(t, "user_id") == uid && num(t, "challenge_id") == id && num(t, "passed_count") >= need).isEmpty();
            }
            case "clocks": {
                JsonObject c = db.find("clocks", id);
                return c != null && clockLogs(db, uid, id).size() >= num(c, "times");
            }
            case "tests": {
                JsonObject j = join(db, uid, "tests", id);
                return j != null && bool(j, "finished");
            }
            case "events":
                return !db.where("orders", o -> num(o, "user_id") == uid && num(o, "event_id") == id && num(o, "status") == 6).isEmpty();
            default:
                return false;
        }
    }

    /** The user's state on one model, as ModelHandleStatusBean reads it. */
    static JsonObject status(StubServer s, String table, JsonObject row, int uid) {
        Db db = s.db;
        int id = num(row, "id");
        JsonObject out = o("is_collected", db.state("collect:" + uid + ":" + table + ":" + id) != null);
        JsonObject j = join(db, uid, table, id);
        int value;
        String explain;
        switch (table) {
            case "challenges":
                boolean done = finished(s, uid, table, id);
                value = done ? 3 : j != null ? 2 : ended(row, "end") ? 10 : 1;
                explain = done ? "已完成" : j != null ? "去挑战" : value == 10 ? "挑战已结束" : "参加挑战";
                break;
            case "clocks":
                int times = clockLogs(db, uid, id).size();
                out.addProperty("times", times);
                out.addProperty("clocked_exists", times > 0);
                value = times >= num(row, "times") ? 12 : j != null ? 2 : ended(row.getAsJsonObject("clock_times"), "end") ? 10 : 1;
                explain = value == 12 ? "打卡已完成" : value == 2 ? "去打卡" : value == 10 ? "打卡已结束" : "参与打卡";
                break;
            case "tests":
                value = j == null ? (ended(row.getAsJsonObject("test_times"), "end") ? 10 : 1) : bool(j, "finished") ? 3 : 2;
                explain = value == 1 ? "参加测试" : value == 2 ? "开始测试" : value == 3 ? "查看结果" : "测试已结束";
                if (value == 3) {
                    for (JsonElement r : row.getAsJsonArray("results")) {
                        if (num(r.getAsJsonObject(), "id") == num(j, "result_id")) {
                            out.add("result", pick(r.getAsJsonObject(), "id", "name", "description"));
                        }
                    }
                }
                break;
            case "events":
                JsonObject order = TradeApi.activeOrder(db, uid, id);
                if (order != null) {
                    value = 2;
                    explain = "查看订单";
                    out.addProperty("order_no", str(order, "order_no"));
                } else if (ended(row.getAsJsonObject("enrollment_times"), "end")) {
                    value = 10;
                    explain = "报名已结束";
                } else if (num(row, "participants") >= num(row, "places")) {
                    value = 11;
                    explain = "名额已满";
                } else {
                    value = 1;
                    explain = "立即报名";
                }
                break;
            case "tagos":
                JsonObject ut = userTago(db, uid, id);
                out.addProperty("is_got", ut != null);
                if (ut != null) {
                    boolean expired = bool(ut, "expired");
                    out.add("usableness", o("is_usable", !expired, "has_postponed", bool(ut, "postponed"),
                            "available_hours", expired ? 0 : num(row, "fixed_term") * 24));
                }
                value = ut == null ? 1 : 2;
                explain = ut == null ? "去获取" : "已获得";
                break;
            default:
                value = 1;
                explain = "";
        }
        out.add("status", o("value", value, "explain", explain));
        return out;
    }

    /** [completed, required] over the tago's requirements for the user. */
    static int[] progress(StubServer s, int uid, JsonObject t) {
        int done = 0;
        int need = 0;
        for (JsonElement e : t.getAsJsonArray("requirements")) {
            JsonObject r = e.getAsJsonObject();
            int n = 0;
            for (int id : ints(r, "ids")) {
                n += finished(s, uid, TABLES.get(str(r, "type")), id) ? 1 : 0;
            }
            done += Math.min(n, num(r, "required_count"));
            need += num(r, "required_count");
        }
        return new int[]{done, need};
    }

    /** Awards every tago whose requirements the user now meets. */
    static void checkAwards(StubServer s, int uid) {
        for (JsonObject t : s.db.all("tagos")) {
            int[] p = progress(s, uid, t);
            if (p[1] > 0 && p[0] >= p[1] && userTago(s.db, uid, num(t, "id")) == null) {
                s.db.insert("user_tagos", o("user_id", uid, "tago_id", t.get("id"), "got", Db.days(0), "expired", false, "accept", true, "postponed", false));
                JsonObject u = s.db.get("users", uid);
                u.addProperty("credit_count", num(u, "credit_count") + num(t, "reward_for_credits"));
                SocialApi.notify(s.db, uid, "tago", "TagoGot", "你获得了标签“" + str(t, "name") + "”", num(t, "id"));
            }
        }
    }

    private static boolean isExpired(Db db, int uid, JsonObject t) {
        JsonObject ut = userTago(db, uid, num(t, "id"));
        return ut != null && bool(ut, "expired");
    }

    private static JsonObject tasks(StubServer s, StubServer.Req q, String model) {
        int uid = q.uid();
        Db db = s.db;
        String name = q.s("name", "");
        String fin = q.s("is_finished");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : db.where("joins", x -> num(x, "user_id") == uid && str(x, "model").equals(model))) {
            JsonObject row = db.find(model, num(j, "target_id"));
            boolean done = finished(s, uid, model, num(j, "target_id"));
            if (row == null || !str(row, "name").contains(name) || (fin != null && !fin.isEmpty() && (q.i("is_finished") == 1) != done)) {
                continue;
            }
            JsonObject org = db.get("organizers", num(row, "company_id"));
            JsonObject x = o("id", j.get("id"), "is_finished", done, "company", pick(org, "id", "name", "avatar"));
            switch (model) {
                case "challenges":
                    int passed = 0;
                    for (JsonObject t : db.where("ticks", t -> num(t, "user_id") == uid && num(t, "challenge_id") == num(row, "id"))) {
                        passed = Math.max(passed, num(t, "passed_count"));
                    }
                    x.addProperty("passed_count", passed);
                    x.add("challenge", pick(row, "id", "name", "cover_pic", "criteria"));
                    break;
                case "clocks":
                    x.addProperty("times", clockLogs(db, uid, num(row, "id")).size());
                    x.add("status", status(s, "clocks", row, uid).get("status"));
                    x.add("clock", pick(row, "id", "name", "cover_pic", "times", "way"));
                    break;
                default:
                    x.add("test", pick(row, "id", "name", "cover_pic"));
                    JsonObject st = status(s, "tests", row, uid);
                    x.add("result", st.has("result") ? st.get("result") : null);
            }
            out.add(x);
        }
        return page(out, q);
    }

    private static void checkClockPlace(StubServer s, int uid, JsonObject c, String location) {
        if (join(s.db, uid, "clocks", num(c, "id")) == null) {
            throw err(403, 40300, "请先参与打卡");
        }
        if (!bool(c, "limited_location")) {
            return;
        }
        String[] ll = location == null ? new String[0] : location.split(",");
        double lng = ll.length == 2 ? Double.parseDouble(ll[0]) : 0;
        double lat = ll.length == 2 ? Double.parseDouble(ll[1]) : 0;
        for (JsonElement e : c.getAsJsonArray("locations")) {
            JsonObject p = e.getAsJsonObject();
            if (km(lat, lng, dbl(p, "latitude"), dbl(p, "longitude")) <= dbl(c, "radius_km")) {
                return;
            }
        }
        throw err(422, 42210, "不在打卡范围内");
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static void addClockLog(StubServer s, int uid, JsonObject c, String photo, JsonObject loc) {
        List<JsonObject> logs = clockLogs(s.db, uid, num(c, "id"));
        if (logs.size() >= num(c, "times")) {
            throw err(422, 42211, "打卡已完成");
        }
        String today = Db.days(0).get("date").getAsString();
        for (JsonObject l : logs) {
            if (l.getAsJsonObject("created").get("date").getAsString().equals(today)) {
                throw err(422, 42212, "今天已经打过卡了");
            }
        }
        s.db.insert("clock_logs", o("user_id", uid, "clock_id", c.get("id"), "photo", photo,
                "location", o("name", str(loc, "name"), "address", str(loc, "address")), "created", Db.days(0)));
        checkAwards(s, uid);
    }

    /**
     * A QR code's text: "clock:2" style model codes, the app's own links (scheme://clock?id=2) or
     * a web link; with a place (PUT) a clock code checks in.
     */
    private static JsonObject scan(StubServer s, Integer uid, String text, JsonObject loc) {
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return o("error_code", 0, "message", "ok", "data", o("model", "Link", "id", 0, "url", text));
        }
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("^\\w+://(\\w+)\\?(?:.*&)?id=(\\d+).*").matcher(text);
        if (link.matches()) {
            text = link.group(1) + ":" + link.group(2);
        }
        String[] parts = text.split(":");
        String model = parts.length == 2 && !parts[0].isEmpty() ? Character.toUpperCase(parts[0].charAt(0)) + parts[0].substring(1) : "";
        if ("Activity".equals(model)) {
            model = "Event";
        }
        JsonObject row = TABLES.containsKey(model) && parts[1].matches("\\d+") ? s.db.find(TABLES.get(model), parts[1]) : null;
        if (row == null) {
            return o("error_code", 40001, "message", "无法识别的二维码", "data", null);
        }
        if (loc != null && "Clock".equals(model)) {
            if (num(row.getAsJsonObject("way"), "value") != 1) {
                return o("error_code", 40002, "message", "该打卡不支持扫码", "data", null);
            }
            try {
                checkClockPlace(s, uid, row, dbl(loc, "longitude") + "," + dbl(loc, "latitude"));
                addClockLog(s, uid, row, "", loc);
            } catch (StubServer.ApiError e) {
                return o("error_code", e.code, "message", e.getMessage(), "data", o("model", model, "id", row.get("id"), "url", ""));
            }
            return o("error_code", 0, "message", "打卡成功", "data", o("model", model, "id", row.get("id"), "url", ""));
        }
        return o("error_code", 0, "message", "ok", "data", o("model", model, "id", row.get("id"), "url", ""));
    }

    private static List<JsonObject> search(StubServer s, String table, String query, Integer uid) {
        Db db = s.db;
        switch (table) {
            case "users": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject u : db.where("users", u -> Db.matches(u, query, "name", "user_no", "signature"))) {
                    out.add(pick(u, "id", "name", "avatar", "signature", "gender", "followers_count", "is_signer"));
                }
                return out;
            }
            case "companies": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : db.where("organizers", c -> Db.matches(c, query, "name", "real_name", "description"))) {
                    out.add(pick(c, "id", "name", "avatar", "type", "type_id", "followers_count"));
                }
                return out;
            }
            case "articles":
                return outAll(s, table, db.where(table, x -> Db.matches(x, query, "subject", "author")), uid);
            case "events":
            case "challenges":
            case "clocks":
            case "tests":
            case "tagos":
                return outAll(s, table, db.where(table, x -> Db.matches(x, query, "name", "description", "signature")), uid);
            default:
                throw err(404, 40400, "Unknown search target " + table);
        }
    }

    private static void sort(List<JsonObject> rows, String sortby, String order) {
        if (sortby == null || sortby.isEmpty()) {
            return;
        }
        String key = sortby.equals("created_at") ? "id" : sortby.equals("hot") || sortby.equals("popular") || sortby.equals("participants") ? "participants" : sortby;
        rows.sort(Comparator.comparingDouble(r -> dbl(r, key)));
        if (!"asc".equalsIgnoreCase(order)) {
            java.util.Collections.reverse(rows);
        }
    }

    private static boolean onDate(JsonObject e, String date) {
        String[] p = date.split("-");
        if (p.length != 3) {
            return false;
        }
        String d = String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        JsonObject t = e.getAsJsonObject("activity_times");
        return t.getAsJsonObject("begin").get("date").getAsString().compareTo(d) <= 0
                && t.getAsJsonObject("end").get("date").getAsString().compareTo(d) >= 0;
    }

    // ---- model JSON ----

    static List<JsonObject> outAll(StubServer s, String table, List<JsonObject> rows, Integer uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(out(s, table, r, uid));
        }
        return out;
    }

    /** The JSON of a row of the table, as list items and details read it. */
    static JsonObject out(StubServer s, String table, JsonObject row, Integer uid) {
        switch (table) {
            case "events":
                return event(s, row, uid);
            case "challenges":
                return challenge(s, row, uid);
            case "clocks":
                return clock(s, row, uid);
            case "tests":
                return test(s, row, uid);
            case "tagos":
                return tago(s, row, uid);
            case "articles":
                return article(s, row, uid);
            case "ticks":
                return SocialApi.tick(s, row, uid);
            default:
                return copy(row);
        }
    }

    /** A company as the content beans embed it: type is the text (个人/企业/组织). */
    static JsonObject company(Db db, int id) {
        return pick(db.get("organizers", id), "id", "name", "real_name", "avatar", "logo", "type", "type_id", "im_no", "description", "link");
    }

    /** A tago's organizer; numericType gives type as the number some beans read. */
    static JsonObject organizer(Db db, int id, boolean numericType) {
        JsonObject c = db.get("organizers", id);
        JsonObject out = pick(c, "id", "name", "real_name", "avatar", "logo", "type", "description");
        if (numericType) {
            out.addProperty("type", num(c, "type_id"));
        }
        out.addProperty("user_no", str(c, "number"));
        return out;
    }

    /** Cited tagos: id, name, signature, requirements (a count), organizer. */
    static JsonArray cited(Db db, JsonObject row) {
        JsonArray out = new JsonArray();
        for (int id : ints(row, "cited_tago_ids")) {
            JsonObject t = db.find("tagos", id);
            if (t != null) {
                int req = 0;
                for (JsonElement r : t.getAsJsonArray("requirements")) {
                    req += num(r.getAsJsonObject(), "required_count");
                }
                out.add(o("id", id, "name", t.get("name"), "signature", t.get("signature"), "requirements", req,
                        "organizer", pick(db.get("organizers", num(t, "organizer_id")), "id", "name", "avatar")));
            }
        }
        return out;
    }

    static JsonArray named(Db db, String table, List<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : ids) {
            JsonObject t = db.find(table, id);
            if (t != null) {
                out.add(pick(t, "id", "name"));
            }
        }
        return out;
    }

    static JsonObject share(StubServer s, String model, JsonObject row, String title, String desc, String img) {
        return o("title", title, "desc", desc, "link", s.url() + "share/" + model + "?id=" + row.get("id"), "img_url", img);
    }

    private static JsonObject base(StubServer s, JsonObject row, String model) {
        JsonObject out = copy(row);
        Db db = s.db;
        if (row.has("company_id")) {
            out.add("company", company(db, num(row, "company_id")));
        }
        JsonArray cited = cited(db, row);
        out.add("cited_tagos", cited);
        out.addProperty("cited_tagos_count", cited.size());
        out.add("limited_tagos", named(db, "tagos", ints(row, "limited_tago_ids")));
        out.add("share_msg", share(s, model, row, str(row, "name"), str(row, "description"), str(row, "cover_pic")));
        return out;
    }

    static JsonObject event(StubServer s, JsonObject row, Integer uid) {
        Db db = s.db;
        JsonObject out = base(s, row, "activity");
        JsonObject type = db.find("event_types", num(row, "type_id"));
        out.add("type", type == null ? o("id", 0, "name", "") : pick(type, "id", "name"));
        int places = num(row, "places");
        int joined = num(row, "participants");
        out.add("count", o("places", places, "participants", joined, "assignees_count", joined, "surplus_count", Math.max(0, places - joined)));
        out.add("organizer", o("is_signer", num(db.get("organizers", num(row, "company_id")), "user_id") > 0));
        JsonArray equity = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("equity_tagos")) {
            JsonObject eq = e.getAsJsonObject();
            JsonObject t = db.get("tagos", num(eq, "tago_id"));
            JsonObject ut = uid == null ? null : userTago(db, uid, num(t, "id"));
            equity.add(o("id", t.get("id"), "name", t.get("name"), "tip", eq.get("tip"), "discount", eq.get("discount"),
                    "owned", ut != null && !bool(ut, "expired")));
        }
        out.add("equity_tagos", equity);
        out.add("favoriters", a(List.of()));
        return out;
    }

    static JsonObject challenge(StubServer s, JsonObject row, Integer uid) {
        Db db = s.db;
        JsonObject out = base(s, row, "challenge");
        out.add("count", o("participants", num(row, "participants"), "joiners", num(row, "participants")));
        out.addProperty("assignees_count", num(row, "participants"));
        out.add("begin_timestamp", row.get("begin"));
        out.add("end_timestamp", row.get("end"));
        List<JsonObject> ticks = db.where("ticks", t -> num(t, "challenge_id") == num(row, "id"));
        ticks.sort((x, y) -> num(y, "passed_count") - num(x, "passed_count"));
        JsonArray tops = new JsonArray();
        for (JsonObject t : ticks.subList(0, Math.min(6, ticks.size()))) {
            tops.add(o("id", t.get("id"), "user", pick(db.get("users", num(t, "user_id")), "id", "name", "avatar")));
        }
        out.add("tops", tops);
        return out;
    }

    static JsonObject clock(StubServer s, JsonObject row, Integer uid) {
        JsonObject out = base(s, row, "clock");
        out.addProperty("assignees_count", num(row, "participants"));
        out.add("location", row.get("locations"));
        return out;
    }

    static JsonObject test(StubServer s, JsonObject row, Integer uid) {
        JsonObject out = base(s, row, "test");
        out.add("count", o("participants", num(row, "participants"), "joiners", num(row, "participants")));
        out.addProperty("assignees_count", num(row, "participants"));
        out.add("organizer", o("is_signer", num(s.db.get("organizers", num(row, "company_id")), "user_id") > 0));
        JsonArray items = new JsonArray();
        int i = 0;
        for (JsonElement e : row.getAsJsonArray("questions")) {
            JsonObject qu = e.getAsJsonObject();
            JsonArray opts = new JsonArray();
            for (JsonElement op : qu.getAsJsonArray("options")) {
                JsonObject x = pick(op.getAsJsonObject(), "id", "name", "cover_pic");
                x.addProperty("guide", num(op.getAsJsonObject(), "guide"));
                opts.add(x);
            }
            items.add(o("id", qu.get("id"), "index", ++i, "subject", qu.get("subject"), "cover_pic", qu.get("cover_pic"), "options", opts));
        }
        out.add("questions", o("count", items.size(), "items", items));
        JsonArray results = new JsonArray();
        for (JsonElement r : row.getAsJsonArray("results")) {
            results.add(pick(r.getAsJsonObject(), "id", "name", "description", "band_score"));
        }
        out.add("results", results);
        return out;
    }

    static JsonObject article(StubServer s, JsonObject row, Integer uid) {
        JsonObject out = copy(row);
        out.addProperty("name", str(row, "subject"));
        out.addProperty("favoriters", uid != null && s.db.state("collect:" + uid + ":articles:" + row.get("id")) != null);
        JsonArray tagos = new JsonArray();
        for (int id : ints(row, "tago_ids")) {
            tagos.add(tago(s, s.db.get("tagos", id), uid));
        }
        out.add("tagos", tagos);
        out.add("share_msg", share(s, "article", row, str(row, "subject"), str(row, "author"), str(row, "cover_pic")));
        return out;
    }

    /** A tago, as both the list items and the detail read it (requirements carries count and items). */
    static JsonObject tago(StubServer s, JsonObject row, Integer uid) {
        Db db = s.db;
        JsonObject out = pick(row, "id", "code", "name", "icon", "is_dress_up", "signature", "description", "is_basic",
                "reward_for_credits", "credits_desc", "event_tips", "postponed_format");
        JsonObject org = organizer(db, num(row, "organizer_id"), false);
        out.add("organizer", org);
        out.add("company", pick(org, "id", "name", "avatar"));
        out.addProperty("avatar", str(org, "avatar"));
        out.addProperty("author", str(org, "name"));
        JsonObject ut = uid == null ? null : userTago(db, uid, num(row, "id"));
        // the user's period ran out (usableness); effectiveness is the tago's own end ("expired" on its row)
        boolean expired = ut != null && bool(ut, "expired");
        JsonObject got = ut == null ? null : ut.getAsJsonObject("got");
        JsonObject expiredAt = got == null || num(row, "fixed_term") == 0 ? null
                : Db.time(got.get("ms").getAsLong() + num(row, "fixed_term") * 86400000L);
        out.add("effectiveness", o("is_expired", bool(row, "expired"), "is_opened", bool(row, "is_opened"), "fixed_term", num(row, "fixed_term"),
                "expired_at", expiredAt));
        out.add("usableness", o("is_usable", ut != null && !expired));
        JsonArray items = new JsonArray();
        int done = 0;
        int need = 0;
        for (JsonElement e : row.getAsJsonArray("requirements")) {
            JsonObject r = e.getAsJsonObject();
            String table = TABLES.get(str(r, "type"));
            JsonArray opts = new JsonArray();
            int n = 0;
            for (int id : ints(r, "ids")) {
                JsonObject target = db.find(table, id);
                if (target == null) {
                    continue;
                }
                boolean fin = uid != null && finished(s, uid, table, id);
                n += fin ? 1 : 0;
                JsonArray results = new JsonArray();
                if (target.has("results")) {
                    for (JsonElement x : target.getAsJsonArray("results")) {
                        results.add(pick(x.getAsJsonObject(), "name", "description"));
                    }
                }
                opts.add(o("id", id, "type", r.get("type"), "name", target.get("name"), "cover_pic", target.get("cover_pic"),
                        "is_finished", fin, "results", results));
            }
            int req = num(r, "required_count");
            items.add(o("type", r.get("type"), "required_count", req, "completed_count", Math.min(n, req), "options", opts, "open", false));
            done += Math.min(n, req);
            need += req;
        }
        out.add("requirements", o("count", need, "completed_count", done, "items", items));
        out.addProperty("requirements_count", need);
        out.addProperty("is_finish", ut != null || (need > 0 && done >= need));
        out.add("limited_tagos", named(db, "tagos", ints(row, "limited_tago_ids")));
        JsonArray coupons = new JsonArray();
        for (int cid : ints(row, "coupon_ids")) {
            JsonObject c = db.get("coupons", cid);
            JsonObject item = pick(c, "id", "name", "type", "type_name", "description", "cover_pic", "reduce_cost", "discount");
            item.add("coupon_times", o("begin", c.get("begin"), "end", c.get("end")));
            boolean received = uid != null && TradeApi.received(db, uid, cid);
            boolean over = c.getAsJsonObject("end").get("ms").getAsLong() < System.currentTimeMillis();
            item.add("qualification", o("qualification_id", cid, "status", over ? 5 : received ? 14 : 13,
                    "can_receive", !over && !received));
            item.addProperty("name", str(c, "name"));
            coupons.add(item);
        }
        out.add("coupons", o("items", coupons));
        out.add("systematic", o("is_joined", ut != null, "items", named(db, "tagos", ints(row, "systematic_ids"))));
        out.add("share_msg", share(s, "tago", row, str(row, "name"), str(row, "signature"), str(row, "icon")));
        // recommended responses
        JsonObject resp = row.getAsJsonObject("response");
        int passed = 0;
        for (Map.Entry<String, JsonObject> e : db.states("response:")) {
            passed += e.getKey().endsWith(":" + row.get("id").getAsString()) && "success".equals(str(e.getValue(), "status")) ? 1 : 0;
        }
        out.add("response", o("passed_count", passed, "quantity", num(resp, "quantity"), "expired_at", resp.get("expired")));
        JsonObject mine = uid == null ? null : db.state("response:" + uid + ":" + row.get("id").getAsString());
        // "up" for an agreed response, "down" for a disputed one, null for none
        out.addProperty("responsed", mine == null ? null : "success".equals(str(mine, "status")) ? "up" : "down");
        out.addProperty("open", false);
        return out;
    }

    /** A banner/home item: title, cover, target (id, type and the figures the home sections show). */
    private static JsonObject positionItem(StubServer s, String model, int id, String cover, Integer uid) {
        String table = "Column".equals(model) ? "articles" : TABLES.get(model);
        JsonObject row = s.db.find(table, id);
        if (row == null) {
            return null;
        }
        JsonObject full = out(s, table, row, uid);
        JsonObject target = o("id", id, "type", "Column".equals(model) ? "Article" : model);
        target.add("price", full.get("price"));
        target.addProperty("places", full.has("count") ? num(full.getAsJsonObject("count"), "places") : 0);
        target.add("location", full.has("locations") ? full.get("locations") : new JsonArray());
        target.addProperty("assignees_count", full.has("assignees_count") ? num(full, "assignees_count") : num(full, "participants"));
        target.add("author", full.get("author"));
        target.add("avatar", full.get("avatar"));
        target.add("name", full.has("name") ? full.get("name") : full.get("subject"));
        JsonObject item = o("title", full.has("subject") ? full.get("subject") : full.get("name"),
                "cover_pic", cover == null ? str(full, "cover_pic").isEmpty() ? str(full, "icon") : str(full, "cover_pic") : cover,
                "target", target, "company", full.get("company"), "cited_tagos", full.get("cited_tagos"), "way", full.get("way"),
                "location", full.has("locations") ? full.get("locations") : new JsonArray(), "type", full.has("type") && full.get("type").isJsonObject() ? full.get("type") : null);
        return item;
    }

    private static JsonObject position(StubServer s, JsonObject p, Integer uid) {
        Db db = s.db;
        JsonObject out = o("id", p.get("id"), "name", p.get("name"));
        if (p.has("items")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject x = positionItem(s, str(it, "model"), num(it, "id"), str(it, "cover_pic"), uid);
                if (x != null) {
                    items.add(x);
                }
            }
            out.add("items", items);
        }
        if (p.has("tago_ids")) {
            JsonArray tagos = new JsonArray();
            for (int id : ints(p, "tago_ids")) {
                JsonObject t = tago(s, db.get("tagos", id), uid);
                tagos.add(o("target", pick(t, "id", "name", "signature", "avatar", "author", "requirements_count", "icon")));
            }
            out.add("tagos", tagos);
        }
        if (p.has("sections")) {
            JsonArray sections = new JsonArray();
            String[] keys = {"events", "challenges", "columns", "clocks", "tests", "articles"};
            for (JsonElement e : p.getAsJsonArray("sections")) {
                JsonObject sec = e.getAsJsonObject();
                JsonObject x = o("title", sec.get("title"));
                for (String k : keys) {
                    x.add(k, new JsonArray());
                }
                String model = str(sec, "model");
                String key = "Column".equals(model) ? "columns" : TABLES.get(model);
                for (int id : ints(sec, "ids")) {
                    JsonObject item = positionItem(s, model, id, null, uid);
                    if (item != null) {
                        x.getAsJsonArray(key).add(item);
                    }
                }
                sections.add(x);
            }
            return data(sections);
        }
        return data(out);
    }
}
