package com.netease.yunxin.kit.corekit.im.repo;

/** Stand-in for the NetEase IM UIKit (not served): the IM settings the app reads. */
public final class SettingRepo {
    private static boolean handsetMode;

    private SettingRepo() {
    }

    public static boolean getHandsetMode() {
        return handsetMode;
    }

    public static void setHandsetMode(boolean mode) {
        handsetMode = mode;
    }
}
