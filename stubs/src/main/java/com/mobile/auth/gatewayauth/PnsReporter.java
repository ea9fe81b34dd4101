package com.mobile.auth.gatewayauth;

import android.util.Log;

/** Stand-in for the one-key login SDK's PnsReporter (Aliyun number auth, not served): its log switch. */
public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    void log(String msg) {
        if (loggerEnable) {
            Log.d("PhoneNumberAuthHelper", msg);
        }
    }
}
