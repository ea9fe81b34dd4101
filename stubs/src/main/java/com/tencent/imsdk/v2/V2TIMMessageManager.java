package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent IM's V2TIMMessageManager (not served): keeps each signed-in user's
 * receive option for all messages (0 receive, 2 receive without notice) and its daily window.
 */
public class V2TIMMessageManager {
    /** The option, start hour, minute, second and duration each user set, by user id. */
    public final Map<String, long[]> allReceiveMessageOpts = new HashMap<>();

    /** Sets the signed-in user's receive option; refused when no one is signed in. */
    public synchronized void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int startSecond,
                                                     long duration, V2TIMCallback callback) {
        String user = TUILogin.getLoginUser();
        if (user == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        allReceiveMessageOpts.put(user, new long[]{opt, startHour, startMinute, startSecond, duration});
        if (callback != null) callback.onSuccess();
    }
}
