package com.netease.yunxin.nertc.nertcvideocall.model;

/** Stand-in for NERtcCallKit (not served): what one end of a call hears from the call engine. */
public interface NERTCCallingDelegate {
    void onUserEnter(String accId);

    void onJoinChannel(String accId, long uid, String channelName, long channelId);

    void onFirstVideoFrameDecoded(String accId, int width, int height);

    void onRejectByUserId(String accId);

    void onCancelByUserId(String accId);

    void onUserBusy(String accId);

    void onCallFinished(Integer code, String msg);

    void onCallEnd(String msg);

    void onDisconnect(int reason);

    void onError(int code, String msg, boolean needFinish);

    void timeOut();
}
