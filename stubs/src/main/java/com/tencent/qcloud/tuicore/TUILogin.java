/*
 * Keeps the session in static fields: login checks only that the user id and signature are
 * non-empty, where TUIKit signs in through the IM SDK, then calls each listener's onConnectSuccess
 * and the callback on the calling thread.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUICore's TUILogin (Tencent TUIKit, not served; the IM cloud cannot be reached
 * here): keeps the signed-in IM user in memory and tells the registered listeners about the session.
 */
public final class TUILogin {
    private static Context appContext;
    private static int sdkAppId;
    private static String loginUser;
    private static String userSig;
    private static final List<TUILoginListener> listeners = new ArrayList<>();

    private TUILogin() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static synchronized void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }

    /** Signs in with the user signature that the app's server issued; an empty one is refused. */
    public static void login(Context context, int appId, String userId, String sig, TUICallback callback) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(sig)) {
            if (callback != null) {
                callback.onError(70001, "userSig is empty");
            }
            return;
        }
        sdkAppId = appId;
        loginUser = userId;
        userSig = sig;
        for (TUILoginListener l : snapshot()) {
            l.onConnectSuccess();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        userSig = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static boolean isUserLogined() {
        return loginUser != null;
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    private static synchronized List<TUILoginListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
