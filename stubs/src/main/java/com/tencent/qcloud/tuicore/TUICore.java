package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for TUICore's TUICore (Tencent TUIKit, not served): opens a TUIKit page by its name.
 * The pages themselves (the chat screens) belong to TUIChat, which is not here, so no page opens:
 * the call says so in the log.
 */
public final class TUICore {
    private TUICore() {
    }

    public static void startActivity(String activityName, Bundle param) {
        Log.w("TUICore", "TUIKit page " + activityName + " is not here; params " + param);
    }
}
