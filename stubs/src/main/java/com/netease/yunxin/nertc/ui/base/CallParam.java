package com.netease.yunxin.nertc.ui.base;

import java.io.Serializable;

/** Stand-in for the NetEase call kit UI (not served): what a call screen is started with. */
public class CallParam implements Serializable {
    public static final String EXTRA = "CALL_PARAM";
    public final boolean isCalled;
    /** 1 audio, 2 video (ChannelType's values). */
    public final int channelType;
    public final String currentAccId;
    public final String otherAccId;
    public final String callExtraInfo;

    public CallParam(boolean isCalled, int channelType, String currentAccId, String otherAccId, String callExtraInfo) {
        this.isCalled = isCalled;
        this.channelType = channelType;
        this.currentAccId = currentAccId;
        this.otherAccId = otherAccId;
        this.callExtraInfo = callExtraInfo;
    }

    @Override
    public String toString() {
        return "CallParam{isCalled=" + isCalled + ", channelType=" + channelType + ", currentAccId=" + currentAccId
                + ", otherAccId=" + otherAccId + "}";
    }
}
