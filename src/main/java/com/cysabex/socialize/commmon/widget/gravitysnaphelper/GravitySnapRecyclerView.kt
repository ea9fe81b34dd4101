package com.cysabex.socialize.commmon.widget.gravitysnaphelper

import android.content.Context
import android.util.AttributeSet

/** The snapping list of the layouts: the served GravitySnapHelper library's view under this package's name. */
class GravitySnapRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView(context, attrs)
