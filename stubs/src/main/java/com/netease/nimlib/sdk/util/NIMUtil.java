package com.netease.nimlib.sdk.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** Stand-in for the NetEase NIM SDK (not served; native):  tells whether this is the app's main process. */
public class NIMUtil {
    public static boolean isMainProcess(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) name = Application.getProcessName();
        if (name == null || name.isEmpty()) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) name = info.processName;
                }
            }
        }
        // A process whose name cannot be found is the only one there is.
        return name == null || name.isEmpty() || name.equals(context.getPackageName());
    }
}
