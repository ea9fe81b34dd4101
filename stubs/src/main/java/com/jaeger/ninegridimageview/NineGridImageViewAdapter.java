package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for NineGridImageView's adapter (not served): makes the view of one grid cell and shows
 * an item in it.
 */
public abstract class NineGridImageViewAdapter<T> {
    protected abstract ImageView onCreateImageView(Context context);

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);
}
