package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.Db.a;
import static stubserver.Db.bool;
import static stubserver.Db.copy;
import static stubserver.Db.data;
import static stubserver.Db.num;
import static stubserver.Db.o;
import static stubserver.Db.page;
import static stubserver.Db.pick;
import static stubserver.Db.str;
import static stubserver.StubServer.err;

/**
 * Stand-in backend, social part: moments with likes and comments, challenge entries ("ticks")
 * and their judging, notifications, announcements, tago bulletins, the signer (organizer
 * console) data, IM groups, feedback and complaints.
 */
final class SocialApi {
    private SocialApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // ---- moments ----
        s.on("GET", "user/moments", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : sorted(db.where("moments", m -> visibleInFeed(db, m, uid)))) {
                out.add(moment(s, m, uid));
            }
            return page(out, q);
        });
        s.on("GET", "users/{user_id}/moments", q -> {
            Integer viewer = q.optUid();
            JsonObject u = AccountApi.userByIdOrIm(db, q.s("user_id"));
            int id = num(u, "id");
            if (viewer == null || viewer != id) {
                AccountApi.checkHomepageVisible(db, u, viewer);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : sorted(db.where("moments", m -> num(m, "user_id") == id && (viewer != null && viewer == id || num(m, "visual") != 1 || starred(db, id, viewer))))) {
                out.add(moment(s, m, viewer));
            }
            return page(out, q);
        });
        s.on("GET", "organizers/{id}/trends", q -> companyMoments(s, q, q.i("id")));
        s.on("GET", "signers/{id}/moments", q -> {
            JsonObject signer = db.get("signers", q.s("id"));
            List<Integer> companies = Db.ints(signer, "company_ids");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : sorted(db.where("moments", m -> companies.contains(num(m, "company_id")) || num(m, "user_id") == num(signer, "user_id")))) {
                out.add(moment(s, m, q.optUid()));
            }
            return page(out, q);
        });
        s.on("GET", "moments/{id}", q -> data(moment(s, db.get("moments", q.s("id")), q.optUid())));
        s.on("DELETE", "moments/{id}", q -> {
            JsonObject m = db.get("moments", q.s("id"));
            if (num(m, "user_id") != q.uid()) {
                throw err(403, 40300, "只能删除自己的动态");
            }
            db.all("moments").remove(m);
            db.all("comments").removeIf(c -> str(c, "target").equals("moments") && num(c, "target_id") == num(m, "id"));
            return null;
        });
        s.on("POST", "user/posts", q -> {
            int uid = q.uid();
            String msg = q.s("message", "");
            List<String> photos = strings(q.body.get("photo_list"));
            if (msg.trim().isEmpty() && photos.isEmpty()) {
                throw err(422, 42260, "说点什么吧");
            }
            addMoment(s, uid, "post", msg, photos, null, q.body.has("locations") && q.body.get("locations").isJsonObject() ? q.body.getAsJsonObject("locations") : null,
                    q.body.get("tagos"), null, q.i("visual", 2));
            return null;
        });
        s.on("POST", "{target}/{id}/likes", q -> {
            int uid = q.uid();
            JsonObject row = db.get(q.s("target"), q.s("id"));
            if (liked(db, q.s("target"), num(row, "id"), uid) == null) {
                db.insert("likes", o("target", q.s("target"), "target_id", row.get("id"), "user_id", uid));
                int owner = num(row, "user_id");
                if (owner != 0 && owner != uid && "moments".equals(q.s("target"))) {
                    notifyMoment(db, owner, uid, 2, "赞了你的动态", row);
                }
            }
            return null;
        });
        s.on("DELETE", "{target}/{id}/likes", q -> {
            JsonObject l = liked(db, q.s("target"), q.i("id"), q.uid());
            if (l != null) {
                db.all("likes").remove(l);
            }
            return null;
        });
        s.on("POST", "{target}/{id}/comments", q -> {
            int uid = q.uid();
            String target = q.s("target");
            JsonObject row = db.get(target, q.s("id"));
            String msg = q.s("message", "").trim();
            if (msg.isEmpty()) {
                throw err(422, 42261, "评论内容不能为空");
            }
            // A moment comment's parent_id is the comment it replies to; on a tick the app sends the tick's owner.
            int parent = q.i("parent_id");
            if (parent != 0 && "moments".equals(target) && db.find("comments", parent) == null) {
                throw err(404, 40400, "回复的评论不存在");
            }
            JsonObject c = db.insert("comments", o("target", target, "target_id", row.get("id"), "user_id", uid, "message", msg,
                    "parent_id", parent, "created", Db.days(0)));
            int owner = num(row, "user_id");
            if ("moments".equals(target) && owner != 0 && owner != uid) {
                notifyMoment(db, owner, uid, 1, msg, row);
            }
            JsonObject author = pick(db.get("users", uid), "id", "name", "avatar");
            return o("comment", o("id", c.get("id"), "message", msg, "owner", author, "author", author, "created_at", c.get("created")));
        });
        s.on("GET", "{target}/{id}/comments", q -> {
            db.get(q.s("target"), q.s("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : comments(db, q.s("target"), q.i("id"))) {
                out.add(o("id", c.get("id"), "message", c.get("message"), "author", pick(db.get("users", num(c, "user_id")), "id", "name", "avatar"),
                        "created_at", c.get("created")));
            }
            return data(a(out));
        });
        s.on("DELETE", "comments/{id}", q -> {
            int uid = q.uid();
            JsonObject c = db.get("comments", q.s("id"));
            JsonObject on = db.find(str(c, "target"), num(c, "target_id"));
            if (num(c, "user_id") != uid && (on == null || num(on, "user_id") != uid)) {
                throw err(403, 40300, "只能删除自己的评论");
            }
            db.all("comments").remove(c);
            return null;
        });

        // ---- ticks ----
        s.on("GET", "ticks", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : sorted(db.where("ticks", t -> num(t, "user_id") != uid && db.state("judge:" + uid + ":" + t.get("id")) == null))) {
                out.add(tick(s, t, uid));
            }
            return page(out, q);
        });
        s.on("GET", "ticks/{id}", q -> data(tick(s, db.get("ticks", q.s("id")), q.optUid())));
        s.on("PATCH", "ticks/{id}/{status}", q -> {
            int uid = q.uid();
            JsonObject t = db.get("ticks", q.s("id"));
            String st = q.s("status");
            if (!"success".equals(st) && !"fail".equals(st)) {
                throw err(422, 42262, "status must be success or fail");
            }
            if (num(t, "user_id") == uid) {
                throw err(422, 42263, "不能评判自己的挑战");
            }
            if (db.state("judge:" + uid + ":" + t.get("id")) != null) {
                throw err(422, 42264, "已经评判过了");
            }
            db.putState("judge:" + uid + ":" + t.get("id"), o("status", st));
            String key = "success".equals(st) ? "passed_count" : "failed_count";
            t.addProperty(key, num(t, key) + 1);
            int owner = num(t, "user_id");
            JsonObject ch = db.get("challenges", num(t, "challenge_id"));
            if ("success".equals(st) && num(t, "passed_count") == num(ch.getAsJsonObject("criteria"), "quantity")) {
                announce(db, owner, 4, "挑战达标", "你的挑战“" + str(ch, "name") + "”已达标",
                        o("id", ch.get("id"), "order_no", "0", "message", str(ch, "name") + "已达标"));
                ContentApi.checkAwards(s, owner);
            }
            return null;
        });
        s.on("POST", "challenges/{id}/ticks", q -> {
            int uid = q.uid();
            JsonObject ch = db.get("challenges", q.s("id"));
            if (ContentApi.join(db, uid, "challenges", num(ch, "id")) == null) {
                throw err(403, 40300, "请先参加挑战");
            }
            List<String> photos = strings(q.body.get("photo_list"));
            String video = q.s("video", "");
            if (photos.isEmpty() && video.isEmpty()) {
                throw err(422, 42265, "请上传照片或视频");
            }
            JsonObject v = video.isEmpty() ? null : o("url", video, "cover_pic", photos.isEmpty() ? "" : photos.get(0));
            JsonObject t = db.insert("ticks", o("user_id", uid, "challenge_id", ch.get("id"),
                    "post", o("message", q.s("message", ""), "photo_list", a(photos), "video", v),
                    "passed_count", 0, "failed_count", 0, "created", Db.days(0), "status", 1));
            if (q.i("is_moments") == 1) {
                addMoment(s, uid, "tick", q.s("message", ""), photos, v, q.body.has("locations") && q.body.get("locations").isJsonObject() ? q.body.getAsJsonObject("locations") : null,
                        q.body.get("tagos"), o("model_type", "Challenge", "id", ch.get("id")), q.i("visual", 2));
            }
            StubServer.log("tick " + t.get("id") + " by user " + uid);
            return null;
        });
        s.on("POST", "{target}/{id}/complains", q -> {
            int uid = q.uid();
            String target = q.s("target");
            String table = target.endsWith("s") ? target : target + "s";
            if (db.find(table, q.s("id")) == null) {
                throw err(404, 40400, "投诉对象不存在");
            }
            JsonObject reason = db.find("reasons", q.i("reason_id"));
            if (reason == null || !table.startsWith(str(reason, "model"))) {
                throw err(422, 42266, "请选择投诉原因");
            }
            db.insert("complaints", o("user_id", uid, "target", table, "target_id", q.i("id"), "reason_id", q.i("reason_id"),
                    "detail", q.s("detail", ""), "attachments", q.body.get("attachments"), "created", Db.days(0)));
            return null;
        });
        s.on("POST", "feedback", q -> {
            int uid = q.uid();
            if (db.find("feedback_types", q.i("type_id")) == null) {
                throw err(422, 42267, "请选择反馈类型");
            }
            if (q.s("detail", "").trim().isEmpty()) {
                throw err(422, 42268, "请填写反馈内容");
            }
            db.insert("feedback", o("user_id", uid, "type_id", q.i("type_id"), "contact_way", q.s("contact_way", ""),
                    "detail", q.s("detail"), "attachments", q.body.get("attachments"), "created", Db.days(0)));
            return null;
        });

        // ---- notifications ----
        s.on("GET", "user/notifications", q -> data(counts(db, q.uid())));
        s.on("GET", "organizer/notifications", q -> {
            int uid = q.uid();
            int remind = db.where("notifications", n -> isUnread(n, uid, "organizer")).size();
            return data(o("remind", o("remind_desc", remind > 0 ? "你有新的组织通知" : "", "remind_count", remind), "total", remind));
        });
        s.on("GET", "user/{target}/notifications", q -> {
            int uid = q.uid();
            String kind = q.s("target");
            List<JsonObject> rows = sorted(db.where("notifications", n -> num(n, "user_id") == uid && str(n, "kind").equals(kind)));
            List<JsonObject> anns = sorted(db.where("announcements", x -> "user".equals(str(x, "model")) && num(x, "user_id") == uid && !bool(x, "deleted")));
            if ("remind".equals(kind) && !anns.isEmpty()) {
                // The platform messages show as one "Announcement" row: the latest, unread while any is.
                boolean unread = anns.stream().anyMatch(x -> !bool(x, "read"));
                rows.add(0, o("id", "announcement", "type", o("name", "Announcement"), "data", o("message", str(anns.get(0), "message")),
                        "target", o("id", anns.get(0).get("id")), "read_at", unread ? null : Db.datetime(0), "created", anns.get(0).get("created")));
            }
            JsonObject out = page(notificationsOut(db, rows), q);
            for (JsonObject n : rows) {
                if (n.get("read_at").isJsonNull()) {
                    n.addProperty("read_at", Db.datetime(0));
                }
            }
            return out;
        });
        s.on("GET", "user/moments/unread/notifications", q -> {
            int uid = q.uid();
            return page(notificationsOut(db, sorted(db.where("notifications", n -> isUnread(n, uid, "moments")))), q);
        });
        s.on("PATCH", "user/moments/clear/notifications", q -> {
            int uid = q.uid();
            for (JsonObject n : db.where("notifications", n -> isUnread(n, uid, "moments"))) {
                n.addProperty("read_at", Db.datetime(0));
            }
            return null;
        });
        s.on("DELETE", "notifications/{msg_id}", q -> {
            int uid = q.uid();
            if (!db.all("notifications").removeIf(n -> num(n, "user_id") == uid && str(n, "id").equals(q.s("msg_id")))) {
                throw err(404, 40400, "消息不存在");
            }
            return null;
        });
        s.on("GET", "organizer/notices/types", q -> {
            q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : db.where("notice_types", n -> !bool(n, "cleared"))) {
                out.add(o("id", n.get("id"), "topic", n.get("topic"), "read_at", n.get("read_at"), "data", o("message", n.get("message")),
                        "sender", o("avatar", n.get("sender_avatar")), "created_at", n.get("created")));
            }
            return data(a(out));
        });
        s.on("DELETE", "organizer/{target}/notices", q -> {
            q.uid();
            for (JsonObject n : db.all("notice_types")) {
                n.addProperty("cleared", true);
            }
            return null;
        });
        s.on("GET", "signer/remind/notifications", q -> page(notificationsOut(db, sorted(db.where("notifications", n -> num(n, "user_id") == q.uid() && "organizer".equals(str(n, "kind"))))), q));

        // ---- announcements and bulletins ----
        s.on("GET", "user/announcements", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject an : sorted(db.where("announcements", x -> "user".equals(str(x, "model")) && num(x, "user_id") == uid && !bool(x, "deleted")))) {
                JsonObject x = pick(an, "id", "type", "content", "message", "sender", "target", "expire_surplus_days", "invalid_surplus_days");
                x.add("created_at", an.get("created"));
                out.add(x);
                an.addProperty("read", true);
            }
            JsonObject paged = page(out, q);
            paged.addProperty("contact_way", str(db.config.getAsJsonObject("app"), "phone"));
            return paged;
        });
        s.on("GET", "announcements", q -> {
            int uid = q.uid();
            String model = q.s("model", "user");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject an : sorted(db.where("announcements", x -> str(x, "model").equals(model) && num(x, "user_id") == uid && !bool(x, "deleted")))) {
                out.add(o("id", an.get("id"), "content", an.get("content"), "message", an.get("message"), "created_at", an.get("created")));
            }
            return page(out, q);
        });
        s.on("PUT", "{target}/announcements", q -> {
            int uid = q.uid();
            // "清空" on the message screens: read, and gone from the lists.
            for (JsonObject an : db.where("announcements", x -> str(x, "model").equals(q.s("target")) && num(x, "user_id") == uid)) {
                an.addProperty("read", true);
                an.addProperty("deleted", true);
            }
            return null;
        });
        s.on("DELETE", "{target}/announcements", q -> {
            int uid = q.uid();
            for (JsonObject an : db.where("announcements", x -> str(x, "model").equals(q.s("target")) && num(x, "user_id") == uid)) {
                an.addProperty("deleted", true);
            }
            return null;
        });
        s.on("GET", "bulletins", q -> {
            q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : sorted(db.where("bulletins", b -> num(b, "tago_id") == q.i("tago_id")))) {
                out.add(o("id", b.get("id"), "content", b.get("content"), "message", b.get("content"), "created_at", b.get("created")));
                db.putState("bulletin_read:" + q.uid() + ":" + b.get("id"), new JsonObject());
            }
            return page(out, q);
        });
        s.on("GET", "user/bulletins", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ut : db.where("user_tagos", x -> num(x, "user_id") == uid && bool(x, "accept"))) {
                List<JsonObject> bs = sorted(db.where("bulletins", b -> num(b, "tago_id") == num(ut, "tago_id")
                        && db.state("bulletin_hidden:" + uid + ":" + b.get("id")) == null));
                if (bs.isEmpty()) {
                    continue;
                }
                int unread = 0;
                for (JsonObject b : bs) {
                    unread += db.state("bulletin_read:" + uid + ":" + b.get("id")) == null ? 1 : 0;
                }
                JsonObject latest = bs.get(0);
                out.add(o("id", latest.get("id"), "content", latest.get("content"), "unread_count", unread,
                        "tago", pick(db.get("tagos", num(ut, "tago_id")), "id", "name", "icon"), "created_at", latest.get("created")));
            }
            return page(out, q);
        });
        s.on("DELETE", "bulletins/{id}", q -> {
            int uid = q.uid();
            JsonObject b = db.get("bulletins", q.s("id"));
            for (JsonObject x : db.where("bulletins", x -> num(x, "tago_id") == num(b, "tago_id"))) {
                db.putState("bulletin_hidden:" + uid + ":" + x.get("id"), new JsonObject());
            }
            return null;
        });

        // ---- signer (organizer console) and groups ----
        s.on("GET", "signer", q -> {
            JsonObject u = q.user();
            for (JsonObject sg : db.where("signers", x -> num(x, "user_id") == num(u, "id"))) {
                return data(signer(s, sg));
            }
            throw err(404, 40420, "你还不是签约者");
        });
        s.on("GET", "signers/{signer_id}", q -> data(signer(s, db.get("signers", q.s("signer_id")))));
        s.on("GET", "organizer/groups", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : db.all("groups")) {
                JsonObject org = db.get("organizers", num(g, "company_id"));
                boolean member = num(org, "user_id") == uid || !db.where("orders", x -> num(x, "user_id") == uid
                        && num(x, "event_id") == num(g, "event_id") && TradeApi.PAID.contains(num(x, "status"))).isEmpty();
                if (member) {
                    out.add(o("id", g.get("id"), "gid", str(g, "gid")));
                }
            }
            return data(a(out));
        });
        s.on("GET", "groups/{groupId}", q -> {
            for (JsonObject g : db.all("groups")) {
                if (str(g, "gid").equals(q.s("groupId"))) {
                    return data(o("id", g.get("id"), "gid", str(g, "gid"), "event_id", g.get("event_id"), "company_id", g.get("company_id")));
                }
            }
            throw err(404, 40400, "群组不存在");
        });
    }

    // ---- moments ----

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonObject() ? str(x.getAsJsonObject(), "id") : x.getAsString());
            }
        }
        return out;
    }

    /** Adds a moment by the user (post, tick or punch_clock). */
    static JsonObject addMoment(StubServer s, int uid, String type, String message, List<String> photos, JsonObject video,
                                JsonObject loc, JsonElement tagos, JsonObject target, int visual) {
        List<Integer> tagoIds = new ArrayList<>();
        for (String t : strings(tagos)) {
            try {
                tagoIds.add(Integer.parseInt(t));
            } catch (NumberFormatException e) {
                for (JsonObject row : s.db.where("tagos", x -> str(x, "name").equals(t))) {
                    tagoIds.add(num(row, "id"));
                }
            }
        }
        return s.db.insert("moments", o("user_id", uid, "company_id", 0, "target_type", type, "message", message, "photo_list", a(photos),
                "video", video, "locations", loc == null ? o("city", "", "name", "") : pick(loc, "city", "name", "address", "latitude", "longitude"),
                "tago_ids", a(tagoIds), "target", target, "visual", visual, "created", Db.days(0)));
    }

    private static boolean visibleInFeed(Db db, JsonObject m, int uid) {
        int author = num(m, "user_id");
        if (author == uid) {
            return true;
        }
        if (author == 0) {
            return true;
        }
        JsonObject mine = AccountApi.friend(db, uid, author);
        JsonObject theirs = AccountApi.friend(db, author, uid);
        return mine != null && theirs != null && !bool(mine, "hidden") && !bool(theirs, "blocked") && (num(m, "visual") != 1 || bool(theirs, "starred"));
    }

    /** Whether the author has starred the viewer: visual 1 shows a moment only to those friends (2 is public). */
    private static boolean starred(Db db, int author, Integer viewer) {
        JsonObject f = viewer == null ? null : AccountApi.friend(db, author, viewer);
        return f != null && bool(f, "starred");
    }

    private static Object companyMoments(StubServer s, StubServer.Req q, int companyId) {
        s.db.get("organizers", companyId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : sorted(s.db.where("moments", m -> num(m, "company_id") == companyId))) {
            out.add(moment(s, m, q.optUid()));
        }
        return page(out, q);
    }

    static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort((x, y) -> Long.compare(y.getAsJsonObject("created").get("ms").getAsLong(), x.getAsJsonObject("created").get("ms").getAsLong()));
        return rows;
    }

    private static JsonObject liked(Db db, String target, int id, int uid) {
        for (JsonObject l : db.all("likes")) {
            if (str(l, "target").equals(target) && num(l, "target_id") == id && num(l, "user_id") == uid) {
                return l;
            }
        }
        return null;
    }

    private static List<JsonObject> comments(Db db, String target, int id) {
        List<JsonObject> rows = db.where("comments", c -> str(c, "target").equals(target) && num(c, "target_id") == id);
        rows.sort((x, y) -> num(x, "id") - num(y, "id"));
        return rows;
    }

    /** A moment as the moment beans read it. */
    static JsonObject moment(StubServer s, JsonObject m, Integer viewer) {
        Db db = s.db;
        JsonObject out = pick(m, "id", "target_type", "message", "photo_list", "video", "locations", "visual");
        out.addProperty("photo_count", m.getAsJsonArray("photo_list").size());
        if (num(m, "user_id") != 0) {
            JsonObject u = pick(db.get("users", num(m, "user_id")), "id", "name", "avatar");
            u.addProperty("model", "user");
            out.add("author", u);
        } else {
            JsonObject c = pick(db.get("organizers", num(m, "company_id")), "id", "name", "avatar");
            c.addProperty("model", "company");
            out.add("author", c);
        }
        out.add("created_at", m.get("created"));
        out.add("tagos", ContentApi.named(db, "tagos", Db.ints(m, "tago_ids")));
        JsonArray likers = new JsonArray();
        boolean thumbed = false;
        for (JsonObject l : db.where("likes", l -> "moments".equals(str(l, "target")) && num(l, "target_id") == num(m, "id"))) {
            JsonObject u = pick(db.get("users", num(l, "user_id")), "id", "name");
            u.addProperty("type", "user");
            likers.add(u);
            thumbed |= viewer != null && num(l, "user_id") == viewer;
        }
        out.add("likers", o("count", likers.size(), "thumbed_up", thumbed, "items", likers));
        JsonArray items = new JsonArray();
        for (JsonObject c : comments(db, "moments", num(m, "id"))) {
            JsonObject parent = null;
            if (num(c, "parent_id") != 0) {
                JsonObject p = db.find("comments", num(c, "parent_id"));
                parent = p == null ? null : o("id", p.get("id"), "author", pick(db.get("users", num(p, "user_id")), "id", "name"));
            }
            items.add(o("id", c.get("id"), "message", c.get("message"), "author", pick(db.get("users", num(c, "user_id")), "id", "name", "avatar"),
                    "parent", parent, "commentState", viewer != null && num(c, "user_id") == viewer, "created_at", c.get("created")));
        }
        out.add("comments", o("count", items.size(), "items", items));
        JsonObject t = m.has("target") && m.get("target").isJsonObject() ? m.getAsJsonObject("target") : null;
        if (t != null) {
            JsonObject row = db.find(ContentApi.TABLES.get(str(t, "model_type")), num(t, "id"));
            out.add("target", o("id", t.get("id"), "model_type", str(t, "model_type"), "name", row == null ? "" : str(row, "name"),
                    "cover_pic", row == null ? "" : str(row, "cover_pic")));
        } else {
            out.add("target", null);
        }
        return out;
    }

    /** A challenge entry, as the Tick feed and the entry screen read it. */
    static JsonObject tick(StubServer s, JsonObject t, Integer viewer) {
        Db db = s.db;
        JsonObject ch = db.get("challenges", num(t, "challenge_id"));
        JsonObject out = pick(t, "id", "passed_count", "failed_count", "post");
        out.addProperty("comments_count", comments(db, "ticks", num(t, "id")).size());
        out.add("user", pick(db.get("users", num(t, "user_id")), "id", "name", "avatar"));
        out.add("challenge", pick(ch, "id", "name", "cover_pic"));
        out.add("created_at", t.get("created"));
        out.addProperty("name", str(ch, "name"));
        JsonObject post = t.getAsJsonObject("post");
        JsonArray photos = post.getAsJsonArray("photo_list");
        String cover = photos.size() > 0 ? photos.get(0).getAsString() : post.get("video").isJsonObject() ? str(post.getAsJsonObject("video"), "cover_pic") : "";
        out.addProperty("cover_pic", cover);
        out.add("share_msg", ContentApi.share(s, "tick", t, str(ch, "name"), str(post, "message"), cover));
        if (viewer != null) {
            JsonObject j = db.state("judge:" + viewer + ":" + t.get("id"));
            out.addProperty("judged", j == null ? "" : str(j, "status"));
        }
        return out;
    }

    // ---- notifications ----

    /** A notification for the user; kind is remind, moments, tago or organizer. */
    static void notify(Db db, int uid, String kind, String type, String message, int targetId) {
        db.all("notifications").add(o("id", UUID.randomUUID().toString(), "user_id", uid, "kind", kind, "type", o("name", type),
                "data", o("message", message), "target", o("id", targetId), "read_at", null, "created", Db.days(0)));
    }

    /** A moments notification: status 1 a comment (message shown), 2 a like. */
    private static void notifyMoment(Db db, int uid, int from, int status, String message, JsonObject moment) {
        JsonObject target = pick(moment, "id", "message", "photo_list", "video");
        db.all("notifications").add(o("id", UUID.randomUUID().toString(), "user_id", uid, "kind", "moments",
                "type", o("name", status == 1 ? "MomentComment" : "MomentLike", "explain", o("status", status)),
                "data", o("message", message, "target", target), "target", o("id", moment.get("id")), "sender_id", from,
                "read_at", null, "created", Db.days(0)));
    }

    static void announce(Db db, int uid, int type, String content, String message, JsonObject target) {
        db.insert("announcements", o("model", "user", "user_id", uid, "type", type, "content", content, "message", message,
                "sender", o("type", 1, "name", "平台", "avatar", ""), "target", target, "expire_surplus_days", 0,
                "invalid_surplus_days", 0, "created", Db.days(0)));
    }

    private static boolean isUnread(JsonObject n, int uid, String kind) {
        return num(n, "user_id") == uid && str(n, "kind").equals(kind) && n.get("read_at").isJsonNull();
    }

    private static List<JsonObject> notificationsOut(Db db, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : rows) {
            JsonObject x = pick(n, "id", "read_at", "data", "target");
            JsonObject type = copy(n.getAsJsonObject("type"));
            if (!type.has("explain")) {
                type.add("explain", o("status", 1));
            }
            x.add("type", type);
            JsonObject sender = db.find("users", num(n, "sender_id"));
            x.add("sender", sender == null ? o("id", 0, "name", "系统", "avatar", "") : pick(sender, "id", "name", "avatar"));
            x.add("created_at", n.get("created"));
            out.add(x);
        }
        return out;
    }

    /** The unread counts (UserInfoBean.notifications, NotificationsCountBean). */
    static JsonObject counts(Db db, int uid) {
        int remind = db.where("notifications", n -> isUnread(n, uid, "remind")).size();
        int moments = db.where("notifications", n -> isUnread(n, uid, "moments")).size();
        int tago = db.where("notifications", n -> isUnread(n, uid, "tago")).size();
        int ann = db.where("announcements", a -> num(a, "user_id") == uid && "user".equals(str(a, "model")) && !bool(a, "read") && !bool(a, "deleted")).size();
        return o("message", o("message_desc", "", "message_count", 0), "group", o("group_desc", "", "group_count", 0),
                "remind", o("remind_desc", remind > 0 ? "你有" + remind + "条新提醒" : "", "remind_count", remind),
                "moments", o("moments_desc", moments > 0 ? "你有" + moments + "条新动态消息" : "", "moments_count", moments),
                "tago", o("tago_desc", tago > 0 ? "你有" + tago + "条标签消息" : "", "tago_count", tago),
                "announcement", o("announcement_desc", ann > 0 ? "你有" + ann + "条系统消息" : "", "announcement_count", ann),
                "total", remind + moments + tago + ann);
    }

    // ---- signer ----

    private static JsonObject signer(StubServer s, JsonObject sg) {
        Db db = s.db;
        JsonObject u = db.get("users", num(sg, "user_id"));
        JsonObject c = db.get("organizers", num(sg, "available_company_id"));
        JsonObject company = pick(c, "id", "name", "logo", "background", "description", "followers_count", "number");
        company.addProperty("type", num(c, "type_id"));
        company.addProperty("status", true);
        company.addProperty("is_owner", num(c, "user_id") == num(u, "id"));
        company.add("im", o("im_no", str(c, "im_no"), "im_password", str(c, "im_password")));
        JsonObject cred = pick(c.getAsJsonObject("credentials"), "name", "avatar");
        cred.addProperty("id", num(c, "id"));
        cred.addProperty("type", num(c, "type_id"));
        cred.addProperty("status", 1);
        cred.addProperty("corporation_name", str(c, "real_name"));
        cred.add("created_at", c.get("created"));
        cred.add("files", a(List.of()));
        cred.add("bank_account", o("name", str(c, "real_name"), "value", ""));
        cred.add("corporation", o("name", str(c, "real_name"), "identity_card", "", "format_identity_card", ""));
        company.add("credentials", cred);
        JsonArray authorizers = new JsonArray();
        for (int id : Db.ints(sg, "company_ids")) {
            JsonObject x = db.get("organizers", id);
            authorizers.add(o("company", pick(x, "id", "name", "avatar", "type"), "created_at", x.get("created"),
                    "is_display", true, "is_owner", num(x, "user_id") == num(u, "id")));
        }
        return o("id", sg.get("id"), "name", str(u, "name"), "avatar", str(u, "avatar"), "phone", str(u, "phone"), "im_no", str(u, "im_no"),
                "singer_no", str(sg, "singer_no"), "companies_count", authorizers.size(), "followers", sg.get("followers"),
                "available", o("company", company, "role", sg.get("role")), "authorizers", authorizers);
    }
}
