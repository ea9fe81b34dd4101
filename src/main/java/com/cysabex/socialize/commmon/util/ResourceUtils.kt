/*
 * Resolves colours and drawables through the application context from
 * BaseApplication.requireInstance(), so callers need no Context of their own.
 */
package com.cysabex.socialize.commmon.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cysabex.socialize.commmon.BaseApplication

/** Colours and drawables of the app's resources. */
object ResourceUtils {
    /**
     * Returns the resolved colour as an ARGB int, not the resource id.
     */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.requireInstance(), id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.requireInstance(), id)
}
