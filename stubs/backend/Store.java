// Stand-in replacement for the app's backend server (the real server can't be had): the in-memory
// state, the seed catalogue, the reply envelope and the small helpers the handlers in Api use.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

abstract class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Stored URLs start with this marker; it becomes "http://host:port/" of each request on output. */
    static final String BASE = "{base}";

    /** One request: its parameters from query, form, JSON body and multipart text parts. */
    static final class Req {
        String path;
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();
        final List<Upload> files = new ArrayList<>();
        String token;
        JsonObject me;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A list parameter sent as a JSON array, as repeated form fields joined by ",", or as "a,b,". */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
                return out;
            }
            for (String x : s(k).replace("[", "").replace("]", "").replace("\"", "").split(","))
                if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }
    }

    static final class Upload {
        String field, name, type;
        byte[] data;
    }

    /** A handler's answer: a JSON body (the envelope) or raw bytes. */
    static final class Reply {
        JsonObject body;
        byte[] bytes;
        String type;
    }

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    JsonObject db = new JsonObject();
    JsonObject seed = new JsonObject();
    File dataFile;
    File uploadDir;
    final Map<String, String> lastCodes = new HashMap<>();

    // ---------------------------------------------------------------- envelope

    static Reply ok(Object data) {
        return ok(data, "操作成功");
    }

    static Reply ok(Object data, String msg) {
        Reply r = new Reply();
        r.body = new JsonObject();
        r.body.addProperty("success", true);
        r.body.addProperty("resultCode", msg);
        r.body.add("resultData", toJson(data));
        return r;
    }

    static Reply fail(String msg) {
        Reply r = new Reply();
        r.body = new JsonObject();
        r.body.addProperty("success", false);
        r.body.addProperty("resultCode", msg);
        r.body.add("resultData", JsonNull.INSTANCE);
        return r;
    }

    static Reply notLoggedIn() {
        Reply r = fail("登录已失效，请重新登录");
        r.body.addProperty("loginRequired", true);
        return r;
    }

    static JsonElement toJson(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        if (o instanceof String) return new JsonPrimitive((String) o);
        return GSON.toJsonTree(o);
    }

    /** Thrown by handlers to answer with an error resultCode. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static void check(boolean cond, String msg) {
        if (!cond) throw new Fail(msg);
    }

    // ---------------------------------------------------------------- state

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonArray seedArr(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> where(JsonArray a, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject first(JsonArray a, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) return o;
        }
        return null;
    }

    static void remove(JsonArray a, JsonObject o) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == o) {
            a.remove(i);
            return;
        }
    }

    String nextId() {
        long n = db.has("nextId") ? db.get("nextId").getAsLong() : 1000;
        db.addProperty("nextId", n + 1);
        return String.valueOf(n);
    }

    String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
    }

    static BigDecimal money(JsonObject o, String k) {
        return money(str(o, k));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** The page of a list: {list, total, pageNum, pageSize}. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int pageNum = Math.max(1, r.i("pageNum", 1));
        int pageSize = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return obj("list", arr(all.subList(from, to)), "total", all.size(), "pageNum", pageNum, "pageSize", pageSize);
    }

    static String hash(String salt, String pwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- seed and persistence

    void loadSeed() throws Exception {
        String path = System.getProperty("wisdomfarm.backend.seed");
        Reader in = null;
        if (path != null) {
            in = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8);
        } else {
            InputStream res = Store.class.getResourceAsStream("/backend/seed.json");
            if (res != null) {
                in = new InputStreamReader(res, StandardCharsets.UTF_8);
            } else {
                for (File f : new File[]{new File("stubs/backend/seed.json"), new File("../stubs/backend/seed.json")}) {
                    if (f.isFile()) {
                        in = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
                        break;
                    }
                }
            }
        }
        if (in == null) throw new IllegalStateException("seed.json not found (set -Dwisdomfarm.backend.seed=<file>)");
        try (Reader r = in) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    void loadData() throws Exception {
        String path = System.getProperty("wisdomfarm.backend.data");
        if (path == null || path.isEmpty()) return;
        dataFile = new File(path);
        if (dataFile.isFile()) {
            try (Reader r = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
                db = JsonParser.parseReader(r).getAsJsonObject();
            }
        }
    }

    void save() {
        if (dataFile == null) return;
        try {
            File tmp = new File(dataFile.getPath() + ".tmp");
            Files.write(tmp.toPath(), GSON.toJson(db).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), dataFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            System.err.println("backend: could not save " + dataFile + ": " + e);
        }
    }
}
