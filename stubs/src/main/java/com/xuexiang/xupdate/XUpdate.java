package com.xuexiang.xupdate;

import android.app.Application;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/**
 * Stand-in for XUpdate (not served): holds the global update settings the app sets at start.
 * newBuild starts a version check (UpdateManager).
 */
public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    Application context;
    boolean debug;
    /**
     * This setting is stored but never read: UpdateManager checks regardless, while XUpdate with
     * wifi-only on refuses a check made off wifi.
     */
    boolean wifiOnly = true;
    boolean get;
    boolean autoMode;
    boolean silentInstall;
    OnUpdateFailureListener failureListener;
    ILogger logger;
    IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(android.content.Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean isDebug) {
        debug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        wifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        get = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        autoMode = isAutoMode;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate setILogger(ILogger logger) {
        this.logger = logger;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silent) {
        silentInstall = silent;
        return this;
    }

    public void init(Application application) {
        context = application;
        if (logger != null) logger.log(4, "XUpdate", "XUpdate init, debug: " + debug, null);
    }
}
