package com.netease.yunxin.nertc.ui;

import android.net.Uri;

/** Stand-in for the NetEase CallKit UI (not served): the incoming-call notification's look. */
public class CallKitNotificationConfig {
    public final Integer notificationIconRes;
    public final Uri notificationSound;
    public final String title;
    public final String content;

    public CallKitNotificationConfig(Integer notificationIconRes, Uri notificationSound, String title, String content) {
        this.notificationIconRes = notificationIconRes;
        this.notificationSound = notificationSound;
        this.title = title;
        this.content = content;
    }
}
