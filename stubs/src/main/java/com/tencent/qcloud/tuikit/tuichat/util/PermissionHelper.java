package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * Stand-in for TUIChat's PermissionHelper (Tencent TUIKit, not served): it would show the system's
 * permission dialog, which no user answers here, so every request is answered as denied.
 */
public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        if (callback != null) {
            callback.onDenied();
        }
    }
}
