/*
 * Maps the lowercased Build.MANUFACTURER to a brand number by substring match; a null or unmatched
 * maker gives 0.
 */
package com.tencent.qcloud.tim.tuiofflinepush.utils;

import android.os.Build;

/**
 * Stand-in for TUIOfflinePush's BrandUtil (Tencent TUIKit, not served): the phone maker, as the
 * number its push channels are chosen by.
 */
public final class BrandUtil {
    public static final int BRAND_XIAOMI = 2000;
    public static final int BRAND_HUAWEI = 2001;
    public static final int BRAND_MEIZU = 2003;
    public static final int BRAND_OPPO = 2004;
    public static final int BRAND_VIVO = 2005;
    public static final int BRAND_HONOR = 2006;

    private BrandUtil() {
    }

    public static int getInstanceType() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("xiaomi") || maker.contains("redmi")) {
            return BRAND_XIAOMI;
        } else if (maker.contains("huawei")) {
            return BRAND_HUAWEI;
        } else if (maker.contains("meizu")) {
            return BRAND_MEIZU;
        } else if (maker.contains("oppo")) {
            return BRAND_OPPO;
        } else if (maker.contains("vivo")) {
            return BRAND_VIVO;
        } else if (maker.contains("honor")) {
            return BRAND_HONOR;
        }
        return 0;
    }
}
