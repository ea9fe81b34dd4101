package com.netease.yunxin.kit.common.utils;

import android.content.res.Resources;

/** Stand-in for the NetEase kit's common utilities (not served): dp to pixels. */
public class SizeUtils {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
