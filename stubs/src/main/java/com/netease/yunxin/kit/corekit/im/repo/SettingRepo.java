package com.netease.yunxin.kit.corekit.im.repo;

/** Stand-in for the NetEase IM UIKit's settings (not served): the chat's read-status and handset switches. */
public class SettingRepo {
    private static boolean showReadStatus = true;
    private static boolean handsetMode;

    public static void setShowReadStatus(boolean show) {
        showReadStatus = show;
    }

    public static boolean getShowReadStatus() {
        return showReadStatus;
    }

    public static boolean getHandsetMode() {
        return handsetMode;
    }

    public static void setHandsetMode(boolean handset) {
        handsetMode = handset;
    }
}
