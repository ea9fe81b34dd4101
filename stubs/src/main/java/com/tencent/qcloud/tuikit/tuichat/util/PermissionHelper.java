package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.qcloud.tuicore.TUILogin;

/**
 * Stand-in for TUIChat's PermissionHelper (Tencent TUIKit, not served): it would show the system's
 * permission dialog, which no user answers here, so a request is granted only when the app already
 * holds the permission (1 microphone, 2 camera, 3 storage) and is denied otherwise.
 */
public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        requestPermission(type, null, callback);
    }

    /** permissionInfo is TUIChat's PermissionInfo, the words its dialog would show. */
    public static void requestPermission(int type, Object permissionInfo, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        String permission = type == 1 ? Manifest.permission.RECORD_AUDIO
                : type == 2 ? Manifest.permission.CAMERA : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        Context context = TUILogin.getAppContext();
        if (context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
