package com.cysabex.socialize.commmon.widget.switchbutton

import android.content.Context
import android.util.AttributeSet

/** The switch of the layouts: the served SwitchButton library's view under this package's name. */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.kyleduo.switchbutton.SwitchButton(context, attrs)
