/*
 * The Builder writes straight into one options object, and build returns that same object, so
 * setters called after build still change it.
 */
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;

/** Stand-in for the NetEase CallKit UI (not served): the call kit's settings and their builder. */
public class CallKitUIOptions {
    public String rtcAppKey;
    public Class<? extends Activity> p2pVideoActivity;
    public Class<? extends Activity> p2pAudioActivity;
    public NERtcCallExtension rtcCallExtension;
    public String currentUserAccId;
    public long timeOutMillisecond;
    public NotificationConfigFetcher notificationConfigFetcher;
    public boolean resumeBGInvitation;
    public NERtcOption rtcSdkOption;
    /** rtcInitScope: the engine is set up once for the app (true) or by each call screen (false). */
    public boolean globalInitScope;
    public boolean joinRtcWhenCall;

    public interface NotificationConfigFetcher {
        CallKitNotificationConfig fetch(InvitedInfo info);
    }

    public static class Builder {
        private final CallKitUIOptions o = new CallKitUIOptions();

        public Builder rtcAppKey(String v) { o.rtcAppKey = v; return this; }

        public Builder p2pVideoActivity(Class<? extends Activity> v) { o.p2pVideoActivity = v; return this; }

        public Builder p2pAudioActivity(Class<? extends Activity> v) { o.p2pAudioActivity = v; return this; }

        public Builder rtcCallExtension(NERtcCallExtension v) { o.rtcCallExtension = v; return this; }

        public Builder currentUserAccId(String v) { o.currentUserAccId = v; return this; }

        public Builder timeOutMillisecond(long v) { o.timeOutMillisecond = v; return this; }

        public Builder notificationConfigFetcher(NotificationConfigFetcher v) { o.notificationConfigFetcher = v; return this; }

        public Builder resumeBGInvitation(boolean v) { o.resumeBGInvitation = v; return this; }

        public Builder rtcSdkOption(NERtcOption v) { o.rtcSdkOption = v; return this; }

        public Builder rtcInitScope(boolean v) { o.globalInitScope = v; return this; }

        public CallKitUIOptions build() { return o; }
    }
}
