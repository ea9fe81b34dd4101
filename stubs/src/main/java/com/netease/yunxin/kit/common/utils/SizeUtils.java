package com.netease.yunxin.kit.common.utils;

import android.content.res.Resources;

/** Stand-in for the NetEase IM UIKit (not served): sizes in pixels. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
