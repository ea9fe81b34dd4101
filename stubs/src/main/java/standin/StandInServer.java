/*
 * Stand-in plumbing shared by the apps' API server stand-ins (standin.star.StarServer,
 * standin.socialize.SocializeServer): an in-process HTTP server on a free loopback port, the lines it
 * logs, the files it keeps, and the seed's placeholder pictures.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public abstract class StandInServer {
    protected final Map<String, byte[]> files = new ConcurrentHashMap<>();
    protected final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final String name;
    private HttpServer http;
    protected String base = "";

    protected StandInServer(String name) {
        this.name = name;
    }

    /** Answers one request. */
    protected abstract void handle(HttpExchange ex) throws IOException;

    /** Starts on a free loopback port; returns the base URL. */
    public synchronized String start() {
        if (http != null) return base;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server", e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name + "-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        log("started at " + base);
        return base;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The base URL, without a trailing slash ("" before start). */
    public String url() {
        return base;
    }

    /** The lines the server has logged (SMS codes among them), oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[" + name + " stand-in] " + line);
    }

    protected void clearLog() {
        log.clear();
    }

    /** The seed's pictures: one solid square each, its colour taken from its name. */
    protected static byte[] placeholder(String key) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, key.endsWith(".gif") ? "gif" : "png", out);
        return out.toByteArray();
    }

    protected static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (status == 204 || ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
    }
}
