package com.netease.yunxin.kit.chatkit.ui.funs.view.gif

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.cysabex.socialize.commmon.util.JsonUtil

/** A GIF sent as a custom message: its custom type (msgType, as CustomMsgModel reads it) and its URL. */
class GifAttachment(val msgType: String, val url: String?) : MsgAttachment {
    override fun toJson(send: Boolean): String = JsonUtil.toJson(this)
}
