package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for NineGridImageView (not served): the view that holds a post's grid of pictures. */
public class NineGridImageView<T> extends LinearLayout {
    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
