package com.meihu.beautylibrary;

import android.content.Context;

/**
 * Stand-in for the MeiHu beauty SDK's entry point (vendor AAR, not served): init only keeps the
 * key; there is no beauty engine here.
 */
public class MHSDK {
    private static Context context;
    private static String appKey;

    public static void init(Context ctx, String key, String secret) {
        context = ctx.getApplicationContext();
        appKey = key;
    }

    public static boolean isInitialized() {
        return context != null;
    }
}
