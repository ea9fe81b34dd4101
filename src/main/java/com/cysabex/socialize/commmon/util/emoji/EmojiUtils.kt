package com.cysabex.socialize.commmon.util.emoji

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The emoticons of the picker: each a text like "[开心]" and its picture (a placeholder shape). */
object EmojiUtils {
    private val texts = listOf("[开心]", "[大笑]", "[微笑]", "[害羞]", "[难过]", "[生气]", "[惊讶]", "[爱心]")

    @JvmStatic
    fun getEmojiCount() = texts.size

    @JvmStatic
    fun getEmojiText(index: Int): String = texts.getOrElse(index) { "" }

    @JvmStatic
    fun getEmojiDrawable(context: Context, index: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(0xFFFFC107.toInt() - index * 0x1000)
        setSize(48, 48)
    }
}
