/*
 * Stand-in for the star app's API server (the back end behind com/pellalia/library/net/ApiService, paths
 * under /app-api/), which can't be had. It runs in-process on a free localhost port and answers every
 * endpoint from the state it keeps (StarState) and the request's input, in the app's BaseData envelope
 * {code, msg, data}. It also stands in for the upload store (an OSS bucket): the STS-token endpoint names
 * a bucket on this server; a file PUT at /<bucket>/<key> (the path the Aliyun OSS SDK uses when its
 * endpoint is this server's address) is kept and served back at that URL. The seed's pictures and
 * voices (/oss/seed/...) are made on first request: one solid square each, one second of silence.
 *
 * SMS codes go to no phone: the server prints each code to its log (System.out and log()).
 */
package standin.star;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StarServer extends standin.StandInServer {

    /** The envelope code the app treats as an expired session (BaseRepository: RequestEvent(401)). */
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

    /** One request, as a route sees it. */
    static class Call {
        String method, path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        StarState.User user;
        String token;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            List<String> v = query.get(name);
            return v == null ? Collections.emptyList() : v;
        }

        int qi(String name, int dflt) {
            String v = q(name);
            if (v == null || v.isEmpty()) return dflt;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误: " + name);
            }
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String s(String key) {
            JsonElement e = obj().get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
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

        boolean b(String key) {
            String v = s(key);
            return v.equals("true") || v.equals("1");
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = obj().get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            } else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                out.add(e.getAsString());
            }
            return out;
        }

        StarState.User me() {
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

    private volatile StarState state;
    private volatile Map<String, Entry> routes = new LinkedHashMap<>();

    public StarServer() {
        this(StarState.seeded());
    }

    public StarServer(StarState state) {
        super("star");
        this.state = state;
        new StarRoutes(this).register();
    }

    /** The state the answers come from; a test may read and change it (e.g. mark an order paid). */
    public StarState state() {
        return state;
    }

    /** Starts over from the seed (same address): a fresh state, no uploaded files. */
    public synchronized void reset() {
        StarState fresh = StarState.seeded();
        routes = new LinkedHashMap<>();
        state = fresh;
        new StarRoutes(this).register();
        files.clear();
        fileTypes.clear();
        log("state reset to the seed");
    }

    /** The bytes uploaded at /<path> (an upload's URL is the server's base URL + "/" + path), or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    void on(String method, String path, Route r) {
        routes.put(method + " " + path, new Entry(false, r));
    }

    /** A route that needs no login. */
    void open(String method, String path, Route r) {
        routes.put(method + " " + path, new Entry(true, r));
    }

    int routeCount() {
        return routes.size();
    }

    /** An absolute URL for a path kept on this server ("/oss/seed/..."); others stay as they are. */
    String abs(String u) {
        return u != null && u.startsWith("/") ? base + u : u == null ? "" : u;
    }

    // ------------------------------------------------------------------ HTTP

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            int at = path.indexOf("/app-api/");
            if (path.startsWith("/h5/")) { // the web pages (help, agreements, invitations): they call the app's bridge
                String page = "<html><head><meta charset=\"utf-8\"></head><body><h1>" + path.substring(4)
                        + "</h1><script>document.write(window.JavascriptInteraction ? '已登录: ' + (JavascriptInteraction.getToken() !== '') : '')</script></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (at < 0) {
                files(ex, URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8));
                return;
            }
            Call c = new Call();
            c.method = ex.getRequestMethod();
            c.path = path.substring(at + "/app-api/".length());
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) continue;
                    int eq = kv.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
                    c.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            byte[] in = readAll(ex.getRequestBody());
            if (in.length > 0) {
                try {
                    c.body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    reply(ex, 400, "请求体不是 JSON", null);
                    return;
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) c.token = auth.substring(7).trim();
            Object data;
            synchronized (this) {
                Entry e = routes.get(c.method + " " + c.path);
                if (e == null) {
                    reply(ex, 404, "接口不存在: " + c.method + " " + c.path, null);
                    return;
                }
                c.user = userOf(c.token);
                if (!e.open && c.user == null) {
                    reply(ex, UNAUTHORIZED, "账号未登录", null);
                    return;
                }
                try {
                    data = e.route.answer(c);
                } catch (Fail f) {
                    reply(ex, f.code, f.getMessage(), null);
                    return;
                }
            }
            reply(ex, 0, "", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "服务器错误: " + e, null);
        } finally {
            ex.close();
        }
    }

    private StarState.User userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        for (StarState.Token t : state.tokens) {
            if (token.equals(t.accessToken) && t.expiresTime > System.currentTimeMillis()) return state.user(t.userId);
        }
        return null;
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void files(HttpExchange ex, String key) throws IOException {
        switch (ex.getRequestMethod()) {
            case "PUT":
            case "POST":
                files.put(key, readAll(ex.getRequestBody()));
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                fileTypes.put(key, type == null ? "application/octet-stream" : type);
                log("stored /" + key + " (" + files.get(key).length + " bytes)");
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(files.get(key))) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Integer.toString(state.nextId()));
                send(ex, 200, "text/plain", new byte[0]);
                break;
            case "GET":
            case "HEAD":
                byte[] b = files.get(key);
                if (b == null && key.startsWith("oss/seed/")) {
                    boolean audio = key.endsWith(".wav");
                    b = audio ? silence() : placeholder(key);
                    files.put(key, b);
                    fileTypes.put(key, audio ? "audio/wav" : "image/png");
                }
                if (b == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, fileTypes.getOrDefault(key, "application/octet-stream"), ex.getRequestMethod().equals("HEAD") ? new byte[0] : b);
                }
                break;
            case "DELETE":
                files.remove(key);
                send(ex, 204, "text/plain", new byte[0]);
                break;
            default:
                send(ex, 405, "text/plain", new byte[0]);
        }
        ex.close();
    }

    /** The seed's voices: one second of silence (16-bit mono WAV, 8 kHz). */
    private static byte[] silence() {
        int n = 8000 * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        return b.array();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
