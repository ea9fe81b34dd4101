package com.cysabex.yunxin

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import timber.log.Timber

/**
 * Told of each finished call by the call kit: records it (call type and how it ended) in the chat with the other party.
 */
class CallOrderListener : com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener {
    override fun onOrder(channelType: ChannelType, accountId: String, type: Int) {
        Timber.i("call order channelType=$channelType accountId=$accountId type=$type")
        val attachment = NetCallAttachment.NetCallAttachmentBuilder().withType(channelType.value).withStatus(type).build()
        NIMClient.getService(MsgService::class.java)
            .sendMessage(MessageBuilder.createNrtcNetcallMessage(accountId, SessionTypeEnum.P2P, attachment), false)
    }
}
