package com.xuexiang.xaop;

import android.app.Application;
import java.util.List;

/**
 * Stand-in for XAOP (not served): keeps the settings the app gives it. No aspects are woven here,
 * so the permission-denied listener is only held.
 */
public class XAOP {
    private static Application context;
    private static boolean debug;
    private static OnPermissionDeniedListener permissionDeniedListener;

    public static void init(Application application) {
        context = application;
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setOnPermissionDeniedListener(OnPermissionDeniedListener listener) {
        permissionDeniedListener = listener;
    }

    public static OnPermissionDeniedListener getOnPermissionDeniedListener() {
        return permissionDeniedListener;
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied(List<String> permissionsDenied);
    }
}
