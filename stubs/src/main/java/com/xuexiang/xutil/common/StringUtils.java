package com.xuexiang.xutil.common;

import java.util.List;

/** Stand-in for XUtil's StringUtils (not served): the two string helpers the app calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String listToString(List<?> list, String separator) {
        if (list == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(separator);
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
