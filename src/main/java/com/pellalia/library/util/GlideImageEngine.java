/*
 * Supplies the picture selector library's ImageEngine with Glide-backed loading, shared through
 * one instance held in SingletonHolder. Each loading method first checks
 * ActivityCompatHelper.assertValidRequest and quietly skips the request when the check fails. The
 * pause and resume methods act directly on the context's Glide request manager.
 */
package com.pellalia.library.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {
    public GlideImageEngine() {
    }

    /**
     * The holder class is initialised on first access, so the instance is created once, on demand,
     * by class initialisation.
     */
    public static GlideImageEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers load as bitmaps at 180x180 scaled by sizeMultiplier 0.5, so about 90x90
        // pixels are decoded, then center-cropped with 8-pixel rounded corners.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                    .asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells load at a fixed 200x200 and are center-cropped to fill the cell.
            Glide.with(context)
                    .load(url).override(200, 200).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        // width and height replace the view's measured size as the target size for decoding.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(width, height).into(imageView);
        }
    }

    public abstract static class SingletonHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }
}
