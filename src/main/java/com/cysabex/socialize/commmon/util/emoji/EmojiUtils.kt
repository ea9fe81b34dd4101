package com.cysabex.socialize.commmon.util.emoji

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The chat's emoji: each is sent as its bracketed text and drawn as a placeholder dot. */
object EmojiUtils {
    private val texts = listOf("[大笑]", "[开心]", "[微笑]", "[害羞]", "[爱心]", "[流泪]", "[生气]", "[惊讶]")

    @JvmStatic
    fun getEmojiCount(): Int = texts.size

    @JvmStatic
    fun getEmojiText(index: Int): String = texts.getOrElse(index) { "" }

    @JvmStatic
    fun getEmojiDrawable(context: Context, index: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFFFC107.toInt())
        }
}
