package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.base.CallParam;

/**
 * Stand-in for the NetEase CallKit UI (not served): holds the options while the kit is up, opens the
 * call screens the options name, and for an invitation to its account shows the incoming-call
 * notification (from the options' fetcher) and opens the callee's screen.
 */
public class CallKitUI {
    public static final int NOTIFICATION_ID = 1001;
    /** The options while the kit is up (null before init and after destroy). */
    public static CallKitUIOptions options;
    private static Context context;

    public static void init(Context ctx, CallKitUIOptions callKitUIOptions) {
        context = ctx.getApplicationContext();
        options = callKitUIOptions;
        NERTCVideoCall engine = NERTCVideoCall.sharedInstance();
        engine.setCallExtension(options.rtcCallExtension);
        engine.setInviteObserver(options.currentUserAccId, CallKitUI::onInvited);
    }

    public static void destroy() {
        NERTCVideoCall.sharedInstance().setInviteObserver(null, null);
        options = null;
        context = null;
    }

    /** Opens the caller's screen for a one-to-one call. */
    public static void startSingleCall(Context ctx, CallParam param) {
        ctx.startActivity(screen(ctx, param));
    }

    private static Intent screen(Context ctx, CallParam param) {
        Class<? extends Activity> page = param.channelType == 1 ? options.p2pAudioActivity : options.p2pVideoActivity;
        return new Intent(ctx, page).putExtra(CallParam.EXTRA, param);
    }

    private static void onInvited(String invitor, int channelType, String requestId, String extraInfo) {
        CallKitUIOptions options = CallKitUI.options;
        if (options == null) return;
        if (options.notificationConfigFetcher != null) {
            CallKitNotificationConfig config = options.notificationConfigFetcher.fetch(
                    new InvitedInfo(invitor, channelType, options.currentUserAccId, requestId, extraInfo, ""));
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            nm.createNotificationChannel(new NotificationChannel("call", "call", NotificationManager.IMPORTANCE_HIGH));
            Notification.Builder b = new Notification.Builder(context, "call")
                    .setContentTitle(config.title)
                    .setContentText(config.content);
            if (config.notificationIconRes != null) b.setSmallIcon(config.notificationIconRes);
            nm.notify(NOTIFICATION_ID, b.build());
        }
        CallParam param = new CallParam(true, channelType, options.currentUserAccId, invitor, extraInfo);
        context.startActivity(screen(context, param).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
