/*
 * Maps route keys to activity classes in a static table; a Navigator collects named parameters and
 * a context, then starts the registered activity with those parameters as intent extras.
 */
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the NetEase kit's router (not served): keys registered to pages, opened with their parameters. */
public class XKitRouter {
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    public static void registerRouter(String key, Class<?> page) {
        ROUTES.put(key, page);
    }

    public static Navigator withKey(String key) {
        return new Navigator(key);
    }

    public static class Navigator {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        Navigator(String key) {
            this.key = key;
        }

        public Navigator withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public Navigator withContext(Context ctx) {
            context = ctx;
            return this;
        }

        /** Opens the page registered for the key; false when none is. */
        public boolean navigate() {
            Class<?> page = ROUTES.get(key);
            if (page == null || context == null) return false;
            Intent intent = new Intent(context, page);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() instanceof Boolean) intent.putExtra(e.getKey(), (Boolean) e.getValue());
                else if (e.getValue() instanceof String) intent.putExtra(e.getKey(), (String) e.getValue());
                else if (e.getValue() instanceof Serializable) intent.putExtra(e.getKey(), (Serializable) e.getValue());
            }
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }
}
