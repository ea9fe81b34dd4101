/*
 * Shows a loading overlay by adding one inflated view tree to the activity's content frame and
 * removing it on dismiss; being attached to a parent is its only showing state.
 */
package com.cysabex.socialize.commmon.widget.svprogresshud

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysabex.socialize.commmon.databinding.LayoutSvprogresshudBinding
import com.cysabex.socialize.commmon.databinding.ViewSvprogressdefaultBinding

/**
 * A loading overlay over the activity's content. The Clear and Black mask types take the
 * touches under it; None lets them through.
 */
class SVProgressHUD(private val context: Context) {

    enum class SVProgressHUDMaskType { None, Clear, Black }

    private val hud = LayoutSvprogresshudBinding.inflate(LayoutInflater.from(context))
    private val content = ViewSvprogressdefaultBinding.inflate(LayoutInflater.from(context), hud.container, true)

    fun isShowing(): Boolean = hud.root.parent != null

    fun showWithMaskType(maskType: SVProgressHUDMaskType) {
        show("", maskType)
    }

    fun showWithStatus(msg: String, maskType: SVProgressHUDMaskType) {
        show(msg, maskType)
    }

    private fun show(msg: String, maskType: SVProgressHUDMaskType) {
        content.tvMsg.text = msg
        // An empty message hides the text view, which is what showWithMaskType passes.
        content.tvMsg.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        // A clickable root consumes touches, so Clear and Black block the views beneath while None
        // lets them pass.
        hud.root.isClickable = maskType != SVProgressHUDMaskType.None
        // Black adds a translucent black backdrop; None and Clear stay transparent.
        hud.root.setBackgroundColor(if (maskType == SVProgressHUDMaskType.Black) 0x66000000 else 0)
        // When the overlay is already attached, the restyle above is all that happens, so it is
        // never added twice.
        if (isShowing()) return
        // A non-Activity context has no content frame to join, so the overlay silently stays
        // hidden.
        val decor = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return
        decor.addView(hud.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun dismiss() {
        (hud.root.parent as? ViewGroup)?.removeView(hud.root)
    }
}
