/*
 * Passes init, login and logout to NimCore.get(), keeping only the application context itself;
 * login state, status and the current account are read back from that core's login info.
 */
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.NimCore;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

/** Stand-in for the NetEase IM UIKit (not served):  the kit's entry point (init, login, logout) over the in-memory IM core. */
public class IMKitClient {
    private static Context context;

    public static void init(Context ctx, LoginInfo autoLogin, SDKOptions options) {
        context = ctx.getApplicationContext();
        NimCore.get().init(options);
        if (autoLogin != null) NimCore.get().login(autoLogin);
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static boolean hasLogin() {
        return NimCore.get().loginInfo() != null;
    }

    public static StatusCode getStatus() {
        return NimCore.get().status();
    }

    /** The signed-in account's profile, from the contact cache. */
    public static com.netease.yunxin.kit.corekit.im.model.UserInfo getUserInfo() {
        return com.netease.yunxin.kit.chatkit.repo.ContactRepo.getUserInfo(account());
    }

    public static String account() {
        LoginInfo info = NimCore.get().loginInfo();
        return info == null ? null : info.getAccount();
    }

    public static void loginIM(LoginInfo info, LoginCallback<LoginInfo> callback) {
        StatusCode code = NimCore.get().login(info);
        if (callback == null) return;
        if (code == StatusCode.LOGINED) callback.onSuccess(info);
        else callback.onError(302, "account or token invalid");
    }

    public static void logoutIM(LoginCallback<Void> callback) {
        NimCore.get().logout();
        if (callback != null) callback.onSuccess(null);
    }
}
