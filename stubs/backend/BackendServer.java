// Stand-in replacement for the app's backend server (the real server can't be had): a plain HTTP
// server on this machine that answers the endpoints of config.Url with the JSON the app reads.
// Start: java -cp <classes>:<gson.jar> backend.BackendServer [port]   (default 8089, binds 127.0.0.1)
// Tests: BackendServer s = BackendServer.start(0); ... s.lastSmsCode(phone); ... s.stop();
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendServer {
    private final Api api = new Api();
    private HttpServer http;
    private ExecutorService pool;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = new BackendServer();
        s.api.printCodes = true;
        s.open(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port); base URL: "http://127.0.0.1:" + port() + "/". */
    public static BackendServer start(int port) throws Exception {
        BackendServer s = new BackendServer();
        s.open(port);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code this server issued for the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (api) {
            return api.lastCodes.get(phone);
        }
    }

    /** Operator action: ships a paid shop order (status 2 → 3) with a logistics number and trace. */
    public boolean ship(String orderNo) {
        synchronized (api) {
            boolean done = api.ship(orderNo);
            api.save();
            return done;
        }
    }

    /** Operator action: credits a user's wallet (e.g. a top-up at the counter), recorded in the account details. */
    public boolean credit(String phone, String amount) {
        synchronized (api) {
            boolean done = api.credit(phone, new BigDecimal(amount), "余额充值");
            api.save();
            return done;
        }
    }

    /** Operator view: the reports that users filed, oldest first, as JSON, for review. */
    public String reports() {
        synchronized (api) {
            return api.table("reports").toString();
        }
    }

    /** Operator action: publishes a new app version (its number as the app compares it) for the update check. */
    public void release(String versionName) {
        synchronized (api) {
            api.seed.getAsJsonObject("appVersion").addProperty("versionName", versionName);
        }
    }

    private void open(int port) throws Exception {
        api.loadSeed();
        api.loadData();
        File dir = new File(System.getProperty("java.io.tmpdir"), "wisdomfarm-backend-files");
        dir.mkdirs();
        api.uploadDir = dir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Store.Reply reply;
            if (path.startsWith("files/")) {
                reply = file(new File(api.uploadDir, path.substring(6)));
            } else if (path.startsWith("static/")) {
                reply = staticFile(path.substring(7));
            } else if (path.startsWith("wap/")) {
                reply = page(path.substring(4));
            } else if (path.startsWith("download/")) {
                reply = download(path.substring(9));
            } else {
                Store.Req r = parse(ex, path);
                synchronized (api) {
                    reply = api.dispatch(r);
                    api.save();
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (reply.body != null) {
                String json = Store.GSON.toJson(reply.body).replace(Store.BASE, base);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, reply.type, reply.bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---------------------------------------------------------------- request parsing

    private Store.Req parse(HttpExchange ex, String path) throws Exception {
        Store.Req r = new Store.Req();
        r.path = path;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("json") || text.startsWith("{")) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) r.json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) continue;
                    r.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                form(text, r.p);
            }
        }
        for (String h : new String[]{"token", "Token", "X-Token", "accessToken", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.trim().isEmpty()) {
                r.token = v.trim().replaceFirst("^(?i)bearer\\s+", "");
                break;
            }
        }
        if ((r.token == null || r.token.isEmpty()) && !r.s("token").isEmpty()) r.token = r.s("token");
        return r;
    }

    private static void form(String s, Map<String, String> p) throws Exception {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            k = k.replace("[]", "");
            p.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    private static void multipart(byte[] body, String contentType, Store.Req r) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                Store.Upload u = new Store.Upload();
                u.field = name;
                u.name = filename;
                u.data = data;
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) u.type = line.substring(13).trim();
                r.files.add(u);
            } else if (name != null) {
                r.p.merge(name, new String(data, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- files and pages

    private static Store.Reply bytes(byte[] data, String type) {
        Store.Reply r = new Store.Reply();
        r.bytes = data;
        r.type = type;
        return r;
    }

    private static String typeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private Store.Reply file(File f) throws Exception {
        if (!f.isFile() || !f.getCanonicalPath().startsWith(api.uploadDir.getCanonicalPath())) return null;
        return bytes(Files.readAllBytes(f.toPath()), typeOf(f.getName()));
    }

    /** Catalogue pictures of the seed: a plain picture drawn for the name (no real photos are served). */
    private static Store.Reply staticFile(String name) throws Exception {
        if (!name.toLowerCase().endsWith(".png") && !name.toLowerCase().endsWith(".jpg"))
            return bytes(("stand-in media " + name).getBytes(StandardCharsets.UTF_8), typeOf(name));
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f)));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.DARK_GRAY);
        g.drawString(name, 10, 85);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return bytes(out.toByteArray(), "image/png");
    }

    private Store.Reply page(String name) {
        JsonObject pages = api.seed.getAsJsonObject("pages");
        String key = name.replaceFirst("\\.html$", "");
        if (pages == null || !pages.has(key)) return null;
        JsonObject pg = pages.getAsJsonObject(key);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + Store.str(pg, "title") + "</title></head><body><h3>" + Store.str(pg, "title") + "</h3><p>"
                + Store.str(pg, "text").replace("\n", "</p><p>") + "</p></body></html>";
        return bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** The app update file named in the seed's appVersion (a stand-in package, not a real build). */
    private Store.Reply download(String name) {
        JsonObject v = api.seed.getAsJsonObject("appVersion");
        if (v == null || !name.equals(Store.str(v, "appFile"))) return null;
        return bytes(("wisdomFarm update package stand-in, version " + Store.str(v, "versionName") + "\n")
                .getBytes(StandardCharsets.UTF_8), typeOf(name));
    }
}
