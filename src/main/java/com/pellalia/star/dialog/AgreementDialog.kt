/*
 * Shows a centered consent popup. Its first text view has two tappable titles, and each title
 * opens a web page through RouteNavigator. The caller sets callBack before showing the popup.
 * onCreate builds the styled text and wires both buttons. callBack is read only when confirm is
 * tapped.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogAgreementBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import v7.ActionCallback

/**
 * Consent popup; confirm runs callBack, cancel closes and then finishes every activity.
 */
class AgreementDialog(context: Context) : CenterPopupView(context) {

    /**
     * This is read at tap time, so it may be set at any point before confirm is pressed. When it
     * is null, confirm only closes the popup.
     */
    var callBack: ActionCallback? = null

    override fun onCreate() {
        super.onCreate()

        // Every view below is reached through this binding. It is created inside onCreate and not
        // kept as a field.
        val binding = DialogAgreementBinding.bind(popupImplView)
        // SpanUtils applies setClickSpan to the span appended just before it. So only the two
        // bracketed titles become links, and the sentences before them stay plain text.
        binding.firstContent.text = SpanUtils()
            .append("云帆尊重并保护所有用户的个人隐私权，为了给你提供更精准个性化的服务，本应用按照隐私政策的规定使用和披露你的个人信息。")
            .append("请阅读").append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteNavigator.instance.openWebView("/user-agreement.html", "用户协议")
                }

                // Replaces the default link look with the blue color resource and no underline.
                // Calling super first keeps the other default link settings.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.color_0088FF)
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object :ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteNavigator.instance.openWebView("/privacy-agreement.html", "隐私政策")
                }

                // Same styling as the user-agreement link above.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.color_0088FF)
                    ds.isUnderlineText = false
                }
            }).create()
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would ignore
        // taps.
        binding.firstContent.movementMethod = LinkMovementMethod.getInstance()
        // Gives secondContent the same handling, so link spans in its layout-defined text also
        // react to taps.
        binding.secondContent.movementMethod = LinkMovementMethod.getInstance()

        binding.btnCancel.setOnClickListener {
            dismiss()
            ActivityUtils.finishAllActivities()
        }

        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss, so the caller's code executes while the popup is
            // still showing.
            callBack?.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_agreement

    /**
     * Capped at 80% of XPopupUtils.getAppWidth(context), truncated: 1080 gives 864.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

}
