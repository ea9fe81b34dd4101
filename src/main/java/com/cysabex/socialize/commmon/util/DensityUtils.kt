package com.cysabex.socialize.commmon.util

import android.content.res.Resources
import kotlin.math.roundToInt

object DensityUtils {
    /** dp to pixels at the screen's density. */
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
