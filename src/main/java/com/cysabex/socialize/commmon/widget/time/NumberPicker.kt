package com.cysabex.socialize.commmon.widget.time

import android.content.Context
import android.util.AttributeSet

/** One wheel of DateTimePicker. */
class NumberPicker(context: Context, attrs: AttributeSet? = null) : android.widget.NumberPicker(context, attrs)
