package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

/** Stand-in for TUIChat's TUIChatService (Tencent TUIKit, not served): the application context. */
public final class TUIChatService {
    private TUIChatService() {
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
