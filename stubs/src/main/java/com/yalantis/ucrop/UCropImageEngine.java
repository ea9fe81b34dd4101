package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the uCrop fork's image engine interface (not served): how the crop screen loads
 * pictures.
 */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener call);

    interface OnCallbackListener {
        void onCall(Bitmap bitmap);
    }
}
