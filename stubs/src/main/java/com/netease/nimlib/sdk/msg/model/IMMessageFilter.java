package com.netease.nimlib.sdk.msg.model;

/** Stand-in for the NetEase NIM SDK (not served; native):  decides whether a received message is kept out of the conversation. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
