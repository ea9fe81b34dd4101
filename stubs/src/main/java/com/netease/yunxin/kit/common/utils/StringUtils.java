package com.netease.yunxin.kit.common.utils;

/** Stand-in for the NetEase IM UIKit common utils (not served): the string check the app calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
