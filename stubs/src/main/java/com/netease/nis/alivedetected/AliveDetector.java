package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the YiDun liveness SDK's AliveDetector (not served; it needs a camera): a started
 * check asks for straight ahead, blink, open mouth and a left turn, reports each as done, one a
 * second, then reports the check passed with a token of its own. Stopping it cancels what is left.
 */
public class AliveDetector {
    private static final AliveDetector INSTANCE = new AliveDetector();
    private static final ActionType[] ACTIONS = {ActionType.ACTION_STRAIGHT_AHEAD, ActionType.ACTION_BLINK_EYES,
            ActionType.ACTION_OPEN_MOUTH, ActionType.ACTION_TURN_HEAD_TO_LEFT};
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetectedListener listener;

    public static AliveDetector getInstance() {
        return INSTANCE;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    public void setSensitivity(int sensitivity) {
    }

    public void setTimeOut(long timeOut) {
    }

    public void startDetect() {
        handler.removeCallbacksAndMessages(null);
        DetectedListener l = listener;
        handler.post(() -> {
            l.onReady(true);
            l.onActionCommands(ACTIONS.clone());
        });
        for (int i = 0; i < ACTIONS.length; i++) {
            ActionType action = ACTIONS[i];
            handler.postDelayed(() -> l.onStateTipChanged(action, ""), 1000L * i + 500);
            handler.postDelayed(() -> l.onStateTipChanged(ActionType.ACTION_PASSED, ""), 1000L * i + 1000);
        }
        handler.postDelayed(() -> {
            l.onCheck();
            l.onPassed(true, UUID.randomUUID().toString());
        }, 1000L * ACTIONS.length + 500);
    }

    public void stopDetect() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopDetect();
        listener = null;
    }
}
