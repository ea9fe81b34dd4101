package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** Stand-in for TUIChat's SoundMessageBean (Tencent TUIKit, not served): a voice message, its address and seconds. */
public class SoundMessageBean extends TUIMessageBean {
    private String url = "";
    private int duration;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        url = v2TIMMessage.getSoundElem().getPath();
        duration = v2TIMMessage.getSoundElem().getDuration();
        setExtra("[语音] " + duration + "\"");
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }
}
