package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/** Stand-in for TUIChat's TUIChatLog (Tencent TUIKit, not served): writes to the Android log. */
public final class TUIChatLog {
    private TUIChatLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
