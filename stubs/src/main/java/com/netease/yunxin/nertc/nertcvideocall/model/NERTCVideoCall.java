package com.netease.yunxin.nertc.nertcvideocall.model;

/** Stand-in for NERtcCallKit (not served): the call state machine; no call is ever placed here. */
public class NERTCVideoCall {
    public static final int STATE_IDLE = 0;
    private static final NERTCVideoCall INSTANCE = new NERTCVideoCall();
    private CallOrderListener callOrderListener;
    private int currentState = STATE_IDLE;

    public static NERTCVideoCall sharedInstance() {
        return INSTANCE;
    }

    public void setCallOrderListener(CallOrderListener listener) {
        callOrderListener = listener;
    }

    public int getCurrentState() {
        return currentState;
    }
}
