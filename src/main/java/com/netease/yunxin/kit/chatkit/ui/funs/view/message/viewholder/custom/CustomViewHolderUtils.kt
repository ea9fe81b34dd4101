/*
 * Helper object for custom chat message view holders: it writes text, visibility and bubble
 * styling into views the caller passes in, and answers yes/no checks by comparing account strings
 * with IMKitClient.account() or UserProvider. It keeps no state beyond one constant, and each
 * check reads the current account at call time, so the same inputs can give different results
 * after the account changes. The income, accost and tips methods set display text, and the
 * display-status methods toggle visibility.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.common.utils.StringUtils
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.yunxin.UserProvider

/**
 * 自定义消息工具类
 *
 */
object CustomViewHolderUtils {

    const val replaceMsg = "[开心]"

    /**
     * 记录收入 展示状态
     */
    fun incomeDataStatus(
        integralText: TextView,
        map: Map<String, Any>?,
        messageTime: Long,
        time: Long
    ) {
        // The let block returns Unit even when nothing matches, so the elvis fallback to the
        // timestamp-only overload runs only when map itself is null. A map without a usable
        // REPLYMSG_INCOME entry leaves the text untouched.
        map?.let {
            if (it["REPLYMSG_INCOME"] != null && !StringUtils.isEmpty(it["REPLYMSG_INCOME"].toString())
            ) {
                // A failed parse returns from the whole function, so the timestamp fallback is not
                // tried either.
                val model = JsonUtil.fromJson(
                    it["REPLYMSG_INCOME"].toString(),
                    CustomReplyMsgModel.ReplyMsgDetailModel::class.java
                ) ?: return
                // Type 3 shows the gain with a plus sign, for example gained 5 and gainedUnit "积分"
                // give "+5积分". Types 4 and 5 show refund wording, and any other type leaves the
                // existing text.
                when (model.type) {
                    3 -> {
                        integralText.text = "+${model.gained}${model.gainedUnit}"
                    }
                    4 -> {
                        integralText.text = "未及时回复，积分退回"
                    }
                    5 -> {
                        integralText.text = "回消息违规，积分退回"
                    }
                }
            }
        } ?: incomeDataStatus(integralText, messageTime, time)
    }


    /**
     * Sets the refund text only when AgeUtil.withinDayHours(messageTime, time) is true; otherwise
     * the view keeps whatever text it had.
     */
    private fun incomeDataStatus(
        view: TextView,
        messageTime: Long,
        time: Long
    ) {
        if (AgeUtil.withinDayHours(messageTime, time)) {
            view.text = "未及时回复，积分退回"
        }
    }

    /**
     * 收益布局展示状态
     */
    fun incomeDisplayStatus(
        isMe: Boolean,
        sender: String?,
        payer: String?,
        chatText: LinearLayout
    ) {
        // The income row is visible only when isMe is true, sender is non-empty and the payer is
        // not the current account; every other combination hides it.
        if (isMe) {
            if (StringUtils.isEmpty(sender)) {
                chatText.visibility = View.GONE
            } else {
                // Only payer decides this; the sender value is checked for emptiness above but not
                // compared here.
                if (isPayerMySelf(sender, payer)) {
                    chatText.visibility = View.GONE
                } else {
                    chatText.visibility = View.VISIBLE
                }
            }
        } else {
            chatText.visibility = View.GONE
        }
    }

    /**
     * 搭讪展示状态
     */
    fun accostDisplayStatus(
        isMe: Boolean,
        accoster: String?,
        accostee: String?,
        content: LinearLayout,
        message: TextView
    ) {
        // Null ids become empty strings so the account comparisons below need no null handling.
        val accoster = accoster ?: ""
        val accostee = accostee ?: ""
        // In the isMe branch the content layout is shown only when the current account is the
        // accoster.
        if (isMe) {
            if (accoster == IMKitClient.account()) {
                content.visibility = View.VISIBLE
                message.text = "他搭讪了你，缘分一触即发"
            } else if (accoster != IMKitClient.account() && accostee == IMKitClient.account()) {
                content.visibility = View.GONE
                message.text = "她搭讪了你，缘分一触即发"
            } else {
                content.visibility = View.GONE
                message.text = "搭讪消息"
            }
        } else {
            // When isMe is false the content layout is always hidden, whatever the roles.
            content.visibility = View.GONE
            if (accoster == IMKitClient.account()) {
                message.text = "你搭讪了他，缘分即将相遇"
            } else if (accoster != IMKitClient.account() && accostee == IMKitClient.account()) {
                message.text = "你搭讪了她，缘分即将相遇"
            } else {
                message.text = "搭讪消息"
            }
        }
    }

    /**
     * 搭讪提示文案
     */
    fun accostDisplayStatus(
        accoster: String?,
        accostee: String?
    ): String {
        val accoster = accoster ?: ""
        val accostee = accostee ?: ""
        // Same decision order as the isMe branch of the view overload above, returning the text
        // instead of writing it into views.
        return if (accoster == IMKitClient.account()) {
            "他搭讪了你，缘分一触即发"
        } else if (accoster != IMKitClient.account() && accostee == IMKitClient.account()) {
            "她搭讪了你，缘分一触即发"
        } else {
            "搭讪消息"
        }
    }


    /**
     * 是否是收益方
     */
    fun isRoleGainer(
        chatRoleGainer: String?
    ): Boolean {
        val chatRoleGainer = chatRoleGainer ?: ""
        // A null gainer becomes an empty string and is compared with the current account.
        return chatRoleGainer == IMKitClient.account()
    }


    /**
     * 是否是付费方自己
     */
    private fun isPayerMySelf(
        sender: String?,
        payer: String?
    ): Boolean {
        // True only when payer matches the current account.
        val payer = payer ?: ""
        return payer == IMKitClient.account()

    }

    /**
     * 余额是否足够进行发送文本消息
     * @param chatRolePayer , 消息的付费人
     * @param chatRoleCharge , 聊天角色的价格
     * @return boolean, true : 允许发送消息; false : 禁止发送消息
     */
    fun isSendMessage(chatRolePayer: String, chatRoleCharge: Int): Boolean {
        // Because && binds tighter than ||, this is true when the current account is the payer and
        // has enough balance, or when the payer is not the current account. Example: payer is me,
        // charge 10, balance too low gives false; payer is the other side gives true regardless of
        // balance.
        val userProvider = UserProvider
        // 付费方需余额足够；付费人不是当前账号时允许发送
        return userProvider.isImAccount(chatRolePayer) && userProvider.hasEnoughBalance(chatRoleCharge) ||
            userProvider.getImAccount() != chatRolePayer
    }

    /**
     * 收到的消息是否展示下一步操作（文本、图片、语音及部分自定义消息）
     */
    fun isShowNext(model: IMMessage): Boolean {
        // Messages that are not received, such as the user's own sent ones, never show the
        // next-step action.
        if (!MessageHelper.isReceivedMessage(model)) {
            return false
        }
        return when (model.msgType.value) {
            MsgTypeEnum.text.value, MsgTypeEnum.image.value, MsgTypeEnum.audio.value -> true
            MsgTypeEnum.custom.value -> {
                // Custom messages are parsed from attachStr, and only the four listed msgType
                // codes qualify.
                val msgType = CustomMsgModel.getInstance(model.attachStr).msgType
                msgType == 1000 || msgType == 1314 || msgType == 1800 || msgType == 1850
            }
            else -> false
        }
    }

    /**
     * 收到的消息是否展示快捷回复（文本、图片、语音及部分自定义消息）
     */
    fun isShowQuick(model: ChatMessageBean): Boolean {
        if (!MessageHelper.isReceivedMessage(model)) {
            return false
        }
        // Switches on the bean's viewType rather than the IMMessage msgType, but otherwise applies
        // the same rule as isShowNext.
        return when (model.viewType) {
            MsgTypeEnum.text.value, MsgTypeEnum.image.value, MsgTypeEnum.audio.value -> true
            MsgTypeEnum.custom.value -> {
                // The attachment string is read from the wrapped IMMessage inside messageData.
                val msgType = CustomMsgModel.getInstance(model.messageData.message.attachStr).msgType
                msgType == 1000 || msgType == 1314 || msgType == 1800 || msgType == 1850
            }
            else -> false
        }
    }

    /**
     * @param isOther : 是否是对方消息, true : 是, false : 否
     * @param message ： textview
     */
    fun msgBubble(isOther: Boolean, message: TextView) {
        // The other party's messages get dark text with the other-side bubble; own messages get
        // white text with the own bubble, both set on the TextView itself.
        if (isOther) {
            message.setTextColor(Color.parseColor("#36363F"))
            message.setBackgroundResource(R.drawable.custom_chat_message_other_bg)
        } else {
            message.setTextColor(Color.parseColor("#FFFFFF"))
            message.setBackgroundResource(R.drawable.custom_chat_message_bg)
        }
    }

    /**
     * @param isOther : 是否是对方消息, true : 是, false : 否
     * @param layout ： layout
     * @param message ： textview
     */
    fun msgBubble(isOther: Boolean, layout: View, message: TextView) {
        // Same colours as the overload above, but the background goes on the container layout
        // instead of the text view.
        if (isOther) {
            message.setTextColor(Color.parseColor("#36363F"))
            layout.setBackgroundResource(R.drawable.custom_chat_message_other_bg)
        } else {
            message.setTextColor(Color.parseColor("#FFFFFF"))
            layout.setBackgroundResource(R.drawable.custom_chat_message_bg)
        }
    }

    /**
     * 设置tips
     */
    fun tips(info: String?, sender: String?, payer: String?, chatText: TextView, type: Int, ctx: Context) {
        // A null or empty info falls back to "3" as the per-message price shown in the payer
        // wording.
        val priceNum = if (StringUtils.isEmpty(info)) "3" else info
        when (type) {
            // Type 1010 hands styling to CustomTextColorIndex; an unlisted type leaves chatText
            // unchanged.
            1010 -> {
                CustomTextColorIndex.setPayTextColorClick(ctx, chatText)
            }
            1020 -> {
                // The payer sees the price and the coin-refund wording, and the other side sees
                // the points-income wording; 1030 repeats this without the match-success prefix.
                if (isPayerMySelf(sender, payer)) {
                    chatText.text =
                        "缘分匹配成功，默认男用户付费，对方设置每条消息 ${priceNum} 金币，对方 24 小时内未回复，系统将返还金币"
                } else {
                    chatText.text =
                        "缘分匹配成功，为表诚意，对方发消息需消耗金币。及时回复会获得积分收益，24 小时内未回复，积分会退回！"
                }
            }
            1030 -> {
                if (isPayerMySelf(sender, payer)) {
                    chatText.text =
                        "默认男用户付费，对方设置每条消息 ${priceNum} 金币，对方24小时内未回复，系统将返还金币"
                } else {
                    chatText.text =
                        "为表诚意，对方发消息需消耗金币。及时回复会获得积分收益，24小时内未回复，积分会退回！"
                }
            }
            1100 -> {
                chatText.text = "为保障你的权益，请提高警惕，在聊天中不要轻易发送或添加涉及外部的聊天 (微信、QQ等），谨防被骗！"
            }
        }
    }
}
