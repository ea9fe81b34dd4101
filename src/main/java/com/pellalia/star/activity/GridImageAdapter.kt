/*
 * Supplies the nine-grid picture view with rounded image views and loads each URL string into
 * them. onCreateImageView builds a RadiusImageView with a 5 dp corner radius converted to pixels.
 * onDisplayImage passes each string to loadImage, which hands it to ImageLoadUtil.loadImageSimple.
 */
package com.pellalia.star.activity

import android.content.Context
import android.widget.ImageView
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.widget.RadiusImageView
import com.blankj.utilcode.util.SizeUtils
import com.jaeger.ninegridimageview.NineGridImageViewAdapter

class GridImageAdapter : NineGridImageViewAdapter<String>() {
    override fun onCreateImageView(context: Context): ImageView {
        val imageView = RadiusImageView(context)
        imageView.setCornerRadius(SizeUtils.dp2px(5f))
        return imageView
    }

    override fun onDisplayImage(
        context: Context,
        imageView: ImageView,
        str: String
    ) {
        loadImage(context, imageView, str)
    }

    fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String
    ) {
        ImageLoadUtil.loadImageSimple(context, url, imageView)
    }
}
