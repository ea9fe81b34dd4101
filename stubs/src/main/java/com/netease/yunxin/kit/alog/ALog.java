package com.netease.yunxin.kit.alog;

/** Stand-in for the NetEase IM kit's log (not served): prints to standard output. */
public final class ALog {
    private ALog() {
    }

    public static void d(String tag, String module, String message) {
        System.out.println(tag + " " + module + ": " + message);
    }
}
