/*
 * Stand-in for the socialize app's API server (the back end behind ApiClient and ApiManager), which
 * can't be had. It runs in-process on a free localhost port and answers every method from the state it
 * keeps (SocializeState) and the request's input, in the app's ApiModel envelope {code, msg, data}
 * (code 200 = done). A request is routed on the last segment of its path, which is the method's name
 * as the app calls it (.../api/loginWithCode); its input is read alike from the query, a form body and
 * a JSON body.
 *
 * The session: the header "Authorization: Bearer <accessToken>" (loginWithCode's LoginModel) names
 * the user. A method that needs a user, called without a known token, is answered HTTP 401 with the
 * envelope {code: 401}: the app's HTTP interceptor takes that as an expired session.
 *
 * It also stands in for the upload store (an OSS bucket, form-style uploads): getFileSign hands out
 * a policy signed by this server and the host <base>/oss; a multipart POST there with key, policy,
 * OSSAccessKeyId, signature and file is checked and kept, and served back at <base>/oss/<key>. The
 * seed's pictures, GIFs and gift animations (/oss/seed/...) are made on first request: one solid square each.
 *
 * It also answers the chat's GIF search (<base>/1.0/search, an outside service's path, which the app
 * puts on the API's host) in that service's shape, from the GIFs the state keeps.
 *
 * SMS codes go to no phone: the server prints each code to its log (System.out and log()).
 */
package standin.socialize;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SocializeServer extends standin.StandInServer {

    /** The envelope code of a call that went through (ApiModel.SUCCESS). */
    public static final int SUCCESS = 200;
    /** The HTTP status and envelope code of a missing or unknown token: an expired session to the app. */
    public static final int UNAUTHORIZED = 401;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A failed call: answered as {code, msg, data: null}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request, as a route sees it: its input (query, form and JSON fields in one object). */
    static class Call {
        String method, name;
        JsonObject in = new JsonObject();
        SocializeState.User user;
        String token;

        String s(String key) {
            JsonElement e = in.get(key);
            if (e != null && e.isJsonArray() && e.getAsJsonArray().size() == 1) e = e.getAsJsonArray().get(0);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        boolean has(String key) {
            return in.has(key) && !in.get(key).isJsonNull();
        }

        int i(String key, int dflt) {
            String v = s(key);
            if (v.isEmpty()) return dflt;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误: " + key);
            }
        }

        double d(String key, double dflt) {
            String v = s(key);
            if (v.isEmpty()) return dflt;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误: " + key);
            }
        }

        boolean b(String key) {
            String v = s(key);
            return v.equals("true") || v.equals("1");
        }

        /** A list input: a JSON array, a repeated query/form field, or one comma-separated value. */
        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = in.get(key);
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            } else if (e.isJsonPrimitive()) {
                for (String x : e.getAsString().split(",")) {
                    if (!x.trim().isEmpty()) out.add(x.trim());
                }
            }
            return out;
        }

        JsonObject obj(String key) {
            JsonElement e = in.get(key);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    e = JsonParser.parseString(e.getAsString());
                } catch (RuntimeException ex) {
                    return new JsonObject();
                }
            }
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        SocializeState.User me() {
            return user;
        }
    }

    interface Route {
        Object answer(Call c);
    }

    static class Entry {
        final boolean open;
        final Route route;

        Entry(boolean open, Route route) {
            this.open = open;
            this.route = route;
        }
    }

    private volatile SocializeState state;
    private volatile Map<String, Entry> routes = new LinkedHashMap<>();
    private volatile SocializeRoutes impl;

    public SocializeServer() {
        this(SocializeState.seeded());
    }

    public SocializeServer(SocializeState state) {
        super("socialize");
        this.state = state;
        impl = new SocializeRoutes(this);
        impl.register();
    }

    /** The state the answers come from; a test may read and change it (e.g. mark an order paid). */
    public SocializeState state() {
        return state;
    }

    /** Starts over from the seed (same address): a fresh state, no uploaded files, an empty log. */
    public synchronized void reset() {
        clearLog();
        routes = new LinkedHashMap<>();
        state = SocializeState.seeded();
        impl = new SocializeRoutes(this);
        impl.register();
        files.clear();
        fileTypes.clear();
        log("state reset to the seed");
    }

    /** The last SMS code sent to a mobile, as the log shows it (null if none). */
    public String smsCode(String mobile) {
        String code = null;
        for (String line : log()) {
            if (line.startsWith("SMS code for " + mobile + " ")) code = line.substring(line.lastIndexOf(' ') + 1);
        }
        return code;
    }

    /** The bytes uploaded at /oss/<key>, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    void on(String name, Route r) {
        routes.put(name, new Entry(false, r));
    }

    /** A route that needs no login. */
    void open(String name, Route r) {
        routes.put(name, new Entry(true, r));
    }

    /** An absolute URL for a path kept on this server ("/oss/..."); others stay as they are. */
    String abs(String u) {
        return u != null && u.startsWith("/") ? base + u : u == null ? "" : u;
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals("/oss") || path.startsWith("/oss/")) {
                files(ex, URLDecoder.decode(path.substring(Math.min(path.length(), 5)), StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/app/") && path.endsWith(".html")) { // the web pages (agreements, lists, notices)
                String page = "<html><head><meta charset=\"utf-8\"></head><body><h1>" + path.substring(path.lastIndexOf('/') + 1)
                        + "</h1><p>heartapp page stand-in</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.endsWith("/1.0/search")) { // the chat's GIF search: the outside service's path and reply shape
                Call c = new Call();
                fields(c.in, ex.getRequestURI().getRawQuery());
                JsonObject found;
                synchronized (this) {
                    found = impl.gifSearch(c);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(found).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call c = new Call();
            c.method = ex.getRequestMethod();
            String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            c.name = URLDecoder.decode(p.substring(p.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
            fields(c.in, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    fields(c.in, text);
                } else if (type.startsWith("multipart/")) {
                    for (Part part : multipart(body, type)) {
                        if (part.filename == null) add(c.in, part.name, new String(part.data, StandardCharsets.UTF_8));
                    }
                } else {
                    JsonElement json;
                    try {
                        json = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        reply(ex, 400, 400, "请求体不是 JSON", null);
                        return;
                    }
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) c.in.add(e.getKey(), e.getValue());
                    }
                }
            }
            c.token = token(ex);
            Object data;
            synchronized (this) {
                Entry e = route(c.name);
                if (e == null) {
                    reply(ex, 404, 404, "接口不存在: " + c.name, null);
                    return;
                }
                c.user = userOf(c.token);
                if (!e.open && c.user == null) {
                    reply(ex, UNAUTHORIZED, UNAUTHORIZED, "登录已过期，请重新登录", null);
                    return;
                }
                try {
                    data = e.route.answer(c);
                    if (c.user != null) impl.rewardTasks(c.user);
                } catch (Fail f) {
                    reply(ex, 200, f.code, f.getMessage(), null);
                    return;
                }
            }
            reply(ex, 200, SUCCESS, "success", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, 500, "服务器错误: " + e, null);
        } finally {
            ex.close();
        }
    }

    /** The route of a method name; a name with or without a leading "get" (taskGroup, getTaskGroup) finds the other. */
    private Entry route(String name) {
        Entry e = routes.get(name);
        if (e == null && name.startsWith("get") && name.length() > 3) {
            e = routes.get(Character.toLowerCase(name.charAt(3)) + name.substring(4));
        }
        if (e == null && !name.isEmpty()) {
            e = routes.get("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
        }
        return e;
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.isBlank()) return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        String t = ex.getRequestHeaders().getFirst("token");
        return t == null ? null : t.trim();
    }

    private SocializeState.User userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        for (SocializeState.Token t : state.tokens) {
            if (token.equals(t.accessToken) && t.expiresTime > System.currentTimeMillis()) return state.user(t.userId);
        }
        return null;
    }

    /** Adds "a=1&b=2&b=3" (query or form) to the input; "attrs[]" counts as "attrs". */
    private static void fields(JsonObject in, String raw) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            add(in, k.endsWith("[]") ? k.substring(0, k.length() - 2) : k, v);
        }
    }

    private static void add(JsonObject in, String k, String v) {
        JsonElement old = in.get(k);
        if (old == null) {
            in.addProperty(k, v);
        } else {
            JsonArray a;
            if (old.isJsonArray()) {
                a = old.getAsJsonArray();
            } else {
                a = new JsonArray();
                a.add(old);
                in.add(k, a);
            }
            a.add(new JsonPrimitive(v));
        }
    }

    private void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ the upload store

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    private void files(HttpExchange ex, String key) throws IOException {
        switch (ex.getRequestMethod()) {
            case "POST":
                upload(ex);
                break;
            case "GET":
            case "HEAD":
                byte[] b = files.get(key);
                if (b == null && key.startsWith("seed/") && (key.endsWith(".png") || key.endsWith(".gif") || key.endsWith(".svga"))) {
                    b = placeholder(key);
                    files.put(key, b);
                    fileTypes.put(key, guessType(key));
                }
                if (b == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, fileTypes.getOrDefault(key, "application/octet-stream"), ex.getRequestMethod().equals("HEAD") ? new byte[0] : b);
                }
                break;
            default:
                send(ex, 405, "text/plain", new byte[0]);
        }
        ex.close();
    }

    /** A form upload: the policy and signature must be the ones getFileSign gave, the key under its dir. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/")) {
            reply(ex, 400, 400, "上传须为 multipart 表单", null);
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        Part file = null;
        for (Part p : multipart(ex.getRequestBody().readAllBytes(), type)) {
            if (p.name.equals("file")) file = p;
            else form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
        }
        String key = form.getOrDefault("key", "");
        String policy = form.getOrDefault("policy", "");
        String refusal = null;
        synchronized (this) {
            SocializeRoutes.Policy pol = SocializeRoutes.Policy.read(policy);
            if (file == null) refusal = "缺少文件";
            else if (pol == null || !SocializeRoutes.sign(policy).equals(form.get("signature"))
                    || !SocializeRoutes.ACCESS_ID.equals(form.get("OSSAccessKeyId"))) refusal = "签名不正确";
            else if (pol.expire < System.currentTimeMillis() / 1000) refusal = "签名已过期";
            else if (key.isEmpty() || !key.startsWith(pol.dir) || key.contains("..")) refusal = "key 不在签名的目录下";
            else if (file.data.length > pol.maxSize) refusal = "文件过大";
        }
        if (refusal != null) {
            reply(ex, 403, 403, refusal, null);
            return;
        }
        files.put(key, file.data);
        fileTypes.put(key, file.type == null || file.type.startsWith("multipart/") ? guessType(key) : file.type);
        log("stored /oss/" + key + " (" + file.data.length + " bytes)");
        reply(ex, 200, SUCCESS, "success", abs("/oss/" + key));
    }

    private static String guessType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** The parts of a multipart body. */
    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return parts;
        String b = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String h : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(h, "name");
                    p.filename = param(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.type = h.substring(13).trim();
                }
            }
            p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (p.name != null) parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String name) {
        for (String s : header.split(";")) {
            String t = s.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static JsonElement nul() {
        return JsonNull.INSTANCE;
    }
}
