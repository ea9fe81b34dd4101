package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import java.util.List;

/** Stand-in for the NetEase NIM SDK (not served; native): the chat room service. */
public interface ChatRoomService {
    /**
     * Completes with no result data here; the NIM SDK returns an AbortableFuture of
     * EnterChatRoomResultData.
     */
    InvocationFuture<Void> enterChatRoom(EnterChatRoomData data);

    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit, QueryDirectionEnum direction);

    InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts);

    InvocationFuture<Void> markChatRoomTempMute(boolean needNotify, long duration, MemberOption option);
}
