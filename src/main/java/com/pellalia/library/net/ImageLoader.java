/*
 * Exposes one static entry point returning Glide's request manager for the given context.
 */
package com.pellalia.library.net;

import android.content.Context;

/**
 * 用于统一管理图片加载框架
 */

public abstract class ImageLoader {

    public static com.bumptech.glide.RequestManager getRequestManager(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
