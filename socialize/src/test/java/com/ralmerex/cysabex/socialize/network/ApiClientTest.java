/*
 * Runs a local JDK HttpServer that records each request's path and Authorization header. It
 * answers everything with the body code 500, msg "refused": HTTP 200 for most paths and 401 for
 * paths ending in "logout". The app is pointed at it through the stored CZYURL and given session
 * token t1. getUserInfo with apiData must fail with message "refused" and carry "Bearer t1".
 * logout with apiTransformer must post exactly one LoginExpiredEvent, which this test receives as
 * a registered EventBus subscriber.
 */
package com.ralmerex.cysabex.socialize.network;

import android.os.Looper;

import com.cysabex.socialize.commmon.event.LoginExpiredEvent;
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers;
import com.cysabex.socialize.commmon.publicapi.LoginModel;
import com.cysabex.socialize.commmon.util.SpUtils;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app reaches its server at the stored CZYURL, sends the session token, and handles refusals. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Filled on the server's handler thread and read on the test thread, hence copy-on-write
     * lists.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Subscribe
    public void onExpired(LoginExpiredEvent event) {
        events.add(event);
    }

    /**
     * Unregisters so events from later tests never reach this instance, then stops the server with
     * no delay.
     */
    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Test
    public void refusalsReachTheCallerAndAnExpiredSessionIsPosted() throws Exception {
        // Port 0 lets the system pick a free port, read back from getAddress when the URL is
        // stored.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            // Only logout gets 401, so the expired-session path is exercised by that one call.
            boolean expired = exchange.getRequestURI().getPath().endsWith("logout");
            byte[] body = "{\"code\":500,\"msg\":\"refused\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(expired ? 401 : 200, body.length);
            try (OutputStream o = exchange.getResponseBody()) {
                o.write(body);
            }
        });
        server.start();
        // Ends in "/" like the URL stored at app start.
        SpUtils.putString("CZYURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        LoginModel login = new LoginModel();
        login.accessToken = "t1";
        SpUtils.put(LoginModel.LOGINMODEL, login);
        EventBus.getDefault().register(this);

        // The body's code 500 makes apiData fail even over HTTP 200, and the message the caller
        // sees is the body's msg.
        assertEquals("refused", await(ApiClient.service().getUserInfo().compose(RxTransformers.apiData())));
        assertEquals("/api/getUserInfo Bearer t1", seen.get(0));

        // The outcome is ignored; only the posted event is checked.
        await(ApiClient.service().logout().compose(RxTransformers.apiTransformer()));
        assertEquals(1, events.size());
    }

    /** The error message the caller gets. */
    private static String await(Observable<?> call) throws InterruptedException {
        List<String> result = new CopyOnWriteArrayList<>();
        // A success records "value", so a call that succeeds fails the equality check. A null
        // message is recorded as "null".
        call.subscribe(v -> result.add("value"), e -> result.add(String.valueOf(e.getMessage())));
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper each time so results
        // delivered on the main thread arrive.
        for (int i = 0; i < 100 && result.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null means neither a value nor an error came in time.
        return result.isEmpty() ? null : result.get(0);
    }
}
