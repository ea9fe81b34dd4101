/*
 * Binds video views to the engine's local and remote canvases and keeps one call timer shared by
 * all screens, ticking on the main thread; configuring a new timer stops the running one.
 */
package com.netease.yunxin.nertc.ui.base;

import android.os.Handler;
import android.os.Looper;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import java.util.Locale;

/** Stand-in for the NetEase call kit UI (not served): the call screens' engine, canvases and call timer. */
public class CallUIOperationsMgr {
    public static final NERTCVideoCall callEngine = NERTCVideoCall.sharedInstance();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Runnable tick;

    public interface TimeTickListener {
        void onTimeTick(String time);
    }

    /** A call timer: told the talk time ("mm:ss") once a second. */
    public static class TimeTickConfig {
        final TimeTickListener listener;

        public TimeTickConfig(TimeTickListener listener) {
            this.listener = listener;
        }
    }

    public static void setupLocalView(NERtcVideoView view) {
        NERtcEx.getInstance().setupLocalVideoCanvas(view);
    }

    public static void setupRemoteView(String accId, NERtcVideoView view) {
        NERtcEx.getInstance().setupRemoteVideoCanvas(view, callEngine.getRtcUidByAccId(accId));
    }

    /** Starts the timer from 00:00 (null stops it). */
    public static void configTimeTick(TimeTickConfig config) {
        configTimeTickCancel();
        if (config == null) return;
        long start = System.currentTimeMillis();
        tick = new Runnable() {
            @Override
            public void run() {
                long s = (System.currentTimeMillis() - start) / 1000;
                config.listener.onTimeTick(String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60));
                MAIN.postDelayed(this, 1000);
            }
        };
        tick.run();
    }

    public static void configTimeTickCancel() {
        if (tick != null) MAIN.removeCallbacks(tick);
        tick = null;
    }
}
