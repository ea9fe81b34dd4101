/*
 * Plays an SVGA animation inside an image view. setSource turns a source string into either a
 * remote URL or an asset name, ending in ".svga", and hands it to an SVGAParser. When decoding
 * finishes, the callback from createCallback installs the decoded drawable and starts playback,
 * stopping it straight away if closeAnimation is set. Decoding failures only invoke callBackError.
 */
package com.pellalia.library.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference
import java.net.URL

/**
 * SVGA 图像视图
 */
class RawSvgaImageView : SVGAImageView {

    /**
     * 动画关闭
     */
    var closeAnimation = false

    /**
     * 加载动画失败回调
     */
    var callBackError: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置 svga 动画源
     */
    fun setSource(source: String) {
        //弱引用View
        val ref = WeakReference(this)
        //解析svga文件
        val svgaParser = SVGAParser(context)
        var mSource = source
        // Adds the extension only when it is missing, so "gift" becomes "gift.svga" and
        // "gift.svga" stays as it is.
        if (mSource.endsWith(".svga").not()) {
            mSource = "$mSource.svga"
        }
        if (mSource.startsWith("http://") || mSource.startsWith("https://")) svgaParser.decodeFromURL(
            URL(mSource),
            createCallback(ref),
            null
        ) else svgaParser.decodeFromAssets(mSource, createCallback(ref), null)
    }

    fun createCallback(ref: WeakReference<RawSvgaImageView>): SVGAParser.ParseCompletion {
        //回调函数
        return object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                // The result is applied only if the weak reference still returns a view; otherwise
                // the decoded drawable is dropped.
                ref.get()?.apply {
                    setImageDrawable(drawable)
                    startAnimation()
                    // When closeAnimation is true, playback is stopped right after it starts, so
                    // the animation does not keep running.
                    if (closeAnimation) {
                        stopAnimation()
                    }
                }
            }

            /**
             * The view's current drawable is left untouched; only the optional error callback
             * runs.
             */
            override fun onError() {
                callBackError?.invoke()
            }
        }
    }

}
