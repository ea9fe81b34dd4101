package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import java.util.List;

/** Stand-in for the NetEase NIM SDK (not served; native):  the message store. */
public interface MsgService {
    void registerIMMessageFilter(IMMessageFilter filter);

    List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    void updateIMMessage(IMMessage message);
}
