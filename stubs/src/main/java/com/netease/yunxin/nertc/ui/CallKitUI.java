package com.netease.yunxin.nertc.ui;

import android.content.Context;

/** Stand-in for the NetEase CallKit UI (not served): holds the options while the kit is up. */
public class CallKitUI {
    private static CallKitUIOptions options;
    private static Context context;

    public static void init(Context ctx, CallKitUIOptions callKitUIOptions) {
        context = ctx.getApplicationContext();
        options = callKitUIOptions;
    }

    public static CallKitUIOptions getOptions() {
        return options;
    }

    public static void destroy() {
        options = null;
        context = null;
    }
}
