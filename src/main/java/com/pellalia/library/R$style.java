/*
 * Holds integer resource ids for style and theme resources as public static fields; the private
 * constructor prevents instances.
 */
package com.pellalia.library;

public final class R$style {
    public static int Assist_Style = 2131951628;
    public static int CheckBox = 2131951920;
    public static int TabLayoutStyle = 2131952069;
    public static int TabLayoutTextStyle = 2131952070;
    public static int Theme_DriftBottle = 2131952224;
    public static int TitleBarStyle = 2131952414;
    public static int TransparentTheme = 2131952415;
    public static int dialog_fragment_base = 2131952798;

    private R$style() {
    }
}
