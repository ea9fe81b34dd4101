package com.pellalia.library.util;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {
    public GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.c_2.t(context)
                    .b().N0(url).a0(180, 180)).k0(0.5f)).r0(new z1.k_2(), new z1.b0_2(8))).b0(R.drawable.ps_image_placeholder))
                    .G0(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.c_2.t(context)
                    .o(url).a0(200, 200)).c()).b0(R.drawable.ps_image_placeholder)).G0(imageView);
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            com.bumptech.glide.c_2.t(context).o(url).G0(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        com.bumptech.glide.c_2.t(context).r();
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.c_2.t(context).s();
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            ((com.bumptech.glide.h_2) com.bumptech.glide.c_2.t(context).o(url).a0(width, height)).G0(imageView);
        }
    }

    public abstract static class SingletonHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }
}
