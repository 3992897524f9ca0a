/*
 * Keeps tables in memory, loaded from a JSON seed in which "{base}" is replaced by the given base
 * url and each {"$days": n} object becomes a time object. Rows are plain JsonObjects matched by
 * their "id" compared as text. An insert takes one more than the larger of the last id handed out
 * and the largest numeric id in the table. A separate map keeps per-key state, and static helpers
 * build JSON, read fields with defaults, format times and cut lists into pages, taking page and
 * per_page from the request.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in backend's data: the collections of the seed file (stubserver/seed.json) held in
 * memory as JSON objects, a key/value store for per-user state, and the JSON, time and paging
 * helpers the handlers share.
 */
final class Db {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> state = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    final JsonObject config;

    /** The object keys (bucket/key) of the seed's own pictures, which the server serves. */
    final List<String> seedObjects = new ArrayList<>();

    /**
     * Reads the seed, writing base (the server's url) wherever it says "{base}" and a time object
     * wherever it says {"$days": n} (n days from now).
     */
    Db(String base) {
        String text = readSeed();
        Matcher m = Pattern.compile("\\{base\\}([\\w-]+/seed/[^\"]+)").matcher(text);
        while (m.find()) {
            seedObjects.add(m.group(1));
        }
        JsonObject seed = (JsonObject) resolveTimes(JsonParser.parseString(text.replace("{base}", base)));
        config = seed.has("config") ? seed.remove("config").getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                rows.add(r.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
    }

    private static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("$days")) {
                return days(o.get("$days").getAsDouble());
            }
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                en.setValue(resolveTimes(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i)));
            }
        }
        return e;
    }

    /** The seed from the class path, else from the project tree (run from the project root). */
    private static String readSeed() {
        try (InputStream in = Db.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path p = Paths.get(System.getProperty("qianyin.stub.seed", "stubs/server/stubserver/seed.json"));
            return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found (run from the project root)", e);
        }
    }

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String table, Object id) {
        for (JsonObject o : all(table)) {
            if (o.has("id") && o.get("id").getAsString().equals(String.valueOf(id))) {
                return o;
            }
        }
        return null;
    }

    /** The row with that id, else a 404. */
    JsonObject get(String table, Object id) {
        JsonObject o = find(table, id);
        if (o == null) {
            throw new StubServer.ApiError(404, 40400, "Not found: " + table + "/" + id);
        }
        return o;
    }

    /** Adds a row with the next free id. */
    JsonObject insert(String table, JsonObject row) {
        int id = nextId(table);
        row.addProperty("id", id);
        all(table).add(row);
        return row;
    }

    int nextId(String table) {
        int max = nextIds.getOrDefault(table, 0);
        for (JsonObject o : all(table)) {
            if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, o.get("id").getAsInt());
            }
        }
        nextIds.put(table, max + 1);
        return max + 1;
    }

    /** Per-user state under a key such as "collect:3:events:7"; null when absent. */
    JsonObject state(String key) {
        return state.get(key);
    }

    JsonObject putState(String key, JsonObject value) {
        state.put(key, value);
        return value;
    }

    JsonObject removeState(String key) {
        return state.remove(key);
    }

    /** The state entries whose key starts with the prefix, in no fixed order. */
    List<Map.Entry<String, JsonObject>> states(String prefix) {
        List<Map.Entry<String, JsonObject>> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : state.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                out.add(e);
            }
        }
        return out;
    }

    // ---- JSON helpers ----

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(el(x));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Iterable) {
            return a((Iterable<?>) v);
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** {"data": x}. */
    static JsonObject data(Object x) {
        return o("data", x);
    }

    /** A copy of o holding only the named keys that o has. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o != null && o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int num(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? (int) o.get(k).getAsDouble() : 0;
    }

    static double dbl(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : 0;
    }

    static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(k)) {
                out.add(e.getAsInt());
            }
        }
        return out;
    }

    // ---- time ----

    /** The time object the beans read: date, datetime, friendly_time, year and "mouth" (month). */
    static JsonObject time(long millis) {
        Date d = new Date(millis);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(d);
        long ago = (System.currentTimeMillis() - millis) / 1000;
        String friendly = ago < 0 ? new SimpleDateFormat("MM-dd HH:mm").format(d)
                : ago < 60 ? "刚刚" : ago < 3600 ? ago / 60 + "分钟前" : ago < 86400 ? ago / 3600 + "小时前"
                : ago < 30 * 86400L ? ago / 86400 + "天前" : new SimpleDateFormat("yyyy-MM-dd").format(d);
        return o("date", new SimpleDateFormat("yyyy-MM-dd").format(d),
                "datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d),
                "friendly_time", friendly, "year", c.get(java.util.Calendar.YEAR), "mouth", c.get(java.util.Calendar.MONTH) + 1,
                "ms", millis);
    }

    /** A time some days from now (negative: in the past). */
    static JsonObject days(double days) {
        return time(System.currentTimeMillis() + (long) (days * 86400000L));
    }

    static String datetime(double days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + (long) (days * 86400000L)));
    }

    // ---- paging ----

    /** One page of items with the meta (and links) block: page and per_page from the request. */
    static JsonObject page(List<? extends JsonElement> items, StubServer.Req q) {
        int per = Math.max(1, q.i("per_page", 15));
        int total = items.size();
        int last = Math.max(1, (total + per - 1) / per);
        int page = Math.max(1, q.i("page", 1));
        int from = (page - 1) * per;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(total, from + per); i++) {
            data.add(items.get(i));
        }
        JsonObject meta = o("current_page", page, "last_page", last, "per_page", per, "total", total,
                "from", total == 0 ? 0 : from + 1, "to", Math.min(total, from + per), "path", q.path);
        JsonObject links = o("first", q.path + "?page=1", "last", q.path + "?page=" + last,
                "prev", page > 1 ? q.path + "?page=" + (page - 1) : null,
                "next", page < last ? q.path + "?page=" + (page + 1) : null);
        return o("data", data, "meta", meta, "links", links);
    }

    /** Whether the text of any of the keys contains the query (case-insensitive); an empty query matches all. */
    static boolean matches(JsonObject o, String query, String... keys) {
        if (query == null || query.isEmpty()) {
            return true;
        }
        String ql = query.toLowerCase();
        for (String k : keys) {
            if (str(o, k).toLowerCase().contains(ql)) {
                return true;
            }
        }
        return false;
    }
}
