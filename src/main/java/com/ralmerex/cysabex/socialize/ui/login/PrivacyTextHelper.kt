/*
 * Builds the consent sentence as a SpannableStringBuilder: a lead-in chosen by type, then the two
 * agreement titles in book-title marks as clickable spans that open WebViewActivity, and for type
 * 2 a closing paragraph. LinkMovementMethod is what lets the spans receive taps. The transparent
 * highlight keeps a tapped link from being shaded.
 */
package com.ralmerex.cysabex.socialize.ui.login

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.cysabex.socialize.commmon.ui.WebUrlEnum
import com.cysabex.socialize.commmon.ui.WebViewActivity

/**
 * The consent text with links to the user agreement and the privacy policy. Type 1 is the
 * one-line consent of the log-in and pay screens, type 2 the first-start privacy dialog.
 */
object PrivacyTextHelper {
    /**
     * toInt() is needed because 0xFFFF5A8A is above Int.MAX_VALUE, so Kotlin types the literal as
     * Long; the bits are kept as an ARGB int.
     */
    private const val LINK_COLOR = 0xFFFF5A8A.toInt()

    fun setPrivacyText(context: Context, textView: TextView, type: Int = 1) {
        val text = SpannableStringBuilder()
        // Any type other than 2 gets the short lead-in.
        if (type == 2) {
            text.append("欢迎使用！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读")
        } else {
            text.append("我已阅读并同意")
        }
        appendLink(context, text, WebUrlEnum.AGREEMENT_USER)
        text.append("和")
        appendLink(context, text, WebUrlEnum.AGREEMENT_PRIVACY)
        if (type == 2) {
            text.append("。我们会按照上述协议收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。")
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun appendLink(context: Context, text: SpannableStringBuilder, page: WebUrlEnum) {
        // start is taken before appending, so the span covers both marks and the title. For
        // example, a 7-character prefix and a 4-character title give a span from 7 to 13.
        val start = text.length
        text.append("《").append(page.webTitle).append("》")
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.launch(context, page)
            }

            // Replaces the default link colour and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = LINK_COLOR
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
