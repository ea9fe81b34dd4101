package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for TUICore's TUICore (Tencent TUIKit, not served): opens a TUIKit page by its name. The
 * chat pages are TUIChat's (com.tencent.qcloud.tuikit.tuichat.classicui.page, star's stand-in); a
 * name that no page in the app's manifest has is only logged.
 */
public final class TUICore {
    private static final String PAGES = "com.tencent.qcloud.tuikit.tuichat.classicui.page.";

    private TUICore() {
    }

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        Intent intent = new Intent().setClassName(context, PAGES + activityName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param != null) intent.putExtras(param);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            Log.w("TUICore", "TUIKit page " + activityName + " is not here; params " + param);
            return;
        }
        context.startActivity(intent);
    }
}
