/*
 * Wraps Glide loads into ImageViews so callers pass only a URL, a view and sometimes a gender
 * code. Options and transformations that are reused are built lazily once and shared. Most loaders
 * bind to the instance returned by BaseApplication.requireInstance(), but loadGif uses the
 * caller's context. Gender codes choose the placeholder and error drawables. Background loads keep
 * a weak map from each view to its latest target, so a newer load can cancel an older one that has
 * not finished.
 */
package com.cysabex.socialize.commmon.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.R
import com.cysabex.socialize.commmon.util.StringUtils2

import java.io.File
import java.lang.ref.WeakReference
import java.util.WeakHashMap

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import pl.droidsonroids.gif.GifImageView

object GlideUtil {

    // 圆角头像选项
    private val roundedHeadTransformation: RequestOptions by lazy {
        // Radius 16 with margin 0 on all corners, with no CenterCrop, so the bitmap keeps its own
        // aspect before rounding.
        RequestOptions.bitmapTransform(
            RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL)
        )
    }

    // 多层变换 - 只在需要时创建
    private val multiBlur: Transformation<Bitmap> by lazy {
        // CenterCrop runs before the blur, so the blur is applied to the bitmap already cropped to
        // the target size.
        MultiTransformation(CenterCrop(), BlurTransformation(100))
    }

    private val multiRoundedCorners: Transformation<Bitmap> by lazy {
        // Cropping runs first so the 16-pixel corners sit on the edges that are actually shown,
        // not on parts that cropping removes.
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL))
    }

    // 每个 View 最近一次背景加载的 Target
    private val backgroundTargets = WeakHashMap<ImageView, WeakReference<BackgroundTarget>>()

    /**
     * The lazy delegate produces a private getter named getMultiTransformation(), which would have
     * the same JVM signature as the public function below. JvmName gives the getter a different
     * name.
     */
    @get:JvmName("lazyMultiTransformation")
    private val multiTransformation: Transformation<Bitmap> by lazy {
        MultiTransformation(CenterCrop())
    }

    /**
     * The getter is renamed for the same reason, to avoid a clash with getGifOptions().
     */
    @get:JvmName("lazyGifOptions")
    private val gifOptions: RequestOptions by lazy {
        // DiskCacheStrategy.NONE stores nothing on disk, so a GIF that is not in the memory cache
        // is fetched again.
        RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    /**
     * The getter is renamed so it does not clash with getDefaultOptions().
     */
    @get:JvmName("lazyDefaultOptions")
    private val defaultOptions: RequestOptions by lazy {
        // ALL caches both the source data and the transformed result on disk. dontAnimate skips
        // the crossfade.
        RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
    }
    /**
     * 加载头像图片 - 使用缓存的圆角变换
     */
    fun loadAvatar(gender: Int, avatar: String, imageview: ImageView) {
        // Uses the shared crop-and-round transformation. The same gender drawable is shown while
        // loading and on failure.
        Glide.with(BaseApplication.requireInstance())
            .load(avatar)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .transform(getRoundedCornersTransformation())
                    .placeholder(getDefaultAvatarRes(gender))
                    .error(getDefaultAvatarRes(gender))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(imageview)
    }

    fun getDefaultAvatarRes(gender: Int): Int {
        // Only 1 maps to the male default. Any other value, such as 0, 2 or -1, gets the female
        // default.
        return if (gender == 1) R.mipmap.ic_defalut_man else R.mipmap.ic_defalut_lady
    }

    /**
     * 根据类型(gender)返回默认占位资源 id
     */
    fun getPlaceholderRes(type: Int): Int {
        // Unlike getDefaultAvatarRes, unknown codes fall back to the neutral normal_bg. For
        // example, -1 gives normal_bg here but the female avatar there.
        return when (type) {
            1 -> R.mipmap.ic_defalut_man
            2 -> R.mipmap.ic_defalut_lady
            else -> R.drawable.normal_bg
        }
    }

    /**
     * 供调用方直接复用默认选项
     */
    fun getDefaultOptions(): RequestOptions = defaultOptions

    /**
     * 供调用方直接复用 gif 专用选项
     */
    fun getGifOptions(): RequestOptions = gifOptions

    /**
     * 加载圆角头像图片
     */
    fun loadRoundedAvatar(gender: Int, avatar: String, imageview: ImageView) {
        // Builds a new CenterCrop plus 16-pixel rounded-corner transformation on each call. The
        // resulting pipeline is the same one that loadAvatar takes from multiRoundedCorners.
        Glide.with(BaseApplication.requireInstance())
            .load(avatar)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL)
                        )
                    )
                    .placeholder(getDefaultAvatarRes(gender))
                    .error(getDefaultAvatarRes(gender))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(imageview)
    }

    /**
     * 获取多层模糊变换
     */
    fun getMultiBlurTransformation(): Transformation<Bitmap> = multiBlur

    /**
     * 获取圆角变换
     */
    fun getRoundedCornersTransformation(): Transformation<Bitmap> = multiRoundedCorners

    /**
     * 获取多层变换（裁剪）
     */
    fun getMultiTransformation(): Transformation<Bitmap> = multiTransformation

    /**
     * 创建 RequestOptions，dp 为 0 时只裁剪，否则带圆角
     */
    fun getRoundedOptions(dp: Int, gender: Int): RequestOptions {
        // With dp 0 only CenterCrop is applied. Any other value is passed unchanged as the
        // RoundedCorners radius, so dp = 8 gives an 8-pixel radius. Neither branch sets a
        // placeholder, only a gender-based error image.
        return if (dp == 0) {
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .transform(MultiTransformation(CenterCrop()))
                .error(getDefaultAvatarRes(gender))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
        } else {
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(dp)))
                .error(getDefaultAvatarRes(gender))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
        }
    }

    /**
     * 获取圆角头像选项
     */
    fun getRoundedHeadOptions(): RequestOptions = roundedHeadTransformation
    /**
     * 加载模糊图片 - 使用缓存的变换
     */
    fun loadImage(url: String, imageview: ImageView) {
        // Blurs after a center crop. normal_bg is shown while loading and on failure.
        Glide.with(BaseApplication.requireInstance())
            .load(url)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .transform(getMultiBlurTransformation())
                    .placeholder(R.drawable.normal_bg)
                    .error(R.drawable.normal_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(imageview)
    }

    /**
     * 加载模糊图片，根据性别选择错误占位图（gender==1 男, gender==2 女，其他使用通用 normal_bg）
     */
    fun loadImageWithFallback(url: String, imageview: ImageView, gender: Int) {
        // There are three cases. If url is empty and gender is 1, the blurred male default is
        // shown. If url is empty and gender is -1, the blurred normal_bg is shown. If url is set,
        // the image loads from the URL and the error image comes from getPlaceholderRes, so gender
        // 2 gives the female default.
        if (StringUtils2.isEmpty(url) && gender!=-1) {
            Glide.with(BaseApplication.requireInstance()).load(getPlaceholderRes(gender))
                .apply(RequestOptions().transform(getMultiBlurTransformation()).dontAnimate()).into(imageview)
        }else if (StringUtils2.isEmpty(url) && gender==-1){
            Glide.with(BaseApplication.requireInstance()).load(R.drawable.normal_bg)
                .apply(RequestOptions().transform(getMultiBlurTransformation()).dontAnimate()).into(imageview)
        } else {
            // 加载网络图或其他资源，使用 getPlaceholderRes 作为错误占位
            Glide.with(BaseApplication.requireInstance())
                .load(url)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .transform(getMultiBlurTransformation())
                        .placeholder(R.drawable.normal_bg)
                        .error(getPlaceholderRes(gender))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(imageview)
        }
    }

    /**
     * 加载裁剪图片，失败时显示默认头像
     */
    fun loadRoundedImage(url: String, gender: Int, imageview: ImageView) {
        // Because 0 is passed, the request gets only CenterCrop and the gender error image, with
        // no rounding.
        Glide.with(BaseApplication.requireInstance())
            .load(url)
            .apply(getRoundedOptions(0, gender))
            .into(imageview)
    }

    /**
     * 加载 GIF - 使用缓存的 RequestOptions
     */
    fun loadGif(context: Context, imageView: GifImageView, url: String?, fallbackUrl: String?) {
        // A non-blank fallbackUrl wins. url is used only when fallbackUrl is null or blank after
        // trimming. For example, url " a.gif " with fallback " " gives "a.gif", and fallback "
        // b.gif" gives "b.gif".
        val targetUrl = if (TextUtils.isEmpty(fallbackUrl?.trim() ?: "")) {
            url?.trim()
        } else {
            fallbackUrl?.trim()
        }

        // Glide.with(context) ties this request to the caller's context rather than to the
        // application instance. The second apply merges gifOptions onto the first, and the
        // rounded-corner transform stays because gifOptions sets no transform.
        Glide.with(context)
            .asGif()
            .load(targetUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL)
                )
            )
            .apply(getGifOptions())
            .into(imageView)
    }

    /**
     * 加载裁剪图片
     */
    fun loadCroppedImage(url: String, imageview: ImageView) {
        // Same crop and cache settings as loadCenterCroppedImage, but without placeholder or error
        // drawables.
        Glide.with(BaseApplication.requireInstance())
            .load(url)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .transform(MultiTransformation(CenterCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(imageview)
    }

    /**
     * 加载本地圆角图片
     */
    fun loadLocalRoundedImage(url: String, size: Int, imageview: ImageView) {
        // The url is wrapped in a File, so it must be a local path. size is the corner radius in
        // pixels. Format and disk caching use Glide's defaults.
        Glide.with(BaseApplication.requireInstance())
            .load(File(url))
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(size, 0, RoundedCornersTransformation.CornerType.ALL)
                )
            )
            .into(imageview)
    }

    /**
     * 加载中心裁剪图片
     */
    fun loadCenterCroppedImage(url: String, imageview: ImageView) {
        // Same as loadCroppedImage, with normal_bg shown while loading and on failure.
        Glide.with(BaseApplication.requireInstance())
            .load(url)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .transform(MultiTransformation(CenterCrop()))
                    .placeholder(R.drawable.normal_bg)
                    .error(R.drawable.normal_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
            )
            .into(imageview)
    }

    /**
     * 加载背景图片 - 使用自定义 Target
     */
    fun loadBackgroundImage(url: String, imageview: ImageView) {
        // A CustomTarget is not attached to the view the way into(ImageView) is, so Glide does not
        // cancel an earlier load for the same view. put returns the previous target's reference
        // for that view.
        val target = BackgroundTarget(imageview)
        backgroundTargets.put(imageview, WeakReference(target))?.get()?.let { previous ->
            if (previous.request?.isComplete == false) {
                // Only an unfinished earlier request is cleared, so its late result cannot replace
                // the newer background. A finished one is left alone.
                Glide.with(BaseApplication.requireInstance()).clear(previous)
            }
        }
        // Format and disk cache are set on the builder directly. The applied options add only
        // dontAnimate.
        Glide.with(BaseApplication.requireInstance())
            .load(url)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().dontAnimate())
            .into(target)
    }

    /**
     * 自定义背景图片 Target
     */
    private class BackgroundTarget(private val view: ImageView): CustomTarget<Drawable>() {
        /**
         * The drawable goes to the view's background, so the image set as src is untouched. The
         * no-argument CustomTarget requests the original size.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }
        /**
         * Clearing leaves whatever background is already on the view in place.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // No-op
        }
    }
}
