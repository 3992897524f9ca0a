/*
 * Registers the account routes on a StubServer as JSON handlers, keeping users, friends,
 * invitations and search history as rows in the shared Db and failing requests with err status and
 * code pairs. Pending SMS codes and pending third-party keys live only in maps local to register:
 * a code request stores a random key with a four-digit code valid for ten minutes, and a phone
 * login consumes that key once, finds the user or creates one when auto_reg is set, and binds any
 * pending third-party key to that user. A third-party login with an openid that is already bound
 * logs in at once; otherwise it hands back a key to finish through a phone login. The login helper
 * issues a random Bearer token and records it in s.tokens against the user id, which is how later
 * handlers resolve q.user() and q.uid(). The user and times helpers build the profile and
 * time-page shapes that both these routes and other parts of the server return.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.Db.a;
import static stubserver.Db.bool;
import static stubserver.Db.copy;
import static stubserver.Db.data;
import static stubserver.Db.num;
import static stubserver.Db.o;
import static stubserver.Db.pick;
import static stubserver.Db.str;
import static stubserver.StubServer.err;

/**
 * Stand-in backend, account part: SMS codes (written to the log, not sent), phone/password/
 * third-party login, tokens, the user's profile and settings, friends with their privacy marks,
 * time pages, guide steps, app config and versions, uploads and search history.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_MINUTES = 10;

    private AccountApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // SMS key -> {phone, code, expires, driver}
        Map<String, JsonObject> codes = new HashMap<>();
        Map<String, JsonObject> oauthKeys = new HashMap<>();
        StubServer.H sms = q -> {
            String phone = q.s("phone", "");
            if (!phone.matches("1\\d{10}")) {
                throw err(422, 42240, "手机号格式不正确");
            }
            String service = q.s("service", "signup");
            if ("reset".equals(service) && findPhone(db, phone) == null) {
                throw err(422, 42241, "该手机号未注册");
            }
            String key = "verificationCode_" + UUID.randomUUID().toString().replace("-", "");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            long expires = System.currentTimeMillis() + CODE_MINUTES * 60000;
            codes.put(key, o("phone", phone, "code", code, "expires", expires, "driver", q.s("driver", "")));
            s.smsCodes.put(phone, code);
            StubServer.log("SMS code for " + phone + " (" + service + "): " + code + "  key=" + key);
            return o("key", key, "expired_at", Db.datetime(CODE_MINUTES / 1440.0));
        };
        s.on("POST", "notifications/signup/verifications", sms);
        s.on("POST", "notifications/{service}/verifications", sms);
        s.on("POST", "authorizations/phones", q -> {
            JsonObject c = codes.get(q.s("authorization_key", ""));
            if (c == null || c.get("expires").getAsLong() < System.currentTimeMillis()) {
                throw err(422, 42253, "验证码已失效，请重新获取");
            }
            if (!str(c, "code").equals(q.s("authorization_code"))) {
                throw err(422, 42254, "验证码错误");
            }
            codes.remove(q.s("authorization_key"));
            JsonObject u = findPhone(db, str(c, "phone"));
            if (u == null) {
                if (q.i("auto_reg") == 0) {
                    throw err(422, 42242, "该手机号未注册");
                }
                u = newUser(db, str(c, "phone"), q.s("registered_channel", ""));
            }
            JsonObject oauth = q.s("oauth_key") == null ? null : oauthKeys.remove(q.s("oauth_key"));
            if (oauth != null) {
                bindOauth(u, str(oauth, "driver"), str(oauth, "openid"));
            }
            return login(s, u);
        });
        s.on("POST", "authorizations/accounts", q -> {
            JsonObject u = findPhone(db, q.s("phone", ""));
            if (u == null || !str(u, "password").equals(q.s("password"))) {
                throw err(401, 40104, "手机号或密码错误");
            }
            return login(s, u);
        });
        s.on("PUT", "authorizations/current", q -> {
            JsonObject u = q.user();
            s.tokens.remove(q.token());
            return login(s, u);
        });
        s.on("GET", "oauth/{driver}", q -> {
            String openid = q.s("driver") + ":" + q.s("code", "");
            if (q.s("code", "").isEmpty()) {
                throw err(422, 42243, "授权失败");
            }
            for (JsonObject u : db.all("users")) {
                JsonObject b = u.has("oauths") ? u.getAsJsonObject("oauths").getAsJsonObject(q.s("driver")) : null;
                if (b != null && str(b, "openid").equals(openid)) {
                    return login(s, u);
                }
            }
            String key = "oauth_" + UUID.randomUUID().toString().replace("-", "");
            oauthKeys.put(key, o("driver", q.s("driver"), "openid", openid));
            return o("key", key, "status", 0, "access_token", null, "token_type", null,
                    "name", "wechat".equals(q.s("driver")) ? "微信用户" : "支付宝用户", "avatar", "", "gender", 0);
        });
        s.on("GET", "oauth/drivers/alipay", q -> data(str(db.config, "alipay_auth")));
        StubServer.H oauths = q -> {
            JsonObject u = q.user();
            JsonObject out = new JsonObject();
            for (String d : new String[]{"alipay", "wechat"}) {
                JsonObject b = u.has("oauths") ? u.getAsJsonObject("oauths").getAsJsonObject(d) : null;
                out.add(d, o("is_bound", b != null && bool(b, "is_bound"), "name", str(b, "name")));
            }
            return out;
        };
        s.on("GET", "users/oauths", oauths);
        s.on("PUT", "users/oauths/{driver}", q -> {
            JsonObject u = q.user();
            if (q.s("code", "").isEmpty()) {
                throw err(422, 42243, "授权失败");
            }
            String openid = q.s("driver") + ":" + q.s("code");
            for (JsonObject other : db.all("users")) {
                JsonObject b = other.has("oauths") ? other.getAsJsonObject("oauths").getAsJsonObject(q.s("driver")) : null;
                if (b != null && str(b, "openid").equals(openid) && other != u) {
                    throw err(422, 42244, "该账号已绑定其他手机号");
                }
            }
            bindOauth(u, q.s("driver"), openid);
            // The same shape as GET users/oauths: AccountSafeActivity reads the driver's entry from it.
            return oauths.run(q);
        });
        s.on("DELETE", "users/oauths/{driver}", q -> {
            JsonObject u = q.user();
            if (u.has("oauths")) {
                u.getAsJsonObject("oauths").remove(q.s("driver"));
            }
            return null;
        });
        s.on("PUT", "user/passwords", q -> {
            JsonObject u = q.user();
            setPassword(u, q.s("password"), q.s("password_confirmation"));
            return null;
        });
        s.on("PUT", "user/modifys/passwords", q -> {
            JsonObject u = q.user();
            if (!str(u, "password").equals(q.s("password"))) {
                throw err(422, 42245, "原密码错误");
            }
            setPassword(u, q.s("new_password"), q.s("password_confirmation"));
            return null;
        });

        // ---- profile ----
        s.on("POST", "users", q -> {
            JsonObject u = q.user();
            String name = q.s("name", "").trim();
            if (name.isEmpty() || name.length() > 16) {
                throw err(422, 42246, "昵称为1到16个字");
            }
            if (q.i("gender") != 1 && q.i("gender") != 2) {
                throw err(422, 42247, "请选择性别");
            }
            u.addProperty("name", name);
            u.addProperty("gender", q.i("gender"));
            u.addProperty("status", 1);
            return null;
        });
        s.on("GET", "user", q -> data(user(s, q.user(), q.uid())));
        s.on("PATCH", "user", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"avatar", "name", "signature"}) {
                if (q.s(k) != null) {
                    if ("name".equals(k) && q.s(k).trim().isEmpty()) {
                        throw err(422, 42246, "昵称不能为空");
                    }
                    u.addProperty(k, q.s(k));
                }
            }
            return null;
        });
        s.on("PATCH", "user/settings", q -> {
            JsonObject settings = q.user().getAsJsonObject("settings");
            for (String part : new String[]{"moments", "notification", "privacy"}) {
                if (q.body.has(part) && q.body.get(part).isJsonObject()) {
                    JsonObject target = settings.has(part) ? settings.getAsJsonObject(part) : new JsonObject();
                    for (Map.Entry<String, JsonElement> e : q.body.getAsJsonObject(part).entrySet()) {
                        if (e.getValue().isJsonNull()) {
                            continue;
                        }
                        boolean flag = "privacy".equals(part) && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber();
                        target.add(e.getKey(), flag ? new com.google.gson.JsonPrimitive(e.getValue().getAsInt() != 0) : e.getValue());
                    }
                    settings.add(part, target);
                }
            }
            return null;
        });
        s.on("GET", "users/{user}", q -> {
            Integer viewer = q.optUid();
            return data(user(s, userByIdOrIm(db, q.s("user")), viewer));
        });

        // ---- friends ----
        s.on("GET", "user/friends", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : db.where("friends", f -> num(f, "user_id") == uid)) {
                JsonObject u = db.get("users", num(f, "friend_id"));
                JsonObject x = pick(u, "id", "name", "avatar", "im_no", "signature", "gender");
                x.addProperty("letter", letter(u));
                x.addProperty("starred", bool(f, "starred"));
                out.add(x);
            }
            out.sort((x, y) -> str(x, "letter").compareTo(str(y, "letter")));
            return data(a(out));
        });
        s.on("POST", "user/friends", q -> {
            int uid = q.uid();
            JsonObject to = db.get("users", q.i("user_id"));
            int tid = num(to, "id");
            if (tid == uid || friend(db, uid, tid) != null) {
                throw err(422, 42250, "你们已经是好友了");
            }
            boolean verify = bool(to.getAsJsonObject("settings").getAsJsonObject("privacy"), "friend_verification");
            if (!verify) {
                makeFriends(db, uid, tid);
                return null;
            }
            JsonObject inv = db.insert("invitations", o("from_user_id", uid, "to_user_id", tid,
                    "message", "我是" + str(db.get("users", uid), "name"), "status", 0, "created", Db.days(0)));
            SocialApi.notify(db, tid, "remind", "FriendInvitation", str(db.get("users", uid), "name") + "请求添加你为好友", num(inv, "id"));
            return null;
        });
        s.on("PATCH", "user/friends/invitations/{invitation}", q -> {
            JsonObject inv = invitation(db, q.uid(), q.i("invitation"));
            inv.addProperty("status", 1);
            makeFriends(db, num(inv, "from_user_id"), num(inv, "to_user_id"));
            SocialApi.notify(db, num(inv, "from_user_id"), "remind", "FriendAccepted", str(db.get("users", num(inv, "to_user_id")), "name") + "通过了你的好友请求", num(inv, "to_user_id"));
            return null;
        });
        s.on("DELETE", "user/friends/invitations/{invitation}", q -> {
            invitation(db, q.uid(), q.i("invitation")).addProperty("status", 2);
            return null;
        });
        s.on("GET", "user/friends/{user_id}", q -> {
            int uid = q.uid();
            JsonObject other = userByIdOrIm(db, q.s("user_id"));
            JsonObject f = friend(db, uid, num(other, "id"));
            if (f == null) {
                throw err(404, 40410, "对方还不是你的好友");
            }
            JsonObject out = pick(other, "id", "name", "avatar", "gender", "signature", "is_signer");
            out.addProperty("starred", bool(f, "starred"));
            out.addProperty("blocked", bool(f, "blocked"));
            out.addProperty("hidden", bool(f, "hidden"));
            return data(out);
        });
        s.on("PUT", "user/friends/{user_id}", q -> {
            mustFriend(db, q.uid(), q.s("user_id")).addProperty("starred", q.i("starred") != 0 || "true".equals(q.s("starred")));
            return null;
        });
        s.on("DELETE", "user/friends/{user_id}", q -> {
            int uid = q.uid();
            int other = num(userByIdOrIm(db, q.s("user_id")), "id");
            mustFriend(db, uid, q.s("user_id"));
            db.all("friends").removeIf(f -> (num(f, "user_id") == uid && num(f, "friend_id") == other)
                    || (num(f, "user_id") == other && num(f, "friend_id") == uid));
            return null;
        });
        for (String mark : new String[]{"hiders", "blockers"}) {
            String field = "hiders".equals(mark) ? "hidden" : "blocked";
            s.on("POST", "user/friends/{user_id}/" + mark, q -> {
                mustFriend(db, q.uid(), q.s("user_id")).addProperty(field, true);
                return null;
            });
            s.on("DELETE", "user/friends/{user_id}/" + mark, q -> {
                mustFriend(db, q.uid(), q.s("user_id")).addProperty(field, false);
                return null;
            });
            s.on("GET", "user/friends/" + mark, q -> {
                int uid = q.uid();
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject f : db.where("friends", f -> num(f, "user_id") == uid && bool(f, field))) {
                    out.add(user(s, db.get("users", num(f, "friend_id")), uid));
                }
                return data(a(out));
            });
        }

        // ---- time page ----
        s.on("GET", "user/time", q -> times(db, q.user()));
        s.on("GET", "users/{user_id}/times", q -> {
            Integer viewer = q.optUid();
            JsonObject u = userByIdOrIm(db, q.s("user_id"));
            if (viewer == null || viewer != num(u, "id")) {
                checkHomepageVisible(db, u, viewer);
            }
            return times(db, u);
        });
        s.on("PUT", "user/time", q -> {
            JsonObject u = q.user();
            JsonObject t = u.getAsJsonObject("times");
            if (q.i("background_id") != 0) {
                db.get("backgrounds", q.i("background_id"));
                t.addProperty("background_id", q.i("background_id"));
            }
            t.addProperty("frame_id", q.i("frame_id"));
            for (String k : new String[]{"photo", "screenshot"}) {
                if (q.s(k) != null) {
                    t.addProperty(k, q.s(k));
                }
            }
            if (q.body.has("data") && q.body.get("data").isJsonObject()) {
                JsonObject d = q.body.getAsJsonObject("data");
                com.google.gson.JsonArray tagos = new com.google.gson.JsonArray();
                for (JsonElement e : d.has("tagos") ? d.getAsJsonArray("tagos") : new com.google.gson.JsonArray()) {
                    JsonObject tg = e.getAsJsonObject();
                    if (ContentApi.userTago(db, num(u, "id"), num(tg, "id")) == null) {
                        throw err(422, 42251, "只能摆放已获得的标签");
                    }
                    tagos.add(o("id", num(tg, "id"), "type", tg.has("type") ? num(tg, "type") : 1,
                            "location", tg.has("location") ? tg.get("location") : o("x", 0, "y", 0)));
                }
                t.add("data", o("frame", d.has("frame") ? d.get("frame") : o("location", o("x", 0, "y", 0)), "tagos", tagos));
            }
            return null;
        });
        s.on("GET", "times/backgrounds", q -> {
            int bg = num(q.user().getAsJsonObject("times"), "background_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.all("backgrounds")) {
                JsonObject x = copy(b);
                x.addProperty("select", num(b, "id") == bg);
                out.add(x);
            }
            return data(a(out));
        });
        s.on("GET", "times/frames", q -> data(a(List.of())));
        s.on("POST", "services/{type}/files", q -> {
            q.uid();
            byte[] file = multipartFile(str(q.body, "multipart"));
            if (file == null) {
                throw err(422, 42252, "请上传文件");
            }
            String key = "app-storage/services/" + q.s("type") + "/" + UUID.randomUUID() + ".png";
            s.putObject(key, file);
            return o("url", s.url() + key);
        });

        // ---- guides, config, versions, search history ----
        s.on("GET", "user/guides/{guideType}", q -> data(q.user().getAsJsonObject("guide")));
        s.on("PUT", "guides/{guideId}", q -> {
            JsonObject g = q.user().getAsJsonObject("guide");
            if (num(g, "id") != q.i("guideId")) {
                throw err(404, 40400, "引导不存在");
            }
            g.addProperty("step", Math.max(num(g, "step"), q.i("step")));
            g.addProperty("is_finished", num(g, "step") >= 7);
            return null;
        });
        s.on("GET", "configs", q -> db.config.getAsJsonObject("app"));
        s.on("GET", "apps/versions", q -> {
            JsonObject newest = null;
            for (JsonObject v : db.where("versions", v -> num(v, "type") == q.i("type"))) {
                if (compareVersions(str(v, "version"), q.s("version", "0")) > 0 && (newest == null || compareVersions(str(v, "version"), str(newest, "version")) > 0)) {
                    newest = v;
                }
            }
            return data(newest == null ? o("forced_update", 0, "tips", "", "download_url", "", "version", q.s("version", ""))
                    : pick(newest, "forced_update", "tips", "download_url", "version"));
        });
        s.on("GET", "user/search/histories", q -> {
            int uid = q.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : db.where("search_histories", h -> num(h, "user_id") == uid)) {
                out.add(0, pick(h, "word"));
            }
            return data(a(out));
        });
        s.on("DELETE", "user/search/histories", q -> {
            int uid = q.uid();
            db.all("search_histories").removeIf(h -> num(h, "user_id") == uid);
            return null;
        });
    }

    // ---- helpers ----

    static JsonObject findPhone(Db db, String phone) {
        for (JsonObject u : db.all("users")) {
            if (str(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** A user by numeric id, IM user name or user number (callers pass any of these). */
    static JsonObject userByIdOrIm(Db db, String key) {
        for (JsonObject u : db.all("users")) {
            if (str(u, "id").equals(key) || str(u, "im_no").equals(key) || str(u, "user_no").equals(key)) {
                return u;
            }
        }
        throw err(404, 40400, "用户不存在");
    }

    private static JsonObject newUser(Db db, String phone, String channel) {
        JsonObject u = db.insert("users", o("phone", phone));
        int id = num(u, "id");
        JsonObject rest = o("password", "", "name", "", "user_no", String.valueOf(10000 + id), "im_no", "u" + (10000 + id),
                "im_password", "jm" + (10000 + id), "avatar", "", "gender", 0, "birthdate", null, "province", "", "city", "", "email", "",
                "signature", "", "followers_count", 0, "credit_count", 0, "type", 1, "status", 0, "verified", false, "is_signer", false,
                "signer_id", 0, "created", Db.days(0), "registered_channel", channel,
                "settings", o("privacy", o("homepage_friend_visible", false, "contacts_recommended", true, "friend_verification", true, "moments_reminding", true),
                        "moments", o("background", ""), "notification", new JsonObject()),
                "times", o("photo", "", "screenshot", "", "background_id", 1, "frame_id", 0, "data", o("frame", o("location", o("x", 0, "y", 0)), "tagos", a(List.of()))),
                "displayed_tago_ids", a(List.of()), "guide", o("id", 1000 + id, "step", 0, "is_finished", false), "oauths", new JsonObject());
        for (Map.Entry<String, JsonElement> e : rest.entrySet()) {
            u.add(e.getKey(), e.getValue());
        }
        for (JsonObject t : db.where("tagos", t -> num(t, "is_basic") == 1)) {
            db.insert("user_tagos", o("user_id", u.get("id"), "tago_id", t.get("id"), "got", Db.days(0), "expired", false, "accept", true, "postponed", false));
        }
        StubServer.log("new user " + u.get("id") + " for " + phone);
        return u;
    }

    /** Issues a token (and keeps it) for the user, in the shape AuthorizationResultBean reads. */
    private static JsonObject login(StubServer s, JsonObject u) {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        s.tokens.put(token, num(u, "id"));
        return o("token_type", "Bearer", "access_token", token, "expires_in", 2592000, "expired_at", Db.datetime(30),
                "jtoken", str(u, "im_password"), "jm_username", str(u, "im_no"), "jm_user_pwd", str(u, "im_password"),
                "user_id", u.get("id"), "user_no", str(u, "user_no"), "phone", str(u, "phone"),
                "key", "", "avatar", str(u, "avatar"), "name", str(u, "name"), "gender", num(u, "gender"), "status", num(u, "status"));
    }

    private static void bindOauth(JsonObject u, String driver, String openid) {
        if (!u.has("oauths")) {
            u.add("oauths", new JsonObject());
        }
        u.getAsJsonObject("oauths").add(driver, o("is_bound", true, "name", str(u, "name"), "openid", openid));
    }

    private static void setPassword(JsonObject u, String pw, String confirm) {
        if (pw == null || pw.length() < 6) {
            throw err(422, 42248, "密码至少6位");
        }
        if (!pw.equals(confirm)) {
            throw err(422, 42249, "两次输入的密码不一致");
        }
        u.addProperty("password", pw);
    }

    static JsonObject friend(Db db, int uid, int other) {
        for (JsonObject f : db.all("friends")) {
            if (num(f, "user_id") == uid && num(f, "friend_id") == other) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject mustFriend(Db db, int uid, String other) {
        JsonObject f = friend(db, uid, num(userByIdOrIm(db, other), "id"));
        if (f == null) {
            throw err(404, 40410, "对方还不是你的好友");
        }
        return f;
    }

    private static void makeFriends(Db db, int a, int b) {
        for (int[] p : new int[][]{{a, b}, {b, a}}) {
            if (friend(db, p[0], p[1]) == null) {
                db.insert("friends", o("user_id", p[0], "friend_id", p[1], "starred", false, "blocked", false, "hidden", false));
            }
        }
    }

    private static JsonObject invitation(Db db, int uid, int id) {
        JsonObject inv = db.get("invitations", id);
        if (num(inv, "to_user_id") != uid || num(inv, "status") != 0) {
            throw err(404, 40411, "好友请求不存在或已处理");
        }
        return inv;
    }

    /** A 403 when the user shows the homepage to friends only and the viewer is no friend. */
    static void checkHomepageVisible(Db db, JsonObject u, Integer viewer) {
        boolean friendsOnly = bool(u.getAsJsonObject("settings").getAsJsonObject("privacy"), "homepage_friend_visible");
        if (friendsOnly && (viewer == null || friend(db, num(u, "id"), viewer) == null)) {
            throw err(403, 40101, "TA设置了主页仅好友可见");
        }
    }

    static String letter(JsonObject u) {
        String n = str(u, "name");
        if (u.has("letter")) {
            return str(u, "letter");
        }
        char c = n.isEmpty() ? '#' : Character.toUpperCase(n.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    static void addSearchHistory(Db db, int uid, String word) {
        db.all("search_histories").removeIf(h -> num(h, "user_id") == uid && str(h, "word").equals(word));
        db.insert("search_histories", o("user_id", uid, "word", word));
    }

    private static int compareVersions(String x, String y) {
        String[] a = x.split("\\.");
        String[] b = y.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = (i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0) - (i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** The bytes of the first file part of a multipart body (read as ISO-8859-1 text). */
    private static byte[] multipartFile(String body) {
        if (body.isEmpty()) {
            return null;
        }
        String boundary = body.substring(0, body.indexOf("\r\n"));
        int start = body.indexOf("\r\n\r\n");
        int end = body.indexOf("\r\n" + boundary, start);
        return start < 0 || end < 0 ? null : body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The time page (UserTimesBean): screenshot, background and the placed tagos. */
    static JsonObject times(Db db, JsonObject u) {
        JsonObject t = u.getAsJsonObject("times");
        JsonObject bg = db.find("backgrounds", num(t, "background_id"));
        com.google.gson.JsonArray tagos = new com.google.gson.JsonArray();
        for (JsonElement e : t.getAsJsonObject("data").getAsJsonArray("tagos")) {
            JsonObject tg = e.getAsJsonObject();
            JsonObject row = db.find("tagos", num(tg, "id"));
            JsonObject ut = ContentApi.userTago(db, num(u, "id"), num(tg, "id"));
            if (row == null || ut == null) {
                continue;
            }
            JsonObject x = pick(row, "id", "code", "name", "icon");
            x.addProperty("type", tg.has("type") ? num(tg, "type") : 1);
            x.add("effectiveness", o("is_expired", bool(ut, "expired")));
            x.add("usableness", o("is_usable", !bool(ut, "expired")));
            x.add("location", tg.get("location"));
            tagos.add(x);
        }
        return o("photo", str(t, "photo"), "screenshot", str(t, "screenshot"),
                "background", bg == null ? o("id", 0, "name", "", "url", "") : pick(bg, "id", "name", "url"),
                "frame", o("id", num(t, "frame_id"), "name", "", "url", ""),
                "data", o("frame", t.getAsJsonObject("data").get("frame"), "tagos", tagos));
    }

    /** A user as UserInfoBean (and PersonsBean) read it, seen by the viewer. */
    static JsonObject user(StubServer s, JsonObject u, Integer viewer) {
        Db db = s.db;
        int id = num(u, "id");
        JsonObject out = pick(u, "id", "user_no", "name", "type", "avatar", "gender", "birthdate", "province", "city", "email",
                "signature", "followers_count", "credit_count", "signer_id", "im_no", "status", "verified", "is_signer", "settings");
        boolean self = viewer != null && viewer == id;
        out.addProperty("phone", self ? str(u, "phone") : "");
        JsonObject f = viewer == null ? null : friend(db, viewer, id);
        out.addProperty("is_friend", f != null);
        out.addProperty("friend_request", viewer != null && !db.where("invitations", i -> num(i, "from_user_id") == viewer
                && num(i, "to_user_id") == id && num(i, "status") == 0).isEmpty());
        out.add("friend", o("starred", f != null && bool(f, "starred")));
        out.add("created_at", u.get("created"));
        JsonObject t = times(db, u);
        out.add("times", o("photo", t.get("photo"), "screenshot", t.get("screenshot"), "background", t.get("background"), "frame", t.get("frame")));
        out.add("displayedTagos", ContentApi.named(db, "tagos", Db.ints(u, "displayed_tago_ids")));
        out.add("tagos", ContentApi.named(db, "tagos", db.where("user_tagos", x -> num(x, "user_id") == id).stream().map(x -> num(x, "tago_id")).collect(java.util.stream.Collectors.toList())));
        if (self) {
            out.add("notifications", SocialApi.counts(db, id));
        }
        return out;
    }
}
