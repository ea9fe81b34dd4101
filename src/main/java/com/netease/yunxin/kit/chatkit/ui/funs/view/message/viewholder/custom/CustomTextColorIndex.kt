/*
 * Turns a fixed warning text into TextView content in which the bracketed rules title is a blue,
 * non-underlined link that opens a WebViewActivity page. setPayTextColorClick finds the title,
 * attaches a span from getClickableSpan over it, and enables LinkMovementMethod. openBrowser
 * separately opens a URL with an ACTION_VIEW intent.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom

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

    private fun getClickableSpan(context: Context, protocolText: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) { //设置文本的点击事件
                // Only this exact title opens a page. A span made for any other text is drawn as a
                // link but does nothing on click.
                if(protocolText == "《用户文明规范》"){
                    WebViewActivity.launch(context,WebUrlEnum.AGREEMENT_CONVENTION_2)
                }

            }

            //设置连接文字样式
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context,R.color.color_lan) //设置文字颜色
                ds.isUnderlineText = false //设置下划线
            }
        }
    }


    /**
     * 打开浏览器
     *
     * @param context 上下文
     * @param url     网址
     */
    fun openBrowser(context: Context, url: String) {
        val uri = Uri.parse(url)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }


    fun setPayTextColorClick(context: Context,  textViewMsg:TextView) {
        val warnStr = "⚠️ 警告：系统检测到你有发送违规消息，若再此发送违规消息，被系统检测到，将会被封号！\n⏰ 温馨提醒：平台倡导绿色交友，请勿发送涉黄低俗、辱骂他人、外部联系等消息，请遵守《用户文明规范》"
        val spannableString1 = SpannableStringBuilder(warnStr)
        //注册内容部分事件的协议
        val pactText1 = "《用户文明规范》"
        // warnStr must contain the title. Otherwise indexOf returns -1 and setSpan rejects the
        // range.
        val start1 = warnStr.indexOf(pactText1)
        val clickSpan1 = getClickableSpan(context,pactText1)
        spannableString1.setSpan(clickSpan1, start1, start1 + pactText1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textViewMsg.text = spannableString1
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        textViewMsg.movementMethod = LinkMovementMethod.getInstance()
    }
}
