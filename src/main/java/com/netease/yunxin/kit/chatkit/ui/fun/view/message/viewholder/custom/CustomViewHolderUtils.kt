/*
 * Sets visibility, colors and prompt texts for custom accost, income and system-tip chat messages
 * by comparing message fields with the logged-in account. The attachment string is read as the
 * payer's id in isPayerMySelf and as the target account in accostDisplayStatus. Each method writes
 * straight into the views it receives, and some branches leave a view's text unchanged.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.custom

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.common.utils.StringUtils
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel
import json.JsonUtils
import user.UserRoleManager

object CustomViewHolderUtils {

    const val replaceMsg = "[开心]"

    //判断付费方是否为自己
    private fun isPayerMySelf(sender: String?, payer: String?): Boolean =
        (payer ?: "") == IMKitClient.account()

    //判断是否展示0：搭讪，1：见面
    fun accostDisplayStatus(
        status: Boolean,
        s: String?,
        messageAttachment: String?,
        layout: LinearLayout,
        textView: TextView
    ) {
        var sender = s ?: ""
        var messageAttachment = messageAttachment ?: ""
        // For an accost (status true), the layout shows only when the current account sent it; for
        // a meeting it is always hidden. In both cases the text depends on whether the current
        // account is the sender, the attachment target, or neither.
        if (status) {//搭讪
            if (sender == IMKitClient.account()) {//自己发送给好友信息
                layout.visibility = View.VISIBLE
                textView.text = "他搭讪了你，缘分一触即发"
            } else if (sender != IMKitClient.account() && messageAttachment == IMKitClient.account()) {
                layout.visibility = View.GONE
                textView.text = "她搭讪了你，缘分一触即发"
            } else {
                layout.visibility = View.GONE
                textView.text = "搭讪消息"
            }

        } else {//见面
            layout.visibility = View.GONE
            if (sender == IMKitClient.account()) {//自己发送给好友信息
                textView.text = "你搭讪了他，缘分即将相遇"
            } else if (sender != IMKitClient.account() && messageAttachment == IMKitClient.account()) {
                textView.text = "你搭讪了她，缘分即将相遇"
            } else {
                textView.text = "搭讪消息"
            }
        }
    }


    //收益消息
    fun incomeDataStatus(integralText: TextView, result: Map<String, Any>?) {
        // A null map leaves the view untouched, and types other than 3, 4 and 5 also keep the
        // previous text.
        result ?: return
        val transactionIncome = result["REPLYMSG_INCOME"]
        if (transactionIncome != null && !StringUtils.isEmpty(transactionIncome.toString())) {
            val headerModel: CustomReplyMsgModel.ReplyMsgDetailModel = JsonUtils.jsonToBean(
                transactionIncome.toString(),
                CustomReplyMsgModel.ReplyMsgDetailModel::class.java
            )
            when (headerModel.type) {
                // For example, gained 5 with unit 积分 shows +5积分.
                3 -> integralText.text = "+${headerModel.gained}${headerModel.gainedUnit}"
                4 -> integralText.text = "未及时回复，积分退回"
                5 -> integralText.text = "回消息违规，积分退回"
            }
        }

    }

    //判断是否展示收益消息
    fun incomeDisplayStatus(status: Boolean, s: String?, messageAttachment: String?, layout: LinearLayout) {
        if (status) {//搭讪
            // Shown when the attachment names anyone other than the current account as payer,
            // including a null attachment; meetings never show it.
            layout.visibility = if (!isPayerMySelf(s, messageAttachment)) View.VISIBLE else View.GONE
        } else {//见面
            layout.visibility = View.GONE
        }
    }

    //判断是否允许发送消息
    fun isSendMessage(chatRolePayer: String, redEnvelopeType: Int): Boolean {
        // Compares against UserRoleManager.currentAccount rather than IMKitClient. The payer may
        // send only the types UserRoleManager allows, and anyone who is not the payer may always
        // send.
        if (chatRolePayer == UserRoleManager.currentAccount()) {//如果付费方是自己,判断是否允许发送此消息
            if (UserRoleManager.isAllowedType(redEnvelopeType)) {
                return true
            } else {
                return false
            }
        } else {//如果付费方不是自己,允许发送消息
            return if (UserRoleManager.currentAccount() != chatRolePayer) {
                true
            } else {
                false
            }
        }
    }

    //他是否自己的自定义消息，不是坐不同的气泡样式
    fun msgBubble(selfMsg: Boolean, message: TextView) {

        //自己发送给好友信息
        if (selfMsg) {
            message.setTextColor(Color.parseColor("#36363F"))
            message.setBackgroundResource(R.drawable.custom_chat_message_other_bg)
        } else {//好友发送给自己信息
            message.setTextColor(Color.parseColor("#FFFFFF"))
            message.setBackgroundResource(R.drawable.custom_chat_message_bg)
        }
    }

    /**
     * Uses the same color mapping, but the background goes on the container layout instead of the
     * text view.
     */
    fun msgBubble(selfMsg: Boolean, layout: View, textView: TextView) {

        //自己发送给好友信息
        if (selfMsg) {
            textView.setTextColor(Color.parseColor("#36363F"))
            layout.setBackgroundResource(R.drawable.custom_chat_message_other_bg)
        } else {//好友发送给自己信息
            textView.setTextColor(Color.parseColor("#FFFFFF"))
            layout.setBackgroundResource(R.drawable.custom_chat_message_bg)
        }
    }

    //根据类型显示提示文案
    fun tips(sender: String?, messageAttachment: String?, textView: TextView, status: Int, ctx: Context) {
        // Codes 1020 and 1030 pick payer or receiver wording from the attachment, and 1030 omits
        // the match-success opening. Unknown codes leave the text unchanged.
        when (status) {

            1010 -> {  //违规警告消息
                // Also switches the view to LinkMovementMethod, which stays set on it after this
                // call.
                CustomTextColorIndex.setPayTextColorClick(ctx, textView)
            }

            1020 -> {//付费方是否为自己
                if (isPayerMySelf(sender, messageAttachment)) {
                    textView.text = "缘分匹配成功，默认男用户付费，对方设置每条消息 3 金币，对方 24 小时内未回复，系统将返还金币"
                } else {
                    textView.text = "缘分匹配成功，为表诚意，对方发消息需消耗金币。及时回复会获得积分收益，24 小时内未回复，积分会退回！"
                }
            }

            1030 -> {

                if (isPayerMySelf(sender, messageAttachment)) {
                    textView.text = "默认男用户付费，对方设置每条消息3金币，对方24小时内未回复，系统将返还金币"
                } else {
                    textView.text = "为表诚意，对方发消息需消耗金币。及时回复会获得积分收益，24小时内未回复，积分会退回！"

                }
            }

            1100 -> {  //防骗提醒消息
                textView.text = "为保障你的权益，请提高警惕，在聊天中不要轻易发送或添加涉及外部的聊天 (微信、QQ等），谨防被骗！"
            }
        }
    }
}
