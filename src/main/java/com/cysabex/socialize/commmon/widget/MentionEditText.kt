package com.cysabex.socialize.commmon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An input that keeps the "@name" mentions put into it, each bound to a user id. */
class MentionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private val mentions = arrayListOf<MentionModel>()

    /** Puts "@name " at the cursor and remembers whom it names. */
    fun addMention(mention: String, userId: String) {
        if (mentions.none { it.mention == mention }) mentions.add(MentionModel(mention, userId))
        val start = selectionStart.coerceAtLeast(0)
        text?.insert(start, "$mention ")
    }

    /** The mentions still in the text. */
    fun getMentions(): ArrayList<MentionModel> =
        ArrayList(mentions.filter { text.toString().contains(it.mention) })

    fun clearContent() {
        mentions.clear()
        setText("")
    }
}
