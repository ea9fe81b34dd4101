package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the one-key login SDK's PhoneNumberAuthHelper (Aliyun number auth, not served). The
 * SDK gets the phone number from the carrier's gateway over the SIM's mobile data; this stand-in
 * reaches no carrier. It checks the device as the SDK does: without a ready SIM card the
 * environment check fails, and so does every token request, reported through the registered
 * listener (on the main thread), as on a phone without a SIM. It never makes up a token.
 */
public class PhoneNumberAuthHelper {
    public static final String CODE_NO_SIM = "600007";
    public static final String CODE_NO_GATEWAY = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIControlClickListener uiClickListener;
    private ActivityResultListener activityResultListener;
    private boolean userControlCancel;
    private boolean dayLight;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Reports the result through the listener: success only with a ready SIM and a carrier gateway. */
    public void checkEnvAvailable(int type) {
        reporter.log("checkEnvAvailable " + type);
        fail(envFailure());
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        String[] failure = envFailure();
        main.post(() -> preLoginListener.onTokenFailed("", json(failure)));
    }

    public void getLoginToken(Context context, int timeout) {
        reporter.log("getLoginToken " + timeout);
        fail(envFailure());
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void userControlAuthPageCancel() {
        userControlCancel = true;
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
        dayLight = useDayLight;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        this.activityResultListener = listener;
    }

    /** The SIM check the SDK makes first; with a SIM, this stand-in still has no carrier gateway. */
    private String[] envFailure() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return new String[]{CODE_NO_SIM, "未检测到sim卡"};
        }
        return new String[]{CODE_NO_GATEWAY, "蜂窝网络未开启或不稳定"};
    }

    private void fail(String[] failure) {
        TokenResultListener l = listener;
        if (l != null) {
            main.post(() -> l.onTokenFailed(json(failure)));
        }
    }

    private static String json(String[] failure) {
        try {
            return new JSONObject().put("code", failure[0]).put("msg", failure[1]).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
