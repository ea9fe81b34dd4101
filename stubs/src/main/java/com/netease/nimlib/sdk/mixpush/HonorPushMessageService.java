package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.hihonor.push.sdk.HonorPushDataMsg;

/** Stand-in for the NIM mix-push's Honor service (not served): the push SDK hands its events to these methods; a message is logged. */
public class HonorPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
        System.out.println("I/HonorPushMessageService: message " + (msg == null ? null : msg.getData()));
    }
}
