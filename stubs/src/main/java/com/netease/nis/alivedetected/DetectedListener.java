package com.netease.nis.alivedetected;

/** Stand-in for the YiDun liveness SDK's DetectedListener (not served). */
public interface DetectedListener {
    void onReady(boolean success);

    void onActionCommands(ActionType[] commands);

    void onStateTipChanged(ActionType state, String tip);

    void onPassed(boolean passed, String token);

    void onCheck();

    void onError(int code, String msg, String ext);

    void onOverTime();
}
