/*
 * Builds the chat warning notice in which the civility-rules title is a tappable, blue,
 * non-underlined link that opens an in-app web page, and offers a helper that hands a URL to any
 * app handling ACTION_VIEW. setPayTextColorClick creates the span through getClickableSpan,
 * attaches it at the title's offset, then enables LinkMovementMethod so taps reach the span.
 */
package com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.yunxin.kit.chatkit.ui.R
import com.cysabex.socialize.commmon.ui.WebUrlEnum
import com.cysabex.socialize.commmon.ui.WebViewActivity

object CustomTextColorIndex {

    //创建带点击功能的 ClickableSpan
    private fun getClickableSpan(context: Context, protocolText: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                when (protocolText) {
                    "《用户文明规范》" -> {
                        WebViewActivity.start(context, WebUrlEnum.AGREEMENT_CONVENTION_2)
                    }
                }
            }

            /**
             * Runs whenever the span is drawn, replacing the TextView's default link color and
             * removing the underline.
             */
            override fun updateDrawState(paint: TextPaint) {
                // 设置文本颜色
                paint.color = ContextCompat.getColor(context, R.color.color_lan)
                // 设置下划线
                paint.isUnderlineText = false
            }
        }
    }

    fun openBrowser(context: Context, url: String) {
        val uri = Uri.parse(url) // 要访问的网址
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    //付费之前出现的文本
    fun setPayTextColorClick(context: Context, textViewMsg: TextView) {
        val spannableString =
            SpannableStringBuilder("⚠️ 警告：系统检测到你有发送违规消息，若再此发送违规消息，被系统检测到，将会被封号！\n⏰ 温馨提醒：平台倡导绿色交友，请勿发送涉黄低俗、辱骂他人、外部联系等消息，请遵守《用户文明规范》")
        // Must stay identical to the builder text, because the offset found here is applied to the
        // builder; if the title were missing, indexOf would return -1 and setSpan would reject the
        // range.
        val systemData = "⚠️ 警告：系统检测到你有发送违规消息，若再此发送违规消息，被系统检测到，将会被封号！\n⏰ 温馨提醒：平台倡导绿色交友，请勿发送涉黄低俗、辱骂他人、外部联系等消息，请遵守《用户文明规范》"
        //协议名称-获取起始位置
        val startCharacter = systemData.indexOf("《用户文明规范》")
        // 创建第一个协议点击范围
        val clickSpanProtocolFirst = getClickableSpan(context, "《用户文明规范》")
        spannableString.setSpan(
            clickSpanProtocolFirst,
            startCharacter,
            startCharacter + "《用户文明规范》".length, // 应用点击范围
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        textViewMsg.text = spannableString
        //让点击生效
        textViewMsg.movementMethod = LinkMovementMethod.getInstance()
    }

}
