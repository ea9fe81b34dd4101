package com.ralmerex.cysabex.socialize;

import start.MediaStoreProvider;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import standin.socialize.SocializeServer;

/**
 * The hook that points the app at the API server's stand-in (stubs: standin.socialize.SocializeServer),
 * for every socialize test and `./run socialize` (robolectric.properties names it): before the app's
 * Application.onCreate runs, it starts the server on a free localhost port (once per JVM; later apps
 * get it back reset to its seed) and stores its address as the app's URL setting (SpUtils "CZYURL",
 * which CZYApplication's apiKey reads first). Tests reach it through server().
 *
 * MMKV and SpUtils are called by name, so this compiles before the app's start is in the build.
 */
@Implements(className = ShadowCZYApplication.APP, isInAndroidSdk = false)
public class ShadowCZYApplication extends ShadowApplication {
    static final String APP = "com.ralmerex.cysabex.socialize.CZYApplication";

    private static SocializeServer server;

    @RealObject
    private Application app;

    /** The stand-in the running app talks to (null before the Application is made). */
    public static synchronized SocializeServer server() {
        return server;
    }

    @Implementation
    protected void onCreate() {
        synchronized (ShadowCZYApplication.class) {
            if (server == null) {
                server = new SocializeServer();
                server.start();
            } else {
                server.reset();
            }
        }
        try {
            Class.forName("com.tencent.mmkv.MMKV").getMethod("initialize", Context.class).invoke(null, app);
            Class<?> sp = Class.forName("com.cysabex.socialize.commmon.util.SpUtils");
            Method put = sp.getMethod("putString", String.class, String.class);
            // Retrofit takes a base URL that ends in "/"
            put.invoke(Modifier.isStatic(put.getModifiers()) ? null : sp.getField("INSTANCE").get(null), "CZYURL", server.url() + "/");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot set the API URL", e);
        }
        // the host's media store, for the system gallery
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        reflector(CZYApplicationReflector.class, app).onCreate();
    }

    @ForType(className = APP)
    interface CZYApplicationReflector {
        @Direct
        void onCreate();
    }
}
