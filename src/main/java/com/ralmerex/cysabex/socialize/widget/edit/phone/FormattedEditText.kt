package com.ralmerex.cysabex.socialize.widget.edit.phone

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The phone number field: digits only. */
class FormattedEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_PHONE
    }

    /** The number without spaces. */
    val realText: String
        get() = text.toString().replace(" ", "")
}
