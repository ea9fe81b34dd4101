/*
 * Holds one shared translate animation, built the first time it is read, that slides a view
 * horizontally into its resting place over five seconds at constant speed. The start offset is
 * read through dimenToFloat on the application context.
 */
package com.ralmerex.cysabex.socialize.ui.login

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.extension.dimenToFloat

object TranslateAnimationHelps {
    /**
     * The same Animation instance is returned on every read, so each view it runs on shares one
     * duration and listener.
     */
    val giftBigAnimationIn: Animation by lazy {
        // The arguments are fromX, toX, fromY, toY, so Y stays at 0 and X ends at 0.
        TranslateAnimation(
            BaseApplication.getAppContext().dimenToFloat(),
            0f,
            0f,
            0f
        ).apply {
            this.interpolator = LinearInterpolator()
            // In milliseconds: 5000 ms is 5 seconds.
            this.duration = 5000
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
    }

    fun checkView(view: View) {}
}
