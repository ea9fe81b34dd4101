package com.pellalia.library.util;

import android.content.Context;
import android.widget.ImageView;

import com.pellalia.library.R;
import com.pellalia.library.net.ImageLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.tencent.cos.xml.utils.StringUtils;

public abstract class ImageLoadUtil {
    public static void loadImage(Context context, String url, String unused, ImageView imageView) {
        try {
            ImageLoader.getRequestManager(context).o(url).h(s1.c_2.a).k(R.color.glide_load_color).b0(R.color.glide_load_color).G0(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void loadBitmap(Context context, String url, ImageView imageView) {
        try {
            ImageLoader.getRequestManager(context).o(url).c().k(R.color.glide_load_color).b0(R.color.glide_load_color).h(s1.c_2.a).G0(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void loadImageSimple(Context context, String url, ImageView imageView) {
        try {
            ImageLoader.getRequestManager(context).o(url).k(R.color.glide_load_color).b0(R.color.glide_load_color).h(s1.c_2.a).G0(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void loadImageArgb(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        ImageLoader.getRequestManager(context).o(url)
                .a(((h2.f_2) ((h2.f_2) ((h2.f_2) new h2.f_2().m(DecodeFormat.PREFER_ARGB_8888)).p0(createCornerTransform())).h(s1.c_2.a))
                .i()).G0(imageView);
    }

    public static void loadTransparentImage(Context context, String url, ImageView imageView) {
        try {
            ImageLoader.getRequestManager(context).o(url).e1().k(R.color.transparent).b0(R.color.transparent).h(s1.c_2.a).G0(imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static q1.h_2 createCornerTransform() {
        return new q1.c_2(new z1.k_2(), new k7.b(200));
    }
}
