package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Stand-in for NetEase YiDun's one-tap log-in SDK (QuickLogin, not served). The SDK asks the
 * carrier's gateway, over the SIM's mobile data, for a token standing for the phone's number; this
 * stand-in reaches no carrier. Without a ready SIM card, or else without the carrier's gateway,
 * every token request fails through the listener (on the main thread). It never makes up a token.
 */
public class QuickLogin {
    public static final int CODE_NO_SIM = 1001;
    public static final int CODE_NO_GATEWAY = 1002;

    private static QuickLogin instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
    }

    /** Asks for the one-tap token; here always answered with an error. */
    public void onePass(QuickLoginTokenListener listener) {
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean sim = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        main.post(() -> listener.onGetTokenError("", sim ? CODE_NO_GATEWAY : CODE_NO_SIM,
                sim ? "无法连接运营商网关" : "未检测到SIM卡"));
    }
}
