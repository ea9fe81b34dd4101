package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/** Stand-in for NERtcCallKit (not served): told of each finished call (its record), with the other party of the account the kit runs for. */
public interface CallOrderListener {
    void onOrder(ChannelType channelType, String accountId, int type);
}
