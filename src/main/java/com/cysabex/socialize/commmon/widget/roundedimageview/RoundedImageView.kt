package com.cysabex.socialize.commmon.widget.roundedimageview

import android.content.Context
import android.util.AttributeSet

/** The rounded image view of the layouts: the served RoundedImageView library's view under this package's name. */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.makeramen.roundedimageview.RoundedImageView(context, attrs)
