package com.netease.yunxin.kit.alog;

/** Stand-in for the NetEase UIKit's ALog (not served): writes to the standard log. */
public class ALog {
    public static void d(String tag, String msg) {
        System.out.println("D/" + tag + ": " + msg);
    }

    public static void i(String tag, String msg) {
        System.out.println("I/" + tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        System.err.println("E/" + tag + ": " + msg);
    }
}
