package com.netease.yunxin.nertc.ui.p2p;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

/** Stand-in for the NetEase call kit UI (not served): a one-to-one call's delegate; the screen overrides what it handles. */
public abstract class NERtcCallDelegateForP2P implements NERTCCallingDelegate {
    public void onUserEnter(String accId) {
    }

    public void onJoinChannel(String accId, long uid, String channelName, long channelId) {
    }

    public void onFirstVideoFrameDecoded(String accId, int width, int height) {
    }

    public void onRejectByUserId(String accId) {
    }

    public void onCancelByUserId(String accId) {
    }

    public void onUserBusy(String accId) {
    }

    public void onCallFinished(Integer code, String msg) {
    }

    public void onCallEnd(String msg) {
    }

    public void onDisconnect(int reason) {
    }

    public void onError(int code, String msg, boolean needFinish) {
    }

    public void timeOut() {
    }
}
