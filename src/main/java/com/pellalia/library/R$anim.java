/*
 * Holds integer resource ids for animation resources as public static fields, which callers read
 * statically because the private constructor blocks instances.
 */
package com.pellalia.library;

public final class R$anim {
    public static int anim_activity_enter = 2130771980;
    public static int anim_activity_exit = 2130771981;
    public static int anim_marquee_in = 2130771982;
    public static int anim_marquee_out = 2130771983;
    public static int anim_rotate = 2130771984;
    public static int splash_logo = 2130772044;
    public static int zoom_in = 2130772051;
    public static int zoom_out = 2130772052;

    private R$anim() {
    }
}
