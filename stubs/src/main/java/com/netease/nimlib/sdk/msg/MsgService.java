/*
 * Declares only a handful of the SDK's MsgService methods.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.List;

/** Stand-in for the NetEase NIM SDK (not served; native):  the message store. */
public interface MsgService {
    void registerIMMessageFilter(IMMessageFilter filter);

    List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    void updateIMMessage(IMMessage message);

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    List<RecentContact> queryRecentContactsBlock();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    int getTotalUnreadCount();

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);
}
