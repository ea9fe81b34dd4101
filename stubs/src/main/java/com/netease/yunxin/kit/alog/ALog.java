/*
 * Each line goes to standard output, except e(tag, msg), which prints to standard error.
 */
package com.netease.yunxin.kit.alog;

/** Stand-in for the NetEase IM kit's log (not served): prints to standard output. */
public final class ALog {
    private ALog() {
    }

    public static void d(String tag, String msg) {
        System.out.println("D/" + tag + ": " + msg);
    }

    public static void d(String tag, String module, String msg) {
        System.out.println("D/" + tag + "/" + module + ": " + msg);
    }

    public static void e(String tag, String module, String msg) {
        System.out.println("E/" + tag + "/" + module + ": " + msg);
    }

    public static void i(String tag, String msg) {
        System.out.println("I/" + tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        System.err.println("E/" + tag + ": " + msg);
    }

    public static void e(String tag, String msg, Throwable error) {
        System.out.println("E/" + tag + ": " + msg + " " + error);
    }
}
