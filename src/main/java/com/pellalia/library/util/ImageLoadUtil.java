/*
 * Wraps common Glide calls for ImageViews. Every variant caches both source and transformed images
 * on disk and differs in cropping, in placeholder and error drawables, and in animation. Four
 * methods catch any exception from Glide.with or the request and only print it. loadImageArgb has
 * no such guard but returns early on an empty url.
 */
package com.pellalia.library.util;

import android.content.Context;
import android.widget.ImageView;

import com.pellalia.library.R;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public abstract class ImageLoadUtil {
    public static void loadImage(Context context, String url, String unused, ImageView imageView) {
        try {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.glide_load_color).placeholder(R.color.glide_load_color).into(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void loadBitmap(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context).load(url).centerCrop().error(R.color.glide_load_color).placeholder(R.color.glide_load_color).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void loadImageSimple(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context).load(url).error(R.color.glide_load_color).placeholder(R.color.glide_load_color).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Requests ARGB_8888 decoding, applies the center-crop plus 200-pixel corner transform and
     * turns off the fade-in.
     */
    public static void loadImageArgb(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).transform(createCornerTransform()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()).into(imageView);
    }

    /**
     * A transparent colour serves as both placeholder and error, so nothing visible shows while
     * loading or after a failure.
     */
    public static void loadTransparentImage(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context).load(url).dontAnimate().error(R.color.transparent).placeholder(R.color.transparent).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * CenterCrop runs first, so the corners are rounded on the already cropped bitmap.
     */
    public static Transformation<android.graphics.Bitmap> createCornerTransform() {
        return new MultiTransformation<>(new CenterCrop(), new RoundedCorners(200));
    }
}
