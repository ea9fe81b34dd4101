package com.pellalia.library.net;

import android.content.Context;

/**
 * 用于统一管理图片加载框架
 */

public abstract class ImageLoader {

    public static NetRequestManager getRequestManager(Context context) {
        // The cast throws ClassCastException unless the returned manager is a NetRequestManager.
        return (NetRequestManager) com.bumptech.glide.c_2.t(context);
    }
}
